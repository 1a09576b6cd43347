/*
 * Drives stat effects through a running server. Each test starts its own world and player and
 * pushes stat levels. It then either posts a Forge event and reads back what the handlers changed,
 * or ticks the game and checks positions, motions and furnace fields. start must come first in
 * every test because it fills the stats field the test pushes into. stop runs after each test so
 * the next start begins with no server running.
 */
package valnevia.playerstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.PlayerStats;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent.LivingJumpEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;

public class StatsInPlayTest
{
	/**
	 * Stats of the player joined by the latest start call; null until start runs.
	 */
	private PlayerStats stats;
	
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.loadMods();
	}
	
	private EntityPlayer start(String name) throws IOException
	{
		// Names derive from the argument, so start("Fall") opens world StatsInPlayFall with player
		// SipFall, and no two tests share a world.
		Loader.startServer("StatsInPlay" + name);
		EntityPlayer p = Loader.joinPlayer("Sip" + name);
		stats = CommonProxy.getStatsFromPlayer(p);
		return p;
	}
	
	@After
	public void stop() throws IOException
	{
		Loader.stopServer();
	}
	
	/**
	 * Returns the posted event itself, so a caller can read the values the handlers set on it.
	 */
	private static <E extends Event> E post(E event)
	{
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
	
	/**
	 * Places a furnace at x, 64, 0 with 3 of field_151082_bd in slot 0 and fields 0, 1 and 2 set
	 * to 100, 300 and 190. assertFields reads fields 0 and 2 back as burn and cook.
	 */
	private static TileEntityFurnace furnace(World world, int x)
	{
		TileEntityFurnace f = new TileEntityFurnace();
		world.func_175690_a(new BlockPos(x, 64, 0), f);
		f.func_70299_a(0, new ItemStack(Items.field_151082_bd, 3));
		f.func_174885_b(0, 100);
		f.func_174885_b(1, 300);
		f.func_174885_b(2, 190);
		return f;
	}
	
	private static void assertFields(TileEntityFurnace f, int burn, int cook)
	{
		assertEquals(burn, f.func_174887_a_(0));
		assertEquals(cook, f.func_174887_a_(2));
	}
	
	@Test
	public void acceleratedFurnaceSpeedsFurnacesWithinFiveOnTheServer() throws Exception
	{
		EntityPlayer p = start("Furnace");
		World client = Minecraft.func_71410_x().field_71439_g.field_70170_p;
		// near (x 3) and far (x 6) share the server world, while seen (x 2) is in the client
		// player's world.
		TileEntityFurnace near = furnace(p.field_70170_p, 3), far = furnace(p.field_70170_p, 6), seen = furnace(client, 2);
		stats.pushStat(ModStats.accelerated_furnace, 25);
		Loader.tick();
		// After pushing 25, one tick takes near's burn from 100 to 98 and cook from 190 to 193,
		// while far stays at 100 and 190.
		assertFields(near, 98, 193);
		assertFields(far, 100, 190);
		for(int i = 0; i < 3; ++i) Loader.tick();
		// Three more ticks leave burn at 92, still 2 a tick, and cook back at 0 after one item
		// finished. Slot 2 now holds field_151083_be and slot 0 is down from 3 to 2.
		assertFields(near, 92, 0);
		assertEquals(Items.field_151083_be, near.func_70301_a(2).func_77973_b());
		assertEquals(2, near.func_70301_a(0).field_77994_a);
		
		stats.pushStat(ModStats.accelerated_furnace, 7);
		// Ticks until any particle shows in the client world, giving up after 100 ticks.
		for(int i = 0; i < 100 && client.particles.isEmpty(); ++i) Loader.tick();
		// After pushing 7, near stays at 92 and 0, and the client-side furnace is not sped.
		assertFields(near, 92, 0);
		assertFields(seen, 100, 190);
		// The particles sit at seen's block 2, 64, 0 offset by 0.5, 1 and 0.5.
		assertTrue(client.particles.contains("FLAME 2.5,65.0,0.5") && client.particles.contains("SMOKE_NORMAL 2.5,65.0,0.5"));
	}
	
	private static float speed(EntityPlayer p, Item item, BlockPos pos)
	{
		// A null item empties the main hand.
		p.func_184611_a(EnumHand.MAIN_HAND, item == null ? null : new ItemStack(item));
		// The event starts from an original speed of 2F, so getting 2 back means no handler
		// changed it.
		return post(new BreakSpeed(p, p.field_70170_p.func_180495_p(pos), 2F, pos)).getNewSpeed();
	}
	
	@Test
	public void toolStatsMultiplyBreakSpeedOnlyForTheirToolOnTheirBlock() throws Exception
	{
		EntityPlayer p = start("Tools");
		BlockPos stone = new BlockPos(1, 63, 0), dirt = new BlockPos(2, 63, 0), log = new BlockPos(3, 63, 0);
		p.field_70170_p.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		p.field_70170_p.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		p.field_70170_p.func_175656_a(log, Blocks.field_150364_r.func_176223_P());
		stats.pushStat(ModStats.mining, 4);
		stats.pushStat(ModStats.digging, 16);
		stats.pushStat(ModStats.cutting, 8);
		// Each expected speed comes from the base of 2: mining 4 gives 3 = 2 × 1.5, digging 16
		// gives 6 = 2 × 3, and cutting 8 gives 4 = 2 × 2.
		assertEquals(3F, speed(p, Items.field_151046_w, stone), 1E-6F);
		assertEquals(6F, speed(p, Items.field_151047_v, dirt), 1E-6F);
		assertEquals(4F, speed(p, Items.field_151056_x, log), 1E-6F);
		// A tool on a block it is not paired with, or an empty hand, must leave the 2 untouched.
		assertEquals(2F, speed(p, Items.field_151046_w, dirt), 0F);
		assertEquals(2F, speed(p, Items.field_151056_x, stone), 0F);
		assertEquals(2F, speed(p, null, stone), 0F);
	}
	
	@Test
	public void leaperRaisesTheJumpOfASprintingPlayer() throws Exception
	{
		EntityPlayer p = start("Leaper");
		stats.pushStat(ModStats.leaper, 15);
		p.func_70031_b(true);
		p.field_70159_w = 0.3D;
		p.field_70181_x = 0.42D;
		p.field_70179_y = -0.2D;
		// With 15 pushed and func_70031_b set true, the upward motion must rise by 0.315, from
		// 0.42 to 0.735, while both horizontal motions stay as set.
		post(new LivingJumpEvent(p));
		assertEquals(0.735D, p.field_70181_x, 1E-6D);
		assertEquals(0.3D, p.field_70159_w, 0D);
		assertEquals(-0.2D, p.field_70179_y, 0D);
		p.func_70031_b(false);
		p.field_70181_x = 0.42D;
		// With the flag false, the same 0.42 must be left as it was.
		post(new LivingJumpEvent(p));
		assertEquals(0.42D, p.field_70181_x, 0D);
	}
	
	@Test
	public void softLandingShortensFallsNotBelowZero() throws Exception
	{
		EntityPlayer p = start("Fall");
		stats.pushStat(ModStats.soft_landing, 4);
		// Pushing 4 takes 2 off an 8-block fall.
		assertEquals(6F, post(new LivingFallEvent(p, 8F)).getDistance(), 1E-6F);
		stats.pushStat(ModStats.soft_landing, 10);
		// After pushing 10 the cut is 5, giving 3.
		assertEquals(3F, post(new LivingFallEvent(p, 8F)).getDistance(), 1E-6F);
		// A 2-block fall must end at 0 rather than -3.
		assertEquals(0F, post(new LivingFallEvent(p, 2F)).getDistance(), 0F);
	}
	
	private static float hurt(EntityPlayer p, DamageSource source)
	{
		// Every hit starts at 5 damage, so the returned amount shows what the handlers added or
		// took off.
		return post(new LivingHurtEvent(p, source, 5F)).getAmount();
	}
	
	@Test
	public void obsidianSkinCutsFireDamageAndCombatStatsAddToAPlayersHits() throws Exception
	{
		// q has no stats pushed, so it gives the baseline for a target.
		EntityPlayer p = start("Hurt"), q = Loader.joinPlayer("SipHurtTarget");
		stats.pushStat(PlayerStatRegistry.getStatByName("TestStrength"), 6);
		stats.pushStat(ModStats.attack_speed, 5);
		stats.pushStat(ModStats.obsidian_skin, 20);
		// With field_76372_a as the source, the 5 drops to 1 after pushing 20 obsidian_skin, and
		// to 3.5 after pushing 10.
		assertEquals(1F, hurt(p, DamageSource.field_76372_a), 1E-6F);
		stats.pushStat(ModStats.obsidian_skin, 10);
		assertEquals(3.5F, hurt(p, DamageSource.field_76372_a), 1E-6F);
		// A different damage source keeps the full 5.
		assertEquals(5F, hurt(p, DamageSource.field_76377_j), 0F);
		assertEquals(5F, hurt(q, DamageSource.field_76372_a), 0F);
		// When p is the source of the hit on q, the 5 becomes 8. The extra 3 matches
		// TestPlugins.Strength's level 6 × 0.5.
		assertEquals(8F, hurt(q, DamageSource.func_76365_a(p)), 1E-6F);
	}
	
	@Test
	public void ladderKingAddsAClimbWhenBlockedAndNotSneaking() throws Exception
	{
		EntityPlayer p = start("Ladder");
		// Places field_150468_ap at 0, 64, 0 before the stat is pushed.
		p.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150468_ap.func_176223_P());
		stats.pushStat(ModStats.ladder_king, 15);
		// Sets the horizontal-collision flag and motions of 0.05 sideways and 0.2 up before the
		// tick.
		p.field_70123_F = true;
		p.field_70159_w = 0.05D;
		p.field_70181_x = 0.2D;
		Loader.tick();
		// One tick must bring the player to y 64.2 and x 0.55.
		assertEquals(64.2D, p.field_70163_u, 1E-6D);
		assertEquals(0.55D, p.field_70165_t, 1E-6D);
		// After func_70095_a(true), the next tick must leave y at 64.2, so no climb is added.
		p.func_70095_a(true);
		Loader.tick();
		assertEquals(64.2D, p.field_70163_u, 1E-6D);
	}
	
	@Test
	public void fastSwimmerPushesAlongTheFacingInWaterOnly() throws Exception
	{
		EntityPlayer p = start("Swim");
		p.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		stats.pushStat(ModStats.fast_swimmer, 25);
		// Sets forward input 1 and yaw 90 before ticking in the water placed at 0, 64, 0.
		p.field_70701_bs = 1F;
		p.field_70177_z = 90F;
		Loader.tick();
		// In Minecraft's convention, yaw 90 faces along negative x. So the 0.01 push shows in x
		// only, z stays 0, and y stays 64.
		assertEquals(-0.01D, p.field_70159_w, 1E-6D);
		assertEquals(0D, p.field_70179_y, 1E-6D);
		assertEquals(64D, p.field_70163_u, 0D);
		// After moving to 5.5, 64, 0.5, away from the water, another tick keeps the x motion at
		// -0.01, so nothing more is added outside water.
		p.func_70107_b(5.5D, 64D, 0.5D);
		Loader.tick();
		assertEquals(-0.01D, p.field_70159_w, 1E-6D);
	}
}
