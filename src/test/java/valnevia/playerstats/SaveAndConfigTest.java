/*
 * Checks that per-player stats written when a server stops are read back when the next server
 * starts. It also checks that the degrade XP percentage is read from the config file at mod start
 * and reloaded on a config-changed event. The class writes config/playerstats.cfg before mods load
 * and deletes it after the last test, so all three tests share one file and the static state it
 * feeds. Each save test first wipes its world folder, so stats left by an earlier run cannot
 * satisfy the assertions.
 */
package valnevia.playerstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.PlayerStats;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.config.ModConfigurations;
import valnevia.playerstats.common.init.ModItems;
import valnevia.playerstats.common.init.ModStats;
import valnevia.playerstats.gui.GuiStat;
import valnevia.playerstats.gui.GuiStatsBook;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

public class SaveAndConfigTest
{
	/**
	 * Relative to the test run's working directory, and shared by every test in the class.
	 */
	private static final File CFG = new File("config/playerstats.cfg");
	
	private static void writeDegrade(String value) throws Exception
	{
		CFG.getParentFile().mkdirs();
		// Replaces the whole file with only the xp category's string property, so any other
		// setting already in it is lost. For example, "0.5" gives the line S:"Degrade XP
		// Percentage"=0.5.
		Files.write(CFG.toPath(), ("xp {\n    S:\"Degrade XP Percentage\"=" + value + "\n}\n").getBytes("UTF-8"));
	}
	
	private static File stats(String world) throws Exception
	{
		File w = new File("saves", world);
		// Deletes the world's save tree deepest path first, because a directory can only be
		// deleted once it is empty. The stats folder returned is not created here.
		if(w.exists()) Files.walk(w.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		return new File(w, "playerstats/stats");
	}
	
	@BeforeClass
	public static void load() throws Exception
	{
		// Must run before Loader.loadMods so the mod reads 0.5 while loading, which
		// configReadAtStartIsWhatDegradeRefunds expects.
		writeDegrade("0.5");
		Loader.loadMods();
	}
	
	@AfterClass
	public static void dropConfig()
	{
		CFG.delete();
	}
	
	@Test
	public void statsSavedAtStopComeBackAtStart() throws Exception
	{
		File dir = stats("Save Vale");
		Loader.startServer("Save Vale");
		PlayerStats m = CommonProxy.getStatsFromPlayer(Loader.joinPlayer("Miner"));
		m.pushStat(ModStats.mining, 4);
		m.pushStat(ModStats.leaper, 2);
		CommonProxy.getStatsFromPlayer(Loader.joinPlayer("Faller")).pushStat(ModStats.soft_landing, 10);
		Loader.stopServer();
		// Stopping the server must both save the stats and clear the in-memory map.
		assertTrue(CommonProxy.stats.isEmpty());
		// The saved file is compressed NBT named after the player, with the mining level stored
		// under the key "Mining".
		assertEquals(4, CompressedStreamTools.func_74796_a(new FileInputStream(new File(dir, "Miner.dat"))).func_74762_e("Mining"));
		// A file that is not NBT now sits beside the good ones. The restart below must still load
		// the others, and player Junk must start at level 0 instead of the start failing.
		Files.write(new File(dir, "Junk.dat").toPath(), "not nbt".getBytes("UTF-8"));
		
		Loader.startServer("Save Vale");
		m = CommonProxy.getStatsFromPlayer(Loader.joinPlayer("Miner"));
		assertEquals(4, m.getStatLevel(ModStats.mining));
		assertEquals(2, m.getStatLevel(ModStats.leaper));
		assertEquals(10, CommonProxy.getStatsFromPlayer(Loader.joinPlayer("Faller")).getStatLevel(ModStats.soft_landing));
		assertEquals(0, CommonProxy.getStatsFromPlayer(Loader.joinPlayer("Junk")).getStatLevel(ModStats.mining));
		Loader.stopServer();
		
		dir = stats("Bare Moor");
		// A world with no players must still get its stats folder from a start and a stop.
		Loader.startServer("Bare Moor");
		Loader.stopServer();
		assertTrue(dir.isDirectory());
	}
	
	@Test
	public void configReadAtStartIsWhatDegradeRefunds() throws Exception
	{
		String text = new String(Files.readAllBytes(CFG.toPath()), "UTF-8");
		// The file written in load holds only the degrade line, so this passes only if the mod has
		// saved its full config, with "Refresh JSON" true, back into it.
		assertTrue(text, text.contains("\"Refresh JSON\"=true"));
		assertEquals(0.5F, ModConfigurations.degradeXPPercentage, 0F);
		
		Loader.startServer("Refund Hills");
		EntityPlayerMP p = Loader.joinPlayer("Refunder");
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.stats_book));
		CommonProxy.getStatsFromPlayer(p).pushStat(ModStats.mining, 4);
		p.func_184586_b(EnumHand.MAIN_HAND).func_77957_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
		Minecraft mc = Minecraft.func_71410_x();
		int i = Arrays.asList(PlayerStatRegistry.getRegisteredStats()).indexOf(ModStats.mining);
		// Picks a point 12 pixels into the stat's cell in the book, whose cells are 28 pixels
		// apart from an origin of 131, 68. For example, the first stat (i = 0) gives 143, 80,
		// whatever STAT_ROW_SIZE is.
		int x = 131 + (i % GuiStatsBook.STAT_ROW_SIZE) * 28 + 12, y = 68 + (i / GuiStatsBook.STAT_ROW_SIZE) * 28 + 12;
		// Draws one frame with the mouse over the icon, then clicks at the same point; the cast
		// below expects the click to have replaced the screen with a GuiStat.
		mc.drawFrame(x, y);
		mc.field_71462_r.mouseClick(x, y, 0);
		GuiStat s = (GuiStat) mc.field_71462_r;
		// Hovers one pixel inside the downgrade button's top-left corner. With the percentage
		// loaded as 0.5 and mining pushed to 4, the tooltip must offer +4 XP.
		assertTrue(mc.drawFrame(s.downgrade.field_146128_h + 1, s.downgrade.field_146129_i + 1).contains("tooltip: +4 XP"));
		Loader.stopServer();
	}
	
	@Test
	public void configChangedReloadsClampedValueForThisModOnly() throws Exception
	{
		writeDegrade("2.0");
		ModConfigurations.cfg.load();
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("PlayerStats"));
		// The 2.0 in the file comes back as 1, the top of the allowed range.
		assertEquals(1F, ModConfigurations.degradeXPPercentage, 0F);
		
		writeDegrade("0.5");
		ModConfigurations.cfg.load();
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		// An event for another mod ID must not reload, so the 0.5 now in the file is ignored and 1
		// remains.
		assertEquals(1F, ModConfigurations.degradeXPPercentage, 0F);
		// The lowercase ID reloads just as "PlayerStats" did, so the ID check must not depend on
		// case. This also leaves both file and field at 0.5 for whichever test runs next, since
		// JUnit does not promise an order.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("playerstats"));
		assertEquals(0.5F, ModConfigurations.degradeXPPercentage, 0F);
	}
}
