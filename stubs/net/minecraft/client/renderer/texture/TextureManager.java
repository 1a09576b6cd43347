// Stand-in of Minecraft 1.10.2's TextureManager: a texture is read from the classpath once; a missing one fails (the renderer is not rebuilt).
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final Map<ResourceLocation, BufferedImage> textures = new HashMap<ResourceLocation, BufferedImage>();
	
	public void func_110577_a(ResourceLocation location)
	{
		if(!textures.containsKey(location))
		{
			URL url = TextureManager.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
			try
			{
				BufferedImage image = url == null ? null : ImageIO.read(url);
				// The game logs a warning and binds its missing texture instead.
				if(image == null) throw new IllegalStateException("Missing texture " + location);
				textures.put(location, image);
			}
			catch(IOException e)
			{
				throw new IllegalStateException("Unreadable texture " + location, e);
			}
		}
		Minecraft.func_71410_x().frame.add("texture: " + location);
	}
}
