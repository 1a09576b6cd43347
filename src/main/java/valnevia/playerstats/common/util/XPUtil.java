/*
 * Converts between a player's level plus bar progress and a single XP point total, using the
 * game's three-part bar curve.
 */
package valnevia.playerstats.common.util;

import net.minecraft.entity.player.EntityPlayer;

public class XPUtil
{
	/** Points the bar of this level holds, on the game's curve. */
	private static int barCap(int level)
	{
		// Bar sizes: level 0 holds 7 points, level 15 holds 37 and level 30 holds 112.
		return level >= 30 ? 9 * level - 158 : level >= 15 ? 5 * level - 38 : 2 * level + 7;
	}
	
	private static int pointsToLevel(int level)
	{
		int points = 0;
		for(int l = 0; l < level; ++l) points += barCap(l);
		return points;
	}
	
	public static int getXPTotal(EntityPlayer player)
	{
		return pointsToLevel(player.field_71068_ca) + Math.round(player.field_71106_cc * barCap(player.field_71068_ca));
	}
	
	public static void setPlayersExpTo(EntityPlayer player, int points)
	{
		points = Math.max(0, points);
		int level = 0;
		while(pointsToLevel(level + 1) <= points) ++level;
		player.field_71068_ca = level;
		player.field_71106_cc = (float) (points - pointsToLevel(level)) / barCap(level);
		player.field_71067_cb = points;
	}
}
