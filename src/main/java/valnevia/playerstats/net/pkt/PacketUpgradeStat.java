/*
 * Carries a request to move one stat up or down by a level. The server ignores the player named in
 * the packet and the XP sent, takes the player from the connection, and inside a task handed to
 * the server object recomputes the cost from the current level before applying it. It then replies
 * with the same packet, and the client's handler only sets arrived to true.
 */
package valnevia.playerstats.net.pkt;

import io.netty.buffer.ByteBuf;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.PlayerStats;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.PlayerStatsMod;
import valnevia.playerstats.common.config.ModConfigurations;
import valnevia.playerstats.common.util.XPUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketUpgradeStat implements IMessage, IMessageHandler<PacketUpgradeStat, IMessage>
{
	/**
	 * Set to true whenever a reply is handled on the client.
	 */
	public static boolean arrived = true;
	private IPlayerStat stat;
	private int nextLevel, xpUsed;
	private EntityPlayer player;
	
	public PacketUpgradeStat()
	{}
	
	public PacketUpgradeStat(EntityPlayer player, IPlayerStat stat, int nextLevel, int xpUsed)
	{
		this.player = player;
		this.stat = stat;
		this.nextLevel = nextLevel;
		this.xpUsed = xpUsed;
	}
	
	@Override
	public IMessage onMessage(PacketUpgradeStat p, MessageContext c)
	{
		if(c.side == Side.SERVER)
		{
			p.player = c.getServerHandler().field_147369_b;
		}
		
		if(c.side == Side.SERVER && p.player != null && p.stat != null)
		{
			PlayerStatsMod.proxy.server.func_152344_a(() ->
			{
				PlayerStats ps = CommonProxy.getStatsFromPlayer(p.player);
				int totXP = XPUtil.getXPTotal(p.player);
				int curr = ps.getStatLevel(p.stat);
				// Only a step of exactly one level is accepted, and any other nextLevel leaves
				// everything unchanged. Downgrade example: with curr 3, getXPToUpgrade(2) = 100
				// and degradeXPPercentage 0.5, xpUsed becomes -50, a refund of 50 XP.
				if(p.nextLevel == curr + 1) p.xpUsed = p.stat.getXPToUpgrade(curr);
				else if(p.nextLevel == curr - 1 && curr > 0) p.xpUsed = -(int) (p.stat.getXPToUpgrade(p.nextLevel) * ModConfigurations.degradeXPPercentage);
				else return;
				// A negative xpUsed always passes, and the field_75098_d flag skips the cost
				// check.
				if(totXP >= p.xpUsed || p.player.field_71075_bZ.field_75098_d)
				{
					// Above the maximum, the level is clamped to it and no XP changes hands.
					if(p.stat.getMaxLevel() >= p.nextLevel)
					{
						ps.pushStat(p.stat, p.nextLevel);
						XPUtil.setPlayersExpTo(p.player, totXP - p.xpUsed);
					} else ps.pushStat(p.stat, p.stat.getMaxLevel());
				}
			});
		}
		
		if(c.side == Side.CLIENT)
		{
			arrived = true;
		}
		
		return c.side == Side.SERVER ? p : null;
	}
	
	@Override
	public void fromBytes(ByteBuf bb)
	{
		NBTTagCompound nbt = ByteBufUtils.readTag(bb);
		stat = PlayerStatRegistry.getStatByName(nbt.func_74779_i("StatName"));
		nextLevel = nbt.func_74762_e("NextLevel");
		xpUsed = nbt.func_74762_e("XPUsed");
		// The player is resolved by name only where a server exists; on the server the handler
		// overwrites it anyway.
		player = PlayerStatsMod.proxy.server == null ? null : PlayerStatsMod.proxy.server.func_184103_al().func_152612_a(nbt.func_74779_i("PlayerName"));
	}
	
	@Override
	public void toBytes(ByteBuf bb)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Both stat and player must be non-null before sending.
		nbt.func_74778_a("StatName", stat.getStatID());
		nbt.func_74768_a("NextLevel", nextLevel);
		nbt.func_74768_a("XPUsed", xpUsed);
		nbt.func_74778_a("PlayerName", player.func_70005_c_());
		ByteBufUtils.writeTag(bb, nbt);
	}
}
