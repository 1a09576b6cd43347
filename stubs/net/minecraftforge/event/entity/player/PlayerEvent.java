// Stand-in of Forge's PlayerEvent (Forge is not shipped here).
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final EntityPlayer entityPlayer;
	
	public PlayerEvent(EntityPlayer player)
	{
		super(player);
		entityPlayer = player;
	}
	
	public EntityPlayer getEntityPlayer()
	{
		return entityPlayer;
	}
	
	/**
	 * Keeps no original speed and cannot be canceled, unlike Forge's, which has getOriginalSpeed.
	 */
	public static class BreakSpeed extends PlayerEvent
	{
		private final IBlockState state;
		private final BlockPos pos;
		private float newSpeed;
		
		public BreakSpeed(EntityPlayer player, IBlockState state, float original, BlockPos pos)
		{
			super(player);
			this.state = state;
			this.pos = pos;
			newSpeed = original;
		}
		
		public IBlockState getState()
		{
			return state;
		}
		
		public BlockPos getPos()
		{
			return pos;
		}
		
		public float getNewSpeed()
		{
			return newSpeed;
		}
		
		public void setNewSpeed(float speed)
		{
			newSpeed = speed;
		}
	}
}
