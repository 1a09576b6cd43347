// Stand-in of Minecraft 1.10.2's GlStateManager: no OpenGL here, so each call does nothing (the renderer is not rebuilt).
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179101_C() {}
	
	public static void func_179140_f() {}
	
	public static void func_179097_i() {}
}
