// Stand-in of FML's FMLInitializationEvent (Forge is not shipped here).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
