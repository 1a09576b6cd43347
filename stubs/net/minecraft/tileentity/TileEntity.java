// Stand-in of Minecraft 1.10.2's TileEntity (the game is not shipped here).
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
	public World field_145850_b;
	private BlockPos pos;
	
	public World func_145831_w()
	{
		return field_145850_b;
	}
	
	public BlockPos func_174877_v()
	{
		return pos;
	}
	
	public void func_174878_a(BlockPos pos)
	{
		this.pos = pos;
	}
}
