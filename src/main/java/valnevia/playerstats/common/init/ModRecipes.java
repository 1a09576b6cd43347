/*
 * Adds one shaped crafting recipe for the stats book when the class is initialized.
 */
package valnevia.playerstats.common.init;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ModRecipes
{
	static
	{
		// The 'g' key is the ore dictionary name ingotGold, so any item listed under that name
		// fits.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.stats_book, "lbl", "pgp", "lbl", 'l', new ItemStack(Items.field_151116_aA), 'b', new ItemStack(Items.field_151122_aG), 'p', new ItemStack(Items.field_151121_aF), 'g', "ingotGold"));
	}
}
