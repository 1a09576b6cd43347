/*
 * Runs the mod from start to finish the way a host would: it loads mods, starts a world, joins a
 * player and uses the Book of Stats. It then hovers over the Mining stat, opens it and presses
 * Upgrade, leaves both screens and stops the server. Each screen state is printed as the text
 * lines its frame draws.
 */
package example;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModItems;
import valnevia.playerstats.common.init.ModStats;
import valnevia.playerstats.gui.GuiStat;
import valnevia.playerstats.gui.GuiStatsBook;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Loader;

/** The host's part: a world, a player with the Book of Stats, the book and the Mining screen, then quit. */
public class Start
{
	private static void print(String title, List<String> frame)
	{
		System.out.println("== " + title + " ==");
		for(String line : frame) System.out.println("  " + line);
	}
	
	public static void main(String[] args) throws Exception
	{
		Loader.loadMods();
		Loader.startServer("New World");
		EntityPlayerMP player = Loader.joinPlayer("Steve");
		Minecraft mc = Minecraft.func_71410_x();
		// Both the server's player and the client's own player get the book and 50 XP, so checks
		// on either side see the same state.
		for(EntityPlayer p : new EntityPlayer[] {player, mc.field_71439_g})
		{
			p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.stats_book));
			p.func_71023_q(50);
		}
		Loader.tick();
		
		player.func_184586_b(EnumHand.MAIN_HAND).func_77957_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		int i = Arrays.asList(PlayerStatRegistry.getRegisteredStats()).indexOf(ModStats.mining);
		// This point is 12 pixels into the stat's cell, and cells are 28 pixels apart; index 0
		// gives (143, 80).
		int x = 131 + (i % GuiStatsBook.STAT_ROW_SIZE) * 28 + 12, y = 68 + (i / GuiStatsBook.STAT_ROW_SIZE) * 28 + 12;
		print("Book of Stats, pointing at Mining", mc.drawFrame(x, y));
		
		mc.field_71462_r.mouseClick(x, y, 0);
		GuiStat stat = (GuiStat) mc.field_71462_r;
		// The click goes one pixel inside the button's top-left corner, so it falls within the
		// button's bounds.
		stat.mouseClick(stat.upgrade.field_146128_h + 1, stat.upgrade.field_146129_i + 1, 0);
		print("Mining after Upgrade", mc.drawFrame(0, 0));
		
		// Key code 1 closes the stat screen and returns to the book; the second press closes the
		// book.
		stat.keyPress((char) 0, 1);
		mc.field_71462_r.keyPress((char) 0, 1);
		Loader.stopServer();
		System.out.println("Stats saved to " + new File(CommonProxy.worldSaveFile, "playerstats/stats/Steve.dat").getPath());
	}
}
