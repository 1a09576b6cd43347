/*
 * Holds one player's stat levels keyed by stat id and stores them as int tags in NBT.
 */
package valnevia.playerstats.api.stats;

import java.util.HashMap;
import java.util.Map;

import valnevia.playerstats.api.stats.core.IPlayerStat;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerStats
{
	private final Map<String, Integer> levels = new HashMap<String, Integer>();
	
	public int getStatLevel(IPlayerStat stat)
	{
		Integer level = levels.get(stat.getStatID());
		// An id with no entry reads as level 0, which is what a new player sees.
		return level == null ? 0 : level;
	}
	
	public void pushStat(IPlayerStat stat, int level)
	{
		levels.put(stat.getStatID(), level);
	}
	
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Each key is read as an int level and overwrites the map entry; entries the compound
		// lacks are kept.
		for(String id : nbt.func_150296_c())
			levels.put(id, nbt.func_74762_e(id));
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
		for(Map.Entry<String, Integer> e : levels.entrySet())
			nbt.func_74768_a(e.getKey(), e.getValue());
	}
}
