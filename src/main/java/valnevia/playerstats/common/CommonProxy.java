/*
 * Keeps an in-memory map of PlayerStats, filled from NBT files under the world folder when the
 * server starts and written back and emptied when it stops. getStatsFromPlayer looks stats up by
 * func_70005_c_ and creates one on a miss. API_INSTANCE forwards to that method and to the proxy
 * in PlayerStatsMod.proxy. serverStarting must run before serverStopping, because it sets
 * worldSaveFile, which the save folder is built from.
 */
package valnevia.playerstats.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import valnevia.playerstats.api.stats.PlayerStats;
import valnevia.playerstats.api.stats.api.IPSAPI;
import valnevia.playerstats.common.util.PSLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/** Proxy class for the PlayerStats mod. */
public class CommonProxy {
	/**
	 * Set by serverStarting relative to the working directory; a "saves" folder is added to the
	 * path when func_71262_S returns false.
	 */
	public static File worldSaveFile;
	/**
	 * Shared by all proxy instances; keys loaded from disk are file base names, so a file is only
	 * found again if its base name equals the func_70005_c_ value.
	 */
	public static final Map<String, PlayerStats> stats = new HashMap<String, PlayerStats>();
	public MinecraftServer	server;
	
	/** Called at the end of the mod's pre-initialization */
	public void preInit(){
		
	}
	
	/** Load everything after items are registered and when recipes can be created */
	public void init(){
		
	}
	
	/** Load everything after recipes are created and stuff */
	public void postInit(){
		
	}
	
	/** Get stat icon */
	public Object getStatIcon(ResourceLocation location, int x, int y, int width, int height){
		// Callers of getPSUV receive this null unless PlayerStatsMod.proxy holds a proxy that
		// overrides this method.
		return null;
	}
	
	public static final IPSAPI API_INSTANCE = new IPSAPI() {
		@Override
		public PlayerStats getStatsFromPlayer(EntityPlayer player) {
			return CommonProxy.getStatsFromPlayer(player);
		}

		@Override
		public Object getPSUV(ResourceLocation location, int x, int y, int width, int height) {
			// Goes through PlayerStatsMod.proxy rather than this class, so an overriding proxy
			// supplies the icon.
			return PlayerStatsMod.proxy.getStatIcon(location, x, y, width, height);
		}
	};
	
	/** Get <b>EntityPlayer</b> stats. Creates an empty one if non-existing. */
	public static PlayerStats getStatsFromPlayer(EntityPlayer player){
		PlayerStats ps = stats.get(player.func_70005_c_());
		if(ps == null){
			// The new empty stats is stored, so later lookups and the save on stop see changes
			// made to it.
			stats.put(player.func_70005_c_(), ps = new PlayerStats());
		}
		
		return ps;
	}
	
	public void serverStarting(FMLServerStartingEvent event) {
		MinecraftServer server = event.getServer();
		this.server = server;
		worldSaveFile = new File(".", (server.func_71262_S() ? "" : "saves" + File.separator) + server.func_71270_I());
		
		File folder = new File(worldSaveFile, "playerstats/stats");
		if(folder.exists() && folder.isDirectory()){
			File[] files = folder.listFiles();
			for(File f : files){
				if(!f.isDirectory()){
					String name = f.getName();
					try{
						// Strips the last extension, e.g. "abc.dat" becomes "abc"; a name with no
						// dot makes substring throw, and the catch skips that file without
						// logging.
						name = name.substring(0, name.lastIndexOf("."));
						NBTTagCompound data;
						try(FileInputStream fis = new FileInputStream(f)){
							data = CompressedStreamTools.func_74796_a(fis);
						}
						PlayerStats ps = new PlayerStats();
						ps.readFromNBT(data);
						stats.put(name, ps);
					}catch(Throwable err){}
				}
			}
		}else{
			// A missing path, or one that is a plain file, is deleted and recreated as a
			// directory.
			folder.delete();
			folder.mkdirs();
		}
	}
	
	public void serverStopping(FMLServerStoppingEvent event){
		File folder = new File(worldSaveFile, "playerstats/stats");
		if(!folder.exists()){
			folder.mkdirs();
		}
		
		// Loops over a copy of the keys because each pass removes its own entry from the map.
		for(String pl : stats.keySet().toArray(new String[0])){
			File f = new File(folder, pl + ".dat");
			PlayerStats ps = stats.get(pl);
			if(ps == null) ps = new PlayerStats();
			try{
				if(!f.exists()){
					// mkdirs creates f and its parents as directories, delete then removes only f,
					// and createNewFile leaves an empty file in its place.
					f.mkdirs();
					f.delete();
					f.createNewFile();
				}
				try(FileOutputStream os = new FileOutputStream(f)){
					NBTTagCompound tag = new NBTTagCompound();
					ps.writeToNBT(tag);
					CompressedStreamTools.func_74799_a(tag, os);
					os.flush();
				}
			}catch(Throwable err){
				PSLog.err("Stats of %s can't be saved: %s", pl, err);
			}
			// Removed even when saving failed, so the map is empty once stopping finishes.
			stats.remove(pl);
		}
	}
	
	public void spawnFurnaceParticle(TileEntityFurnace furnace){
		
	}

}
