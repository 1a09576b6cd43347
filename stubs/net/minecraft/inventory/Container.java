// Stand-in of Minecraft 1.10.2's Container (the game is not shipped here).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container
{
	public abstract boolean func_75145_c(EntityPlayer player);
	
	/**
	 * Empty here. The game drops the item held on the cursor.
	 */
	public void func_75134_a(EntityPlayer player)
	{
	}
}
