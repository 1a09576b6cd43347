/*
 * ModEvents calls tick once per player tick, in the END phase.
 */
package valnevia.playerstats.api.stats.core;

import net.minecraft.entity.player.EntityPlayer;

public interface IPlayerStatTickable extends IPlayerStat
{
	void tick(EntityPlayer player, int level);
}
