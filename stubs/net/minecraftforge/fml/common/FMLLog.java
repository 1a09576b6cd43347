// Stand-in of FML's FMLLog: lines on standard output (Forge is not shipped here).
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog
{
	public static void log(String targetLog, Level level, String format, Object... data)
	{
		System.out.println("[" + targetLog + "/" + level + "] " + String.format(format, data));
	}
}
