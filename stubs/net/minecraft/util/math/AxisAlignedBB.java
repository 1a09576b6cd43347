// Stand-in of Minecraft 1.10.2's AxisAlignedBB (the game is not shipped here).
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;
	
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_72340_a = Math.min(minX, maxX);
		field_72338_b = Math.min(minY, maxY);
		field_72339_c = Math.min(minZ, maxZ);
		field_72336_d = Math.max(minX, maxX);
		field_72337_e = Math.max(minY, maxY);
		field_72334_f = Math.max(minZ, maxZ);
	}
	
	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}
	
	/** The box stretched by a move: the side the move goes to grows. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z), field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
	}
	
	/** How far the other box may move on one axis before it meets this box, given overlap on the other two. */
	private static double clip(double move, double otherMin, double otherMax, double min, double max)
	{
		if(move > 0 && otherMax <= min) return Math.min(move, min - otherMax);
		if(move < 0 && otherMin >= max) return Math.max(move, max - otherMin);
		return move;
	}
	
	public double func_72316_a(AxisAlignedBB o, double x)
	{
		boolean overlap = o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
		return overlap ? clip(x, o.field_72340_a, o.field_72336_d, field_72340_a, field_72336_d) : x;
	}
	
	public double func_72323_b(AxisAlignedBB o, double y)
	{
		boolean overlap = o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
		return overlap ? clip(y, o.field_72338_b, o.field_72337_e, field_72338_b, field_72337_e) : y;
	}
	
	public double func_72322_c(AxisAlignedBB o, double z)
	{
		boolean overlap = o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e;
		return overlap ? clip(z, o.field_72339_c, o.field_72334_f, field_72339_c, field_72334_f) : z;
	}
}
