/*
 * ModEvents sums getDigMultiplier over these stats and multiplies break speed by one plus the sum.
 */
package valnevia.playerstats.api.stats.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public interface IPlayerStatTool extends IPlayerStat
{
	float getDigMultiplier(ItemStack item, BlockPos pos, EntityLivingBase ent, int level);
}
