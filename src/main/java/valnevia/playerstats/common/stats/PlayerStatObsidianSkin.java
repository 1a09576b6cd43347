/*
 * Defines a 20-level stat that declares no effect method of its own, only quadratic upgrade costs,
 * icon regions, localization keys under obsidian_skin and a "%m" value for the book text. That
 * value falls as the level rises, from 1.0 at level 4 to 0.2 at level 20, while level 0 is shown
 * as "0.0".
 */
package valnevia.playerstats.common.stats;

import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.init.ModStats;

public class PlayerStatObsidianSkin implements IPlayerStat
{
	@Override
	public int getMaxLevel()
	{
		return 20;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// The next level costs the square of its number, so reaching level 20 from 19 costs 400.
		return (int) (Math.pow(prevLev + 1, 2));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 168, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 168, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:obsidian_skin.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:obsidian_skin.desc";
	}

	@Override
	public String getStatID()
	{
		return "ObsidianSkin";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		if(level == 0)
			return new ArrayEntry[] { new ArrayEntry<>("%m", "0.0") };
		// Level 10 gives (1 - 10 / 20) + 0.2 = 0.7, and each further level lowers the value by
		// 0.05.
		float reduceDmg = (1f - (((float) level) / getMaxLevel())) + 0.2f;
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongDouble(reduceDmg, 2)) };
	}
}
