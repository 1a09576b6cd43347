/*
 * The client side of the proxy. It registers the book's inventory model, builds PSUV icon regions
 * and spawns flame and smoke particles over a furnace.
 */
package valnevia.playerstats.client;

import valnevia.playerstats.api.stats.PSUV;
import valnevia.playerstats.common.CommonProxy;
import valnevia.playerstats.common.init.ModItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit()
	{
		// Metadata 0 of the book uses the inventory variant of playerstats:stats_book; Forge
		// expects this call in preInit, before models are baked.
		ModelLoader.setCustomModelResourceLocation(ModItems.stats_book, 0, new ModelResourceLocation("playerstats:stats_book", "inventory"));
	}
	
	@Override
	public Object getStatIcon(ResourceLocation location, int x, int y, int width, int height)
	{
		// Each call builds a new PSUV; nothing is cached.
		return new PSUV(location, x, y, width, height);
	}
	
	@Override
	public void spawnFurnaceParticle(TileEntityFurnace furnace)
	{
		World world = furnace.func_145831_w();
		BlockPos pos = furnace.func_174877_v();
		// The particles start at the centre of the furnace's top face: half a block in on x and z,
		// one block up.
		double x = pos.func_177958_n() + 0.5D, y = pos.func_177956_o() + 1D, z = pos.func_177952_p() + 0.5D;
		world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0D, 0D, 0D);
		world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0D, 0D, 0D);
	}
}
