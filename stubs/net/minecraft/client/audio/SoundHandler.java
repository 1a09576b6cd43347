// Stand-in of Minecraft 1.10.2's SoundHandler: it keeps the name of each sound played (no sound device here).
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	public final List<String> played = new ArrayList<String>();
	
	public void func_147682_a(PositionedSoundRecord sound)
	{
		played.add(sound.func_147650_b().toString());
	}
}
