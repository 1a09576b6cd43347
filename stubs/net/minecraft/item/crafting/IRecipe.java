// Stand-in of Minecraft 1.10.2's IRecipe (the game is not shipped here).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe
{
	ItemStack func_77571_b();
}
