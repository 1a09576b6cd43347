/*
 * Keeps a list of loaded chunks from chunk load and unload events and, on its own thread, starts
 * one worker per listed chunk every second. Each worker tests the chunk's 256 columns at height
 * 255 with the world's func_175727_C. Where a column passes, it hands func_177436_a to
 * PlayerStatsMod.proxy.server through func_152344_a rather than calling it on the worker thread.
 */
package valnevia.playerstats.common.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import valnevia.playerstats.common.PlayerStatsMod;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Single instance held in INSTANCE, run at each server start on a new thread named as THREAD; the
 * constructor is private.
 */
public class RealisticRainfallEvent implements Runnable
{
	public static final RealisticRainfallEvent INSTANCE = new RealisticRainfallEvent();
	public static final Thread THREAD = new Thread(INSTANCE);
	
	static
	{
		THREAD.setName("RealisticRainfall");
	}
	
	private RealisticRainfallEvent()
	{
		
	}
	
	/**
	 * Copy-on-write, so run can iterate over a snapshot while the event handlers add and remove
	 * chunks from other threads.
	 */
	public List<Chunk> loadedChunks = new CopyOnWriteArrayList<Chunk>();
	
	@SubscribeEvent
	public void loadChunk(ChunkEvent.Load event)
	{
		loadedChunks.add(event.getChunk());
	}
	
	@SubscribeEvent
	public void unloadChunk(ChunkEvent.Unload event)
	{
		loadedChunks.remove(event.getChunk());
	}
	
	@Override
	public void run()
	{
		// The loop stops once no chunk is listed, and if the list is already empty when run
		// starts, the thread ends at once.
		while(loadedChunks.size() > 0)
		{
			for(final Chunk c : loadedChunks)
			{
				new Thread()
				{
					public void run()
					{
						setName("UpdateRainChunk#" + c.field_76635_g + "," + c.field_76647_h + "@" + c.func_177412_p().field_73011_w.getDimension());
	
						for(int x = c.field_76635_g * 16; x < c.field_76635_g * 16 + 16; ++x)
						{
							for(int z = c.field_76647_h * 16; z < c.field_76647_h * 16 + 16; ++z)
							{
								// pos uses in-chunk coordinates while the world test uses absolute
								// ones. For example, if field_76635_g is -1, x runs from -16 to
								// -1, and x & 15 turns these into 0 to 15.
								BlockPos pos = new BlockPos(x & 15, 255, z & 15);
								if(c.func_177412_p().func_175727_C(new BlockPos(x, 255, z)))
								{
									PlayerStatsMod.proxy.server.func_152344_a(() -> c.func_177436_a(pos, Blocks.field_150355_j.func_176203_a(7)));
								}
							}
						}
					}
				}.start();
			}
			
			try
			{
				Thread.sleep(1000);
			}
			catch(InterruptedException err)
			{
				return;
			}
		}
	}
}
