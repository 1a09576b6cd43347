/*
 * Draws the stats book panel: one 24-pixel icon per registered stat on a 28-pixel grid, six per
 * row, plus an update lamp when Core.VERSION_STATUS is positive. Setup may fetch news data into
 * Core, which the lamp tooltip reads later. The background draw, the tooltip pass and the click
 * handler each repeat the same grid formula, so a layout change must go into all three. Clicking
 * an icon opens GuiStat for that stat, and clicking the lamp opens GuiChangelog.
 */
package valnevia.playerstats.gui;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.api.util.StringFormatter;
import valnevia.playerstats.client.ModUV;
import valnevia.playerstats.common.config.ModConfigurations;
import valnevia.playerstats.common.reference.Reference;
import valnevia.playerstats.common.util.ColorUtil;
import valnevia.playerstats.common.util.InputUtils;
import valnevia.playerstats.common.util.UVUtil;
import valnevia.playerstats.core.Core;
import valnevia.playerstats.gui.container.ContainerStatsBook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.versioning.ComparableVersion;

import org.lwjgl.opengl.GL11;

public class GuiStatsBook extends GuiContainer
{
	public static final int STAT_ROW_SIZE = 6;
	
	public final ResourceLocation rl;
	public int page = 0;
	
	EntityPlayer p;
	
	public GuiStatsBook(EntityPlayer player)
	{
		super(new ContainerStatsBook(player));
		this.p = player;
		rl = new ResourceLocation("playerstats", "textures/gui/stats_gui.png");
	}
	
	public Map<String, String> replaces = new HashMap<String, String>();
	
	private int lampWidth = 13;
	private int lampHeight = lampWidth;
	/**
	 * Starting values only; func_73866_w_ recomputes all four lamp fields once the panel size is
	 * set.
	 */
	private int lampX = this.field_146999_f - lampWidth - 6;
	private int lampY = -19;
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The size is set before the lamp position is derived from it: lampX = (195 - 13) / 2 = 91
		// and lampY = 136 - 13 - 12 = 111, both relative to the panel corner.
		this.field_146999_f = 195;
		this.field_147000_g = 136;
		
		this.lampWidth = 13;
		this.lampHeight = lampWidth;
		this.lampX = (this.field_146999_f - lampWidth) / 2;
		this.lampY = this.field_147000_g - lampHeight - 12;
		
		boolean test = false;
		
		// Any failure while fetching or parsing sets VERSION_STATUS to 0, which hides the lamp,
		// and stores a fixed download page instead.
		if(ModConfigurations.refreshNews)
			try
			{
				Core.internetData = InputUtils.convertFromURL(test ? "http://pastebin.com/raw/n1bvCVWX" : "http://pastebin.com/raw/ECjQKunC", InputUtils.ConversionType.JSON);
				// The trailing <br> makes the formatted headline the first entry once the
				// changelog is split below.
				String headline = String.format(Core.internetData.get("newstring"), Core.internetData.get("lmv")) + "<br>";
				// Positive only when the fetched "lmv" version compares newer than
				// Reference.MOD_VERSION.
				Core.VERSION_STATUS = new ComparableVersion(Core.internetData.get("lmv")).compareTo(new ComparableVersion(Reference.MOD_VERSION));
				Core.changelog = ColorUtil.format(headline + Core.internetData.get("changelog")).split("<br>");
				Core.downloadLink = Core.internetData.get("dwnlink");
			} catch(Throwable err)
			{
				Core.VERSION_STATUS = 0;
				Core.downloadLink = "http://minecraft.curseforge.com/projects/player-stats";
			}
	}
	
	/**
	 * sinceHovered adds up milliseconds while any icon is hovered and drives the pulse, and lastMs
	 * holds the previous frame's clock. sinceHoveredL sets the fade and turns off tooltips and
	 * clicks once it reaches 1500.
	 */
	public long sinceHovered;
	public long sinceHoveredL;
	public long lastMs;
	public long lastMsL;
	
	@Override
	protected void func_146976_a(float pt, int x, int y)
	{
		this.field_146297_k.func_110434_K().func_110577_a(rl);
		GL11.glEnable(GL11.GL_BLEND);
		
		long del = 1000;
		
		// The panel is recentred every frame; for example, a screen width of 427 gives (427 - 195)
		// / 2 = 116.
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		if(Core.VERSION_STATUS > 0)
			ModUV.UV_LAMP.render(field_147003_i + lampX, field_147009_r + lampY, lampWidth, lampHeight);
		
		// When sinceHoveredL is 0, the alpha is 1 and modifyColorMap is false, which lets per-icon
		// shading set the colour; at 1500 the alpha reaches 0.
		float leftToDissappear = 1F - ((float) sinceHoveredL / 1500F);
		GL11.glColor4f(1F, 1F, 1F, leftToDissappear);
		boolean modifyColorMap = leftToDissappear < 1F;
		boolean statHovered = false;
		int row = 0;
		// This first pass only finds whether any icon is hovered, so the pulse resets when the
		// mouse leaves them all. For example, i = 7 is column 1, row 1, so px = left + 13 + 28 + 2
		// = left + 43 and py = top + 44. The bounds are inclusive.
		for(int i = 0; i < PlayerStatRegistry.getRegisteredStats().length; ++i)
		{
			int px = this.field_147003_i + (this.field_146999_f / 2 - 84) + (i % STAT_ROW_SIZE) * 28 + 2;
			int py = this.field_147009_r + row * 28 + 16;
			
			if((i + 1) % STAT_ROW_SIZE == 0) ++row;
			
			if(x >= px && y >= py && x <= px + 24 && y <= py + 24)
			{
				statHovered = true;
				break;
			}
		}
		
		if(!statHovered) sinceHovered = 0;
		else
		{
			// The 200 ms seed also keeps sinceHovered nonzero, so it is added only once per hover.
			if(sinceHovered == 0) sinceHovered += del / 5;
			sinceHovered += System.currentTimeMillis() - lastMs;
		}
		
		lastMs = System.currentTimeMillis();
		
		// This is a triangle wave from 0 to 0.5 and back each second; for example, sinceHovered
		// 1700 gives 0.7, which folds to 0.3.
		float pulse = (float) (sinceHovered % del) / del;
		if(pulse > 0.5F) pulse = 1F - pulse;
		
		row = 0;
		for(int i = 0; i < PlayerStatRegistry.getRegisteredStats().length; ++i)
		{
			IPlayerStat s = PlayerStatRegistry.getRegisteredStats()[i];
			PSUV uv = s.getIconInactive();
			boolean hovered = false;
			int px = this.field_147003_i + (this.field_146999_f / 2 - 84) + (i % STAT_ROW_SIZE) * 28 + 2;
			int py = this.field_147009_r + row * 28 + 16;
			if(x >= px && y >= py && x <= px + 24 && y <= py + 24)
			{
				uv = s.getIconHovered();
				hovered = true;
			}
			
			if((i + 1) % STAT_ROW_SIZE == 0) ++row;
			
			if(uv != null)
			{
				if(s.getBookHoveredAnimation() == PSIA.FLASING)
				{
					float shade = 1F;
					// The shade swings between 1 and 1 - 0.5 / 1.5, about 0.67.
					if(hovered) shade -= (pulse / 1.5F);
					if(!modifyColorMap) GL11.glColor4f(shade, shade, shade, 1F);
				}
				uv.render(px, py, 24, 24);
				if(!modifyColorMap) GL11.glColor4f(1F, 1F, 1F, 1F);
				
				// A star badge is drawn once the player's level reaches the stat's maximum.
				if(PlayerStatsAPI.getStatsFromPlayer(p).getStatLevel(s) >= s.getMaxLevel())
				{
					UVUtil.star.render(px + 6F, py + 14.5F, 12, 12);
				}
			}
		}
		
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		if(Core.VERSION_STATUS > 0 && x >= this.field_147003_i + lampX && y >= this.field_147009_r + lampY && x <= this.field_147003_i + lampX + lampWidth && y <= this.field_147009_r + lampY + lampHeight)
		{
			// The lamp tooltip shows the headline with "lmv" put in for %s, one line per <br>
			// segment.
			func_146283_a(Arrays.asList(ColorUtil.format(Core.internetData.get("newstring").replaceAll("%s", Core.internetData.get("lmv"))).split("<br>")), x, y);
		}
		
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	@Override
	protected void func_146979_b(int x, int y)
	{
		int row = 0;
		if(sinceHoveredL < 1500)
			for(int i = 0; i < PlayerStatRegistry.getRegisteredStats().length; ++i)
			{
				IPlayerStat s = PlayerStatRegistry.getRegisteredStats()[i];
				int sLvl = PlayerStatsAPI.getStatsFromPlayer(p).getStatLevel(s);
				int px = this.field_147003_i + (this.field_146999_f / 2 - 84) + (i % STAT_ROW_SIZE) * 28 + 2;
				int py = this.field_147009_r + row * 28 + 16;
				if((i + 1) % STAT_ROW_SIZE == 0) ++row;
				// The hit test uses absolute mouse coordinates, but the tooltip is drawn at the
				// mouse position minus the panel corner.
				if(x >= px && y >= py && x <= px + 24 && y <= py + 24)
				{
					replaces.clear();
					// These are the values for the placeholders in the translated level line.
					replaces.put("%lm", s.getMaxLevel() + "");
					replaces.put("%l", sLvl + "");
					func_146283_a(Arrays.asList(new String[] {
							I18n.func_74838_a(s.getStatTitle()),
							StringFormatter.formatPattern(I18n.func_74838_a("text.playerstats:level"), replaces) }), x - this.field_147003_i, y - this.field_147009_r);
					break;
				}
			}
	}
	
	@Override
	protected void func_146284_a(GuiButton btn)
	{
	}
	
	@Override
	protected void func_73864_a(int x, int y, int type) throws IOException
	{
		// Parent handling runs first; then the lamp and an icon each open their own screen with
		// the same click sound.
		super.func_73864_a(x, y, type);
		
		boolean lampHovered = Core.VERSION_STATUS > 0 && x >= this.field_147003_i + lampX && y >= this.field_147009_r + lampY && x <= this.field_147003_i + lampX + lampWidth && y <= this.field_147009_r + lampY + lampHeight;
		
		if(lampHovered)
		{
			this.field_146297_k.func_147108_a(new GuiChangelog(this));
			this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1F));
		}
		
		int row = 0;
		if(sinceHoveredL < 1500)
			for(int i = 0; i < PlayerStatRegistry.getRegisteredStats().length; ++i)
			{
				IPlayerStat s = PlayerStatRegistry.getRegisteredStats()[i];
				int px = this.field_147003_i + (this.field_146999_f / 2 - 84) + (i % STAT_ROW_SIZE) * 28 + 2;
				int py = this.field_147009_r + row * 28 + 16;
				if((i + 1) % STAT_ROW_SIZE == 0) ++row;
				if(x >= px && y >= py && x <= px + 24 && y <= py + 24)
				{
					Minecraft.func_71410_x().func_147108_a(new GuiStat(this, s));
					this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1F));
					break;
				}
			}
	}
}
