/*
 * Defines a 25-level tool stat whose dig multiplier grows by one eighth per level. The multiplier
 * is nonzero only when the block at the given position has "pickaxe" as its harvest tool and the
 * held item lists a "pickaxe" tool class. The block state is read from the entity's field_70170_p,
 * and the item's tool classes are scanned ignoring case. Upgrade costs grow with the power 1.5,
 * and the "%m" book value adds 1 to the same per-level share.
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

public class PlayerStatMining implements IPlayerStatTool
{
	@Override
	public float getDigMultiplier(ItemStack item, BlockPos pos, EntityLivingBase ent, int level)
	{
		// The block and its harvest tool are looked up first, so a null item returns 0 only after
		// these lookups have run.
		Block block = ent.field_70170_p.func_180495_p(pos).func_177230_c();
		String harvestTool = block.getHarvestTool(ent.field_70170_p.func_180495_p(pos));
		if(item == null)
			return 0;
		// Copies the tool classes into an array; the loop below stops at the first entry equal to
		// "pickaxe" ignoring case, so duplicate entries change nothing.
		String[] toolClasses = item.func_77973_b().getToolClasses(item).toArray(new String[0]);
		boolean isPickaxe = false;
		for(String s : toolClasses)
			if(s.equalsIgnoreCase("pickaxe"))
			{
				isPickaxe = true;
				break;
			}
		// The bonus applies only when the block's harvest tool and the item both match "pickaxe".
		// Calling equalsIgnoreCase on the literal gives false for a null harvest tool. Level 4 gives 0.5
		// and level 25 gives 3.125.
		return ("pickaxe".equalsIgnoreCase(harvestTool) && isPickaxe) ? (((float) level / 8)) : 0;
	}

	@Override
	public int getMaxLevel()
	{
		return 25;
	}

	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// The cost is (prevLev + 1) raised to 1.5 and truncated: prevLev 0 costs 1, prevLev 1
		// costs 2 (2.83 cut down), and prevLev 3 costs 8.
		return (int) (Math.pow(prevLev + 1, 1.5));
	}

	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 24, 24, 24);
	}

	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 24, 24, 24);
	}

	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}

	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:mining.name";
	}

	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:mining.desc";
	}

	@Override
	public String getStatID()
	{
		return "Mining";
	}

	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// Level 8 gives 1 + 8 / 8 = 2.0 and level 25 gives 4.125, before cutLongFloat with 2 is
		// applied.
		return new ArrayEntry[] { new ArrayEntry<>("%m", "" + StringFormatter.cutLongFloat(1.0f + (level / 8.0f), 2)) };
	}
}
