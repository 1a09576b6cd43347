/*
 * Defines the stats book item, which reports EPIC rarity for every stack. When used on the side
 * where world.field_72995_K is false, it marks the stack with an Opened flag and opens the GUI
 * with ID_STATS_BOOK at the player's position.
 */
package valnevia.playerstats.common.items;

import valnevia.playerstats.common.PlayerStatsMod;
import valnevia.playerstats.common.reference.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemStatsBook extends Item
{
	public ItemStatsBook()
	{
		// ModItems.registerItem reads this name back through func_77658_a to build the registry
		// path.
		func_77655_b("stats_book");
		func_77627_a(true);
		func_77625_d(1);
		func_77656_e(0);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.EPIC;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		if(!world.field_72995_K && stack != null)
		{
			// Creates a tag compound first when the stack has none, so the next line has one to
			// write into.
			if(!stack.func_77942_o())
			{
				stack.func_77982_d(new NBTTagCompound());
			}
			
			stack.func_77978_p().func_74757_a("Opened", true);
			FMLNetworkHandler.openGui(player, PlayerStatsMod.instance, Reference.Gui.ID_STATS_BOOK, world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
		}
		
		// Returns SUCCESS with the same stack on both sides, even when nothing was opened.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
	}
}
