/*
 * Shows one stat of the stats book's player: its title and level, its description with
 * placeholders filled in, and the player's total XP. It also has buttons to upgrade, degrade or go
 * back. Clicking upgrade or degrade changes the player's XP on the client at once, sends a
 * PacketUpgradeStat to the server and disables the clicked button. The static
 * PacketUpgradeStat.arrived flag is the handshake: the render method re-enables both buttons when
 * it finds the flag set and clears it.
 */
package valnevia.playerstats.gui;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.client.ModUV;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.config.ModConfigurations;
import valnevia.playerstats.common.util.XPUtil;
import valnevia.playerstats.net.NetHandler;
import valnevia.playerstats.net.pkt.PacketUpgradeStat;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class GuiStat extends GuiScreen
{
	public final ResourceLocation rl = new ResourceLocation("playerstats", "textures/gui/stats_gui.png");
	
	public int xSize;
	public int ySize;
	public int guiLeft;
	public int guiTop;
	public GuiStatsBook parentScreen;
	public IPlayerStat s;
	
	public GuiButton downgrade;
	public GuiButton upgrade;
	public GuiButton back;
	
	/**
	 * Reused placeholder map, cleared and refilled for each block of text drawn every frame.
	 */
	public Map<String, String> replaces = new HashMap<>();
	
	public GuiStat(GuiStatsBook parent, IPlayerStat stat)
	{
		parentScreen = parent;
		s = stat;
		
		xSize = 195;
		ySize = 136;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		guiLeft = (field_146294_l-xSize)/2;
		guiTop = (field_146295_m-ySize)/2;
		
		// Button ids are read in func_146284_a: 0 is back, 1 upgrade, 2 degrade. With the 65 and
		// 21 px widths below, upgrade spans guiLeft + 20 to + 85, back + 87 to + 108 and degrade +
		// 111 to + 176, leaving 19 px at the right edge.
		field_146292_n.add(downgrade=new GuiButton(2, guiLeft + xSize/2+14, guiTop + ySize - 36, I18n.func_74838_a("button.playerstats:degrade")));
		field_146292_n.add(upgrade=new GuiButton(1, guiLeft + 20, guiTop + ySize - 36, I18n.func_74838_a("button.playerstats:upgrade")));
		// The label is empty because ModUV.UV_BACK is drawn over this button in the render method.
		field_146292_n.add(back=new GuiButton(0, guiLeft + xSize/2 - 10, guiTop + ySize - 36, ""));
		
		downgrade.field_146120_f = 32;
		upgrade.field_146120_f = 32;
		
		// The wider sizes apply only when field_146289_q is already set. Otherwise upgrade and
		// degrade stay 32 px wide and back keeps the width it was created with.
		if(field_146289_q != null)
		{
			downgrade.field_146120_f = 65;
			upgrade.field_146120_f = 65;
			back.field_146120_f = 21;
		}
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		GL11.glEnable(GL11.GL_BLEND);
		func_146276_q_();
		GlStateManager.func_179101_C();
        RenderHelper.func_74518_a();
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        field_146297_k.func_110434_K().func_110577_a(rl);
        
        int sLvl = PlayerStatsAPI.getStatsFromPlayer(parentScreen.p).getStatLevel(s);
       
        guiLeft = (field_146294_l-xSize)/2;
        guiTop = (field_146295_m-ySize)/2;
        
        func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
        
        int curr = CommonProxy.getStatsFromPlayer(parentScreen.p).getStatLevel(s);
        upgrade.field_146126_j = I18n.func_74838_a("button.playerstats:upgrade");
        
        // Re-enable the buttons once the server has answered the last upgrade request
        if(PacketUpgradeStat.arrived)
    	{
        	if(upgrade.field_146124_l == false)
        		upgrade.field_146124_l = true;
        	
        	if(downgrade.field_146124_l == false)
        		downgrade.field_146124_l = true;
        	
    		PacketUpgradeStat.arrived = false;
    	}
        
        // This runs after the re-enable step above, so upgrade stays disabled even right after an
        // answer when the stat is at its max level. The same holds when the player lacks the XP
        // and field_75098_d is false. Only the arrival branch turns a button back on.
        if((curr >= s.getMaxLevel()) || (XPUtil.getXPTotal(parentScreen.p) < s.getXPToUpgrade(curr) && parentScreen.p.field_71075_bZ.field_75098_d== false))
    	{
        	upgrade.field_146124_l = false;
    	}
        
        if(curr < 1)
        	downgrade.field_146124_l = false;
        
        int sizeX = 20;
        int sizeY = 26;
        GL11.glPushMatrix();
        GL11.glColor3f(0.6F, 0.6F, 0.6F);
        // Draws a dimmed inner panel from the texture region at (20, 26), sized 155 × 80 inside
        // the 195 × 136 panel, and drawn 10 px higher than that region's offset.
        func_73729_b(guiLeft + sizeX, guiTop + sizeY - 10, sizeX, sizeY, xSize - sizeX * 2, ySize - sizeY * 2 - 4);
        GL11.glPopMatrix();
        
        replaces.clear();
        replaces.put("%lm", "" + s.getMaxLevel());
        replaces.put("%l", "" + sLvl);
        
        // "%lm" and "%l" supply the maximum and current level to the localized level pattern.
        String form = I18n.func_74838_a(s.getStatTitle()) + " - " + StringFormatter.formatPattern(I18n.func_74838_a("text.playerstats:level"), replaces);
        field_146289_q.func_78276_b(form, guiLeft + ((xSize - field_146289_q.func_78256_a(form)) / 2), guiTop + 6, 0);
        
        replaces.clear();
        replaces.put("%lm", "" + s.getMaxLevel());
        replaces.put("%l", "" + sLvl);
        
        // Stat-specific placeholders are added after the level ones, so a matching key replaces
        // them.
        for(Map.Entry<String, String> add : s.getAdditionalFormattingData(sLvl))
            replaces.put(add.getKey(), add.getValue());
        
        GL11.glPushMatrix();
        GL11.glTranslatef(guiLeft + sizeX + 2, guiTop + sizeY - 8, 0);
        GL11.glScalef(0.8f, 0.8f, 1f);


        // Wrapped at 35 characters. Under the 0.8 scale, the 10-unit line step is 8 px on screen.
        String[] desc = WordUtils.wrap(I18n.func_74838_a(s.getStatDescription()), 35, "\n", false).split("\n");
        for (int yy =0;yy<desc.length; yy++) {
            field_146289_q.func_175065_a(StringFormatter.formatPattern(desc[yy], replaces), 0, yy* 10, 0xFFFFFF, false);
        }
        GL11.glPopMatrix();
        
        field_146297_k.func_110434_K().func_110577_a(rl);
        
        replaces.clear();
        replaces.put("%x", "" + XPUtil.getXPTotal(parentScreen.p));
        // Pulses over a 2 s cycle. The fraction rises to 0.5, folds back down, then gains 0.45, so
        // red runs from 0.45 to 0.95. At 500 ms, r = 0.25 + 0.45 = 0.7.
        float r = System.currentTimeMillis() % 2000 / 2000f;
        r = r > 0.5f ? 1f - r : r;
        r = 0.45f + r;
        func_73732_a(field_146289_q, StringFormatter.formatPattern(I18n.func_74838_a("text.playerstats:totalXP"), replaces), guiLeft + xSize/2, guiTop + ySize + 4, new Color(r, 1f, 0f).getRGB());
        
        super.func_73863_a(x, y, partialTicks);
        
        // Hovering brightens the back icon by r + 0.25. The hit test includes the right edge but
        // not the bottom edge.
        if(x >= back.field_146128_h && y >= back.field_146129_i && x <= back.field_146128_h+back.field_146120_f && y < back.field_146129_i+back.field_146121_g)
		{
			GL11.glColor4f(r + 0.25f, r + 0.25f, r + 0.25f, 1f);
		}
		
        // Drawn after super draws the buttons, so the icon sits on top of the empty back button.
        ModUV.UV_BACK.render(back.field_146128_h, back.field_146129_i, back.field_146120_f, back.field_146121_g);
        
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glDisable(GL11.GL_BLEND);
        
		// Shows the next level's cost as "-N XP", and nothing at max level.
		String tooltip = s.getMaxLevel() == CommonProxy.getStatsFromPlayer(parentScreen.p).getStatLevel(s) ? "" : "-" + s.getXPToUpgrade(curr) + " XP";
		if(!tooltip.isEmpty() && x >= upgrade.field_146128_h && y >= upgrade.field_146129_i && x <= upgrade.field_146128_h+upgrade.field_146120_f && y < upgrade.field_146129_i+upgrade.field_146121_g)
			func_146283_a(Arrays.asList(tooltip), x, y);
		// The refund is the cost of the level below, scaled by degradeXPPercentage and truncated.
		// A cost of 100 at 0.5 shows "+50 XP"; at level 0 nothing is shown.
		tooltip = 0 == CommonProxy.getStatsFromPlayer(parentScreen.p).getStatLevel(s) ? "" : "+" + (int) (s.getXPToUpgrade(curr - 1) * ModConfigurations.degradeXPPercentage) + " XP";
		if(!tooltip.isEmpty() && x >= downgrade.field_146128_h && y >= downgrade.field_146129_i && x <= downgrade.field_146128_h+downgrade.field_146120_f && y < downgrade.field_146129_i+downgrade.field_146121_g)
			func_146283_a(Arrays.asList(tooltip), x, y);
		tooltip = I18n.func_74838_a("gui.back");
		if(x >= back.field_146128_h && y >= back.field_146129_i && x <= back.field_146128_h+back.field_146120_f && y < back.field_146129_i+back.field_146121_g)
			func_146283_a(Arrays.asList(tooltip), x, y);
	}
	
	@Override
	public boolean func_73868_f()
	{
		return false;
	}
	
	@Override
	protected void func_146284_a(GuiButton b)
	{
		if(b.field_146127_k == 0)
			field_146297_k.func_147108_a(parentScreen);
		if(b.field_146127_k == 1)
		{
			// Stays disabled until the render method sees PacketUpgradeStat.arrived.
			b.field_146124_l = false;
			int prevLev = CommonProxy.getStatsFromPlayer(parentScreen.p).getStatLevel(s);
			// XP is deducted on the client first. The packet carries the target level prevLev + 1
			// and the cost.
			XPUtil.setPlayersExpTo(parentScreen.p, XPUtil.getXPTotal(parentScreen.p) - s.getXPToUpgrade(prevLev));
			NetHandler.network.sendToServer(new PacketUpgradeStat(parentScreen.p, s, prevLev + 1, s.getXPToUpgrade(prevLev)));
		}
		
		if(b.field_146127_k == 2)
		{
			b.field_146124_l = false;
			int prevLev = CommonProxy.getStatsFromPlayer(parentScreen.p).getStatLevel(s);
			// Refunds the same scaled amount the tooltip shows, and sends it as a negative cost
			// with target level prevLev - 1.
			XPUtil.setPlayersExpTo(parentScreen.p, XPUtil.getXPTotal(parentScreen.p) + (int) (s.getXPToUpgrade(prevLev - 1) * ModConfigurations.degradeXPPercentage));
			NetHandler.network.sendToServer(new PacketUpgradeStat(parentScreen.p, s, prevLev - 1, -(int) (s.getXPToUpgrade(prevLev - 1) * ModConfigurations.degradeXPPercentage)));
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int code)
	{
		// Key code 1 returns to the stats book. Other keys get no handling here because the super
		// method is not called.
		if(code == 1)
		{
			field_146297_k.func_147108_a(parentScreen);
		}
	}
}
