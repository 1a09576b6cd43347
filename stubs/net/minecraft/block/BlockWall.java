// Stand-in of Minecraft 1.10.2's BlockWall (the game is not shipped here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWall extends Block
{
	public BlockWall(Material material)
	{
		super(material);
	}
}
