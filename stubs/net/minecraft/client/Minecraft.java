// Stand-in of Minecraft 1.10.2's client: its player, world, screen and integrated server, and a text log of what a frame draws (the game is not shipped here).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft theMinecraft = new Minecraft();
	
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public MinecraftServer field_71437_Z;
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager renderEngine = new TextureManager();
	private final SoundHandler mcSoundHandler = new SoundHandler();
	/** What the current frame drew, a line each: textures bound, rectangles, text, buttons and tooltips. */
	public final List<String> frame = new ArrayList<String>();
	
	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}
	
	public TextureManager func_110434_K()
	{
		return renderEngine;
	}
	
	public SoundHandler func_147118_V()
	{
		return mcSoundHandler;
	}
	
	public MinecraftServer func_71401_C()
	{
		return field_71437_Z;
	}
	
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		// Fixed at 427 by 240 here; Minecraft passes the scaled window size.
		if(screen != null) screen.func_146280_a(this, 427, 240);
	}
	
	/** Draws the current screen with the mouse at x, y and returns what it drew. */
	public List<String> drawFrame(int mouseX, int mouseY)
	{
		frame.clear();
		field_71462_r.func_73863_a(mouseX, mouseY, 0F);
		return new ArrayList<String>(frame);
	}
}
