package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Forge's ClientRegistry: it keeps the bound renderers and draws tile entities with them. */
public class ClientRegistry {

    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type,
                                                                            TileEntitySpecialRenderer<? super T> renderer) {
        RENDERERS.put(type, renderer);
    }

    /** The game's drawing of a tile entity, seen from the world's origin, by its class's renderer. */
    @SuppressWarnings("unchecked")
    public static void render(TileEntity te, float partialTicks) {
        TileEntitySpecialRenderer<TileEntity> renderer = null;
        for (Class<?> c = te.getClass(); renderer == null && c != TileEntity.class; c = c.getSuperclass()) {
            renderer = (TileEntitySpecialRenderer<TileEntity>) RENDERERS.get(c);
        }
        if (renderer != null) {
            BlockPos pos = te.func_174877_v();
            renderer.func_192841_a(te, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), partialTicks, -1, 1.0F);
        }
    }
}
