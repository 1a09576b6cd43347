/*
 * Rounds numbers for display and replaces placeholders in stat text.
 */
package valnevia.playerstats.api.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class StringFormatter
{
	public static float cutLongFloat(float f, int digits)
	{
		// Rounding the decimal string rather than the binary value keeps halves exact. For
		// example, 1.005f at 2 digits gives 1.01, while new BigDecimal(1.005f) would round to
		// 1.00.
		return new BigDecimal(Float.toString(f)).setScale(digits, RoundingMode.HALF_UP).floatValue();
	}
	
	public static double cutLongDouble(double d, int digits)
	{
		return new BigDecimal(Double.toString(d)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
	}
	
	/** Replaces every key by its value, longer keys first, so "%lm" is never read as "%l" and "m". */
	public static String formatPattern(String pattern, Map<String, String> replaces)
	{
		List<String> keys = new ArrayList<String>(replaces.keySet());
		Collections.sort(keys, new Comparator<String>()
		{
			@Override
			public int compare(String a, String b)
			{
				// Keys are sorted longest first; Collections.sort is stable, so keys of equal
				// length keep the map's order.
				return b.length() - a.length();
			}
		});
		for(String key : keys)
			pattern = pattern.replace(key, replaces.get(key));
		return pattern;
	}
}
