// Stand-in of Minecraft 1.10.2's NetHandlerPlayServer: a player's connection on the server (the game is not shipped here).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public final EntityPlayerMP field_147369_b;
	
	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}
}
