/*
 * Shows Core.changelog on a screen with two buttons. One returns to the screen this was opened
 * from, and the other opens Core.downloadLink in the desktop browser. The first changelog line is
 * drawn as a centred heading and the rest as left-aligned text over the stats GUI texture.
 */
package valnevia.playerstats.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URL;

import valnevia.playerstats.core.Core;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiChangelog extends GuiScreen
{
	public int xSize;
	public int ySize;
	public int guiLeft;
	public int guiTop;
	
	public final ResourceLocation rl = new ResourceLocation("playerstats", "textures/gui/stats_gui.png");
	private final GuiScreen parent;
	
	public GuiChangelog(GuiScreen parent)
	{
		this.parent = parent;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		xSize = 195;
		ySize = 136;
		
		// Centres a 195 × 136 panel. For example, a width of 427 gives guiLeft = (427 - 195) / 2 =
		// 116.
		guiLeft = (field_146294_l-xSize)/2;
		guiTop = (field_146295_m-ySize)/2;
		
		GuiButton back;
		field_146292_n.add(back=new GuiButton(0, guiLeft + xSize/2 - 16, guiTop + ySize - 36, I18n.func_74838_a("gui.back")));
		back.field_146120_f = 48;
		back.field_146121_g = 20;
		// Both buttons are created at the same x and then moved 32 px to either side of the panel
		// centre. With guiLeft 116 the centre is 213, so back sits at 157 and the other button at
		// 221, leaving 16 px between their 48 px widths.
		back.field_146128_h = guiLeft + xSize/2 - back.field_146120_f/2 - 32;
		GuiButton curse;
		field_146292_n.add(curse=new GuiButton(1, guiLeft + xSize/2 - 16, guiTop + ySize - 36, "Curse"));
		curse.field_146120_f = 48;
		curse.field_146121_g = 20;
		curse.field_146128_h = guiLeft + xSize/2 - curse.field_146120_f/2 + 32;
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		guiLeft = (field_146294_l-xSize)/2;
		guiTop = (field_146295_m-ySize)/2;
		
		GL11.glEnable(GL11.GL_BLEND);
		
		func_146276_q_();
		GlStateManager.func_179101_C();
        RenderHelper.func_74518_a();
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        field_146297_k.func_110434_K().func_110577_a(rl);
        func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
        
        int p = 0;
        for(String line : Core.changelog)
        {
        	if(p == 0)
        		field_146289_q.func_78276_b(line, guiLeft + xSize/2 - field_146289_q.func_78256_a(line)/2, guiTop + p*8 + 8, 0xFFFFFF);
        	else
        		field_146289_q.func_175065_a(line, guiLeft + 13, guiTop + p*8+12, 0, false);
        	
        	p++;
        }
        
		// Buttons are drawn after the text, so they cover any changelog line that reaches down to
		// them.
		super.func_73863_a(x, y, partialTicks);
		
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	@Override
	protected void func_73864_a(int x, int y, int mouseButton) throws IOException
	{
		super.func_73864_a(x, y, mouseButton);
		
		// After the super call has handled normal clicks, mouse button 1 also returns to the
		// parent screen and plays a click sound.
		if(mouseButton == 1)
		{
			field_146297_k.func_147108_a(parent);
			field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1));
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton b) throws IOException
	{
		if(b.field_146127_k == 0)
			field_146297_k.func_147108_a(parent);
		
		if(b.field_146127_k == 1)
			try
		{
			// Any failure to open the link, such as a malformed or null link, is swallowed and the
			// screen stays open.
			Desktop.getDesktop().browse(new URL(Core.downloadLink).toURI());
		}
		catch(Throwable err)
		{
			
		}
	}
	
	@Override
	public boolean func_73868_f()
	{
		return false;
	}
	
}
