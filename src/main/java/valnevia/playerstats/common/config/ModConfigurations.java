/*
 * Holds the mod's two tunable values in static fields loaded from a Forge Configuration file. init
 * must run before reload, since reload reads cfg, and config-change events for this mod later
 * reread both values.
 */
package valnevia.playerstats.common.config;

import java.io.File;

import valnevia.playerstats.common.reference.Reference;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModConfigurations
{
	public static Configuration cfg;
	public static float degradeXPPercentage = 0.9F;
	public static boolean refreshNews = true;
	
	public static void init(File dest)
	{
		// Only the first call creates the file; later calls change nothing, even if they pass
		// another path.
		if(cfg == null)
		{
			cfg = new Configuration(dest, Reference.MOD_VERSION);
			reload();
		}
	}
	
	public static void reload()
	{
		degradeXPPercentage = cfg.getFloat("Degrade XP Percentage", "XP", 0.9F, 0F, 1F, "How many of XP will be returned, when degrading stat?");
		refreshNews = cfg.getBoolean("Refresh JSON", "URL And Updated", true, "If this is true, and you get a LOT of lags, when opening the Book of Stats, consider disabling this!");
		if(cfg.hasChanged()) cfg.save();
	}
	
	@SubscribeEvent
	public void configChanged(ConfigChangedEvent event)
	{
		// Events for other mod IDs are skipped, and the ID match ignores case.
		if(Reference.MOD_ID.equalsIgnoreCase(event.getModID())) reload();
	}
}
