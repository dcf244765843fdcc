package com.elnelio.mod.client;

import net.minecraft.client.renderer.tileentity.TileEntityEndPortalRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Renders the Spacer Lamp's surface with the end portal effect, keeping all of
 * TileEntityEndPortalRenderer's rendering and only changing the surface offset
 * to 1.0 (flush with the frame).
 */
@SideOnly(Side.CLIENT)
public class SpacerLampRenderer extends TileEntityEndPortalRenderer {

    @Override
    protected float func_191287_c() {
        // An offset of 1.0 draws the portal surface at the block's top edge. All other drawing
        // stays the parent's.
        return 1.0f; // flush surface
    }
}
