// Stand-in for FML's Loader (1.12.2): the start. It loads the mod as the game would and prints what it registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.JeiHost;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    /** The loaded mod's id: the namespace of registry names given without one. */
    public static String modId;
    private static Boolean loadedClient;
    private static final List<Class<?>> modClasses = new ArrayList<Class<?>>();

    /** Starts the mod as a client, or as a dedicated server with the argument "server". */
    public static void main(String[] args) throws Exception {
        boolean client = !(args.length > 0 && args[0].equals("server"));
        load(client);
        print(client);
    }

    /** Loads the mod once per JVM, in the game's order. */
    public static synchronized void load(boolean client) throws Exception {
        if (loadedClient != null) {
            if (loadedClient != client) throw new IllegalStateException("The mod is already loaded for the other side");
            return;
        }
        loadedClient = client;
        Class<?> modClass = null;
        List<IModPlugin> plugins = new ArrayList<IModPlugin>();
        for (Class<?> type : scan()) {
            if (type.isAnnotationPresent(Mod.class)) modClass = type;
            // Registered whatever the side; FML skips subscribers whose sides exclude the running
            // one.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
            if (type.isAnnotationPresent(JEIPlugin.class) && client) plugins.add((IModPlugin) type.newInstance());
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injectCapabilities(field);
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class found");
        modId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        fire(mod, new FMLPreInitializationEvent());
        // Only blocks and items get Register events; Forge fires one per registry, recipes and
        // entities included.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        if (client) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        if (client) JeiHost.start(plugins);
    }

    /** Connects a client, in its world, to the server's player: one player seen from both sides. */
    public static EntityPlayerSP connect(EntityPlayerMP serverPlayer, WorldClient world) {
        EntityPlayerSP player = new EntityPlayerSP(world);
        player.field_145783_c = serverPlayer.field_145783_c;
        player.server = new NetHandlerPlayServer(serverPlayer);
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().field_71441_e = world;
        return player;
    }

    /** The mod's compiled classes: everything beside this class but the stand-in's packages. */
    private static List<Class<?>> scan() throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> it = files.iterator(); it.hasNext(); ) {
                String name = root.relativize(it.next()).toString().replace(File.separatorChar, '.');
                if (name.endsWith(".class") && !name.startsWith("net.minecraft") && !name.startsWith("mezz.")) {
                    modClasses.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
                }
            }
        }
        return modClasses;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    method.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
    }

    private static void print(boolean client) throws Exception {
        System.out.println("Loaded " + modId + " as a " + (client ? "client" : "dedicated server"));
        List<String> names = new ArrayList<String>();
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) if (modId.equals(block.getRegistryName().func_110624_b())) names.add(block.getRegistryName().func_110623_a());
        System.out.println("blocks (" + names.size() + "): " + String.join(", ", names));
        names.clear();
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) if (modId.equals(item.getRegistryName().func_110624_b())) names.add(item.getRegistryName().func_110623_a());
        System.out.println("items and item blocks (" + names.size() + "): " + String.join(", ", names));
        System.out.println("tile entities: " + String.join(", ", TileEntity.REGISTRY.keySet()));
        names.clear();
        for (Fluid fluid : FluidRegistry.getRegisteredFluids().values()) names.add(fluid.getName() + (FluidRegistry.getBucketFluids().contains(fluid) ? " (with bucket)" : ""));
        System.out.println("fluids: " + String.join(", ", names));
        System.out.println("capabilities: " + String.join(", ", CapabilityManager.INSTANCE.providers.keySet()));
        for (Class<?> type : modClasses) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == SimpleNetworkWrapper.class) {
                    field.setAccessible(true);
                    System.out.println("network messages: " + ((SimpleNetworkWrapper) field.get(null)).handlers.size());
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0 && method.getName().matches("get\\w+Recipes") && List.class.isAssignableFrom(method.getReturnType())) {
                    System.out.println(method.getName().substring(3) + ": " + ((List<?>) method.invoke(null)).size());
                }
            }
        }
        if (!client) return;
        for (Map.Entry<String, List<Object>> entry : JeiHost.recipes.entrySet()) {
            System.out.println("JEI category " + entry.getKey() + " \"" + JeiHost.categories.get(entry.getKey()).getTitle() + "\": " + entry.getValue().size() + " recipes, catalysts "
                    + JeiHost.catalysts.get(entry.getKey()) + ", transfer " + describe(JeiHost.transferHandlers.get(entry.getKey())));
        }
        names.clear();
        for (Map<Integer, ModelResourceLocation> models : ModelLoader.itemModels.values()) for (ModelResourceLocation model : models.values()) names.add(model.toString());
        System.out.println("item models (" + names.size() + "): " + String.join(", ", names));
        names.clear();
        for (Block block : ModelLoader.stateMappers.keySet()) names.add(block.getRegistryName().toString());
        System.out.println("custom state mappers: " + String.join(", ", names));
    }

    private static String describe(Object handler) {
        if (!(handler instanceof JeiHost.BasicTransfer)) return handler == null ? "none" : handler.getClass().getSimpleName();
        JeiHost.BasicTransfer basic = (JeiHost.BasicTransfer) handler;
        return basic.containerClass.getSimpleName() + " recipe slots " + basic.recipeSlotStart + "+" + basic.recipeSlotCount + ", inventory slots " + basic.inventorySlotStart + "+" + basic.inventorySlotCount;
    }
}
