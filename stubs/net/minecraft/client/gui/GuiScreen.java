// Stand-in of Minecraft 1.10.2's GuiScreen; mouseClick and keyPress take the input the game reads through LWJGL (the renderer is not rebuilt).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l, field_146295_m;
	
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}
	
	public void func_73866_w_()
	{
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(GuiButton b : field_146292_n)
			b.func_146112_a(field_146297_k, mouseX, mouseY);
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseButton == 0)
			for(GuiButton b : new ArrayList<GuiButton>(field_146292_n))
				if(b.func_146116_c(field_146297_k, mouseX, mouseY))
				{
					b.func_146113_a(field_146297_k.func_147118_V());
					func_146284_a(b);
				}
	}
	
	protected void func_146284_a(GuiButton button) throws IOException
	{
	}
	
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1) field_146297_k.func_147108_a(null);
	}
	
	public void func_146281_b()
	{
	}
	
	public boolean func_73868_f()
	{
		return true;
	}
	
	/**
	 * Draws nothing in this stub, whereas the game draws a background.
	 */
	public void func_146276_q_()
	{
	}
	
	public void func_146283_a(List<String> lines, int x, int y)
	{
		// This stub logs the lines as one frame entry joined by bars, where the game draws a
		// tooltip box.
		StringBuilder s = new StringBuilder("tooltip:");
		for(String line : lines) s.append(s.length() > 8 ? " | " : " ").append(line);
		field_146297_k.frame.add(s.toString());
	}
	
	public void mouseClick(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	public void keyPress(char typedChar, int keyCode) throws IOException
	{
		func_73869_a(typedChar, keyCode);
	}
}
