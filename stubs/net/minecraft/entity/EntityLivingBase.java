// Stand-in of Minecraft 1.10.2's EntityLivingBase (the game is not shipped here).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	public float field_70702_br, field_70701_bs;
	private final Random rand = new Random();
	private final ItemStack[] hands = new ItemStack[EnumHand.values().length];
	
	public EntityLivingBase(World world)
	{
		super(world);
	}
	
	public Random func_70681_au()
	{
		return rand;
	}
	
	public ItemStack func_184586_b(EnumHand hand)
	{
		return hands[hand.ordinal()];
	}
	
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		hands[hand.ordinal()] = stack;
	}
	
	public boolean func_70617_f_()
	{
		// Only ladders count here; under Forge the game also counts vines.
		return field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_150468_ap;
	}
}
