// Stand-in of Minecraft 1.10.2's WorldProvider with Forge's dimension id (the game is not shipped here).
package net.minecraft.world;

public class WorldProvider
{
	public int getDimension()
	{
		// Always 0 here, unlike Forge, which gives the world's own dimension.
		return 0;
	}
}
