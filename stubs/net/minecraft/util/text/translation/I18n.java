// Stand-in of Minecraft 1.10.2's I18n: the loader fills it from each mod's en_US.lang (the game is not shipped here).
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class I18n
{
	public static final Map<String, String> LANG = new HashMap<String, String>();
	
	public static String func_74838_a(String key)
	{
		String value = LANG.get(key);
		return value == null ? key : value;
	}
}
