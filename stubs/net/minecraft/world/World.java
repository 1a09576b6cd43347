// Stand-in of Minecraft 1.10.2's World: chunks of blocks, tile entities, rain and a list of spawned particles (the game is not shipped here).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

public class World
{
	public final boolean field_72995_K;
	public final Profiler field_72984_F = new Profiler();
	public final WorldProvider field_73011_w = new WorldProvider();
	/** Each particle spawned, as "TYPE x,y,z". */
	public final List<String> particles = new ArrayList<String>();
	private final Map<Long, Chunk> chunks = new ConcurrentHashMap<Long, Chunk>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	private float rainingStrength;
	
	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
	}
	
	/** The chunk, loaded (and ChunkEvent.Load posted) when it is not yet. */
	public Chunk func_72964_e(int x, int z)
	{
		long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
		Chunk chunk = chunks.get(key);
		if(chunk == null)
		{
			chunks.put(key, chunk = new Chunk(this, x, z));
			MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
		}
		return chunk;
	}
	
	public IBlockState func_180495_p(BlockPos pos)
	{
		Chunk chunk = chunks.get(((long) (pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL));
		// A chunk not yet loaded reads as air here and is not loaded, whereas the game's World
		// provides the chunk first.
		if(chunk == null || pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return Blocks.field_150350_a.func_176223_P();
		return chunk.func_177435_g(pos);
	}
	
	public void func_175656_a(BlockPos pos, IBlockState state)
	{
		// Returns nothing and sends no block updates, and a height outside 0 to 255 throws here,
		// whereas the game's World returns false.
		func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177436_a(new BlockPos(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15), state);
	}
	
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}
	
	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tile.field_145850_b = this;
		tile.func_174878_a(pos);
		tiles.put(pos, tile);
	}
	
	/** The boxes of the blocks that stop movement within the given box. */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box)
	{
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		// Gives only whole-block boxes for blocks whose material blocks movement and no entity
		// boxes, unlike the game's shaped block boxes plus entities.
		for(int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; ++x)
			for(int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; ++y)
				for(int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; ++z)
					if(func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c())
						boxes.add(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1));
		return boxes;
	}
	
	public void func_72894_k(float strength)
	{
		rainingStrength = strength;
	}
	
	public boolean func_72896_J()
	{
		return rainingStrength > 0.2F;
	}
	
	/** Raining, and no block above the position. */
	public boolean func_175727_C(BlockPos pos)
	{
		if(!func_72896_J()) return false;
		for(int y = pos.func_177956_o() + 1; y < 256; ++y)
			if(func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a() != Material.field_151579_a) return false;
		return true;
	}
	
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
		particles.add(type + " " + x + "," + y + "," + z);
	}
}
