/*
 * These are the plug-in hooks; loading calls every register before any runtimeAvaliable.
 */
package valnevia.playerstats.api.core;

public interface IPSPlugin
{
	void register();
	
	void runtimeAvaliable(IPSRuntime runtime);
}
