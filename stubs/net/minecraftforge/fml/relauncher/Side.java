// Stand-in of FML's Side (Forge is not shipped here).
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT,
	SERVER;
}
