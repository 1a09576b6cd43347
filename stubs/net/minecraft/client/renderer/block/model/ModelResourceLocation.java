// Stand-in of Minecraft 1.10.2's ModelResourceLocation (the game is not shipped here).
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	public final String variant;
	
	/**
	 * A null variant stays null here. The game uses normal instead.
	 */
	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		this.variant = variant;
	}
}
