// Stand-in of Minecraft 1.10.2's RenderHelper: no OpenGL here, so it does nothing (the renderer is not rebuilt).
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74518_a() {}
}
