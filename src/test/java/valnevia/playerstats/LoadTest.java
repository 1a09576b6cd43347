/*
 * Loads the mod from a clean config and checks what loading leaves behind. The checks cover the
 * built-in stat ids, the book under playerstats:stats_book, the API instance, the book's shaped
 * ore recipe and the newly written config file.
 */
package valnevia.playerstats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import valnevia.playerstats.api.stats.PlayerStatRegistry;
import valnevia.playerstats.api.stats.api.PlayerStatsAPI;
import valnevia.playerstats.api.stats.core.IPlayerStat;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class LoadTest
{
	@Test
	public void loadingRegistersStatsBookRecipeApiAndConfig() throws Exception
	{
		File cfg = new File("config/playerstats.cfg");
		// Deleting the config first makes loading write it again, so the text checks at the end
		// see the defaults.
		cfg.delete();
		Loader.loadMods();
		
		List<String> ids = new ArrayList<String>();
		for(IPlayerStat s : PlayerStatRegistry.getRegisteredStats()) ids.add(s.getStatID());
		// containsAll still passes when other stats are registered too; the failure message lists
		// the ids found.
		assertTrue(ids.toString(), ids.containsAll(Arrays.asList("AcceleratedFurnace", "Mining", "Digging", "Cutting", "AttackSpeed", "Leaper", "SoftLanding", "ObsidianSkin", "LadderKing", "FastSwimmer")));
		assertSame(ModItems.stats_book, GameRegistry.findItem("playerstats", "stats_book"));
		assertSame(CommonProxy.API_INSTANCE, PlayerStatsAPI.INST);
		
		ShapedOreRecipe recipe = null;
		for(IRecipe r : CraftingManager.func_77594_a().func_77592_b())
			if(r.func_77571_b().func_77973_b() == ModItems.stats_book) recipe = (ShapedOreRecipe) r;
		Object l = Items.field_151116_aA, b = Items.field_151122_aG, p = Items.field_151121_aF;
		// The array is cloned so that swapping stacks for their items leaves the recipe's own
		// array unchanged. Stacks are compared as items because ItemStack has no value equality.
		Object[] inputs = recipe.getInput().clone();
		for(int i = 0; i < inputs.length; ++i)
			if(inputs[i] instanceof ItemStack) inputs[i] = ((ItemStack) inputs[i]).func_77973_b();
		// A 3x3 grid read row by row: the ore name ingotGold sits in the centre, l in the corners,
		// b top and bottom, p left and right.
		assertArrayEquals(new Object[] {l, b, l, p, "ingotGold", p, l, b, l}, inputs);
		
		String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		// Config keys are quoted and written as name=value; the defaults checked are a degrade
		// refund of 0.9 and Refresh JSON set to true.
		assertTrue(text, text.contains("\"Degrade XP Percentage\"=0.9") && text.contains("\"Refresh JSON\"=true"));
	}
}
