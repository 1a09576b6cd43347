// Stand-in of Minecraft 1.10.2's ItemStack (the game is not shipped here).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class ItemStack
{
	public int field_77994_a;
	private final Item item;
	private final int itemDamage;
	private NBTTagCompound stackTagCompound;
	
	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}
	
	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}
	
	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		field_77994_a = size;
		itemDamage = damage;
	}
	
	public Item func_77973_b()
	{
		return item;
	}
	
	public boolean func_77942_o()
	{
		return stackTagCompound != null;
	}
	
	public void func_77982_d(NBTTagCompound nbt)
	{
		stackTagCompound = nbt;
	}
	
	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}
	
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}
	
	public int func_77976_d()
	{
		return item.func_77639_j();
	}
	
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		// The copy shares this same tag compound, whereas the game gives the copy its own copy of
		// the tag.
		copy.stackTagCompound = stackTagCompound;
		return copy;
	}
	
	public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand)
	{
		return item.func_77659_a(this, world, player, hand);
	}
}
