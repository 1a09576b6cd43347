/*
 * Builds one new instance of each class that Forge's ASM data table lists under PSPlugin and that
 * implements IPSPlugin.
 */
package valnevia.playerstats.common.util;

import java.util.ArrayList;
import java.util.List;

import valnevia.playerstats.api.core.IPSPlugin;
import valnevia.playerstats.api.core.PSPlugin;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class AnnotatedInstanceUtil
{
	public static List<IPSPlugin> getPlugins(ASMDataTable table)
	{
		List<IPSPlugin> plugins = new ArrayList<IPSPlugin>();
		for(ASMDataTable.ASMData data : table.getAll(PSPlugin.class.getName()))
		{
			try
			{
				Class<?> cl = Class.forName(data.getClassName());
				// A class that doesn't implement IPSPlugin is skipped without being constructed.
				if(IPSPlugin.class.isAssignableFrom(cl)) plugins.add((IPSPlugin) cl.newInstance());
			}
			catch(Throwable err)
			{
				// A missing class or one that can't be instantiated is logged and skipped, and
				// loading goes on.
				PSLog.err("Player Stats plugin " + data.getClassName() + " can't be created!");
			}
		}
		return plugins;
	}
}
