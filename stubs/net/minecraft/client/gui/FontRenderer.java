// Stand-in of Minecraft 1.10.2's FontRenderer: each string drawn goes to the frame's log, 6 pixels a character (the renderer is not rebuilt).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer
{
	public int func_78276_b(String text, int x, int y, int color)
	{
		return func_175065_a(text, x, y, color, false);
	}
	
	public int func_175065_a(String text, float x, float y, int color, boolean shadow)
	{
		Minecraft.func_71410_x().frame.add("text: " + text);
		return (int) x + func_78256_a(text);
	}
	
	public int func_78256_a(String text)
	{
		return text.replaceAll("\u00a7.", "").length() * 6;
	}
}
