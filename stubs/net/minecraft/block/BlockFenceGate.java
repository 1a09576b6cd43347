// Stand-in of Minecraft 1.10.2's BlockFenceGate (the game is not shipped here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block
{
	public BlockFenceGate(Material material)
	{
		super(material);
	}
}
