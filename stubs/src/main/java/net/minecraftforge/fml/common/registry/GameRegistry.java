package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's GameRegistry: it keeps the tile entity classes by id. */
public class GameRegistry {

    public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
        TILE_ENTITIES.put(key, type);
    }
}
