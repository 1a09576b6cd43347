// Stand-in of Minecraft 1.10.2's Block with Forge's harvest tool (the game is not shipped here).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{
	private final Material material;
	private String harvestTool;
	
	public Block(Material material)
	{
		this.material = material;
	}
	
	public IBlockState func_176223_P()
	{
		return func_176203_a(0);
	}
	
	public IBlockState func_176203_a(int meta)
	{
		return new State(this, meta);
	}
	
	public int func_176201_c(IBlockState state)
	{
		return ((State) state).meta;
	}
	
	public void setHarvestLevel(String toolClass, int level)
	{
		// This stub ignores level; Forge's Block also stores it as each state's harvest level.
		harvestTool = toolClass;
	}
	
	public String getHarvestTool(IBlockState state)
	{
		return harvestTool;
	}
	
	/** The entity landed on this block: its fall stops. */
	public void func_176216_a(World world, Entity entity)
	{
		entity.field_70181_x = 0.0D;
	}
	
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
	{
	}
	
	private static class State implements IBlockState
	{
		private final Block block;
		private final int meta;
		
		State(Block block, int meta)
		{
			this.block = block;
			this.meta = meta;
		}
		
		@Override
		public Block func_177230_c()
		{
			return block;
		}
		
		@Override
		public Material func_185904_a()
		{
			return block.material;
		}
	}
}
