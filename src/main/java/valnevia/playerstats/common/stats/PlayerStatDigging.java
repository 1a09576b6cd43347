/*
 * A tool stat that speeds up digging only when a shovel-class item breaks a block whose harvest
 * tool is shovel. It also supplies its upgrade cost curve, book icons and the %m figure for its
 * text.
 */
package valnevia.playerstats.common.stats;

import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatTool;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlayerStatDigging implements IPlayerStatTool
{
	@Override
	public float getDigMultiplier(ItemStack item, BlockPos pos, EntityLivingBase ent, int level)
	{
		Block block = ent.field_70170_p.func_180495_p(pos).func_177230_c();
		String harvestTool = block.getHarvestTool(ent.field_70170_p.func_180495_p(pos));
		// An empty hand gives no bonus. The harvest tool may be null, and the case-insensitive
		// compare below treats null as no match.
		if(item == null)
			return 0;
		String[] toolClasses = item.func_77973_b().getToolClasses(item).toArray(new String[0]);
		boolean isShovel = false;
		for(String s : toolClasses)
			if(s.equalsIgnoreCase("shovel"))
			{
				isShovel = true;
				break;
			}
		// The bonus is level / 8: level 4 returns 0.5, which ModEvents turns into 1.5 times the
		// break speed.
		return ("shovel".equalsIgnoreCase(harvestTool) && isShovel) ? (((float) level / 8)) : 0;
	}

	@Override
	public int getMaxLevel()
	{
		return 25;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// The next level costs floor((prevLev + 1)^1.5): 1 XP from level 0, 8 from level 3 and 125
		// from level 24.
		return (int) (Math.pow(prevLev + 1, 1.5));
	}

	@Override
	public PSUV getIconInactive()
	{
		// The inactive and hovered icons are 24x24 regions side by side in row 48 of
		// ModStats.icons.
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 48, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 48, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:digging.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:digging.desc";
	}

	@Override
	public String getStatID()
	{
		// This id keys the saved level in PlayerStats and NBT, and getStatByName matches it, so
		// changing it loses stored levels.
		return "Digging";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// %m becomes 1 + level / 8 rounded to two places: level 3 gives 1.375, shown as 1.38.
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongFloat(1.0f + (level / 8.0f), 2)) };
	}
}
