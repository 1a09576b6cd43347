/*
 * Stat that, on each tick for a player with a level above 0, speeds up nearby furnaces. On the
 * side where field_72995_K is false, it raises the progress value of each furnace that has burn
 * time and can smelt, and lowers its burn value. On the other side it only spawns particles
 * through the proxy.
 */
package valnevia.playerstats.common.stats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valnevia.playerstats.api.core.ArrayEntry;
import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStatTickable;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.common.PlayerStatsMod;
import valnevia.playerstats.common.init.ModStats;
import valnevia.playerstats.common.util.FurnaceUtil;
import valnevia.playerstats.common.util.TileEntityUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntityFurnace;

public class PlayerStatAcceleratedFurnace implements IPlayerStatTickable
{
	@Override
	public void tick(EntityPlayer player, int level)
	{
		if(level <= 0) return;
		
		List<TileEntityFurnace> furnaces = new ArrayList<>();
		// Collects furnaces within 5 of the player into this tick's own list.
		TileEntityUtil.getTilesAround(player, 5, TileEntityFurnace.class, furnaces);
		
		for(int i = 0; i < furnaces.size(); ++i)
		{
			TileEntityFurnace furnace = furnaces.get(i);
			if(furnace != null)
			{
				if(!player.field_70170_p.field_72995_K && furnace.func_174887_a_(0) > 0 && FurnaceUtil.canSmelt(furnace))
				{
					// Progress rises by the integer level / 8, capped at func_174904_a(null).
					// Level 25 adds 3 per tick, and levels below 8 add nothing.
					int progress = furnace.func_174887_a_(2);
					furnace.func_174885_b(2, Math.min(progress + level / 8, furnace.func_174904_a(null)));
					
					progress = furnace.func_174887_a_(2);
					// Reaching the cap calls func_145949_j and resets progress to 0, so any step
					// past the cap is dropped.
					if(progress == furnace.func_174904_a(null))
					{
						furnace.func_145949_j();
						furnace.func_174885_b(2, 0);
					}
					
					// The burn value drops by level / 9, which is 2 at level 25, and is kept
					// between 0 and the value at index 1.
					int burnTime = furnace.func_174887_a_(0) - (level / 9);
					furnace.func_174885_b(0, Math.min(Math.max(0, burnTime), furnace.func_174887_a_(1)));
				}
				
				if(player.field_70170_p.field_72995_K)
				{
					try
					{
						// Roughly 30% of ticks show a particle per furnace, and a failure is
						// printed without stopping the loop.
						if(player.func_70681_au().nextFloat() < 0.3F)
							PlayerStatsMod.proxy.spawnFurnaceParticle(furnace);
					}
					catch(Throwable err)
					{
						err.printStackTrace();
					}
				}
			}
		}
	}
	
	@Override
	public int getMaxLevel()
	{
		return 25;
	}
	
	@Override
	public int getXPToUpgrade(int prevLev)
	{
		// (prevLev + 1)^1.5, truncated: 1 XP for prevLev 0, 8 for prevLev 3, and 125 for prevLev
		// 24.
		return (int) Math.pow(prevLev + 1, 1.5D);
	}
	
	@Override
	public String getStatTitle()
	{
		return "stats.playerstats:accelerated_furnace.name";
	}
	
	@Override
	public String getStatDescription()
	{
		return "stats.playerstats:accelerated_furnace.desc";
	}
	
	@Override
	public PSUV getIconInactive()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 0, 0, 24, 24);
	}
	
	@Override
	public PSUV getIconHovered()
	{
		return (PSUV) PlayerStatsAPI.INST.getPSUV(ModStats.icons, 24, 0, 24, 24);
	}
	
	@Override
	public PSIA getBookHoveredAnimation()
	{
		return PSIA.FLASING;
	}
	
	@Override
	public String getStatID()
	{
		return "AcceleratedFurnace";
	}
	
	@Override
	public Map.Entry<String, String>[] getAdditionalFormattingData(int level)
	{
		// %m gets level / 8 as a float, for example 3.125 at level 25, before cutLongFloat limits
		// it to two places.
		return new ArrayEntry[] {
			new ArrayEntry<String, String>("%m", "" + StringFormatter.cutLongFloat(level / 8F,2))
		};
	}
}
