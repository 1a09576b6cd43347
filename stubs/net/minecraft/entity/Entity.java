// Stand-in of Minecraft 1.10.2's Entity: a box in the world; a move shifts it without collision (the physics engine is not rebuilt).
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public Entity field_184239_as;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z;
	public boolean field_70122_E, field_70123_F, field_70124_G, field_70132_H, field_70145_X;
	public float field_70138_W, field_70140_Q, field_82151_R;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	private AxisAlignedBB boundingBox;
	private boolean sneaking, sprinting;
	
	public Entity(World world)
	{
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
	}
	
	public void func_70107_b(double x, double y, double z)
	{
		float w = field_70130_N / 2.0F;
		func_174826_a(new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w));
		func_174829_m();
	}
	
	public AxisAlignedBB func_174813_aQ()
	{
		return boundingBox;
	}
	
	public void func_174826_a(AxisAlignedBB box)
	{
		boundingBox = box;
	}
	
	public void func_174829_m()
	{
		field_70165_t = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D;
		field_70163_u = boundingBox.field_72338_b;
		field_70161_v = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D;
	}
	
	public void func_70091_d(double x, double y, double z)
	{
		func_174826_a(boundingBox.func_72317_d(x, y, z));
		func_174829_m();
	}
	
	/** Adds a push of this friction to the motion, along the way the entity faces. */
	public void func_70060_a(float strafe, float forward, float friction)
	{
		float f = strafe * strafe + forward * forward;
		if(f >= 1.0E-4F)
		{
			f = Math.max(1.0F, MathHelper.func_76133_a(f));
			f = friction / f;
			strafe *= f;
			forward *= f;
			// The game takes the sine and cosine of a float yaw from its lookup table, so the
			// motion added here can differ slightly from the game's.
			double sin = Math.sin(field_70177_z * Math.PI / 180.0D), cos = Math.cos(field_70177_z * Math.PI / 180.0D);
			field_70159_w += strafe * cos - forward * sin;
			field_70179_y += forward * cos + strafe * sin;
		}
	}
	
	public boolean func_70093_af()
	{
		return sneaking;
	}
	
	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}
	
	public boolean func_70051_ag()
	{
		return sprinting;
	}
	
	public void func_70031_b(boolean sprinting)
	{
		this.sprinting = sprinting;
	}
	
	public boolean func_70090_H()
	{
		return field_70170_p.func_180495_p(func_180425_c()).func_185904_a() == Material.field_151586_h;
	}
	
	public boolean func_184218_aH()
	{
		return field_184239_as != null;
	}
	
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}
	
	/**
	 * Gives the Java class's simple name, where the game gives the custom name or else the
	 * translated entity type name.
	 */
	public String func_70005_c_()
	{
		return getClass().getSimpleName();
	}
}
