// Stand-in of Forge's LivingEvent (Forge is not shipped here).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingEvent extends Event
{
	private final EntityLivingBase entityLiving;
	
	public LivingEvent(EntityLivingBase entity)
	{
		entityLiving = entity;
	}
	
	public EntityLivingBase getEntityLiving()
	{
		return entityLiving;
	}
	
	public static class LivingJumpEvent extends LivingEvent
	{
		public LivingJumpEvent(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
