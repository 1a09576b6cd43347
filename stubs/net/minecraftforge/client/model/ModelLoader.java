// Stand-in of Forge's ModelLoader: an item's model, whose file must be on the classpath (the renderer is not rebuilt).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<Item, ModelResourceLocation>();
	
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
	{
		String path = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
		// This throws on a missing model file; the game only logs the missing model later.
		if(ModelLoader.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing model " + path);
		MODELS.put(item, model);
	}
}
