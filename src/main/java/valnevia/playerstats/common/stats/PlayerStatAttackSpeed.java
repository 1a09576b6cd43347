/*
 * Combat stat whose effects are constants. It adds 0 damage and reports a re-equip speed of 20
 * whatever the level or item, and its maximum level is 0. Its XP curve matches the other stats,
 * and its book text gets %m as the square root of the level.
 */
package valnevia.playerstats.common.stats;

import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatCombat;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class PlayerStatAttackSpeed implements IPlayerStatCombat
{
	@Override
	public int getMaxLevel()
	{
		return 0;
	}
	
	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// Truncated (prevLev + 1)^1.5, for example 2 for prevLev 1, since 2^1.5 is about 2.83.
		return (int) Math.pow(prevLev + 1, 1.5D);
	}
	
	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 96, 24, 24);
	}
	
	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 96, 24, 24);
	}
	
	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}
	
	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:attack_speed.name";
	}
	
	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:attack_speed.desc";
	}
	
	@Override
	public String getStatID()
	{
		return "AttackSpeed";
	}

	@Override
	public float getDamageDealt(int level, ItemStack item, EntityLivingBase attacker, EntityLivingBase target)
	{
		return 0;
	}

	@Override
	public int getWeaponReequipSpeed(int level, ItemStack item)
	{
		return 20;
	}
	
	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// Square root of the level, cut to two places: 2 at level 4 and about 1.41 at level 2.
		return new ArrayEntry[] {
			new ArrayEntry<String, String>("%m", "" + StringFormatter.cutLongDouble(Math.sqrt(level), 2))
		};
	}
}
