// Stand-in of Minecraft 1.10.2's GuiButton (the renderer is not rebuilt).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.init.SoundEvents;

public class GuiButton extends Gui
{
	public int field_146127_k, field_146128_h, field_146129_i;
	public int field_146120_f = 200, field_146121_g = 20;
	public String field_146126_j;
	public boolean field_146124_l = true, field_146125_m = true;
	
	public GuiButton(int id, int x, int y, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146126_j = text;
	}
	
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		// This stub only logs the label to the frame, where the game draws the button's texture.
		if(field_146125_m) mc.frame.add("button: " + field_146126_j + (field_146124_l ? "" : " (disabled)"));
	}
	
	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
	
	public void func_146113_a(SoundHandler handler)
	{
		handler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
	}
}
