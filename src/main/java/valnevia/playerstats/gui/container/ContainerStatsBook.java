/*
 * Container with no slots that any player may use. func_75134_a checks every hand and, for each
 * ItemStatsBook held, sets its "Opened" tag to false, creating the tag compound first when the
 * stack has none.
 */
package valnevia.playerstats.gui.container;

import valnevia.playerstats.common.items.ItemStatsBook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

public class ContainerStatsBook extends Container
{
	public EntityPlayer p;
	
	public ContainerStatsBook(EntityPlayer p)
	{
		this.p = p;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
	
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		ItemStack stack = null;
		for(EnumHand h : EnumHand.values())
		{
			stack = player.func_184586_b(h);
			if(stack != null && stack.func_77973_b() instanceof ItemStatsBook)
			{
				if(!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74757_a("Opened", false);
			}
		}
	}
}
