// Stand-in of Forge's EventBus: post calls every @SubscribeEvent method whose parameter accepts the event (Forge is not shipped here).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus
{
	private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>();
	
	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
			if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1)
				listeners.add(new Object[] {target, m});
	}
	
	/**
	 * Calls listeners in registration order with no priority and returns nothing, whereas Forge's
	 * post returns whether the event was canceled.
	 */
	public void post(Event event)
	{
		for(Object[] l : listeners)
		{
			Method m = (Method) l[1];
			if(!m.getParameterTypes()[0].isInstance(event)) continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch(InvocationTargetException e)
			{
				throw new RuntimeException(e.getCause());
			}
			catch(IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
