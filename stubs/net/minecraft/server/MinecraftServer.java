// Stand-in of Minecraft 1.10.2's MinecraftServer: one world and its players (the game's server is not rebuilt).
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer
{
	private final String folderName;
	private final boolean dedicated;
	private final World world = new World(false);
	private final PlayerList playerList = new PlayerList();
	/**
	 * Here the thread that builds the server counts as the server thread, not the one running the
	 * server loop.
	 */
	private final Thread serverThread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();
	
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
	
	/** addScheduledTask: runs now on the server's thread, else at the start of the next tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if(Thread.currentThread() == serverThread) future.run();
		else scheduledTasks.add(future);
		return future;
	}
	
	public void runScheduledTasks()
	{
		for(Runnable task = scheduledTasks.poll(); task != null; task = scheduledTasks.poll()) task.run();
	}
}
