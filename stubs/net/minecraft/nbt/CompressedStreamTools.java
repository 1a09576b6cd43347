// Stand-in of Minecraft 1.10.2's CompressedStreamTools: a named root compound, gzip for files (the game is not shipped here).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools
{
	public static NBTTagCompound func_74796_a(InputStream is) throws IOException
	{
		DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)));
		try
		{
			return func_74794_a(in);
		}
		finally
		{
			in.close();
		}
	}
	
	public static void func_74799_a(NBTTagCompound compound, OutputStream os) throws IOException
	{
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(os));
		try
		{
			func_74800_a(compound, out);
		}
		finally
		{
			out.close();
		}
	}
	
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		if(in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		NBTTagCompound compound = new NBTTagCompound();
		compound.read(in);
		return compound;
	}
	
	public static void func_74800_a(NBTTagCompound compound, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		compound.write(out);
	}
}
