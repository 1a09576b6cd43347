// Stand-in of FML's FMLServerStoppingEvent (Forge is not shipped here).
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent
{
}
