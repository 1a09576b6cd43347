// Stand-in of Minecraft 1.10.2's CreativeTabs (the game is not shipped here).
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	
	private final String tabLabel;
	
	public CreativeTabs(String label)
	{
		tabLabel = label;
	}
	
	public String func_78013_b()
	{
		return tabLabel;
	}
}
