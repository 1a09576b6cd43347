/*
 * Holds the stats GUI texture location and a PSUV built from it with fixed numbers, shared as
 * constants.
 */
package valnevia.playerstats.common.util;

import valnevia.playerstats.api.stats.PSUV;

import net.minecraft.util.ResourceLocation;

public class UVUtil
{
	public static final ResourceLocation stats_gui = new ResourceLocation("playerstats", "textures/gui/stats_gui.png");
	public static final PSUV star = new PSUV(stats_gui, 195, 0, 16, 16);
}
