/*
 * Defines a tickable stat with 15 levels that scales the player's field_70181_x on ticks where
 * func_70617_f_() and field_70123_F are true and func_70093_af() is false. The scaled value goes
 * to func_70091_d with field_70159_w and field_70179_y passed unchanged, so only the middle
 * argument depends on the level. The "%m" book value shows the level fraction times five.
 */
package valnevia.playerstats.common.stats;

import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatTickable;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerStatLadderKing implements IPlayerStatTickable
{
	@Override
	public int getMaxLevel()
	{
		return 15;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// Squares the next level number, so moving from level 2 to 3 costs 9.
		return (int) (Math.pow(prevLev + 1, 2));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 192, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 192, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:ladder_king.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:ladder_king.desc";
	}

	@Override
	public String getStatID()
	{
		return "LadderKing";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		if(level == 0)
			return new ArrayEntry[] { new ArrayEntry<>("%m", "0.0") };
		// Level 3 gives 3 / 15 * 5 = 1.0 and level 15 gives 5.0; level 0 is answered with "0.0"
		// above, without this math.
		float boost = (((float) level) / getMaxLevel()) * 5;
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongDouble(boost, 2)) };
	}

	@Override
	public void tick(EntityPlayer player, int level)
    {
        if (player.func_70617_f_() && !player.func_70093_af() && player.field_70123_F)
        {
            // Level 15 passes field_70181_x through at full size, and level 3 passes one fifth of
            // it.
            float multiplier = ((float) level) / getMaxLevel();
            player.func_70091_d(player.field_70159_w, player.field_70181_x * multiplier, player.field_70179_y);
        }
    }
}
