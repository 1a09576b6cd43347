/*
 * A class transformer that hands back every class's bytes as given, changing nothing.
 */
package valnevia.playerstats.core;

import net.minecraft.launchwrapper.IClassTransformer;

public class CoreClassTransformer implements IClassTransformer
{
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		return basicClass;
	}
}
