/*
 * Collects tile entities of one exact class from the cube of positions within rad blocks of the
 * player's func_180425_c position. The results go into a caller's list or a new one.
 */
package valnevia.playerstats.common.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityUtil
{
	public static <T extends TileEntity> void getTilesAround(EntityPlayer player, int rad, Class<T> cl, List<T> tiles)
	{
		BlockPos p = player.func_180425_c();
		
		// Scans (2 × rad + 1)³ positions. A rad of 2 checks 125 positions, and a negative rad
		// checks none.
		for(int x = p.func_177958_n()-rad;x <= p.func_177958_n()+rad;++x)
			for(int y = p.func_177956_o()-rad;y <= p.func_177956_o()+rad;++y)
				for(int z = p.func_177952_p()-rad;z <= p.func_177952_p()+rad;++z)
				{
					BlockPos ps = new BlockPos(x,y,z);
					TileEntity te = player.field_70170_p.func_175625_s(ps);
					
					// The class test is exact equality, so subclasses of cl are not collected.
					if(te != null && te.getClass() == cl)
					{
						// Appends without clearing, so a reused list keeps its earlier entries.
						tiles.add((T) te);
					}
				}
	}
	
	public static <T extends TileEntity> List<T> getTilesAround(EntityPlayer player, int rad, Class<T> cl)
	{
		List<T> tiles = new ArrayList<T>();
		getTilesAround(player, rad, cl, tiles);
		return tiles;
	}
}
