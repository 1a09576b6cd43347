// Stand-in of Minecraft 1.10.2's Chunk: 16x256x16 blocks; a height outside 0 to 255 is rejected as in the game (the game is not shipped here).
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk
{
	public final int field_76635_g, field_76647_h;
	private final World world;
	private final IBlockState[][][] blocks = new IBlockState[16][256][16];
	
	public Chunk(World world, int x, int z)
	{
		this.world = world;
		field_76635_g = x;
		field_76647_h = z;
	}
	
	public World func_177412_p()
	{
		return world;
	}
	
	public IBlockState func_177435_g(BlockPos pos)
	{
		IBlockState state = blocks[pos.func_177958_n() & 15][pos.func_177956_o()][pos.func_177952_p() & 15];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}
	
	public IBlockState func_177436_a(BlockPos pos, IBlockState state)
	{
		// The old state is returned even when it is unchanged; the game returns null then.
		IBlockState old = func_177435_g(pos);
		blocks[pos.func_177958_n() & 15][pos.func_177956_o()][pos.func_177952_p() & 15] = state;
		return old;
	}
}
