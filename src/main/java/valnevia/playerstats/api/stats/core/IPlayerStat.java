package valnevia.playerstats.api.stats.core;

import java.util.Map;

import valnevia.playerstats.api.stats.PSIA;
import valnevia.playerstats.api.stats.PSUV;

public interface IPlayerStat
{
	int getMaxLevel();
	
	int getXPToUpgrade(int prevLev);
	
	PSUV getIconInactive();
	
	PSUV getIconHovered();
	
	PSIA getBookHoveredAnimation();
	
	/** Lang key of the title. */
	String getStatTitle();
	
	/** Lang key of the description. */
	String getStatDescription();
	
	/**
	 * Key in PlayerStats and the saved files, so it must stay unique and unchanged.
	 */
	String getStatID();
	
	Map.Entry<String, String>[] getAdditionalFormattingData(int level);
}
