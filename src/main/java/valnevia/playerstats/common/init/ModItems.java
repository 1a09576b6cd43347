/*
 * Registers each public field of this class whose declared type is Item or a supertype of it. This
 * happens when the class is initialized, and each item gets a prefixed name, a creative tab and a
 * registry entry before being kept in items.
 */
package valnevia.playerstats.common.init;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import valnevia.playerstats.common.items.ItemStatsBook;
import valnevia.playerstats.common.util.PSLog;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems
{
	/**
	 * The body is empty, but calling it forces class initialization and so runs the registration
	 * block.
	 */
	public static final void cl_init(){}
	
	/**
	 * Declared before the item fields and the static block, so the set already exists when
	 * registerItem adds to it.
	 */
	public static final Set<Item> items = new HashSet<Item>();
	
	// Items here
	public static final Item stats_book = new ItemStatsBook();
	// Items end
	
	static
	{
		Field[] fs = ModItems.class.getFields();
		for(Field f : fs)
		{
			if(f.getType().isAssignableFrom(Item.class))
			{
				try
				{
					Item i = (Item) f.get(null);
					registerItem(i);
				}
				catch(Throwable err){}
			}
		}
	}
	
	public static void registerItem(Item item)
	{
		// Drops the first "item.".length() (five) characters of the func_77658_a string and uses
		// the rest as the registry path.
		String name = item.func_77658_a().substring("item.".length());
		item.func_77655_b("playerstats:"+name);
		item.func_77637_a(CreativeTabs.field_78026_f);
		
		try
		{
			GameRegistry.register(item, new ResourceLocation("playerstats", name));
		}
		catch(Throwable err)
		{
			// If the newer register call throws, the item is registered through the older
			// name-based call instead.
			PSLog.err("Your forge environment is very old! Please consider updating!");
			GameRegistry.registerItem(item, name);
		}
		
		items.add(item);
	}
}
