/*
 * The stats in registration order for the whole process. The book places stats by their index
 * here, so this order sets the grid.
 */
package valnevia.playerstats.api.stats;

import java.util.ArrayList;
import java.util.List;

import valnevia.playerstats.api.stats.core.IPlayerStat;

public class PlayerStatRegistry
{
	private static final List<IPlayerStat> stats = new ArrayList<IPlayerStat>();
	
	public static void registerStat(IPlayerStat stat)
	{
		stats.add(stat);
	}
	
	public static IPlayerStat getStatByName(String id)
	{
		// A linear search on getStatID: the first match wins, and null comes back when no stat
		// matches.
		for(IPlayerStat s : stats)
			if(s.getStatID().equals(id)) return s;
		return null;
	}
	
	public static IPlayerStat[] getRegisteredStats()
	{
		return stats.toArray(new IPlayerStat[0]);
	}
}
