package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.12.2's WorldServer. It does the game's part for its one client world:
 * new entities and changed blocks reach the client, and a changed block's tile entity hands its
 * update packet to the client's tile entity.
 */
public class WorldServer extends World implements IThreadListener {

    @Nullable
    private final WorldClient client;

    public WorldServer(@Nullable WorldClient client) {
        super(false);
        this.client = client;
    }

    @Override
    public boolean func_72838_d(Entity entity) {
        if (client != null) {
            client.func_72838_d(entity);
        }
        return super.func_72838_d(entity);
    }

    @Override
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        if (client == null) {
            return;
        }
        if (client.func_180495_p(pos) != newState) {
            client.func_180501_a(pos, newState, flags);
        }
        TileEntity te = func_175625_s(pos);
        TileEntity clientTe = client.func_175625_s(pos);
        SPacketUpdateTileEntity packet = te == null ? null : te.func_189518_D_();
        if (packet != null && clientTe != null) {
            clientTe.onDataPacket(null, packet);
        }
    }

    /** Called on the server's thread, as everything here is, the task runs at once. */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
