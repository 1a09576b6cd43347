/*
 * Defines a tickable stat with 25 levels that, on each tick while player.func_70090_H() is true,
 * calls player.func_70060_a with the player's field_70702_br and field_70701_bs scaled by half the
 * level fraction. It also supplies quadratic upgrade costs, icon regions, localization keys and a
 * "%m" value for the book text, built from the same level fraction.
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

public class PlayerStatFastSwimmer implements IPlayerStatTickable
{
	@Override
	public int getMaxLevel()
	{
		return 25;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// The next level costs the square of its number, so going from level 4 to 5 costs 25.
		return (int) (Math.pow(prevLev + 1, 2));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 216, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		// The hovered icon uses the same arguments as the inactive one except the first, which
		// moves from 0 to 24.
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 216, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:fast_swimmer.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:fast_swimmer.desc";
	}

	@Override
	public String getStatID()
	{
		return "FastSwimmer";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		if(level == 0)
			return new ArrayEntry[] { new ArrayEntry<>("%m", "0.0") };
		// Level 10 gives 10 / 25 = 0.4, which is then passed to cutLongDouble with 2.
		float push = ((float) level) / getMaxLevel();
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongDouble(push, 2)) };
	}

	@Override
	public void tick(EntityPlayer player, int level)
	{
		if(player.func_70090_H())
		{
			// Math.max keeps a negative level from giving a negative multiplier; after the halving
			// below, level 25 gives 0.5 and level 10 gives 0.2.
			float multiplier = Math.max(0, ((float) level) / getMaxLevel());
			multiplier /= 2;
			player.func_70060_a(player.field_70702_br * multiplier, player.field_70701_bs * multiplier, 0.02f);
		}
	}
}
