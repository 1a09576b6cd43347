// Stand-in of FML's ASMDataTable: the classes found, keyed by the name of each annotation they carry (Forge is not shipped here).
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable
{
	public static class ASMData
	{
		private final String className;
		
		public ASMData(String className)
		{
			this.className = className;
		}
		
		public String getClassName()
		{
			return className;
		}
	}
	
	private final Map<String, Set<ASMData>> globalAnnotationData = new HashMap<String, Set<ASMData>>();
	
	public void addASMData(String annotationName, String className)
	{
		if(!globalAnnotationData.containsKey(annotationName)) globalAnnotationData.put(annotationName, new LinkedHashSet<ASMData>());
		globalAnnotationData.get(annotationName).add(new ASMData(className));
	}
	
	public Set<ASMData> getAll(String annotation)
	{
		Set<ASMData> all = globalAnnotationData.get(annotation);
		return all == null ? Collections.<ASMData>emptySet() : Collections.unmodifiableSet(all);
	}
}
