/*
 * Tool stat that raises dig speed only when an axe-class item breaks a block whose harvest tool is
 * axe, returning level / 8 as the multiplier. Its maximum level is 25, and its XP cost grows as
 * (prevLev + 1)^1.5.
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

public class PlayerStatCutting implements IPlayerStatTool
{
	@Override
	public float getDigMultiplier(ItemStack item, BlockPos pos, EntityLivingBase ent, int level)
	{
		Block block = ent.field_70170_p.func_180495_p(pos).func_177230_c();
		String harvestTool = block.getHarvestTool(ent.field_70170_p.func_180495_p(pos));
		
		// A null item gets no bonus, although the block lookups above have already run by this
		// point.
		if(item == null) return 0F;
		boolean isAxe = false;
		String[] toolClasses = item.func_77973_b().getToolClasses(item).toArray(new String[0]);
		// Tool classes are matched case-insensitively, and the loop stops at the first axe entry.
		for(String s : toolClasses) if(s.equalsIgnoreCase("axe")) { isAxe = true; break; }
		
		// Calling equalsIgnoreCase on the literal keeps a null harvest tool from throwing and just
		// yields 0. At level 16 a match returns 2.0.
		return "axe".equalsIgnoreCase(harvestTool) && isAxe ? (level / 8F) : 0F;
	}
	
	@Override
	public int getMaxLevel()
	{
		return 25;
	}
	
	@Override
	public int getXPToUpgrade(int prevLev)
	{
		return (int) Math.pow(prevLev + 1, 1.5D);
	}
	
	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 72, 24, 24);
	}
	
	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 72, 24, 24);
	}
	
	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}
	
	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:cutting.name";
	}
	
	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:cutting.desc";
	}
	
	@Override
	public String getStatID()
	{
		return "Cutting";
	}
	
	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// The shown value is 1 + level / 8, for example 3.0 at level 16.
		return new ArrayEntry[] {
			new ArrayEntry<String, String>("%m", "" + StringFormatter.cutLongFloat(1F + level / 8F,2))
		};
	}
}
