/*
 * Drives the Eye of Truth through the whole game path: placement and facing, the targeting screen
 * and its messages, the turret's charge and burn cycle, the entities it spares, when it stops, and
 * saving. Most tests place an eye at 0, 64, 0 through eye(), add entities with spawn, and advance
 * both worlds with tick. Assertions read the server tile entity's public fields, the sounds the
 * server world recorded, and the text the client screen draws.
 */
package com.elnelio.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnelio.mod.blocks.EyeOfTruthBlock;
import com.elnelio.mod.client.GuiEyeOfTruth;
import com.elnelio.mod.container.ContainerEyeOfTruth;
import com.elnelio.mod.network.EyeNetwork;
import com.elnelio.mod.network.MessageEyeConfig;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class EyeTest extends GameTest {

    /**
     * A tameable mob, used both as the owner's pet and as a stray with no owner.
     */
    static class Wolf extends EntityTameable {
        Wolf(World world) {
            super(world);
        }
    }

    private BlockPos pos;

    /** An eye placed by the player at 0, 64, 0, with the given categories on. */
    private EyeOfTruthTileEntity eye(int... settings) {
        pos = place(ElnelioMod.EYE_OF_TRUTH_ITEM, 0, 64, 0);
        EyeOfTruthTileEntity eye = (EyeOfTruthTileEntity) server.func_175625_s(pos);
        // The setting ids used here run from 0 to 3. The ids 4 and -1 change nothing.
        for (int setting : settings) {
            eye.setTargeting(setting, true);
        }
        return eye;
    }

    /**
     * The four toggles, in the order the screen lists them: players, hostile, passive, other.
     */
    private static List<Boolean> toggles(EyeOfTruthTileEntity eye) {
        return Arrays.asList(eye.targetPlayers, eye.targetHostile, eye.targetPassive, eye.targetOther);
    }

    /**
     * Clears the recorded font text, draws one frame and returns a copy. Without the copy, the
     * next draw's clear would empty a list a test still holds.
     */
    private static List<String> draw(GuiScreen screen) {
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        screen.func_73863_a(0, 0, 0.0F);
        return new ArrayList<>(drawn);
    }

    @Test
    public void placedEyeFacesItsPlacerWhoOwnsItAndItsFacingSurvivesMetadata() {
        player.field_70177_z = 90.0F; // looking west, so standing east of the block
        EyeOfTruthTileEntity eye = eye();
        IBlockState state = server.func_180495_p(pos);
        // The block faces EAST, back toward the player standing east of it.
        assertEquals(EnumFacing.EAST, state.func_177229_b(EyeOfTruthBlock.FACING));
        assertEquals(player.func_110124_au(), eye.getOwnerId());
        Block block = state.func_177230_c();
        // Each horizontal facing must come back unchanged after conversion to an int and back.
        for (EnumFacing facing : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            IBlockState turned = state.func_177226_a(EyeOfTruthBlock.FACING, facing);
            assertEquals(turned, block.func_176203_a(block.func_176201_c(turned)));
        }
    }

    @Test
    public void screenShowsTheEyesTogglesAndSendsEachFlipToTheServer() {
        // Below zero on each axis, so the position crosses the network packed with its signs.
        pos = place(ElnelioMod.EYE_OF_TRUTH_ITEM, -5, 70, -9);
        // The server eye gets Hostile switched on before the click, so the sync sent on click
        // should show it on the client screen.
        EyeOfTruthTileEntity eye = (EyeOfTruthTileEntity) server.func_175625_s(pos);
        eye.setTargeting(EyeOfTruthTileEntity.SETTING_HOSTILE, true);
        // The player stands about a block from the eye, within the reach that config messages
        // need.
        player.func_70107_b(-4.5, 70, -7.5);
        IBlockState state = server.func_180495_p(pos);
        // Calls the block's click method on the server world, as a player's right-click would.
        state.func_177230_c().func_180639_a(server, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);

        // The click leaves the container open on the server player and the screen open on the
        // client.
        assertTrue(player.field_71070_bA instanceof ContainerEyeOfTruth);
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        assertTrue(screen instanceof GuiEyeOfTruth);
        List<String> drawn = draw(screen);
        // "Hostile Mobs: On" can only appear if the sync reached the client eye before the screen
        // was built.
        assertEquals(Arrays.asList("Eye of Truth", "Players: Off", "Hostile Mobs: On", "Passive Mobs: Off", "Other: Off", "Done"),
                drawn.subList(0, 6));
        // There is more text after Done, and no untranslated gui key reaches the screen.
        assertTrue(drawn.size() > 7);
        assertFalse(drawn.toString().contains("gui.ogrivlamp"));

        // The screen is 427 by 240: the toggles are 20-pixel rows from y 42, 24 apart; Done is at y 172.
        screen.func_73864_a(213, 52, 0);
        // A click at x 213, y 52 falls in the first row, y 42 to 62, so the server turns Players
        // on.
        assertEquals(Arrays.asList(true, true, false, false), toggles(eye));
        assertEquals("Players: On", draw(screen).get(1));
        screen.func_73866_w_(); // a resize builds the screen again from the client's eye
        // The rebuilt screen still shows On, so the flip also reached the client eye.
        assertEquals("Players: On", draw(screen).get(1));
        // y 182 lies inside Done, y 172 to 192, and clicking it closes the screen.
        screen.func_73864_a(213, 182, 0);
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void unknownSettingIdOrASenderOutOfReachChangesNothing() {
        EyeOfTruthTileEntity eye = eye(EyeOfTruthTileEntity.SETTING_PASSIVE);
        // Two blocks from the eye, well within reach, so only the bad ids can make these messages
        // fail.
        player.func_70107_b(0.5, 64, 2.5);
        // 4 and -1 lie outside the four known ids, so neither changes a toggle.
        EyeNetwork.CHANNEL.sendToServer(new MessageEyeConfig(pos, 4, true));
        EyeNetwork.CHANNEL.sendToServer(new MessageEyeConfig(pos, -1, true));
        assertEquals(Arrays.asList(false, false, true, false), toggles(eye));
        player.func_70107_b(0.5, 64, 9.5); // past the 8 blocks that a container allows
        // From nine blocks away, even a valid id is ignored.
        EyeNetwork.CHANNEL.sendToServer(new MessageEyeConfig(pos, EyeOfTruthTileEntity.SETTING_PLAYERS, true));
        assertEquals(Arrays.asList(false, false, true, false), toggles(eye));
    }

    @Test
    public void turretChargesOnTheNearestTargetThenBurnsItEveryTenTicks() {
        EyeOfTruthTileEntity eye = eye(EyeOfTruthTileEntity.SETTING_HOSTILE);
        // The near zombie is 3 blocks east and the other about 6 west, so the nearest wins.
        Zombie near = spawn(new Zombie(server), 3.5, 64, 0.5);
        spawn(new Zombie(server), -5.5, 64, 0.5);
        tick(10);
        assertEquals(1, eye.laserState);
        assertEquals(near.func_145782_y(), eye.laserTargetId);
        // Twelve more ticks move the laser to firing. The blaze sound plays once, at the eye's
        // position.
        tick(12);
        assertEquals(2, eye.laserState);
        assertEquals(Collections.singletonList("minecraft:entity.blaze.shoot at " + pos), server.playedSounds);
        // The zombie's health is still 20 at this point. Each burn then takes 5, ten ticks apart,
        // giving 15 after 8 more ticks and 10 after another 10. The zombie is also set burning.
        assertEquals(20.0F, near.func_110143_aJ(), 0.0F);
        tick(8);
        assertEquals(15.0F, near.func_110143_aJ(), 0.0F);
        assertTrue(near.func_70027_ad());
        tick(10);
        assertEquals(10.0F, near.func_110143_aJ(), 0.0F);
    }

    @Test
    public void turretSparesOwnerPetsTeammatesCreativeSpectatorsAndArmorStands() {
        // All four categories are on, so only the sparing rules keep these entities safe.
        EyeOfTruthTileEntity eye = eye(0, 1, 2, 3);
        player.func_70107_b(0.5, 64, 3.5);
        player.team = "blue";
        Wolf pet = spawn(new Wolf(server), 2.5, 64, 0.5);
        pet.setTamed(true);
        pet.setOwnerId(player.func_110124_au());
        spawn(new EntityPlayerMP(server), -2.5, 64, 0.5).team = "blue";
        spawn(new EntityPlayerMP(server), 0.5, 64, -2.5).field_71075_bZ.field_75098_d = true;
        spawn(new EntityPlayerMP(server), 2.5, 64, 2.5).spectator = true;
        spawn(new EntityArmorStand(server), -2.5, 64, -2.5);
        // After 20 ticks the laser is still idle, state 0.
        tick(20);
        assertEquals(0, eye.laserState);

        // A wolf with no owner is a valid target and is picked within ten ticks.
        Wolf stray = spawn(new Wolf(server), 4.5, 64, 0.5);
        tick(10);
        assertEquals(stray.func_145782_y(), eye.laserTargetId);
    }

    @Test
    public void beamStopsWhenItsTargetDiesOrLeavesRangeOrTheLastCategoryIsTurnedOff() {
        EyeOfTruthTileEntity eye = eye(EyeOfTruthTileEntity.SETTING_HOSTILE);
        Zombie first = spawn(new Zombie(server), 3.5, 64, 0.5);
        tick(10);
        // Twenty points of the eye's own damage kill the zombie.
        first.func_70097_a(EyeOfTruthTileEntity.EYE_LASER, 20.0F);
        tick(1);
        // One tick after the target dies, the eye is back to idle with no target, -1.
        assertEquals(Arrays.asList(0, -1), Arrays.asList(eye.laserState, eye.laserTargetId));

        Zombie second = spawn(new Zombie(server), 3.5, 64, 0.5);
        tick(10);
        assertEquals(second.func_145782_y(), eye.laserTargetId);
        // Moved ten blocks out, the target is dropped on the next tick.
        second.func_70107_b(10.5, 64, 0.5);
        tick(1);
        assertEquals(0, eye.laserState);

        second.func_70107_b(3.5, 64, 0.5);
        tick(10);
        assertEquals(1, eye.laserState);
        // Switching off the only active category clears the laser at once, with no tick needed.
        eye.setTargeting(EyeOfTruthTileEntity.SETTING_HOSTILE, false);
        assertEquals(Arrays.asList(0, -1), Arrays.asList(eye.laserState, eye.laserTargetId));
    }

    @Test
    public void togglesAndOwnerSurviveSaveAndLoadAndAMalformedOwnerIsDropped() {
        // An eye that was never placed, so saving and loading run without a world.
        EyeOfTruthTileEntity eye = new EyeOfTruthTileEntity();
        eye.setTargeting(EyeOfTruthTileEntity.SETTING_PLAYERS, true);
        eye.setTargeting(EyeOfTruthTileEntity.SETTING_OTHER, true);
        UUID owner = UUID.randomUUID();
        eye.setOwner(owner);
        // Writes the toggles and the owner into the tag that the two eyes below load.
        NBTTagCompound tag = eye.func_189515_b(new NBTTagCompound());

        EyeOfTruthTileEntity loaded = new EyeOfTruthTileEntity();
        loaded.func_145839_a(tag);
        assertEquals(owner, loaded.getOwnerId());
        assertEquals(Arrays.asList(true, false, false, true), toggles(loaded));

        // The "owner" key now holds a string that cannot be parsed as a UUID. Loading drops the
        // owner but still reads the toggles.
        tag.func_74778_a("owner", "not-a-uuid");
        EyeOfTruthTileEntity malformed = new EyeOfTruthTileEntity();
        malformed.func_145839_a(tag);
        assertNull(malformed.getOwnerId());
        assertEquals(Arrays.asList(true, false, false, true), toggles(malformed));
    }
}
