// Stand-in of FML's DummyModContainer (Forge is not shipped here).
package net.minecraftforge.fml.common;

import com.google.common.eventbus.EventBus;

public class DummyModContainer
{
	private final ModMetadata md;
	
	public DummyModContainer(ModMetadata md)
	{
		this.md = md;
	}
	
	public ModMetadata getMetadata()
	{
		return md;
	}
	
	public boolean registerBus(EventBus bus, LoadController controller)
	{
		return false;
	}
}
