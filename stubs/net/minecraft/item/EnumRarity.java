// Stand-in of Minecraft 1.10.2's EnumRarity (the game is not shipped here).
package net.minecraft.item;

public enum EnumRarity
{
	/**
	 * Only two of the game's four rarities exist here.
	 */
	COMMON,
	EPIC;
}
