// Stand-in of Minecraft 1.10.2's Gui: each rectangle drawn goes to the frame's log (the renderer is not rebuilt).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui
{
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		Minecraft.func_71410_x().frame.add("rect: " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
	}
	
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
	{
		Minecraft.func_71410_x().frame.add("rect: " + (int) u + "," + (int) v + " " + width + "x" + height + " at " + x + "," + y);
	}
	
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_175065_a(text, x - font.func_78256_a(text) / 2, y, color, true);
	}
}
