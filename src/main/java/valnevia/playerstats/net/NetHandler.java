/*
 * Creates the mod's single network channel and registers PacketUpgradeStat on it twice:
 * discriminator 0 is handled on the client and 1 on the server, so one class carries both the
 * request and its reply.
 */
package valnevia.playerstats.net;

import valnevia.playerstats.net.pkt.PacketUpgradeStat;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetHandler
{
	public static final SimpleNetworkWrapper network = new SimpleNetworkWrapper("playerstats|1");
	
	static
	{
		network.registerMessage(PacketUpgradeStat.class, PacketUpgradeStat.class, 0, Side.CLIENT);
		network.registerMessage(PacketUpgradeStat.class, PacketUpgradeStat.class, 1, Side.SERVER);
	}
}
