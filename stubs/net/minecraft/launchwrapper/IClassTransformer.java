// Stand-in of the launch wrapper's IClassTransformer (the launch wrapper is not shipped here).
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
