/*
 * Answers IPSRuntime queries for the mod's version, ID and name, and PSApi hands this instance to
 * every plugin in its second pass.
 */
package valnevia.playerstats.common.papi;

import valnevia.playerstats.api.core.IPSRuntime;
import valnevia.playerstats.common.reference.Reference;

/**
 * Single shared instance; every value comes straight from Reference, e.g. version "1.1.2".
 */
public class PSRuntime implements IPSRuntime
{
	public static final IPSRuntime instance = new PSRuntime();
	
	/**
	 * Private, so instance is the only object.
	 */
	private PSRuntime()
	{
		
	}
	
	@Override
	public String getModVersion()
	{
		return Reference.MOD_VERSION;
	}

	@Override
	public String getModId()
	{
		return Reference.MOD_ID;
	}

	@Override
	public String getModName()
	{
		return Reference.MOD_NAME;
	}
}
