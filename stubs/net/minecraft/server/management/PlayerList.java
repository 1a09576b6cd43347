// Stand-in of Minecraft 1.10.2's PlayerList (the game's server is not rebuilt).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList
{
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	
	public void func_72377_c(EntityPlayerMP player)
	{
		// Only appends here; the game also spawns the player.
		players.add(player);
	}
	
	public List<EntityPlayerMP> func_181057_v()
	{
		return players;
	}
	
	public EntityPlayerMP func_152612_a(String name)
	{
		for(EntityPlayerMP p : players)
			if(p.func_70005_c_().equalsIgnoreCase(name)) return p;
		return null;
	}
}
