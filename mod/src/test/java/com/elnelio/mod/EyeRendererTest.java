/*
 * Renders the client copy of an eye inside a real, hidden OpenGL window and checks what reached
 * the shared Tessellator's draw list. The server eye is configured, its settings are synced to the
 * client, and both worlds are ticked. The tests then call ClientRegistry.render and check the iris
 * and beam draws, along with the look and dart fields the renderer leaves on the tile entity.
 */
package com.elnelio.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elnelio.mod.network.EyeNetwork;
import com.elnelio.mod.network.MessageEyeSync;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/** EyeOfTruthRenderer calls OpenGL itself, so these tests draw in a real GL context. */
public class EyeRendererTest extends GameTest {

    /**
     * The shared tessellator's recorded draws. GameTest clears them before each test, and a test
     * can clear them again between frames.
     */
    private final List<Tessellator.Draw> draws = Tessellator.func_178181_a().draws;

    @BeforeClass
    public static void openGlContext() {
        // Without a display, glfwInit fails, and every test here would fail with it.
        assertTrue("GLFW needs a display: run under xvfb-run", GLFW.glfwInit());
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        // A 16 by 16 invisible window exists only to own a GL context. A handle of 0 means
        // creation failed. The context must be current and its capabilities created before the
        // renderer's first GL call.
        long window = GLFW.glfwCreateWindow(16, 16, "eye", 0, 0);
        assertNotEquals(0, window);
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    /** The client's eye at 0, 64, 0, looking north at the player who placed it. */
    private EyeOfTruthTileEntity clientEye() {
        BlockPos pos = place(ElnelioMod.EYE_OF_TRUTH_ITEM, 0, 64, 0);
        return (EyeOfTruthTileEntity) client.func_175625_s(pos);
    }

    /**
     * The distance between a beam's first two vertices, which is the width of its first quad.
     * While charging this is 0.045, and while firing it is above 0.1.
     */
    private static double width(Tessellator.Draw beam) {
        double[] a = beam.vertices.get(0);
        double[] b = beam.vertices.get(1);
        return Math.sqrt(Math.pow(a[0] - b[0], 2) + Math.pow(a[1] - b[1], 2) + Math.pow(a[2] - b[2], 2));
    }

    @Test
    public void laserReachesTheClientEyeAndIsDrawnThinWhileChargingAndWideWhileFiring() {
        EyeOfTruthTileEntity eye = clientEye();
        Zombie zombie = spawn(new Zombie(server), 0.5, 64, -4.5);
        EyeOfTruthTileEntity serverEye = (EyeOfTruthTileEntity) server.func_175625_s(eye.func_174877_v());
        serverEye.setTargeting(EyeOfTruthTileEntity.SETTING_HOSTILE, true);
        // Without this sync the client eye would still have every category off.
        EyeNetwork.CHANNEL.sendTo(new MessageEyeSync(eye.func_174877_v(), serverEye), player);
        tick(10);
        // Ten ticks after the zombie appears, the client eye shows state 1, charging, aimed at
        // that zombie's id.
        assertEquals(Arrays.asList(1, zombie.func_145782_y()), Arrays.asList(eye.laserState, eye.laserTargetId));
        assertTrue(eye.targetHostile);

        ClientRegistry.render(eye, 1.0F);
        // One frame makes two draws, the iris first and then the beam.
        assertEquals(2, draws.size());
        Tessellator.Draw iris = draws.get(0);
        Tessellator.Draw beam = draws.get(1);
        assertEquals(new ResourceLocation("ogrivlamp", "textures/blocks/eye_iris.png"), iris.texture);
        assertFalse(iris.lighting);
        assertEquals(240.0F, iris.brightness, 0.0F);
        assertEquals(new ResourceLocation("ogrivlamp", "textures/blocks/laser_beam.png"), beam.texture);
        // Twelve vertices form three quads, and the last four make the impact quad.
        assertEquals(12, beam.vertices.size());
        assertEquals(0.045, width(beam), 1e-6);
        // The impact quad is centred on the target's torso.
        double[] centre = new double[3];
        // The mean of the impact quad's four corners gives x 0.5 and z -4.5, the zombie's spot.
        // Its y is 64 + 1.8 × 0.55 = 64.99.
        for (double[] v : beam.vertices.subList(8, 12)) {
            for (int axis = 0; axis < 3; axis++) {
                centre[axis] += v[axis] / 4;
            }
        }
        assertEquals(0.5, centre[0], 1e-6);
        assertEquals(64 + 1.8 * 0.55, centre[1], 1e-6);
        assertEquals(-4.5, centre[2], 1e-6);

        // Twelve more ticks bring the laser to state 2, and the redrawn beam is wider.
        tick(12);
        assertEquals(2, eye.laserState);
        draws.clear();
        ClientRegistry.render(eye, 1.0F);
        assertTrue(width(draws.get(1)) > 0.1);
    }

    @Test
    public void irisDriftsSlowlyAloneTracksOneEntityAndDartsAmongSeveral() {
        EyeOfTruthTileEntity eye = clientEye();
        ClientRegistry.render(eye, 1.0F);
        // With nothing near, one frame nudges lookY just above 0 but keeps it below 0.01.
        assertTrue(eye.lookY > 0.0F && eye.lookY < 0.01F);

        // Due east of the eye, which looks north: the iris moves right, toward its limit of 0.15.
        Zombie east = spawn(new Zombie(server), 5.5, 64, 0.5);
        // Twenty frames bring lookX to within 0.002 of 0.149, close to its limit of 0.15.
        for (int i = 0; i < 20; i++) {
            ClientRegistry.render(eye, 1.0F);
        }
        assertEquals(0.149, eye.lookX, 0.002);

        Zombie west = spawn(new Zombie(server), -4.5, 64, 0.5);
        ClientRegistry.render(eye, 1.0F);
        // Once a second entity appears, the dart target is one of the two zombies.
        assertTrue(Arrays.asList(east.func_145782_y(), west.func_145782_y()).contains(eye.dartTarget));
    }
}
