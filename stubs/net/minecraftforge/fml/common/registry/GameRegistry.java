// Stand-in of Forge's GameRegistry: items by registry name, recipes into the CraftingManager (Forge is not shipped here).
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

/**
 * Items go only into this map, not into the game's item registry as in Forge.
 */
public class GameRegistry
{
	private static final Map<ResourceLocation, Item> items = new HashMap<ResourceLocation, Item>();
	
	public static <K extends Item> K register(K item, ResourceLocation name)
	{
		if(items.containsKey(name)) throw new IllegalArgumentException("Duplicate registry name " + name);
		items.put(name, item);
		item.setRegistryName(name);
		return item;
	}
	
	public static void registerItem(Item item, String name)
	{
		register(item, new ResourceLocation(name));
	}
	
	public static Item findItem(String modId, String name)
	{
		return items.get(new ResourceLocation(modId, name));
	}
	
	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}
}
