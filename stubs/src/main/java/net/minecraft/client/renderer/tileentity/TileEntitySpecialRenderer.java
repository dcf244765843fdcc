package net.minecraft.client.renderer.tileentity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's TileEntitySpecialRenderer. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {

    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) { }

    /** Loads the PNG at assets/(domain)/(path) from the classpath and binds it; a missing one fails. */
    protected void func_147499_a(ResourceLocation location) {
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        try (InputStream in = TileEntitySpecialRenderer.class.getClassLoader().getResourceAsStream(path)) {
            // Throws, where the game logs the error and binds its missing-texture image instead.
            if (in == null || ImageIO.read(in) == null) {
                throw new IllegalStateException("No texture at " + path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        GlStateManager.texture = location;
    }
}
