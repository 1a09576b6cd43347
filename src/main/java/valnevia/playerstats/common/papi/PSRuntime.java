package valnevia.playerstats.common.papi;

import valnevia.playerstats.api.core.IPSRuntime;
import valnevia.playerstats.common.reference.R;

/**
 * Single shared instance; every value comes straight from R, e.g. version "1.1.2".
 */
public class PSRuntime implements IPSRuntime
{
	public static final IPSRuntime instance = new PSRuntime();
	
	private PSRuntime()
	{
		
	}
	
	@Override
	public String getModVersion()
	{
		return R.MOD_VERSION;
	}

	@Override
	public String getModId()
	{
		return R.MOD_ID;
	}

	@Override
	public String getModName()
	{
		return R.MOD_NAME;
	}
}
