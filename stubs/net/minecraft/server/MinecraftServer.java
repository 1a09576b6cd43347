// Stand-in of Minecraft 1.10.2's MinecraftServer: one world and its players (the game's server is not rebuilt).
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer
{
	private final String folderName;
	private final boolean dedicated;
	private final World world = new World(false);
	private final PlayerList playerList = new PlayerList();
	
	public MinecraftServer(String folderName, boolean dedicated)
	{
		this.folderName = folderName;
		this.dedicated = dedicated;
	}
	
	public boolean func_71262_S()
	{
		return dedicated;
	}
	
	public String func_71270_I()
	{
		return folderName;
	}
	
	public PlayerList func_184103_al()
	{
		return playerList;
	}
	
	public World func_130014_f_()
	{
		return world;
	}
}
