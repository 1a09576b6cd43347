// Stand-in of Forge's TickEvent (Forge is not shipped here).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike Forge's TickEvent, this stub has only side and phase, with no type field.
 */
public class TickEvent extends Event
{
	public static enum Phase
	{
		START,
		END;
	}
	
	public final Side side;
	public final Phase phase;
	
	public TickEvent(Side side, Phase phase)
	{
		this.side = side;
		this.phase = phase;
	}
	
	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;
		
		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			super(player instanceof EntityPlayerMP ? Side.SERVER : Side.CLIENT, phase);
			this.player = player;
		}
	}
}
