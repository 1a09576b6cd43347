// Stand-in of Minecraft 1.10.2's EntityPlayer (the game is not shipped here).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71068_ca, field_71067_cb;
	public float field_71106_cc;
	public Container field_71070_bA;
	private final String name;
	
	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
		field_70138_W = 0.6F;
	}
	
	@Override
	public String func_70005_c_()
	{
		return name;
	}
	
	/** Closes the open container. */
	public void func_71053_j()
	{
		if(field_71070_bA != null) field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}
	
	public int func_71050_bK()
	{
		return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}
	
	/**
	 * Unlike the game, the amount is not capped to keep the total under Integer.MAX_VALUE, and no
	 * score is added.
	 */
	public void func_71023_q(int amount)
	{
		field_71106_cc += (float) amount / func_71050_bK();
		field_71067_cb += amount;
		while(field_71106_cc >= 1.0F)
		{
			field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
			++field_71068_ca;
			field_71106_cc /= func_71050_bK();
		}
	}
}
