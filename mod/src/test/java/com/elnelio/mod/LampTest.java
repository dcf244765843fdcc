/*
 * Checks the lamp blocks after placement: model-drawn lamps glow at 15, the cat lamp plays its
 * sound only on the server, spacer lamps hide faces shared with neighbours, and the sky lamp is
 * drawn only by its renderer. Render checks read the shared Tessellator draws, using
 * GameTest.faces to name each quad by its plane.
 */
package com.elnelio.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnelio.mod.tileentity.SpacerLampTileEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.Item;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.Test;

public class LampTest extends GameTest {

    private final List<Tessellator.Draw> draws = Tessellator.func_178181_a().draws;

    @Test
    public void glassAndLavaLampsGlowAndAreDrawnFromTheirModel() {
        // The plain lamp, the fourth rune lamp and the lava lamp, placed side by side at x 0, 1
        // and 2.
        Item[] lamps = {ElnelioMod.ELNELIO_LAMP_ITEM, ElnelioMod.RUNE_LAMP_ITEMS[3], ElnelioMod.ELEKTRIC_LAVA_LAMP_ITEM};
        for (int i = 0; i < lamps.length; i++) {
            IBlockState state = server.func_180495_p(place(lamps[i], i, 64, 0));
            Block block = state.func_177230_c();
            assertEquals(lamps[i].getRegistryName(), block.getRegistryName());
            // Each lamp gives full light, 15, and is drawn from its block model.
            assertEquals(15, block.getLightValue(state));
            assertEquals(EnumBlockRenderType.MODEL, block.func_149645_b(state));
        }
    }

    @Test
    public void breakingTheCatLampMeowsOnceFromTheServerOnly() {
        BlockPos pos = place(ElnelioMod.ELEKTRIC_CAT_LAMP_ITEM, 0, 64, 0);
        IBlockState state = server.func_180495_p(pos);
        // The game tells the block on both sides when a player breaks it.
        state.func_177230_c().func_176206_d(server, pos, state);
        state.func_177230_c().func_176206_d(client, pos, state);
        // Only the server world records the meow, and it records it once.
        assertEquals(Collections.singletonList("minecraft:entity.cat.ambient at " + pos), server.playedSounds);
        assertEquals(Collections.emptyList(), client.playedSounds);
    }

    @Test
    public void spacerLampRowDrawsOnlyItsOuterFacesWithTheTopFlush() {
        // Three spacer lamps in a row, at x 0 to 2.
        for (int x = 0; x < 3; x++) {
            place(ElnelioMod.SPACER_LAMP_ITEM, x, 64, 0);
        }
        ClientRegistry.render(client.func_175625_s(new BlockPos(1, 64, 0)), 0.0F);
        ClientRegistry.render(client.func_175625_s(new BlockPos(2, 64, 0)), 0.0F);
        // The middle lamp has neighbours on both sides, so it draws no x face. The end lamp keeps
        // x=3. The top sits flush at y=65.
        assertEquals(Arrays.asList("y=64.0", "y=65.0", "z=0.0", "z=1.0"), faces(draws.get(0)));
        assertEquals(Arrays.asList("x=3.0", "y=64.0", "y=65.0", "z=0.0", "z=1.0"), faces(draws.get(1)));
        // Outside a world there are no neighbours to hide a face.
        for (EnumFacing face : EnumFacing.values()) {
            // A tile entity that is not in a world has no neighbours, so it reports every face as
            // drawn.
            assertTrue(new SpacerLampTileEntity().func_184313_a(face));
        }
    }

    @Test
    public void chrispySkyLampIsInvisibleAndDrawnByItsRendererWithItsTexture() {
        BlockPos pos = place(ElnelioMod.CHRISPY_SKY_LAMP_ITEM, 0, 64, 0);
        // The block renders as INVISIBLE, so everything seen comes from SkyLampRenderer.
        assertEquals(EnumBlockRenderType.INVISIBLE, ElnelioMod.CHRISPY_SKY_LAMP.func_149645_b(server.func_180495_p(pos)));
        ClientRegistry.render(client.func_175625_s(pos), 0.0F);
        Tessellator.Draw draw = draws.get(0);
        assertEquals(new ResourceLocation("ogrivlamp", "textures/blocks/chrispy_sky_lamp.png"), draw.texture);
        assertFalse(draw.lighting);
        assertEquals(240.0F, draw.brightness, 0.0F);
        // All six faces lie on the block's bounds, drawn unlit at brightness 240 with the lamp's
        // texture.
        assertEquals(Arrays.asList("x=0.0", "x=1.0", "y=64.0", "y=65.0", "z=0.0", "z=1.0"), faces(draw));
    }
}
