// Stand-in of Forge's Event (Forge is not shipped here).
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
}
