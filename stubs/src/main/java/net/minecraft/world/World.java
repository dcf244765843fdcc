package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.12.2's World: block states, tile entities and entities kept in memory,
 * with a clock that {@link #tick()} advances.
 */
public abstract class World {

    private static final IBlockState AIR = new Block(Material.field_151579_a).func_176223_P();

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** What the game would play, in order: each sound's name and position. */
    public final List<String> playedSounds = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long totalTime;

    protected World(boolean remote) {
        this.field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Sets the state; a new block with a tile entity gets a new one, placed here. Flag 2 tells clients. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        blocks.put(pos, state);
        if (old.func_177230_c() != block) {
            tileEntities.remove(pos);
        }
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = block.createTileEntity(this, state);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
        }
        // Flag 1's neighbour updates are ignored here; only flag 2 acts.
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        // Always true here; the game returns false when the state was already set.
        return true;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Empty here, where the game passes the change to the world's listeners.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }

    public boolean func_72838_d(Entity entity) {
        entities.add(entity);
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity e : entities) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * Spectators are kept here; the game's version leaves them out.
     */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.getEntityBoundingBox().intersects(box)) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    @Nullable
    public EntityPlayer func_152378_a(UUID id) {
        for (Entity e : entities) {
            if (e instanceof EntityPlayer && id.equals(e.func_110124_au())) {
                return (EntityPlayer) e;
            }
        }
        return null;
    }

    public long func_82737_E() { return totalTime; }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
        // Only recorded; the player, category, volume and pitch are ignored.
        playedSounds.add(sound.getSoundName() + " at " + pos);
    }

    /** One game tick: the clock advances, tickable tile entities update, dead entities leave. */
    public void tick() {
        totalTime++;
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickable) {
                ((ITickable) te).func_73660_a();
            }
        }
        entities.removeIf(e -> e.field_70128_L);
    }
}
