/*
 * Drives the Book of Stats through a loaded game. Each test starts its own world with join, which
 * gives the server and client players a book and an exact XP total. The tests then open screens,
 * read each drawn frame as text lines and click at coordinates. Levels are set directly on the
 * server player's PlayerStats, and XP is checked on both sides. The server is stopped after each
 * test so the next test gets a fresh world.
 */
package valnevia.playerstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.PlayerStats;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.PlayerStatsMod;
import valnevia.playerstats.common.init.ModItems;
import valnevia.playerstats.common.init.ModStats;
import valnevia.playerstats.common.util.XPUtil;
import valnevia.playerstats.gui.GuiStat;
import valnevia.playerstats.gui.GuiStatsBook;
import valnevia.playerstats.gui.container.ContainerStatsBook;
import valnevia.playerstats.net.NetHandler;
import valnevia.playerstats.net.pkt.PacketUpgradeStat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;

public class BookTest
{
	static final Minecraft mc = Minecraft.func_71410_x();
	EntityPlayerMP sp;
	EntityPlayer cp;
	
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.loadMods();
	}
	
	@After
	public void stop() throws Exception
	{
		// A server is stopped only when the client holds one, so tests that never call join pass
		// through.
		if(mc.field_71437_Z != null) Loader.stopServer();
	}
	
	/**
	 * Each test uses its own world name, and XPUtil sets an exact total instead of adding to it,
	 * so XP figures start from a known value. The returned stats belong to the server player.
	 */
	PlayerStats join(String name, int xp) throws Exception
	{
		Loader.startServer("Book " + name);
		sp = Loader.joinPlayer(name);
		cp = mc.field_71439_g;
		for(EntityPlayer p : new EntityPlayer[] {sp, cp})
		{
			p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.stats_book));
			XPUtil.setPlayersExpTo(p, xp);
		}
		return CommonProxy.getStatsFromPlayer(sp);
	}
	
	ItemStack open()
	{
		// The book is used on the server player, since a use on the client player alone opens
		// nothing.
		ItemStack held = sp.func_184586_b(EnumHand.MAIN_HAND);
		held.func_77957_a(sp.field_70170_p, sp, EnumHand.MAIN_HAND);
		mc.drawFrame(0, 0);
		return held;
	}
	
	static int[] at(IPlayerStat s)
	{
		int i = Arrays.asList(PlayerStatRegistry.getRegisteredStats()).indexOf(s);
		// The grid starts at (143, 80) and steps 28 pixels per column and row, wrapping after
		// STAT_ROW_SIZE stats; index STAT_ROW_SIZE maps to (143, 108).
		return new int[] {143 + (i % GuiStatsBook.STAT_ROW_SIZE) * 28, 80 + (i / GuiStatsBook.STAT_ROW_SIZE) * 28};
	}
	
	GuiStat stat(IPlayerStat s) throws Exception
	{
		open();
		mc.field_71462_r.mouseClick(at(s)[0], at(s)[1], 0);
		return (GuiStat) mc.field_71462_r;
	}
	
	static List<String> draw(GuiButton b)
	{
		// Drawing with the mouse one pixel inside the button's corner puts the button's hover
		// tooltip into the frame.
		return mc.drawFrame(b.field_146128_h + 1, b.field_146129_i + 1);
	}
	
	static void click(GuiButton b) throws Exception
	{
		draw(b);
		// A frame is drawn with the mouse over the button before the click, and another with the
		// mouse at 0,0 after it.
		mc.field_71462_r.mouseClick(b.field_146128_h + 1, b.field_146129_i + 1, 0);
		mc.drawFrame(0, 0);
	}
	
	@Test
	public void bookItemIsEpicSingleMiscWithLangName()
	{
		ItemStack book = new ItemStack(ModItems.stats_book);
		// Checks the lang name, epic rarity, a stack limit of 1 and the creative tab without any
		// world.
		assertEquals("Book of Stats", I18n.func_74838_a(ModItems.stats_book.func_77658_a() + ".name"));
		assertEquals(EnumRarity.EPIC, ModItems.stats_book.func_77613_e(book));
		assertEquals(1, book.func_77976_d());
		assertSame(CreativeTabs.field_78026_f, ModItems.stats_book.func_77640_w());
	}
	
	@Test
	public void rightClickOpensBookOnServerOnlyAndEscClosesIt() throws Exception
	{
		join("Opener", 0);
		ItemStack other = new ItemStack(Items.field_151122_aG);
		sp.func_184611_a(EnumHand.OFF_HAND, other);
		// Using the book on the client player alone must open neither a screen nor a server
		// container.
		cp.func_184586_b(EnumHand.MAIN_HAND).func_77957_a(cp.field_70170_p, cp, EnumHand.MAIN_HAND);
		assertNull(mc.field_71462_r);
		assertNull(sp.field_71070_bA);
		ItemStack held = open();
		assertTrue(sp.field_71070_bA instanceof ContainerStatsBook);
		assertTrue(mc.field_71462_r instanceof GuiStatsBook);
		// The held book carries an Opened flag in its tag while open. Closing clears the flag, and
		// the off-hand item never gains a tag.
		assertTrue(held.func_77978_p().func_74767_n("Opened"));
		// Key code 1 closes the book on both sides.
		mc.field_71462_r.keyPress((char) 0, 1);
		assertNull(mc.field_71462_r);
		assertNull(sp.field_71070_bA);
		assertFalse(held.func_77978_p().func_74767_n("Opened"));
		assertFalse(other.func_77942_o());
	}
	
	@Test
	public void bookShowsIconsTooltipStarAndOpensStatWithClick() throws Exception
	{
		// Leaper at 15 of 15 is at its maximum, so its cell should show the star.
		join("Reader", 0).pushStat(ModStats.leaper, 15);
		open();
		List<String> f = mc.drawFrame(at(ModStats.leaper)[0], at(ModStats.leaper)[1]);
		assertTrue(f.contains("tooltip: Leaper | Level 15/15"));
		assertTrue(f.contains("rect: 0,24 24x24 at 0,0"));
		assertTrue(f.contains("rect: 24,120 24x24 at 0,0"));
		// The star rect (195,0 16x16) must come two draw entries after the 24,120 icon and must
		// not follow the 0,24 icon.
		assertEquals("rect: 195,0 16x16 at 0,0", f.get(f.indexOf("rect: 24,120 24x24 at 0,0") + 2));
		assertFalse(f.get(f.indexOf("rect: 0,24 24x24 at 0,0") + 2).contains("195,0"));
		assertTrue(mc.drawFrame(at(ModStats.mining)[0], at(ModStats.mining)[1]).contains("tooltip: Mining | Level 0/25"));
		// Counting sounds before the click isolates it: opening a stat must play exactly one
		// button click.
		int sounds = mc.func_147118_V().played.size();
		mc.field_71462_r.mouseClick(at(ModStats.mining)[0], at(ModStats.mining)[1], 0);
		assertSame(ModStats.mining, ((GuiStat) mc.field_71462_r).s);
		assertEquals(Arrays.asList("minecraft:ui.button.click"), mc.func_147118_V().played.subList(sounds, sounds + 1));
	}
	
	@Test
	public void statScreenShowsFiguresXPButtonsAndGoesBack() throws Exception
	{
		PlayerStats ps = join("Viewer", 30);
		ps.pushStat(ModStats.mining, 4);
		ps.pushStat(ModStats.leaper, 5);
		GuiStat g = stat(ModStats.mining);
		List<String> f = draw(g.upgrade);
		// The -11 and +7 figures equal floor(5^1.5) and floor(0.9 × 8), where 8 is floor(4^1.5),
		// the same curve PlayerStatDigging uses.
		assertTrue(f.containsAll(Arrays.asList("text: Mining - Level 4/25", "text: pickaxe 1.5 times as fast.", "text: Total XP: 30", "button: Upgrade", "button: Degrade", "tooltip: -11 XP", "rect: 195,16 21x20 at 0,0")));
		assertTrue(draw(g.downgrade).contains("tooltip: +7 XP"));
		click(g.back);
		assertTrue(mc.field_71462_r instanceof GuiStatsBook);
		g = stat(ModStats.leaper);
		// With 30 XP in survival the Leaper upgrade is disabled; setting the client player's
		// creative flag enables it.
		assertTrue(draw(g.upgrade).containsAll(Arrays.asList("text: Your sprinting jumps go 0.75 blocks", "button: Upgrade (disabled)")));
		g.keyPress((char) 0, 1);
		assertTrue(mc.field_71462_r instanceof GuiStatsBook);
		cp.field_71075_bZ.field_75098_d = true;
		assertTrue(draw(stat(ModStats.leaper).upgrade).contains("button: Upgrade"));
		// Digging is at level 0 here, so Degrade is disabled.
		assertTrue(draw(stat(ModStats.digging).upgrade).contains("button: Degrade (disabled)"));
		ps.pushStat(ModStats.mining, 25);
		// At its maximum of 25, Upgrade stays disabled even in creative.
		assertTrue(draw(stat(ModStats.mining).upgrade).contains("button: Upgrade (disabled)"));
	}
	
	@Test
	public void upgradeSpendsCostOnClientAndServer() throws Exception
	{
		PlayerStats ps = join("Upgrader", 30);
		ps.pushStat(ModStats.mining, 3);
		GuiStat g = stat(ModStats.mining);
		click(g.upgrade);
		// Upgrading from 3 costs floor(4^1.5) = 8, so 30 drops to 22 on both players, and both
		// buttons stay enabled.
		assertEquals(4, ps.getStatLevel(ModStats.mining));
		assertEquals(22, XPUtil.getXPTotal(cp));
		assertEquals(22, XPUtil.getXPTotal(sp));
		assertTrue(g.upgrade.field_146124_l && g.downgrade.field_146124_l);
	}
	
	@Test
	public void degradeRefundsNinetyPercent() throws Exception
	{
		PlayerStats ps = join("Degrader", 22);
		ps.pushStat(ModStats.mining, 4);
		// Going from 4 to 3 refunds 90% of the 8 paid, floored to 7, so 22 becomes 29.
		click(stat(ModStats.mining).downgrade);
		assertEquals(3, ps.getStatLevel(ModStats.mining));
		assertEquals(29, XPUtil.getXPTotal(cp));
		assertEquals(29, XPUtil.getXPTotal(sp));
	}
	
	@Test
	public void replyReadsOnAClientThatRunsNoServer() throws Exception
	{
		join("Remote", 0);
		ByteBuf bytes = Unpooled.buffer();
		// Encoding runs while the server exists; decoding then runs with proxy.server cleared, as
		// on a remote client. The test passes if fromBytes throws nothing.
		new PacketUpgradeStat(sp, ModStats.mining, 1, 1).toBytes(bytes);
		PlayerStatsMod.proxy.server = null;
		new PacketUpgradeStat().fromBytes(bytes);
	}
	
	@Test
	public void serverTakesOneLevelStepAtItsOwnCostOrCreative() throws Exception
	{
		PlayerStats ps = join("Rules", 5);
		ps.pushStat(ModStats.cutting, 3);
		// Neither request changes the level: neither the one-step request to 4 with only 5 XP nor
		// the jump to 25.
		NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.cutting, 4, 0));
		NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.cutting, 25, 0));
		assertEquals(3, ps.getStatLevel(ModStats.cutting));
		// The -100 the client sends doesn't set the result: the server's own refund, floor(0.9 ×
		// floor(3^1.5)) = 4, lifts 5 XP to 9.
		NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.cutting, 2, -100));
		assertEquals(2, ps.getStatLevel(ModStats.cutting));
		assertEquals(9, XPUtil.getXPTotal(sp));
		sp.field_71075_bZ.field_75098_d = true;
		XPUtil.setPlayersExpTo(sp, 0);
		// In creative, a step up works with 0 XP.
		NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.cutting, 3, 0));
		assertEquals(3, ps.getStatLevel(ModStats.cutting));
		ps.pushStat(ModStats.cutting, 25);
		// Nothing goes above the maximum of 25, even in creative.
		NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.cutting, 26, 0));
		assertEquals(25, ps.getStatLevel(ModStats.cutting));
	}
	
	@Test
	public void packetFromNetworkThreadIsAppliedOnServerTick() throws Exception
	{
		PlayerStats ps = join("Netty", 30);
		ps.pushStat(ModStats.mining, 0);
		// A packet sent from another thread is not applied at once. It waits for the next server
		// tick, and the 1 XP cost of level 1 then leaves 29.
		Thread network = new Thread(() -> NetHandler.network.sendToServer(new PacketUpgradeStat(cp, ModStats.mining, 1, 1)));
		network.start();
		network.join();
		assertEquals(0, ps.getStatLevel(ModStats.mining));
		Loader.tick();
		assertEquals(1, ps.getStatLevel(ModStats.mining));
		assertEquals(29, XPUtil.getXPTotal(sp));
	}
}
