// Stand-in of Minecraft 1.10.2's DamageSource, with the entity of an EntityDamageSource (the game is not shipped here).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire", null).func_76361_j();
	public static final DamageSource field_76377_j = new DamageSource("generic", null);
	
	public final String field_76373_n;
	private final Entity entity;
	private boolean fireDamage;
	
	public DamageSource(String type, Entity entity)
	{
		field_76373_n = type;
		this.entity = entity;
	}
	
	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new DamageSource("player", player);
	}
	
	public DamageSource func_76361_j()
	{
		fireDamage = true;
		return this;
	}
	
	public boolean func_76347_k()
	{
		return fireDamage;
	}
	
	public Entity func_76346_g()
	{
		return entity;
	}
}
