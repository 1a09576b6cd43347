/*
 * A pixel rectangle of a texture, which render draws at any position and size.
 */
package valnevia.playerstats.api.stats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class PSUV
{
	public final ResourceLocation texture;
	public final int u, v, width, height;
	
	public PSUV(ResourceLocation texture, int u, int v, int width, int height)
	{
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
	}
	
	public void render(float x, float y, float width, float height)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		// The scale maps the stored size to the requested one: a 24x24 region drawn at 48x48 is
		// scaled by 2.
		GL11.glScalef(width / this.width, height / this.height, 1F);
		// Texture coordinates are divided by 256, so u and v only line up on a 256x256 texture.
		Gui.func_146110_a(0, 0, u, v, this.width, this.height, 256F, 256F);
		GL11.glPopMatrix();
	}
}
