// Stand-in of Forge's Configuration: categories of name=value lines in a file (Forge is not shipped here).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, String>> categories = new LinkedHashMap<String, Map<String, String>>();
	private boolean changed;
	
	public Configuration(File file, String configVersion)
	{
		this.file = file;
		load();
	}
	
	private static String unquote(String s)
	{
		s = s.trim();
		return s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}
	
	private Map<String, String> category(String name)
	{
		name = name.toLowerCase(Locale.ENGLISH);
		if(!categories.containsKey(name)) categories.put(name, new LinkedHashMap<String, String>());
		return categories.get(name);
	}
	
	public void load()
	{
		categories.clear();
		if(!file.exists()) return;
		try
		{
			Map<String, String> category = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if(line.isEmpty() || line.startsWith("#")) continue;
				if(line.endsWith("{")) category = category(unquote(line.substring(0, line.length() - 1)));
				else if(line.equals("}")) category = null;
				else if(category != null && line.contains("="))
				{
					String key = line.substring(0, line.indexOf('='));
					if(key.length() > 1 && key.charAt(1) == ':') key = key.substring(2);
					category.put(unquote(key), line.substring(line.indexOf('=') + 1).trim());
				}
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	private String get(String name, String category, String defaultValue)
	{
		Map<String, String> values = category(category);
		if(!values.containsKey(name))
		{
			values.put(name, defaultValue);
			changed = true;
		}
		return values.get(name);
	}
	
	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		try
		{
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(get(name, category, Float.toString(defaultValue)))));
		}
		catch(NumberFormatException e)
		{
			return defaultValue;
		}
	}
	
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		// Any text other than true, in any case, gives false here, whereas Forge falls back to the
		// default.
		return Boolean.parseBoolean(get(name, category, Boolean.toString(defaultValue)));
	}
	
	public boolean hasChanged()
	{
		return changed;
	}
	
	public void save()
	{
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for(Map.Entry<String, Map<String, String>> c : categories.entrySet())
		{
			// Writes quoted names with no type prefix and no comments, unlike Forge's file, which
			// marks each value's type and keeps its comment; load drops such a prefix.
			out.append("\n\"").append(c.getKey()).append("\" {\n");
			for(Map.Entry<String, String> e : c.getValue().entrySet())
				out.append("    \"").append(e.getKey()).append("\"=").append(e.getValue()).append('\n');
			out.append("}\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
			changed = false;
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
