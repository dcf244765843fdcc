/*
 * Carries an Eye of Truth's four target toggles from the server to the client, so that the
 * client's copy of the tile entity matches. The constructor copies the flags in a fixed order
 * (players, hostile, passive, other), and both the wire format and the handler rely on that order.
 * The handler runs its update on the client thread and drops it if the block at that position
 * holds no Eye of Truth.
 */
package com.elnelio.mod.network;

import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Server -> client: the Eye of Truth's target configuration. */
public class MessageEyeSync implements IMessage {

    private BlockPos pos;
    /**
     * The array is allocated here so that an instance made with the empty constructor has room for
     * the four reads in fromBytes.
     */
    private boolean[] flags = new boolean[4];

    public MessageEyeSync() { }

    public MessageEyeSync(BlockPos pos, EyeOfTruthTileEntity eye) {
        this.pos = pos;
        flags[0] = eye.targetPlayers;
        flags[1] = eye.targetHostile;
        flags[2] = eye.targetPassive;
        flags[3] = eye.targetOther;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        // The wire layout is one long for the position, then exactly four booleans, and it must
        // match toBytes in count and order.
        for (int i = 0; i < 4; i++) {
            flags[i] = buf.readBoolean();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        for (int i = 0; i < 4; i++) {
            buf.writeBoolean(flags[i]);
        }
    }

    public static class Handler implements IMessageHandler<MessageEyeSync, IMessage> {

        @Override
        @SideOnly(Side.CLIENT)
        public IMessage onMessage(final MessageEyeSync m, MessageContext ctx) {
            // The update is scheduled on the client thread, so the world is read and the tile
            // changed there rather than in the network handler.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    TileEntity te = Minecraft.func_71410_x().field_71441_e.func_175625_s(m.pos);
                    if (te instanceof EyeOfTruthTileEntity) {
                        EyeOfTruthTileEntity eye = (EyeOfTruthTileEntity) te;
                        eye.targetPlayers = m.flags[0];
                        eye.targetHostile = m.flags[1];
                        eye.targetPassive = m.flags[2];
                        eye.targetOther = m.flags[3];
                    }
                }
            });
            return null;
        }
    }
}
