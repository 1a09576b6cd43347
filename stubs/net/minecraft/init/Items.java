// Stand-in of Minecraft 1.10.2's Items, tool classes as Forge sets them (the game is not shipped here).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151116_aA = new Item().func_77655_b("leather");
	public static final Item field_151122_aG = new Item().func_77655_b("book");
	public static final Item field_151121_aF = new Item().func_77655_b("paper");
	public static final Item field_151082_bd = new Item().func_77655_b("beefRaw");
	public static final Item field_151083_be = new Item().func_77655_b("beefCooked");
	/**
	 * The game also gives these diamond tools 1561 uses each; here max damage is never set.
	 */
	public static final Item field_151046_w = new Item().func_77655_b("pickaxeDiamond").func_77625_d(1);
	public static final Item field_151047_v = new Item().func_77655_b("shovelDiamond").func_77625_d(1);
	public static final Item field_151056_x = new Item().func_77655_b("hatchetDiamond").func_77625_d(1);
	
	static
	{
		field_151046_w.setHarvestLevel("pickaxe", 3);
		field_151047_v.setHarvestLevel("shovel", 3);
		field_151056_x.setHarvestLevel("axe", 3);
	}
}
