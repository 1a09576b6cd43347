// Stand-in of FML's FMLPreInitializationEvent (Forge is not shipped here).
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent
{
	private final ModMetadata metadata;
	private final ASMDataTable asmData;
	private final File configFile;
	
	public FMLPreInitializationEvent(ModMetadata metadata, ASMDataTable asmData, File configFile)
	{
		this.metadata = metadata;
		this.asmData = asmData;
		this.configFile = configFile;
	}
	
	public ModMetadata getModMetadata()
	{
		return metadata;
	}
	
	public ASMDataTable getAsmData()
	{
		return asmData;
	}
	
	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
