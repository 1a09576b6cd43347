package valnevia.playerstats.api.stats.api;

import valnevia.playerstats.api.stats.PlayerStats;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A static entry point; every call goes through INST, which loading sets to
 * CommonProxy.API_INSTANCE.
 */
public class PlayerStatsAPI
{
	public static IPSAPI INST;
	
	public static PlayerStats getStatsFromPlayer(EntityPlayer player)
	{
		return INST.getStatsFromPlayer(player);
	}
}
