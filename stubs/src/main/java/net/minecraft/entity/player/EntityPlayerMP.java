package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

/** Stand-in for Minecraft 1.12.2's EntityPlayerMP: a player on the server, with its connection. */
public class EntityPlayerMP extends EntityPlayer {

    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world) {
        super(world);
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
}
