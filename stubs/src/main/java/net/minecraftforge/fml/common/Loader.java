package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for Forge's mod loader on the client, and the launcher: it loads the mod whose class is
 * named, as Forge does, and prints what the mod registered.
 */
public class Loader {

    /** The id of the mod being loaded. */
    public static String activeModId;
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    public static void main(String[] args) throws Exception {
        for (String line : load(args[0])) {
            System.out.println(line);
        }
    }

    /**
     * Forge's part: the instance and the client proxy go into the mod's fields, then preInit, the
     * block, item and model registry events, and init. Gives back what the mod registered.
     */
    public static List<String> load(String modClassName) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        activeModId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Always the client-side class here; Forge picks the client or server class by the
                // side it runs on.
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            } else if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        fire(modClass, mod, Mod.EventHandler.class, new FMLPreInitializationEvent(), null);
        // Only the mod class's own methods get these events; Forge registers any class in the mod
        // marked as a subscriber.
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            fire(modClass, null, SubscribeEvent.class, new RegistryEvent.Register<>(BLOCKS), Block.class);
            fire(modClass, null, SubscribeEvent.class, new RegistryEvent.Register<>(ITEMS), Item.class);
            fire(modClass, null, SubscribeEvent.class, new ModelRegistryEvent(), null);
        }
        fire(modClass, mod, Mod.EventHandler.class, new FMLInitializationEvent(), null);
        return report(mod);
    }

    /** Calls each marked method that takes this event; a registry event only where its type matches. */
    private static void fire(Class<?> modClass, Object target, Class<? extends Annotation> marker, Object event,
                             Class<?> registryType) throws Exception {
        for (Method method : modClass.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(marker) || method.getParameterCount() != 1
                    || !method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Type param = method.getGenericParameterTypes()[0];
            if (param instanceof ParameterizedType
                    && ((ParameterizedType) param).getActualTypeArguments()[0] != registryType) {
                continue;
            }
            method.invoke(target, event);
        }
    }

    private static List<String> report(Object mod) {
        List<String> lines = new ArrayList<>();
        for (Block block : BLOCKS.entries.values()) {
            lines.add("block " + block.getRegistryName() + " tab=" + block.getCreativeTabToDisplayOn().getTabLabel()
                    + " name=" + block.func_149732_F());
        }
        for (Item item : ITEMS.entries.values()) {
            lines.add("item " + item.getRegistryName() + " model=" + ModelLoader.LOCATIONS.get(item));
        }
        GameRegistry.TILE_ENTITIES.forEach((id, type) -> lines.add("tile entity " + id + " " + type.getName()));
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) ->
                channel.registered.forEach(message -> lines.add("channel " + name + " message " + message)));
        IGuiHandler gui = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        lines.add("gui handler " + (gui == null ? "none" : gui.getClass().getName()));
        ClientRegistry.RENDERERS.forEach((type, renderer) ->
                lines.add("renderer " + type.getName() + " " + renderer.getClass().getName()));
        return lines;
    }

    /** A registry that keeps its entries by name, in the order registered. */
    public static final class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {

        public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            entries.put(value.getRegistryName(), value);
        }
    }
}
