/*
 * ModEvents sums each axis over these stats and scales the jump by one plus that sum.
 */
package valnevia.playerstats.api.stats.core;

import net.minecraft.entity.player.EntityPlayer;

public interface IPlayerStatPlayerListener extends IPlayerStat
{
	float checkJumpXMultiplier(EntityPlayer player, int level);
	
	float checkJumpYMultiplier(EntityPlayer player, int level);
	
	float checkJumpZMultiplier(EntityPlayer player, int level);
}
