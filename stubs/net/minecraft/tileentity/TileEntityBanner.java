// Stand-in of Minecraft 1.10.2's TileEntityBanner: its enum of patterns (the game is not shipped here).
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityBanner extends TileEntity
{
	public static enum EnumBannerPattern
	{
		/**
		 * Only the base pattern exists here; the game lists many more.
		 */
		BASE("base", "b");
		
		private final String patternName;
		private final String patternID;
		private final ItemStack patternCraftingStack;
		
		private EnumBannerPattern(String name, String id)
		{
			this(name, id, null);
		}
		
		private EnumBannerPattern(String name, String id, ItemStack craftingItem)
		{
			patternName = name;
			patternID = id;
			patternCraftingStack = craftingItem;
		}
		
		public String func_177271_a()
		{
			return patternName;
		}
		
		public String func_177273_b()
		{
			return patternID;
		}
		
		public ItemStack func_177272_d()
		{
			return patternCraftingStack;
		}
	}
}
