// Stand-in of Minecraft 1.10.2's EnumHand (the game is not shipped here).
package net.minecraft.util;

public enum EnumHand
{
	MAIN_HAND,
	OFF_HAND;
}
