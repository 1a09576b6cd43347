// Stand-in of Minecraft 1.10.2's PlayerCapabilities (the game is not shipped here).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
