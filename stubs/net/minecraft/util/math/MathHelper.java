// Stand-in of Minecraft 1.10.2's MathHelper (the game is not shipped here).
package net.minecraft.util.math;

public class MathHelper
{
	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}
	
	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}
}
