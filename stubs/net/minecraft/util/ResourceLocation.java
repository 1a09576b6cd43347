// Stand-in of Minecraft 1.10.2's ResourceLocation (the game is not shipped here).
package net.minecraft.util;

public class ResourceLocation
{
	protected final String resourceDomain;
	protected final String resourcePath;
	
	public ResourceLocation(String domain, String path)
	{
		resourceDomain = domain.toLowerCase();
		// The path keeps its case here; the game lowercases it.
		resourcePath = path;
	}
	
	public ResourceLocation(String location)
	{
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}
	
	public String func_110624_b()
	{
		return resourceDomain;
	}
	
	public String func_110623_a()
	{
		return resourcePath;
	}
	
	@Override
	public String toString()
	{
		return resourceDomain + ":" + resourcePath;
	}
	
	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}
	
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
