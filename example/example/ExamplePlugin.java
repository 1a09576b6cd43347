package example;

import valnevia.playerstats.api.core.IPSPlugin;
import valnevia.playerstats.api.core.IPSRuntime;
import valnevia.playerstats.api.core.PSPlugin;

/** Another mod's plug-in of Player Stats: found by its annotation, given the runtime in init. */
@PSPlugin
public class ExamplePlugin implements IPSPlugin
{
	@Override
	public void register()
	{
	}
	
	@Override
	public void runtimeAvaliable(IPSRuntime runtime)
	{
		// Only reads the runtime and keeps nothing, so the plug-in holds no state.
		System.out.println("Example plug-in sees " + runtime.getModName() + " " + runtime.getModVersion() + " (" + runtime.getModId() + ")");
	}
}
