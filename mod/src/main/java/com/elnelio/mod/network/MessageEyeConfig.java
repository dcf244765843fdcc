/*
 * Carries one targeting toggle from a client to the server: a block position, a setting id and the
 * new value. The handler defers its work to the server thread and drops requests for positions too
 * far from the sending player. Only then does it look up the tile entity and pass the setting to
 * setTargeting, which ignores unknown ids.
 */
package com.elnelio.mod.network;

import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client -> server: toggle a target category on an Eye of Truth. */
public class MessageEyeConfig implements IMessage {

    private BlockPos pos;
    private int setting;
    private boolean value;

    public MessageEyeConfig() { }

    public MessageEyeConfig(BlockPos pos, int setting, boolean value) {
        this.pos = pos;
        this.setting = setting;
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The position travels packed into one long, and the fields must be read in the same order
        // toBytes writes them.
        pos = BlockPos.func_177969_a(buf.readLong());
        // The setting is sent as a single byte, so only ids from -128 to 127 arrive unchanged.
        setting = buf.readByte();
        value = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        buf.writeByte(setting);
        buf.writeBoolean(value);
    }

    public static class Handler implements IMessageHandler<MessageEyeConfig, IMessage> {

        @Override
        public IMessage onMessage(final MessageEyeConfig m, MessageContext ctx) {
            // Apply on the server thread.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                // Only from within a container's reach (8 blocks): no eye far off, and no chunk loaded for it.
                if (ctx.getServerHandler().field_147369_b.func_70092_e(m.pos.func_177958_n() + 0.5,
                        m.pos.func_177956_o() + 0.5, m.pos.func_177952_p() + 0.5) > 64.0D) {
                    return;
                }
                TileEntity te = ctx.getServerHandler().field_147369_b.field_70170_p.func_175625_s(m.pos);
                if (te instanceof EyeOfTruthTileEntity) {
                    ((EyeOfTruthTileEntity) te).setTargeting(m.setting, m.value);
                }
            });
            // No reply message is sent back.
            return null;
        }
    }
}
