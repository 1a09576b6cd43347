// Stand-in of FML's FMLPostInitializationEvent (Forge is not shipped here).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
