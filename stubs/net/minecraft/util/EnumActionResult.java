// Stand-in of Minecraft 1.10.2's EnumActionResult (the game is not shipped here).
package net.minecraft.util;

public enum EnumActionResult
{
	SUCCESS,
	PASS,
	FAIL;
}
