// Stand-in of FML's ComparableVersion, the Maven version ordering it copies (Forge is not shipped here).
package net.minecraftforge.fml.common.versioning;

public class ComparableVersion extends org.apache.maven.artifact.versioning.ComparableVersion
{
	public ComparableVersion(String version)
	{
		super(version);
	}
}
