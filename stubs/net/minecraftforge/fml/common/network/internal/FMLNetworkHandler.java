// Stand-in of FML's FMLNetworkHandler: openGui on the server opens the container and, in this one JVM, the client's screen (Forge is not shipped here).
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Minecraft mc = Minecraft.func_71410_x();
		if(player instanceof EntityPlayerMP)
		{
			Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
			if(container == null) return;
			player.func_71053_j();
			// Unlike Forge, no window id or player listener is set here.
			player.field_71070_bA = container;
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
		}
		else
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
	}
}
