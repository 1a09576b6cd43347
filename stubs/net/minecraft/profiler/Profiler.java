// Stand-in of Minecraft 1.10.2's Profiler: it keeps the stack of open sections (the game is not shipped here).
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler
{
	private final Deque<String> sections = new ArrayDeque<String>();
	
	public void func_76320_a(String name)
	{
		sections.push(name);
	}
	
	public void func_76319_b()
	{
		sections.pop();
	}
}
