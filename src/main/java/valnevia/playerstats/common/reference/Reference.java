/*
 * Shared constants for the mod's identity and GUI IDs. MOD_ID keys the config-change filter,
 * resource locations and PSRuntime's answers.
 */
package valnevia.playerstats.common.reference;

public class Reference
{
	public static final String MOD_ID = "playerstats";
	public static final String MOD_NAME = "Player Stats";
	public static final String MOD_VERSION = "1.1.2";
	
	public static final String CORE_ID = "playerstatscore";
	public static final String CORE_NAME = "Player Stats Core";
	
	public static final String[] MOD_AUTHORS = new String[]{"SampleTeam", "SampleCoder"};
	
	public static class Gui
	{
		/**
		 * Passed to openGui by ItemStatsBook.
		 */
		public static final int ID_STATS_BOOK = 0;
	}
}
