/*
 * ModEvents adds the sum of getDamageDealt over all combat stats to every hit a player deals.
 */
package valnevia.playerstats.api.stats.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IPlayerStatCombat extends IPlayerStat
{
	float getDamageDealt(int level, ItemStack item, EntityLivingBase attacker, EntityLivingBase target);
	
	int getWeaponReequipSpeed(int level, ItemStack item);
}
