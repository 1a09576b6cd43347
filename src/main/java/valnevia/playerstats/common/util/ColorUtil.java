package valnevia.playerstats.common.util;

public class ColorUtil
{
	/** Turns '&' colour and style codes into the game's section sign codes. */
	public static String format(String text)
	{
		// Only 0-9, a-f, k-o and r after '&' change; other '&' stay as they are.
		return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}
}
