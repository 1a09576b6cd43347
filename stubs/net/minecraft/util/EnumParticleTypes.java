// Stand-in of Minecraft 1.10.2's EnumParticleTypes (the game is not shipped here).
package net.minecraft.util;

public enum EnumParticleTypes
{
	FLAME,
	SMOKE_NORMAL;
}
