// Stand-in of Minecraft 1.10.2's NBTTagCompound: byte, int and string tags in the game's binary form (the game is not shipped here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound
{
	/**
	 * Insertion order is kept here, unlike the game's HashMap, which gives no fixed order.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<String, Object>();
	
	public void func_74757_a(String key, boolean value)
	{
		tags.put(key, (byte) (value ? 1 : 0));
	}
	
	public boolean func_74767_n(String key)
	{
		Object o = tags.get(key);
		return o instanceof Number && ((Number) o).byteValue() != 0;
	}
	
	public void func_74778_a(String key, String value)
	{
		tags.put(key, value);
	}
	
	public String func_74779_i(String key)
	{
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}
	
	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}
	
	public int func_74762_e(String key)
	{
		Object o = tags.get(key);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}
	
	public Set<String> func_150296_c()
	{
		return tags.keySet();
	}
	
	/** Writes the entries (type 1 byte, 3 int, 8 string) and the end tag. */
	void write(DataOutput out) throws IOException
	{
		for(Map.Entry<String, Object> e : tags.entrySet())
		{
			Object v = e.getValue();
			out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : 8);
			out.writeUTF(e.getKey());
			if(v instanceof Byte) out.writeByte((Byte) v);
			else if(v instanceof Integer) out.writeInt((Integer) v);
			else out.writeUTF((String) v);
		}
		out.writeByte(0);
	}
	
	void read(DataInput in) throws IOException
	{
		// Any type but 1, 3 or 8 throws here; the game reads every tag type.
		for(byte type = in.readByte(); type != 0; type = in.readByte())
		{
			String key = in.readUTF();
			if(type == 1) tags.put(key, in.readByte());
			else if(type == 3) tags.put(key, in.readInt());
			else if(type == 8) tags.put(key, in.readUTF());
			else throw new IOException("Unsupported tag type " + type);
		}
	}
}
