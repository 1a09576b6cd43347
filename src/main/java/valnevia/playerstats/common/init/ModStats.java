/*
 * Creates one instance of each built-in stat as a public field. When the class is initialized, it
 * hands every field declared as IPlayerStat to PlayerStatRegistry through registerStat. icons is
 * the shared texture that each stat's icon methods pass to getPSUV.
 */
package valnevia.playerstats.common.init;

import java.lang.reflect.Field;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.common.reference.Reference;
import valnevia.playerstats.common.stats.PlayerStatAcceleratedFurnace;
import valnevia.playerstats.common.stats.PlayerStatAttackSpeed;
import valnevia.playerstats.common.stats.PlayerStatCutting;
import valnevia.playerstats.common.stats.PlayerStatDigging;
import valnevia.playerstats.common.stats.PlayerStatFastSwimmer;
import valnevia.playerstats.common.stats.PlayerStatLadderKing;
import valnevia.playerstats.common.stats.PlayerStatLeaper;
import valnevia.playerstats.common.stats.PlayerStatMining;
import valnevia.playerstats.common.stats.PlayerStatObsidianSkin;
import valnevia.playerstats.common.stats.PlayerStatSoftLanding;

import net.minecraft.util.ResourceLocation;

public class ModStats
{
	public static final ResourceLocation icons = new ResourceLocation(Reference.MOD_ID, "textures/gui/stats_icons.png");
	
	public static final IPlayerStat accelerated_furnace = new PlayerStatAcceleratedFurnace();
	public static final IPlayerStat mining = new PlayerStatMining();
	public static final IPlayerStat digging = new PlayerStatDigging();
	public static final IPlayerStat cutting = new PlayerStatCutting();
	public static final IPlayerStat attack_speed = new PlayerStatAttackSpeed();
	public static final IPlayerStat leaper = new PlayerStatLeaper();
	public static final IPlayerStat soft_landing = new PlayerStatSoftLanding();
	public static final IPlayerStat obsidian_skin = new PlayerStatObsidianSkin();
	public static final IPlayerStat ladder_king = new PlayerStatLadderKing();
	public static final IPlayerStat fast_swimmer = new PlayerStatFastSwimmer();
	
	static
	{
		// getFields returns every public field, icons included. The type test keeps only fields
		// declared as IPlayerStat or a supertype of it, so icons is skipped. The stat fields are
		// already set at this point because static initializers run in text order.
		Field[] fs = ModStats.class.getFields();
		for(Field f : fs)
		{
			if(f.getType().isAssignableFrom(IPlayerStat.class))
			{
				// A failure on one field is swallowed, and the loop goes on with the rest.
				try
				{
					IPlayerStat i = (IPlayerStat) f.get(null);
					registerStat(i);
				}
				catch(Throwable err){}
			}
		}
	}
	
	public static void registerStat(IPlayerStat s)
	{
		PlayerStatRegistry.registerStat(s);
	}
}
