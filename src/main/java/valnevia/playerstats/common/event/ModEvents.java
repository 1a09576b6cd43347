/*
 * Applies stat levels to gameplay through Forge events. Each handler walks the registered stats,
 * keeps the ones that implement the matching hook interface and reads the player's level from
 * CommonProxy. Tool, jump and combat results are summed across stats and applied once; Soft
 * Landing and Obsidian Skin are read directly from ModStats.
 */
package valnevia.playerstats.common.event;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.api.stats.core.IPlayerStatCombat;
import valnevia.playerstats.api.stats.core.IPlayerStatPlayerListener;
import valnevia.playerstats.api.stats.core.IPlayerStatTickable;
import valnevia.playerstats.api.stats.core.IPlayerStatTool;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModStats;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ModEvents
{
	/**
	 * Levels come from the proxy's stats for the player; a stat that was never set counts as 0.
	 */
	private static int level(EntityPlayer player, IPlayerStat stat)
	{
		return CommonProxy.getStatsFromPlayer(player).getStatLevel(stat);
	}
	
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event)
	{
		// Player tick events fire at both START and END of a tick; keeping only END calls tick
		// once per tick.
		if(event.phase != TickEvent.Phase.END) return;
		for(IPlayerStat s : PlayerStatRegistry.getRegisteredStats())
			if(s instanceof IPlayerStatTickable)
				((IPlayerStatTickable) s).tick(event.player, level(event.player, s));
	}
	
	@SubscribeEvent
	public void breakSpeed(PlayerEvent.BreakSpeed event)
	{
		EntityPlayer player = event.getEntityPlayer();
		float bonus = 0F;
		for(IPlayerStat s : PlayerStatRegistry.getRegisteredStats())
			if(s instanceof IPlayerStatTool)
				bonus += ((IPlayerStatTool) s).getDigMultiplier(player.func_184586_b(EnumHand.MAIN_HAND), event.getPos(), player, level(player, s));
		// Bonuses are added before multiplying, so 0.5 and 0.25 give 1.75 times the speed; with no
		// tool stats the speed stays the same.
		event.setNewSpeed(event.getNewSpeed() * (1F + bonus));
	}
	
	@SubscribeEvent
	public void jump(LivingEvent.LivingJumpEvent event)
	{
		if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		float x = 0F, y = 0F, z = 0F;
		for(IPlayerStat s : PlayerStatRegistry.getRegisteredStats())
			if(s instanceof IPlayerStatPlayerListener)
			{
				IPlayerStatPlayerListener l = (IPlayerStatPlayerListener) s;
				int level = level(player, s);
				x += l.checkJumpXMultiplier(player, level);
				y += l.checkJumpYMultiplier(player, level);
				z += l.checkJumpZMultiplier(player, level);
			}
		// Motion is scaled after the jump has set it, one axis at a time; a y sum of 0.2 makes the
		// upward speed 1.2 times as large.
		player.field_70159_w *= 1F + x;
		player.field_70181_x *= 1F + y;
		player.field_70179_y *= 1F + z;
	}
	
	@SubscribeEvent
	public void fall(LivingFallEvent event)
	{
		if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
		IPlayerStat s = ModStats.soft_landing;
		// The cast comes before the division so partial levels aren't cut to 0. With a maximum of
		// 15, level 3 removes 1 block of fall distance and full level removes 5; the distance
		// never drops below 0.
		float blocks = (float) level((EntityPlayer) event.getEntityLiving(), s) / s.getMaxLevel() * 5F;
		event.setDistance(Math.max(0F, event.getDistance() - blocks));
	}
	
	@SubscribeEvent
	public void hurt(LivingHurtEvent event)
	{
		if(event.getEntityLiving() instanceof EntityPlayer && event.getSource().func_76347_k())
		{
			IPlayerStat s = ModStats.obsidian_skin;
			int level = level((EntityPlayer) event.getEntityLiving(), s);
			// Level 0 is skipped because the formula would give 1.2 and raise the damage. At full
			// level, fire damage is cut to 20%; at half level, to 70%.
			if(level > 0) event.setAmount(event.getAmount() * ((1F - (float) level / s.getMaxLevel()) + 0.2F));
		}
		
		// The combat bonus is flat damage, added after any fire reduction above.
		if(event.getSource().func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();
			float dealt = 0F;
			for(IPlayerStat s : PlayerStatRegistry.getRegisteredStats())
				if(s instanceof IPlayerStatCombat)
					dealt += ((IPlayerStatCombat) s).getDamageDealt(level(attacker, s), attacker.func_184586_b(EnumHand.MAIN_HAND), attacker, event.getEntityLiving());
			event.setAmount(event.getAmount() + dealt);
		}
	}
}
