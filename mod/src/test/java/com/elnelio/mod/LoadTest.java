/*
 * Checks that the launcher's report lists exactly the expected tile entities, messages, GUI
 * handler, renderers, blocks and items. It also checks that every registered item and block points
 * at shipped files: a blockstate holding the variant, plus the model and textures it names.
 * Resources come from the test classpath under assets/ogrivlamp.
 */
package com.elnelio.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class LoadTest extends GameTest {

    @Test
    public void launcherFindsEveryBlockItemTileEntityMessageGuiHandlerAndRenderer() {
        // Entries that do not depend on a block: the tile entities, the two message ids with the
        // side each is handled on, the GUI handler, and the renderers.
        List<String> expected = new ArrayList<>(Arrays.asList(
                "tile entity ogrivlamp:spacer_lamp com.elnelio.mod.tileentity.SpacerLampTileEntity",
                "tile entity ogrivlamp:eye_of_truth com.elnelio.mod.tileentity.EyeOfTruthTileEntity",
                "tile entity ogrivlamp:chrispy_sky_lamp com.elnelio.mod.tileentity.ChrispySkyLampTileEntity",
                "channel ogrivlamp message 0 com.elnelio.mod.network.MessageEyeConfig SERVER",
                "channel ogrivlamp message 1 com.elnelio.mod.network.MessageEyeSync CLIENT",
                "gui handler com.elnelio.mod.GuiHandler",
                "renderer com.elnelio.mod.tileentity.SpacerLampTileEntity com.elnelio.mod.client.SpacerLampRenderer",
                "renderer com.elnelio.mod.tileentity.EyeOfTruthTileEntity com.elnelio.mod.client.EyeOfTruthRenderer",
                "renderer com.elnelio.mod.tileentity.ChrispySkyLampTileEntity com.elnelio.mod.client.SkyLampRenderer"));
        List<String> blocks = new ArrayList<>(Arrays.asList("elnelio_lamp=Elnelio Lamp", "spacer_lamp=Spacer Lamp",
                "eye_of_truth=Eye of Truth", "chrispy_sky_lamp=Chrispy Sky Lamp",
                "elektric_lava_lamp=Elektric Lava Lamp", "elektric_cat_lamp=Elektric Cat Lamp"));
        // Sixteen colours, each making one rune lamp. "light_blue", for example, gives the id
        // elnelio_light_blue_lamp and the name "Light Blue Rune Lamp".
        for (String color : "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ")) {
            StringBuilder name = new StringBuilder();
            for (String word : color.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(' ');
            }
            blocks.add("elnelio_" + color + "_lamp=" + name + "Rune Lamp");
        }
        for (String block : blocks) {
            String id = "ogrivlamp:" + block.substring(0, block.indexOf('='));
            expected.add("block " + id + " tab=decorations name=" + block.substring(block.indexOf('=') + 1));
            // The cat lamp's item model uses the inventory variant, and every other item uses
            // normal.
            expected.add("item " + id + " model=" + id + (id.endsWith("cat_lamp") ? "#inventory" : "#normal"));
        }
        // Both sides go into sets, so order does not matter, and any line missing from either side
        // fails the test.
        assertEquals(new TreeSet<>(expected), new TreeSet<>(report));
    }

    @Test
    public void everyItemModelAndBlockStateIsAShippedVariantWithItsModelAndTextures() throws Exception {
        for (Item item : Loader.ITEMS.entries.values()) {
            ModelResourceLocation model = ModelLoader.LOCATIONS.get(item);
            assertShipped(model, model.getVariant());
        }
        for (Block block : Loader.BLOCKS.entries.values()) {
            // Metas 0 to 3 cover the eye's four facings. The text inside a state's brackets
            // becomes the variant, and a block with no properties uses "normal".
            for (int meta = 0; meta < 4; meta++) {
                String state = block.func_176203_a(meta).toString();
                assertShipped(block.getRegistryName(),
                        state.contains("[") ? state.substring(state.indexOf('[') + 1, state.length() - 1) : "normal");
            }
        }
    }

    private static void assertShipped(ResourceLocation blockState, String variant) throws Exception {
        JsonObject json = read("blockstates/" + blockState.getResourcePath() + ".json").getAsJsonObject();
        JsonObject variants = json.getAsJsonObject("variants");
        String[] property = variant.split("=");
        // A variant such as facing=north is looked up as the value inside its property's object.
        // Failing that, the whole variant string is tried as a key.
        JsonElement found = property.length == 2 && variants.has(property[0])
                ? variants.getAsJsonObject(property[0]).get(property[1]) : variants.get(variant);
        assertNotNull(blockState + "#" + variant, found);
        JsonObject defaults = json.getAsJsonObject("defaults");
        // Reading the model file and each texture file fails the test if any of them is missing.
        read("models/block/" + new ResourceLocation(defaults.get("model").getAsString()).getResourcePath() + ".json");
        for (Map.Entry<String, JsonElement> texture : defaults.getAsJsonObject("textures").entrySet()) {
            read("textures/" + new ResourceLocation(texture.getValue().getAsString()).getResourcePath() + ".png");
        }
    }

    private static JsonElement read(String path) throws Exception {
        // A null stream means the file is not on the classpath. Only JSON is parsed. PNG files are
        // only checked for existence, and the reader closes the stream in either case.
        InputStream in = LoadTest.class.getClassLoader().getResourceAsStream("assets/ogrivlamp/" + path);
        assertNotNull(path, in);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return path.endsWith(".json") ? new JsonParser().parse(reader) : null;
        }
    }
}
