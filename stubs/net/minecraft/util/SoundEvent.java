// Stand-in of Minecraft 1.10.2's SoundEvent (the game is not shipped here).
package net.minecraft.util;

public class SoundEvent
{
	private final ResourceLocation soundName;
	
	public SoundEvent(ResourceLocation soundName)
	{
		this.soundName = soundName;
	}
	
	public ResourceLocation func_187503_a()
	{
		return soundName;
	}
}
