/*
 * Defines a 15-level stat that listens for player jumps through three per-axis multiplier hooks,
 * of which only the Y hook can be nonzero. That hook returns 0.75 scaled by the level fraction,
 * and only while player.func_70051_ag() is true. The "%m" book value is three times that Y
 * multiplier.
 */
package valnevia.playerstats.common.stats;

import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatPlayerListener;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerStatLeaper implements IPlayerStatPlayerListener
{
	@Override
	public int getMaxLevel()
	{
		return 15;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		return (int) (Math.pow(prevLev + 1, 2));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 120, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 120, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:leaper.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:leaper.desc";
	}

	@Override
	public String getStatID()
	{
		return "Leaper";
	}

	@Override
	public float checkJumpXMultiplier(EntityPlayer player, int level)
	{
		// The X and Z hooks return 0 for every player and level.
		return 0;
	}

	@Override
	public float checkJumpYMultiplier(EntityPlayer player, int level)
	{
		// Level 6 gives 6 / 15 * 0.75 = 0.3 and level 15 gives 0.75; when func_70051_ag() is false
		// the result is 0 at any level.
		return player.func_70051_ag() ? (((float) level / getMaxLevel()) * 0.75f) : 0;
	}

	@Override
	public float checkJumpZMultiplier(EntityPlayer player, int level)
	{
		return 0;
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// The formula already yields 0 at level 0, so no special case is needed; level 15 gives
		// 0.75 * 3 = 2.25 before cutLongFloat with 2 is applied.
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongFloat(((float) level / getMaxLevel()) * 0.75f * 3.0f, 2)) };
	}
}
