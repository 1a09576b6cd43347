// Stand-in of Forge's ShapedOreRecipe: the grid of inputs, an ore name kept as its name (Forge is not shipped here).
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final Object[] input;
	
	public ShapedOreRecipe(Item result, Object... recipe)
	{
		output = new ItemStack(result);
		int rows = 0;
		while(recipe[rows] instanceof String) ++rows;
		Map<Character, Object> keys = new HashMap<Character, Object>();
		// Forge turns an Item key into an ItemStack; here it stays an Item.
		for(int i = rows; i < recipe.length; i += 2)
			keys.put((Character) recipe[i], recipe[i + 1]);
		int width = ((String) recipe[0]).length();
		input = new Object[width * rows];
		for(int r = 0; r < rows; ++r)
			for(int c = 0; c < width; ++c)
				input[r * width + c] = keys.get(((String) recipe[r]).charAt(c));
	}
	
	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
	
	public Object[] getInput()
	{
		return input;
	}
}
