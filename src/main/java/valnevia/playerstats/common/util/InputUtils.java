/*
 * Reads string key/value maps from a file, a URL or any stream, either as "key=value" lines or as
 * one JSON object. The file and URL entry points open and close the stream and hand it to convert,
 * which does the parsing. Each method catches every Throwable and returns a map instead, so
 * callers get an empty or partly filled map when reading fails.
 */
package valnevia.playerstats.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public class InputUtils
{
	public static enum ConversionType
	{
		JSON,
		LOCAL;
	}
	
	public static Map<String, String> convertFromFile(File file, ConversionType type)
	{
		// The stream is closed here, not in convert, so convert can be given any open stream.
		try(InputStream is = new FileInputStream(file))
		{
			return convert(is, type);
		}
		catch(Throwable err)
		{
			return new HashMap<String, String>();
		}
	}
	
	public static Map<String, String> convertFromURL(String url, ConversionType type)
	{
		try
		{
			URL u = new URL(url);
			URLConnection conn = u.openConnection();
			try(InputStream is = conn.getInputStream())
			{
				return convert(is, type);
			}
		}
		catch(Throwable err)
		{
			return new HashMap<String, String>();
		}
	}
	
	public static Map<String, String> convert(InputStream is, ConversionType type)
	{
		Map<String, String> map = new HashMap<String, String>();
		try
		{
			if(type ==ConversionType.LOCAL)
			{
				BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				String next = br.readLine();
				
				while(next != null)
				{
					// Lines without '=' are skipped. The split is at the first '=', so "a=b=c"
					// gives key "a" and value "b=c", and a repeated key keeps its last value.
					if(next.contains("="))
					{
						String key = next.substring(0, next.indexOf("="));
						String val = next.substring(next.indexOf("=")+1,next.length());
						
						map.put(key, val);
					}
					
					next = br.readLine();
				}
			}
			else if(type == ConversionType.JSON)
			{
				BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				String next = br.readLine();
				String text = "";
				
				while(next != null)
				{
					// Lines are joined with no separator between them before the whole text is
					// parsed.
					text += next;
					next = br.readLine();
				}
				
				// A top-level value that is not an object throws here, and the empty catch leaves
				// the map empty. Each value is stored as its string form.
				JSONObject jobj = (JSONObject) new JSONTokener(text).nextValue();
				String[] keys = jobj.keySet().toArray(new String[0]);
				
				for(String key : keys)
				{
					map.put(key, ""+jobj.get(key));
				}
			}
			
		}
		catch(Throwable err)
		{
			
		}
		
		return map;
	}
}
