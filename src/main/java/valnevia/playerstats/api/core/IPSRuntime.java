/*
 * Gives plug-ins the running mod's version, id and name.
 */
package valnevia.playerstats.api.core;

public interface IPSRuntime
{
	String getModVersion();
	
	String getModId();
	
	String getModName();
}
