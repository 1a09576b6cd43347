// Stand-in of Minecraft 1.10.2's Material (the game is not shipped here).
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151594_q = new Material(false);
	
	private final boolean blocksMovement;
	
	/**
	 * The game's Material constructor takes a map colour, not this flag.
	 */
	public Material(boolean blocksMovement)
	{
		this.blocksMovement = blocksMovement;
	}
	
	public boolean func_76230_c()
	{
		return blocksMovement;
	}
}
