// Stand-in of Forge's ChunkEvent (Forge is not shipped here).
package net.minecraftforge.event.world;

import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Has no getWorld, unlike Forge's, which extends WorldEvent.
 */
public class ChunkEvent extends Event
{
	private final Chunk chunk;
	
	public ChunkEvent(Chunk chunk)
	{
		this.chunk = chunk;
	}
	
	public Chunk getChunk()
	{
		return chunk;
	}
	
	public static class Load extends ChunkEvent
	{
		public Load(Chunk chunk)
		{
			super(chunk);
		}
	}
	
	public static class Unload extends ChunkEvent
	{
		public Unload(Chunk chunk)
		{
			super(chunk);
		}
	}
}
