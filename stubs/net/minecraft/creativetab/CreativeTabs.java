// Stand-in of Minecraft 1.10.2's CreativeTabs (the game is not shipped here).
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	
	public final String field_78034_o;
	
	public CreativeTabs(String label)
	{
		field_78034_o = label;
	}
}
