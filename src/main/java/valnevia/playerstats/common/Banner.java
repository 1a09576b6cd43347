/*
 * Uses Forge's EnumHelper to add a banner pattern at runtime. The constant is PLAYERSTATS, with
 * file name playerstats, code ps and the Book of Stats as its crafting item.
 */
package valnevia.playerstats.common;

import valnevia.playerstats.common.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityBanner;
import net.minecraftforge.common.util.EnumHelper;

public class Banner
{
	public static void initCraftingBanners()
	{
		EnumHelper.addEnum(TileEntityBanner.EnumBannerPattern.class, "PLAYERSTATS", new Class<?>[] {String.class, String.class, ItemStack.class}, "playerstats", "ps", new ItemStack(ModItems.stats_book));
	}
}
