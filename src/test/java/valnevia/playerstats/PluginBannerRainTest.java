/*
 * Covers plug-in loading, the added banner pattern and a rain thread. Loading runs once with
 * standard output captured, so the plug-in error log can be checked, and the plug-in tests compare
 * call records kept by TestPlugins. The rain test finds threads by name and reads the top block
 * layer of two chunks, to check that water is placed only on a server tick.
 */
package valnevia.playerstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.playerstats.api.core.IPSPlugin;
import valnevia.playerstats.api.core.PSPlugin;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModItems;
import valnevia.playerstats.common.util.AnnotatedInstanceUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityBanner;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class PluginBannerRainTest
{
	private static String log;
	
	@BeforeClass
	public static void load() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush sends every line to the buffer. The finally block restores the real stream
		// even if loading throws, so later output still appears.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			Loader.loadMods();
		}
		finally
		{
			System.setOut(out);
		}
		log = bytes.toString();
	}
	
	private static Set<Object> set(Object... items)
	{
		// Sets compare calls without order, since only the order of the two phases is checked, not
		// the order of plug-ins within a phase.
		return new HashSet<Object>(Arrays.asList(items));
	}
	
	@Test
	public void pluginsRegisterThenAllGetTheRuntimeAndApiAnswersAsP()
	{
		List<String> calls = TestPlugins.calls;
		assertTrue(PlayerStatRegistry.getStatByName("TestStrength") instanceof TestPlugins.Strength);
		// There are four calls: both register calls come before both runtime calls. Broken still
		// gets the runtime even though its failure is logged.
		assertEquals(4, calls.size());
		assertEquals(set("Strength register", "Broken register"), set(calls.subList(0, 2).toArray()));
		assertEquals(set("Strength runtime playerstats Player Stats 1.1.2", "Broken runtime"), set(calls.subList(2, 4).toArray()));
		assertTrue(log, log.contains("[Player Stats/ERROR] Plugin valnevia.playerstats.TestPlugins$Broken can't load!"));
		
		EntityPlayer player = new EntityPlayer(new World(false), "PluginTester");
		// The API and the proxy must return the same PlayerStats object for a player.
		assertSame(CommonProxy.getStatsFromPlayer(player), PlayerStatsAPI.getStatsFromPlayer(player));
		ResourceLocation icons = new ResourceLocation("playerstats", "textures/gui/stats_icons.png");
		PSUV uv = (PSUV) PlayerStatsAPI.INST.getPSUV(icons, 48, 24, 20, 16);
		// getPSUV passes the texture and all four numbers through unchanged.
		assertTrue(uv.texture == icons && uv.u == 48 && uv.v == 24 && uv.width == 20 && uv.height == 16);
	}
	
	@Test
	public void pluginsThatCannotBeLoadedBuiltOrCastAreSkipped()
	{
		ASMDataTable table = new ASMDataTable();
		String name = PSPlugin.class.getName();
		// The table lists a missing class, the interface itself, a class without IPSPlugin and one
		// real plug-in; only the last may be built.
		table.addASMData(name, "valnevia.playerstats.NoSuchPlugin");
		table.addASMData(name, IPSPlugin.class.getName());
		table.addASMData(name, TestPlugins.NotAPlugin.class.getName());
		table.addASMData(name, TestPlugins.Strength.class.getName());
		List<IPSPlugin> plugins = AnnotatedInstanceUtil.getPlugins(table);
		assertEquals(1, plugins.size());
		assertTrue(plugins.get(0) instanceof TestPlugins.Strength);
		// NotAPlugin is skipped before construction, so its constructor's record never appears.
		assertFalse(TestPlugins.calls.contains("NotAPlugin built"));
	}
	
	@Test
	public void bannerPatternOfTheBookIsAdded()
	{
		TileEntityBanner.EnumBannerPattern found = null;
		for(TileEntityBanner.EnumBannerPattern p : TileEntityBanner.EnumBannerPattern.values())
			if(p.func_177271_a().equals("playerstats")) found = p;
		assertEquals("ps", found.func_177273_b());
		assertSame(ModItems.stats_book, found.func_177272_d().func_77973_b());
	}
	
	private static Thread rain()
	{
		for(Thread t : Thread.getAllStackTraces().keySet())
			if(t.getName().equals("RealisticRainfall")) return t;
		return null;
	}
	
	/** Polls for up to 3 s: a pass done (its chunk threads ended, the loop asleep) or, with null, the loop ended. */
	private static boolean waitFor(Thread.State state) throws InterruptedException
	{
		for(int i = 0; i < 60; Thread.sleep(50), ++i)
		{
			boolean busy = false;
			for(Thread t : Thread.getAllStackTraces().keySet())
				busy |= t.getName().startsWith("UpdateRainChunk");
			Thread r = rain();
			// A null state waits for the loop thread to be gone. Otherwise the thread must be in
			// that state with no UpdateRainChunk thread alive.
			if(state == null ? r == null : r != null && r.getState() == state && !busy) return true;
		}
		return false;
	}
	
	private static int water(World world, int cx, int cz)
	{
		int n = 0;
		for(int x = cx * 16; x < cx * 16 + 16; ++x)
			for(int z = cz * 16; z < cz * 16 + 16; ++z)
			{
				IBlockState s = world.func_180495_p(new BlockPos(x, 255, z));
				// Counts water with metadata 7 at height 255; a full chunk gives 16 × 16 = 256.
				if(s.func_177230_c() == Blocks.field_150355_j && Blocks.field_150355_j.func_176201_c(s) == 7) ++n;
			}
		return n;
	}
	
	@Test
	public void rainFillsTopOfEveryColumnEndsWithServerAndRestarts() throws Exception
	{
		// Two worlds in a row show that the loop ends with the server and starts again with the
		// next one.
		for(String name : new String[] {"RainWorld1", "RainWorld2"})
		{
			assertTrue(waitFor(null));
			Loader.startServer(name);
			World world = Minecraft.func_71410_x().func_71401_C().func_130014_f_();
			assertTrue(waitFor(Thread.State.TIMED_WAITING));
			// In dry weather, a finished pass places no water.
			assertEquals(0, water(world, 0, 0) + water(world, -1, -1));
			world.func_72894_k(1F);
			// Even after 1.5 s of rain and a finished pass, no water appears until the server
			// ticks.
			Thread.sleep(1500);
			assertTrue(waitFor(Thread.State.TIMED_WAITING));
			assertEquals(0, water(world, 0, 0) + water(world, -1, -1));
			Loader.tick();
			assertEquals(256, water(world, 0, 0));
			// One tick fills every column of chunk (0,0) and of chunk (-1,-1), so negative
			// coordinates must map to the right chunk.
			assertEquals(256, water(world, -1, -1));
			Loader.stopServer();
		}
		assertTrue(waitFor(null));
	}
}
