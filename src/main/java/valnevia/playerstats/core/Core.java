/*
 * Gives FML the coremod's transformer and container class names. When the class loads, it fetches
 * remote key/value data to fill the version status, changelog lines and download link used by
 * other screens.
 */
package valnevia.playerstats.core;

import java.util.Map;

import valnevia.playerstats.common.reference.Reference;
import valnevia.playerstats.common.util.ColorUtil;
import valnevia.playerstats.common.util.InputUtils;

import net.minecraftforge.fml.common.versioning.ComparableVersion;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@IFMLLoadingPlugin.MCVersion("1.10.2")
@IFMLLoadingPlugin.TransformerExclusions("valnevia.playerstats.core.Core")
@IFMLLoadingPlugin.Name("Player Stats Core")
public class Core implements IFMLLoadingPlugin
{
	public static int VERSION_STATUS = 0;
	public static String[] changelog;
	public static String downloadLink = "http://minecraft.curseforge.com/projects/player-stats";
	
	/**
	 * Static initializers run in textual order, so this fetch finishes before the block below
	 * reads the map. A failed fetch leaves an empty map.
	 */
	public static Map<String, String> internetData = InputUtils.convertFromURL("http://pastebin.com/raw/ECjQKunC", InputUtils.ConversionType.JSON);
	
	// Reads the latest version, changelog and download link from the fetched data
	static
	{
		try
		{
			// A missing "newstring" key gives the text "null", because concatenating null in Java
			// yields that word.
			String newString = internetData.get("newstring")+"";
			String headline = newString+"<br>";
			
			try
			{
				// A missing "lmv" value makes replace throw. The inner catch keeps the headline
				// with its "%s" and lets the remaining steps run.
				headline = headline.replace("%s", internetData.get("lmv"));
			}
			catch(Throwable err)
			{
				
			}
			
			// Positive when the fetched version is newer than Reference.MOD_VERSION, zero when
			// equal, negative when older. If any step from here on throws, the remaining fields
			// keep their earlier values, so changelog can stay null.
			VERSION_STATUS = new ComparableVersion(internetData.get("lmv")).compareTo(new ComparableVersion(Reference.MOD_VERSION));
			changelog = ColorUtil.format(headline+internetData.get("changelog")).split("<br>");
			// A missing "dwnlink" key does not throw; it sets downloadLink to null.
			downloadLink = internetData.get("dwnlink");
		}
		catch(Throwable err)
		{
			
		}
	}
	
	@Override
	public String[] getASMTransformerClass()
	{
		// FML reads these class names to load the transformer and the mod container. The setup and
		// access transformer hooks return null, and injectData ignores its data.
		return new String[] {CoreClassTransformer.class.getName()};
	}

	@Override
	public String getModContainerClass()
	{
		return CoreContainer.class.getName();
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}
	
	@Override
	public void injectData(Map<String, Object> data)
	{
		
	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
