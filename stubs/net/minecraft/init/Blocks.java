// Stand-in of Minecraft 1.10.2's Blocks, harvest tools as Forge sets them (the game is not shipped here).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150348_b = new Block(Material.field_151576_e);
	public static final Block field_150346_d = new Block(Material.field_151578_c);
	public static final Block field_150364_r = new Block(Material.field_151575_d);
	public static final Block field_150468_ap = new Block(Material.field_151594_q);
	public static final Block field_150355_j = new Block(Material.field_151586_h);
	
	static
	{
		field_150348_b.setHarvestLevel("pickaxe", 0);
		field_150346_d.setHarvestLevel("shovel", 0);
		field_150364_r.setHarvestLevel("axe", 0);
	}
}
