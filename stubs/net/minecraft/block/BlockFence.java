// Stand-in of Minecraft 1.10.2's BlockFence (the game is not shipped here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block
{
	public BlockFence(Material material)
	{
		super(material);
	}
}
