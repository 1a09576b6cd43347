/*
 * Starts the plugins found in PlayerStatsMod.asmTable in two passes. Every plugin's register runs
 * before any plugin receives PSRuntime.instance.
 */
package valnevia.playerstats.common.papi;

import java.util.List;

import valnevia.playerstats.api.core.IPSPlugin;
import valnevia.playerstats.common.PlayerStatsMod;
import valnevia.playerstats.common.util.AnnotatedInstanceUtil;
import valnevia.playerstats.common.util.PSLog;

public class PSApi
{
	public static void initPlugins()
	{
		List<IPSPlugin> pls = AnnotatedInstanceUtil.getPlugins(PlayerStatsMod.asmTable);
		
		for(IPSPlugin p : pls.toArray(new IPSPlugin[0]))
		{
			// A plugin that throws is logged and skipped, and the others still load.
			try
			{
				p.register();
				PSLog.info("Registered Player Stats plugin: " + p.getClass().getName());
			}
			catch(Throwable err)
			{
				PSLog.err("Plugin " + p.getClass().getName() + " can't load!");
				err.printStackTrace();
			}
		}
		
		// Plugins whose register threw in the first pass are still offered the runtime here.
		for(IPSPlugin p : pls.toArray(new IPSPlugin[0]))
		{
			try
			{
				p.runtimeAvaliable(PSRuntime.instance);
				PSLog.info("Runtime provided to " + p.getClass().getName());
			}
			catch(Throwable err)
			{
				PSLog.err("Runtime can't be provided to " + p.getClass().getName());
				err.printStackTrace();
			}
		}
	}
}
