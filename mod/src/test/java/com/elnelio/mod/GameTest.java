package com.elnelio.mod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The mod loaded once through the launcher, as the game loads it, and for each test a server
 * world, its client world and a player on both.
 */
public abstract class GameTest {

    /** What the launcher printed. */
    protected static List<String> report;

    protected final WorldClient client = new WorldClient();
    protected final WorldServer server = new WorldServer(client);
    protected final EntityPlayerMP player = new EntityPlayerMP(server);

    /** A hostile mob. */
    protected static class Zombie extends EntityLivingBase implements IMob {
        Zombie(World world) {
            super(world);
        }
    }

    @BeforeClass
    public static void loadMod() throws Exception {
        if (report == null) {
            report = Loader.load("com.elnelio.mod.ElnelioMod");
        }
    }

    @Before
    public void joinPlayer() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = client;
        mc.field_71439_g = player;
        mc.field_71462_r = null;
        server.func_72838_d(player);
        Tessellator.func_178181_a().draws.clear();
    }

    /** The player places the item's block at x, y, z. */
    protected BlockPos place(Item item, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        ((ItemBlock) item).placeBlockAt(player, server, pos);
        return pos;
    }

    protected <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        server.func_72838_d(entity);
        return entity;
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    /** Each quad of a draw named by the plane it lies in, such as "y=65.0", sorted. */
    protected static List<String> faces(Tessellator.Draw draw) {
        List<String> faces = new ArrayList<>();
        for (int q = 0; q < draw.vertices.size(); q += 4) {
            for (int axis = 0; axis < 3; axis++) {
                double at = draw.vertices.get(q)[axis];
                boolean flat = true;
                for (int k = 1; k < 4; k++) {
                    flat &= draw.vertices.get(q + k)[axis] == at;
                }
                if (flat) {
                    faces.add("xyz".charAt(axis) + "=" + at);
                }
            }
        }
        Collections.sort(faces);
        return faces;
    }
}
