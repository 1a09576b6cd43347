// Stand-in of Minecraft 1.10.2's TileEntityFurnace: its slots and fields; it does not tick by itself here (the game is not shipped here).
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class TileEntityFurnace extends TileEntity
{
	private final ItemStack[] slots = new ItemStack[3];
	private final int[] fields = new int[4];
	
	public ItemStack func_70301_a(int index)
	{
		return slots[index];
	}
	
	public void func_70299_a(int index, ItemStack stack)
	{
		slots[index] = stack;
	}
	
	public int func_70297_j_()
	{
		return 64;
	}
	
	/** 0 burn time, 1 item burn time, 2 cook time, 3 total cook time. */
	public int func_174887_a_(int id)
	{
		return fields[id];
	}
	
	public void func_174885_b(int id, int value)
	{
		fields[id] = value;
	}
	
	public int func_174904_a(ItemStack stack)
	{
		return 200;
	}
	
	/** Turns one input item into its smelting result in the output slot. */
	public void func_145949_j()
	{
		// Unlike the game, nothing checks that the output slot matches or has room.
		ItemStack result = slots[0] == null ? null : FurnaceRecipes.func_77602_a().func_151395_a(slots[0]);
		if(result == null) return;
		if(slots[2] == null) slots[2] = result.func_77946_l();
		else slots[2].field_77994_a += result.field_77994_a;
		if(--slots[0].field_77994_a <= 0) slots[0] = null;
	}
}
