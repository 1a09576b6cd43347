/*
 * Moves an entity by a requested x, y, z delta, clipping it against the boxes that func_184144_a
 * returns, then updates the entity's flags, motion, block callbacks and counters. When
 * field_70145_X is set, the box is shifted by the full delta with no collision checks. Otherwise
 * the steps run in order: edge trimming when flag holds, clipping on y, then x, then z, an
 * optional retry lifted by field_70138_W, and then the post-move bookkeeping. The amounts
 * requested per axis are kept so later code can tell which axes were cut short.
 */
package valnevia.playerstats.common;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockWall;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Oldcore {
	/**
	 * Changes ent in place; x, y and z are rewritten as collisions reduce them.
	 */
	public static void old_Entity_moveEntity(Entity ent, double x, double y, double z) {
        if (ent.field_70145_X)
        {
        	// Sets the box from func_174813_aQ passed through func_72317_d with the whole delta,
        	// then calls func_174829_m, skipping every step in the else branch.
        	ent.func_174826_a(ent.func_174813_aQ().func_72317_d(x, y, z));
        	ent.func_174829_m();
        }
        else
        {
            // Paired with the func_76319_b calls below: the first closes "move" before "rest"
            // opens, and the last closes "rest".
            ent.field_70170_p.field_72984_F.func_76320_a("move");
            // Starting position, subtracted after the move to get the distance added to the
            // counters.
            double d3 = ent.field_70165_t;
            double d4 = ent.field_70163_u;
            double d5 = ent.field_70161_v;
            // d7 keeps the requested y, while the trimming loops reassign d6 and d8 to the trimmed
            // x and z; later each is compared with its clipped value to tell which axis collided.
            double d6 = x;
            double d7 = y;
            double d8 = z;
            boolean flag = ent.field_70122_E && ent.func_70093_af() && ent instanceof EntityPlayer;

            if (flag)
            {
                double d9;

                // While the box shifted by x, -1.0, 0 finds no boxes, x steps 0.05 toward zero and
                // becomes 0 inside [-0.05, 0.05), e.g. 0.12 goes to 0.07, then 0.02, then 0; d6
                // follows x, so the trim is not counted as a collision.
                for (d9 = 0.05D; x != 0.0D && ent.field_70170_p.func_184144_a(ent, ent.func_174813_aQ().func_72317_d(x, -1.0D, 0.0D)).isEmpty(); d6 = x)
                {
                    if (x < d9 && x >= -d9)
                    {
                        x = 0.0D;
                    }
                    else if (x > 0.0D)
                    {
                        x -= d9;
                    }
                    else
                    {
                        x += d9;
                    }
                }

                // Same for z, checked with no x shift.
                for (; z != 0.0D && ent.field_70170_p.func_184144_a(ent, ent.func_174813_aQ().func_72317_d(0.0D, -1.0D, z)).isEmpty(); d8 = z)
                {
                    if (z < d9 && z >= -d9)
                    {
                        z = 0.0D;
                    }
                    else if (z > 0.0D)
                    {
                        z -= d9;
                    }
                    else
                    {
                        z += d9;
                    }
                }

                // Then both shrink together while the combined x, z shift finds nothing, stopping
                // once either reaches zero.
                while (x != 0.0D && z != 0.0D && ent.field_70170_p.func_184144_a(ent, ent.func_174813_aQ().func_72317_d(x, -1.0D, z)).isEmpty())
                {
                    if (x < d9 && x >= -d9)
                    {
                        x = 0.0D;
                    }
                    else if (x > 0.0D)
                    {
                        x -= d9;
                    }
                    else
                    {
                        x += d9;
                    }

                    d6 = x;

                    if (z < d9 && z >= -d9)
                    {
                        z = 0.0D;
                    }
                    else if (z > 0.0D)
                    {
                        z -= d9;
                    }
                    else
                    {
                        z += d9;
                    }

                    d8 = z;
                }
            }

            // One list, from the box passed through func_72321_a with the full delta, serves all
            // three axis passes.
            List<AxisAlignedBB> list = ent.field_70170_p.func_184144_a(ent, ent.func_174813_aQ().func_72321_a(x, y, z));
            // Kept so the lifted retry can restart from the unmoved box.
            AxisAlignedBB axisalignedbb = ent.func_174813_aQ();

            for (AxisAlignedBB axisalignedbb1 : list)
            {
                // Each box in turn passes y through func_72323_b; y is applied first, then x, then
                // z, each measured against the box already moved on the earlier axes.
                y = axisalignedbb1.func_72323_b(ent.func_174813_aQ(), y);
            }

            ent.func_174826_a(ent.func_174813_aQ().func_72317_d(0.0D, y, 0.0D));
            // The retry is only tried when field_70122_E was already set or a downward y was cut
            // short.
            boolean flag1 = ent.field_70122_E || d7 != y && d7 < 0.0D;

            for (AxisAlignedBB axisalignedbb2 : list)
            {
                x = axisalignedbb2.func_72316_a(ent.func_174813_aQ(), x);
            }

            ent.func_174826_a(ent.func_174813_aQ().func_72317_d(x, 0.0D, 0.0D));

            for (AxisAlignedBB axisalignedbb3 : list)
            {
                z = axisalignedbb3.func_72322_c(ent.func_174813_aQ(), z);
            }

            ent.func_174826_a(ent.func_174813_aQ().func_72317_d(0.0D, 0.0D, z));

            if (ent.field_70138_W > 0.0F && flag1 && (d6 != x || d8 != z))
            {
                double d13 = x;
                double d11 = y;
                double d12 = z;
                AxisAlignedBB axisalignedbb4 = ent.func_174813_aQ();
                // Restores the unmoved box; the clipped result is kept in d13, d11, d12 and
                // axisalignedbb4 in case the retry does worse.
                ent.func_174826_a(axisalignedbb);
                y = ent.field_70138_W;
                // Built from the trimmed d6 and d8 with y set to field_70138_W.
                List<AxisAlignedBB> list1 = ent.field_70170_p.func_184144_a(ent, ent.func_174813_aQ().func_72321_a(d6, y, d8));
                AxisAlignedBB axisalignedbb5 = ent.func_174813_aQ();
                // The first route limits its lift against this box widened by d6 and d8; the
                // second route, starting at axisalignedbb14, limits the lift against the plain
                // box.
                AxisAlignedBB axisalignedbb6 = axisalignedbb5.func_72321_a(d6, 0.0D, d8);
                double d14 = y;

                for (AxisAlignedBB axisalignedbb7 : list1)
                {
                    d14 = axisalignedbb7.func_72323_b(axisalignedbb6, d14);
                }

                axisalignedbb5 = axisalignedbb5.func_72317_d(0.0D, d14, 0.0D);
                double d18 = d6;

                for (AxisAlignedBB axisalignedbb8 : list1)
                {
                    d18 = axisalignedbb8.func_72316_a(axisalignedbb5, d18);
                }

                axisalignedbb5 = axisalignedbb5.func_72317_d(d18, 0.0D, 0.0D);
                double d19 = d8;

                for (AxisAlignedBB axisalignedbb9 : list1)
                {
                    d19 = axisalignedbb9.func_72322_c(axisalignedbb5, d19);
                }

                axisalignedbb5 = axisalignedbb5.func_72317_d(0.0D, 0.0D, d19);
                AxisAlignedBB axisalignedbb14 = ent.func_174813_aQ();
                double d20 = y;

                for (AxisAlignedBB axisalignedbb15 : list1)
                {
                    d20 = axisalignedbb15.func_72323_b(axisalignedbb14, d20);
                }

                axisalignedbb14 = axisalignedbb14.func_72317_d(0.0D, d20, 0.0D);
                double d21 = d6;

                for (AxisAlignedBB axisalignedbb16 : list1)
                {
                    d21 = axisalignedbb16.func_72316_a(axisalignedbb14, d21);
                }

                axisalignedbb14 = axisalignedbb14.func_72317_d(d21, 0.0D, 0.0D);
                double d22 = d8;

                for (AxisAlignedBB axisalignedbb17 : list1)
                {
                    d22 = axisalignedbb17.func_72322_c(axisalignedbb14, d22);
                }

                axisalignedbb14 = axisalignedbb14.func_72317_d(0.0D, 0.0D, d22);
                // Compares squared horizontal travel; the larger wins and a tie goes to the second
                // route, e.g. d18 0.3, d19 0 gives 0.09 against d21 0.2, d22 0.1 giving 0.05, so
                // the first route is kept.
                double d23 = d18 * d18 + d19 * d19;
                double d10 = d21 * d21 + d22 * d22;

                if (d23 > d10)
                {
                    x = d18;
                    z = d19;
                    // y becomes minus the chosen lift, so the next pass lowers the box back as far
                    // as list1 allows.
                    y = -d14;
                    ent.func_174826_a(axisalignedbb5);
                }
                else
                {
                    x = d21;
                    z = d22;
                    y = -d20;
                    ent.func_174826_a(axisalignedbb14);
                }

                for (AxisAlignedBB axisalignedbb10 : list1)
                {
                    y = axisalignedbb10.func_72323_b(ent.func_174813_aQ(), y);
                }

                ent.func_174826_a(ent.func_174813_aQ().func_72317_d(0.0D, y, 0.0D));

                // When the lifted result travels no farther horizontally, the earlier clipped
                // values and box are restored.
                if (d13 * d13 + d12 * d12 >= x * x + z * z)
                {
                    x = d13;
                    y = d11;
                    z = d12;
                    ent.func_174826_a(axisalignedbb4);
                }
            }

            ent.field_70170_p.field_72984_F.func_76319_b();
            ent.field_70170_p.field_72984_F.func_76320_a("rest");
            ent.func_174829_m();
            // field_70122_E is set only when y was cut while moving down; field_70132_H when any
            // axis was cut.
            ent.field_70123_F = d6 != x || d8 != z;
            ent.field_70124_G = d7 != y;
            ent.field_70122_E = ent.field_70124_G && d7 < 0.0D;
            ent.field_70132_H = ent.field_70123_F || ent.field_70124_G;
            int i = MathHelper.func_76128_c(ent.field_70165_t);
            // The block is read just below the position; when its material is
            // Material.field_151579_a, the block one lower is used instead if it is a BlockFence,
            // BlockWall or BlockFenceGate.
            int j = MathHelper.func_76128_c(ent.field_70163_u - 0.20000000298023224D);
            int k = MathHelper.func_76128_c(ent.field_70161_v);
            BlockPos blockpos = new BlockPos(i, j, k);
            IBlockState iblockstate = ent.field_70170_p.func_180495_p(blockpos);

            if (iblockstate.func_185904_a() == Material.field_151579_a)
            {
                BlockPos blockpos1 = blockpos.func_177977_b();
                IBlockState iblockstate1 = ent.field_70170_p.func_180495_p(blockpos1);
                Block block1 = iblockstate1.func_177230_c();

                if (block1 instanceof BlockFence || block1 instanceof BlockWall || block1 instanceof BlockFenceGate)
                {
                    iblockstate = iblockstate1;
                    blockpos = blockpos1;
                }
            }

            // Motion is zeroed on an axis only when that axis was cut.
            if (d6 != x)
            {
            	ent.field_70159_w = 0.0D;
            }

            if (d8 != z)
            {
            	ent.field_70179_y = 0.0D;
            }

            Block block = iblockstate.func_177230_c();

            if (d7 != y)
            {
            	// Called whenever collision changed y, whichever way the entity was moving.
            	block.func_176216_a(ent.field_70170_p, ent);
            }

            // Skipped when flag held or func_184218_aH returns true.
            if (!flag && !ent.func_184218_aH())
            {
                double d24 = ent.field_70165_t - d3;
                double d25 = ent.field_70163_u - d4;
                double d26 = ent.field_70161_v - d5;

                // The vertical difference counts only when the block is Blocks.field_150468_ap.
                if (block != Blocks.field_150468_ap)
                {
                    d25 = 0.0D;
                }

                if (block != null && ent.field_70122_E)
                {
                    block.func_180634_a(ent.field_70170_p, blockpos, iblockstate, ent);
                }

                // Each counter adds 0.6 times func_76133_a of a sum of squared differences,
                // horizontal only for field_70140_Q and with y for field_82151_R; moving 3 in x
                // and 4 in z passes 25.
                ent.field_70140_Q = (float)(ent.field_70140_Q + MathHelper.func_76133_a(d24 * d24 + d26 * d26) * 0.6D);
                ent.field_82151_R = (float)(ent.field_82151_R + MathHelper.func_76133_a(d24 * d24 + d25 * d25 + d26 * d26) * 0.6D);
            }

            ent.field_70170_p.field_72984_F.func_76319_b();
        }
	}
}
