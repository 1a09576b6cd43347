// Stand-in of FML's IFMLLoadingPlugin, the core plugin interface (Forge is not shipped here).
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * Unlike FML's interface, this stub has no SortingIndex or DependsOn annotations.
 */
public interface IFMLLoadingPlugin
{
	String[] getASMTransformerClass();
	
	String getModContainerClass();
	
	String getSetupClass();
	
	void injectData(Map<String, Object> data);
	
	String getAccessTransformerClass();
	
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface MCVersion
	{
		String value();
	}
	
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface TransformerExclusions
	{
		String[] value();
	}
	
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Name
	{
		String value();
	}
}
