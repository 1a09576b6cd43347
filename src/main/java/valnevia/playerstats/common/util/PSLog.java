/*
 * Writes formatted messages to the FML log under the "Player Stats" name, at INFO or ERROR level.
 */
package valnevia.playerstats.common.util;

import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class PSLog
{
	public static void info(String format, Object... data)
	{
		FMLLog.log("Player Stats", Level.INFO, format, data);
	}
	
	public static void err(String format, Object... data)
	{
		FMLLog.log("Player Stats", Level.ERROR, format, data);
	}
}
