// Stand-in of LWJGL 2's GL11: no OpenGL context here, so each call does nothing (the renderer is not rebuilt).
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_BLEND = 3042;
	
	public static void glEnable(int cap) {}
	
	public static void glDisable(int cap) {}
	
	public static void glPushMatrix() {}
	
	public static void glPopMatrix() {}
	
	public static void glColor3f(float r, float g, float b) {}
	
	public static void glColor4f(float r, float g, float b, float a) {}
	
	public static void glTranslatef(float x, float y, float z) {}
	
	public static void glScalef(float x, float y, float z) {}
}
