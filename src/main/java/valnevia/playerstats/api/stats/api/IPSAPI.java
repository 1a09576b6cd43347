/*
 * The service behind PlayerStatsAPI; getPSUV returns Object, and callers cast it to PSUV.
 */
package valnevia.playerstats.api.stats.api;

import valnevia.playerstats.api.stats.PlayerStats;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public interface IPSAPI
{
	PlayerStats getStatsFromPlayer(EntityPlayer player);
	
	Object getPSUV(ResourceLocation location, int x, int y, int width, int height);
}
