// Stand-in of Minecraft 1.10.2's PositionedSoundRecord (the game is not shipped here).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord
{
	private final SoundEvent sound;
	
	private PositionedSoundRecord(SoundEvent sound)
	{
		this.sound = sound;
	}
	
	public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch)
	{
		// Pitch ignored here, unlike Minecraft.
		return new PositionedSoundRecord(sound);
	}
	
	public ResourceLocation func_147650_b()
	{
		return sound.func_187503_a();
	}
}
