// Stand-in of FML's LoadController, handed to a mod container's registerBus (Forge is not shipped here).
package net.minecraftforge.fml.common;

public class LoadController
{
}
