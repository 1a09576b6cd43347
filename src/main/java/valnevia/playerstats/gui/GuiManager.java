package valnevia.playerstats.gui;

import valnevia.playerstats.gui.container.ContainerStatsBook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiManager implements IGuiHandler
{
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		world.func_175625_s(new BlockPos(x,y,z));
		
		switch(ID)
		{
			case 0:
				return new GuiStatsBook(player);
			default:
				return null;
		}
	}
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		world.func_175625_s(new BlockPos(x,y,z));
		
		switch(ID)
		{
			case 0:
				return new ContainerStatsBook(player);
			default:
				return null;
		}
	}
}
