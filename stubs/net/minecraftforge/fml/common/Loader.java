// Stand-in of FML's Loader on the client side: FML's part for the mods on the classpath, then an integrated server, a player and ticks (Forge and the game are not shipped here).
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class Loader
{
	public static final ASMDataTable ASM_TABLE = new ASMDataTable();
	public static final List<IClassTransformer> TRANSFORMERS = new ArrayList<IClassTransformer>();
	public static final List<DummyModContainer> CORE_CONTAINERS = new ArrayList<DummyModContainer>();
	private static final List<Object> mods = new ArrayList<Object>();
	
	/** Loads the core plugins named by fml.coreMods.load and the mods, through preInit, init and postInit; once a JVM. */
	public static synchronized void loadMods() throws Exception
	{
		if(!mods.isEmpty()) return;
		ClassLoader cl = Loader.class.getClassLoader();
		for(String name : System.getProperty("fml.coreMods.load", "").split(","))
		{
			if(name.trim().isEmpty()) continue;
			IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name.trim(), true, cl).newInstance();
			for(String t : plugin.getASMTransformerClass())
				TRANSFORMERS.add((IClassTransformer) Class.forName(t, true, cl).newInstance());
			if(plugin.getModContainerClass() == null) continue;
			DummyModContainer container = (DummyModContainer) Class.forName(plugin.getModContainerClass(), true, cl).newInstance();
			container.registerBus(new com.google.common.eventbus.EventBus(container.getMetadata().modId), new LoadController());
			CORE_CONTAINERS.add(container);
		}
		scan(cl);
		for(ASMDataTable.ASMData data : ASM_TABLE.getAll(Mod.class.getName()))
		{
			Class<?> modClass = Class.forName(data.getClassName(), true, cl);
			Mod mod = modClass.getAnnotation(Mod.class);
			Object instance = modClass.newInstance();
			for(Field f : modClass.getDeclaredFields())
			{
				Mod.Instance in = f.getAnnotation(Mod.Instance.class);
				if(in != null && (in.value().isEmpty() || in.value().equals(mod.modid()))) f.set(null, instance);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				// Always builds the clientSide class and ignores serverSide, whereas FML picks by
				// the running side.
				if(proxy != null) f.set(null, Class.forName(proxy.clientSide(), true, cl).newInstance());
			}
			InputStream lang = cl.getResourceAsStream("assets/" + mod.modid() + "/lang/en_US.lang");
			if(lang != null)
			{
				BufferedReader r = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
				for(String line = r.readLine(); line != null; line = r.readLine())
					if(line.contains("=") && !line.startsWith("#")) I18n.LANG.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				r.close();
			}
			mods.add(instance);
			ModMetadata meta = new ModMetadata();
			meta.modId = mod.modid();
			meta.name = mod.name();
			meta.version = mod.version();
			// Each mod's preInit runs right after that mod is built, before later mods are
			// constructed, whereas FML constructs every mod first and then sends preInit to them
			// in turn.
			fire(instance, new FMLPreInitializationEvent(meta, ASM_TABLE, new File("config", mod.modid() + ".cfg")));
		}
		fireAll(new FMLInitializationEvent());
		fireAll(new FMLPostInitializationEvent());
	}
	
	/** Records every class in the classpath's folders under each annotation it carries. */
	private static void scan(ClassLoader cl) throws Exception
	{
		Set<String> roots = new LinkedHashSet<String>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		if(cl instanceof URLClassLoader)
			for(URL url : ((URLClassLoader) cl).getURLs()) roots.add(new File(url.toURI()).getPath());
		for(String root : roots)
		{
			Path base = new File(root).toPath();
			// Jar files are skipped, and only class folders are scanned.
			if(!Files.isDirectory(base)) continue;
			for(Iterator<Path> it = Files.walk(base).iterator(); it.hasNext();)
			{
				String file = base.relativize(it.next()).toString();
				if(!file.endsWith(".class")) continue;
				String name = file.substring(0, file.length() - 6).replace(File.separatorChar, '.');
				try
				{
					// Only class-level annotations are recorded, by loading each class without
					// initializing it, and a class that fails to load is skipped, whereas FML
					// reads bytecode and also records field and method annotations.
					for(Annotation a : Class.forName(name, false, cl).getDeclaredAnnotations())
						ASM_TABLE.addASMData(a.annotationType().getName(), name);
				}
				catch(Throwable err)
				{
				}
			}
		}
	}
	
	private static void fire(Object mod, Object event) throws IOException
	{
		for(Method m : mod.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
				try
				{
					m.invoke(mod, event);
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
	
	private static void fireAll(Object event) throws IOException
	{
		for(Object mod : mods) fire(mod, event);
	}
	
	/** Starts an integrated server on a world folder: the chunks around the spawn load, then FMLServerStartingEvent. */
	public static MinecraftServer startServer(String worldName) throws IOException
	{
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftServer server = new MinecraftServer(worldName, false);
		mc.field_71437_Z = server;
		mc.field_71441_e = new World(true);
		// Only the four chunks around the origin load, whereas the game prepares a far larger
		// spawn area.
		for(int x = -1; x <= 0; ++x)
			for(int z = -1; z <= 0; ++z)
				server.func_130014_f_().func_72964_e(x, z);
		fireAll(new FMLServerStartingEvent(server));
		return server;
	}
	
	/** Joins a player at the spawn: its server player, and the client player of the same name. */
	public static EntityPlayerMP joinPlayer(String name)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = new EntityPlayerMP(mc.func_71401_C().func_130014_f_(), name);
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		mc.func_71401_C().func_184103_al().func_72377_c(player);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e, name);
		mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
		return player;
	}
	
	/** One game tick: the server's scheduled tasks, each server player's tick, then the client player's, each START and END. */
	public static void tick()
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_71401_C().runScheduledTasks();
		List<EntityPlayer> players = new ArrayList<EntityPlayer>(mc.func_71401_C().func_184103_al().func_181057_v());
		if(mc.field_71439_g != null) players.add(mc.field_71439_g);
		for(EntityPlayer p : players)
			for(TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, p));
	}
	
	/** Quits to the title screen: the screen closes, then FMLServerStoppingEvent. */
	public static void stopServer() throws IOException
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		fireAll(new FMLServerStoppingEvent());
		mc.field_71439_g = null;
		mc.field_71441_e = null;
		mc.field_71437_Z = null;
	}
}
