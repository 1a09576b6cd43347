// Stand-in of FML's ByteBufUtils: a compound in a ByteBuf, in the game's binary form (Forge is not shipped here).
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	/**
	 * Forge accepts a null tag; this stub has no null case.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		try
		{
			CompressedStreamTools.func_74800_a(tag, new DataOutputStream(new ByteBufOutputStream(to)));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public static NBTTagCompound readTag(ByteBuf from)
	{
		try
		{
			return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from)));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
