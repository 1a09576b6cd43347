// Stand-in of Minecraft 1.10.2's FurnaceRecipes, with the game's beef recipe (the game is not shipped here).
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	
	private final Map<Item, ItemStack> smeltingList = new HashMap<Item, ItemStack>();
	
	private FurnaceRecipes()
	{
		func_151396_a(Items.field_151082_bd, new ItemStack(Items.field_151083_be), 0.35F);
	}
	
	public static FurnaceRecipes func_77602_a()
	{
		return SMELTING_BASE;
	}
	
	public void func_151396_a(Item input, ItemStack result, float experience)
	{
		// Experience is dropped here; the game stores it per result.
		smeltingList.put(input, result);
	}
	
	public ItemStack func_151395_a(ItemStack input)
	{
		return smeltingList.get(input.func_77973_b());
	}
}
