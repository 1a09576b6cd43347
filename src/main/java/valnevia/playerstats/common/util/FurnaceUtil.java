/*
 * Decides whether a furnace tile can do one more smelt. The value from func_70301_a(0) must have a
 * FurnaceRecipes result, and that result must fit into what func_70301_a(2) already holds.
 */
package valnevia.playerstats.common.util;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;

public class FurnaceUtil
{
	public static boolean canSmelt(TileEntityFurnace furnace)
    {
        if (furnace.func_70301_a(0) == null)
        {
            return false;
        }
        else
        {
            ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(furnace.func_70301_a(0));
            if (itemstack == null) return false;
            if (furnace.func_70301_a(2) == null) return true;
            if (!furnace.func_70301_a(2).func_77969_a(itemstack)) return false;
            // Both limits must hold. For example, a stored count of 63 plus a result count of 2
            // gives 65, which fails against a limit of 64.
            int result = furnace.func_70301_a(2).field_77994_a + itemstack.field_77994_a;
            return result <= furnace.func_70297_j_() && result <= furnace.func_70301_a(2).func_77976_d();
        }
    }
}
