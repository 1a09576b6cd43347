/*
 * Defines classes annotated with @PSPlugin for the mod's loader to pick up: one registers a
 * working combat stat, one throws from register, and one does not implement IPSPlugin. Each
 * callback appends a line to the shared calls list, so a test can check which plug-ins were
 * registered, which got the runtime, and in what order. Strength is the stat StatsInPlayTest looks
 * up by the ID "TestStrength".
 */
package valnevia.playerstats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.core.IPSPlugin;
import valnevia.playerstats.api.core.IPSRuntime;
import valnevia.playerstats.api.core.PSPlugin;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatCombat;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** Plug-ins as other mods write them; the loader finds them in every test run. */
public class TestPlugins
{
	/**
	 * Static and never cleared here, so it holds every call since the class loaded, across all
	 * tests.
	 */
	public static final List<String> calls = new ArrayList<String>();
	
	/** Registers a combat stat that adds half its level to the damage dealt. */
	@PSPlugin
	public static class Strength implements IPSPlugin, IPlayerStatCombat
	{
		@Override
		public void register()
		{
			calls.add("Strength register");
			// Registers this same object as the stat, so the plug-in and the stat are one
			// instance.
			PlayerStatRegistry.registerStat(this);
		}
		
		@Override
		public void runtimeAvaliable(IPSRuntime runtime)
		{
			calls.add("Strength runtime " + runtime.getModId() + " " + runtime.getModName() + " " + runtime.getModVersion());
		}
		
		@Override
		public float getDamageDealt(int level, ItemStack item, EntityLivingBase attacker, EntityLivingBase target)
		{
			// Level 6 adds 3.
			return level * 0.5F;
		}
		
		@Override
		public int getWeaponReequipSpeed(int level, ItemStack item)
		{
			// Always 20, whatever the level.
			return 20;
		}
		
		@Override
		public int getMaxLevel()
		{
			return 10;
		}
		
		@Override
		public int getXPToUpgrade(int prevLev)
		{
			// Going up from level 0 costs 1, and from 9 costs 10.
			return prevLev + 1;
		}
		
		@Override
		public PSUV getIconInactive()
		{
			return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 48, 0, 24, 24);
		}
		
		@Override
		public PSUV getIconHovered()
		{
			// Returns the same region as the inactive icon, so hovering changes no picture.
			return getIconInactive();
		}
		
		@Override
		public PSIA getBookHoveredAnimation()
		{
			return PSIA.FLASING;
		}
		
		@Override
		public String getStatTitle()
		{
			return "Strength";
		}
		
		@Override
		public String getStatDescription()
		{
			return "Hits deal %m more damage.";
		}
		
		@Override
		public String getStatID()
		{
			return "TestStrength";
		}
		
		@Override
		public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
		{
			// Supplies the value for %m in the description as level × 0.5 in float text, for
			// example "3.0" at level 6.
			return new ArrayEntry[] {new ArrayEntry<String, String>("%m", "" + level * 0.5F)};
		}
	}
	
	/**
	 * Logs first and then throws from register, so calls shows whether the loader went on after it
	 * and whether this plug-in still got the runtime.
	 */
	@PSPlugin
	public static class Broken implements IPSPlugin
	{
		@Override
		public void register()
		{
			calls.add("Broken register");
			throw new IllegalStateException("broken plug-in");
		}
		
		@Override
		public void runtimeAvaliable(IPSRuntime runtime)
		{
			calls.add("Broken runtime");
		}
	}
	
	/** Annotated, but not a plug-in: skipped. */
	@PSPlugin
	public static class NotAPlugin
	{
		public NotAPlugin()
		{
			// Logging here lets a test see whether the loader ever built this class.
			calls.add("NotAPlugin built");
		}
	}
}
