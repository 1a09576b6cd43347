// Stand-in of Minecraft 1.10.2's Item with Forge's tool classes and registry name (the game is not shipped here).
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item
{
	private String unlocalizedName;
	private CreativeTabs tab;
	private int maxStackSize = 64;
	private int maxDamage;
	private boolean hasSubtypes;
	private final Set<String> toolClasses = new HashSet<String>();
	private ResourceLocation registryName;
	
	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}
	
	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}
	
	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}
	
	public CreativeTabs func_77640_w()
	{
		return tab;
	}
	
	public Item func_77627_a(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
		return this;
	}
	
	public Item func_77625_d(int size)
	{
		maxStackSize = size;
		return this;
	}
	
	public int func_77639_j()
	{
		return maxStackSize;
	}
	
	public Item func_77656_e(int damage)
	{
		maxDamage = damage;
		return this;
	}
	
	/**
	 * Always COMMON here; the game gives RARE for an enchanted stack.
	 */
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.COMMON;
	}
	
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
	}
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
	}
	
	public void setHarvestLevel(String toolClass, int level)
	{
		// The level is dropped here; Forge stores it per tool class and removes the class for a
		// negative level.
		toolClasses.add(toolClass);
	}
	
	public Set<String> getToolClasses(ItemStack stack)
	{
		return toolClasses;
	}
	
	public Item setRegistryName(ResourceLocation name)
	{
		registryName = name;
		return this;
	}
	
	public ResourceLocation getRegistryName()
	{
		return registryName;
	}
}
