/*
 * Maps GUI IDs to objects for the same player. Reference.Gui.ID_STATS_BOOK yields a GuiStatsBook
 * on the client and a ContainerStatsBook on the server, and any other ID yields null on both
 * sides.
 */
package valnevia.playerstats.gui;

import valnevia.playerstats.common.reference.Reference;
import valnevia.playerstats.gui.container.ContainerStatsBook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiManager implements IGuiHandler
{
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case Reference.Gui.ID_STATS_BOOK:
				return new GuiStatsBook(player);
			default:
				return null;
		}
	}
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case Reference.Gui.ID_STATS_BOOK:
				return new ContainerStatsBook(player);
			default:
				return null;
		}
	}
}
