/*
 * Defines a 10-level stat that declares no effect method of its own and supplies quadratic upgrade
 * costs, icon regions, localization keys under soft_landing and a "%m" book value. That value is
 * the level fraction times five, so it reaches 5.0 at the top level.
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

public class PlayerStatSoftLanding implements IPlayerStat
{
	@Override
	public int getMaxLevel()
	{
		return 10;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// Squares the next level number, so the full climb from 0 to 10 costs 1 + 4 + ... + 100 =
		// 385 in total.
		return (int) (Math.pow(prevLev + 1, 2));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 144, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 144, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:soft_landing.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:soft_landing.desc";
	}

	@Override
	public String getStatID()
	{
		return "SoftLanding";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		if(level == 0)
			return new ArrayEntry[] { new ArrayEntry<>("%m", "0.0") };
		// Level 4 gives 4 / 10 * 5 = 2.0, and each level adds 0.5; level 0 is answered with "0.0"
		// above.
		float maxBlocksDontTakeDmg = (((float) level) / getMaxLevel()) * 5;
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongDouble(maxBlocksDontTakeDmg, 2)) };
	}
}
