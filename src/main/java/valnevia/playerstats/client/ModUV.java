/*
 * Fixed PSUV regions of the stats GUI texture, built once as constants.
 */
package valnevia.playerstats.client;

import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.common.util.UVUtil;

public class ModUV
{
	public static final PSUV UV_BACK = new PSUV(UVUtil.stats_gui, 195, 16, 21, 20);
	public static final PSUV UV_LAMP = new PSUV(UVUtil.stats_gui, 211, 0, 13, 13);
}
