// Stand-in of FML's SimpleNetworkWrapper: a loopback in one JVM; each message goes through bytes to a new instance (Forge is not shipped here).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final Map<Side, Map<Class<?>, Class<?>>> handlers = new EnumMap<Side, Map<Class<?>, Class<?>>>(Side.class);
	
	public SimpleNetworkWrapper(String channelName)
	{
		for(Side side : Side.values()) handlers.put(side, new HashMap<Class<?>, Class<?>>());
	}
	
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		handlers.get(side).put(requestMessageType, messageHandler);
	}
	
	/** Sent by the client player; handled on the server as from its server player, and a reply goes back to the client. */
	public void sendToServer(IMessage message)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP sender = mc.func_71401_C().func_184103_al().func_152612_a(mc.field_71439_g.func_70005_c_());
		// Handlers run at once on the caller's thread; Forge runs them on the network thread.
		IMessage reply = deliver(message, new MessageContext(sender.field_71135_a, Side.SERVER));
		if(reply != null) deliver(reply, new MessageContext(null, Side.CLIENT));
	}
	
	@SuppressWarnings("unchecked")
	private IMessage deliver(IMessage message, MessageContext ctx)
	{
		try
		{
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			return ((IMessageHandler<IMessage, IMessage>) handlers.get(ctx.side).get(message.getClass()).newInstance()).onMessage(received, ctx);
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
