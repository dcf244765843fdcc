/*
 * Registers the mod with Forge and sets up its content in a fixed sequence. Forge calls preInit,
 * which registers three tile entity types, starts EyeNetwork and has the side-specific proxy
 * register renderers. Forge then calls init, which installs the GUI handler. The static event
 * methods fill the public Block and Item fields: first the blocks, then one ItemBlock per block
 * that reuses that block's registry name, and on the client a model location for each item. The
 * rune lamp arrays are parallel, indexed by position in RUNE_LAMP_COLORS.
 */
package com.elnelio.mod;

import com.elnelio.mod.blocks.ChrispySkyLampBlock;
import com.elnelio.mod.blocks.ElektricCatLampBlock;
import com.elnelio.mod.blocks.ElektricLavaLampBlock;
import com.elnelio.mod.blocks.EyeOfTruthBlock;
import com.elnelio.mod.blocks.ElnelioLampBlock;
import com.elnelio.mod.blocks.SpacerLampBlock;
import com.elnelio.mod.network.EyeNetwork;
import com.elnelio.mod.proxy.CommonProxy;
import com.elnelio.mod.tileentity.ChrispySkyLampTileEntity;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;
import com.elnelio.mod.tileentity.SpacerLampTileEntity;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * ElnelioMod - Main mod class
 *
 * Registers all blocks, items, tile entities, and GUIs.
 *
 * Blocks: Elnelio Lamp, Spacer Lamp, Eye of Truth, Chrispy Sky Lamp,
 * Elektric Lava Lamp, Elektric Cat Lamp, Rune Lamps
 */
@Mod(modid = ElnelioMod.MODID, name = ElnelioMod.NAME, version = ElnelioMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber
public class ElnelioMod {

    /**
     * Namespace for the tile entity ids below. The same text is also written out literally as the
     * "ogrivlamp." prefix of every item key in registerItems, so the two must be changed together.
     */
    public static final String MODID = "ogrivlamp";
    public static final String NAME = "Elnelio's Lamp Mod";
    public static final String VERSION = "1.0";

    /**
     * GUI id with value 0. Forge passes the id given when a GUI is opened to the handler
     * registered in init.
     */
    public static final int GUI_EYE_OF_TRUTH = 0;

    /**
     * Forge fills this with the loaded mod object. init passes it to registerGuiHandler, so it is
     * set before init runs.
     */
    @Mod.Instance
    public static ElnelioMod INSTANCE;

    /**
     * Forge injects ClientProxy on the client and CommonProxy on a dedicated server. As a result,
     * proxy.registerRenderers runs the client version only where rendering exists.
     */
    @SidedProxy(clientSide = "com.elnelio.mod.proxy.ClientProxy", serverSide = "com.elnelio.mod.proxy.CommonProxy")
    public static CommonProxy proxy;

    // Blocks
    public static Block ELNELIO_LAMP;
    public static Item ELNELIO_LAMP_ITEM;

    public static Block SPACER_LAMP;
    public static Item SPACER_LAMP_ITEM;

    public static Block EYE_OF_TRUTH;
    public static Item EYE_OF_TRUTH_ITEM;

    public static Block CHRISPY_SKY_LAMP;
    public static Item CHRISPY_SKY_LAMP_ITEM;

    public static Block ELEKTRIC_LAVA_LAMP;
    public static Item ELEKTRIC_LAVA_LAMP_ITEM;

    public static Block ELEKTRIC_CAT_LAMP;
    public static Item ELEKTRIC_CAT_LAMP_ITEM;

    public static final String[] RUNE_LAMP_COLORS = {
        "white", "orange", "magenta", "light_blue",
        "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue",
        "brown", "green", "red", "black"
    };
    /**
     * Parallel to RUNE_LAMP_COLORS: slot i holds the block for colour i, filled by registerBlocks.
     * Both arrays take their size from the colour list, so adding a colour grows all three in
     * step.
     */
    public static Block[] RUNE_LAMPS = new Block[RUNE_LAMP_COLORS.length];
    public static Item[] RUNE_LAMP_ITEMS = new Item[RUNE_LAMP_COLORS.length];

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Register Tile Entities
        GameRegistry.registerTileEntity(SpacerLampTileEntity.class, new ResourceLocation(MODID, "spacer_lamp"));
        GameRegistry.registerTileEntity(EyeOfTruthTileEntity.class, new ResourceLocation(MODID, "eye_of_truth"));
        // Each tile entity id is MODID plus a fixed path, for example "ogrivlamp:eye_of_truth".
        // Saved worlds record tile entities under these ids, so renaming one detaches existing
        // saved data.
        GameRegistry.registerTileEntity(ChrispySkyLampTileEntity.class, new ResourceLocation(MODID, "chrispy_sky_lamp"));

        // Initialize network
        EyeNetwork.init();

        // Register renderers
        proxy.registerRenderers();
    }

    /**
     * Runs after preInit, once INSTANCE has been injected, and binds the GuiHandler to this mod so
     * GUI ids such as GUI_EYE_OF_TRUTH reach it.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Register GUI handler
        NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Register Elnelio Lamp
        ELNELIO_LAMP = new ElnelioLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELNELIO_LAMP);

        // Register Spacer Lamp
        SPACER_LAMP = new SpacerLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(SPACER_LAMP);

        // Register Eye of Truth
        EYE_OF_TRUTH = new EyeOfTruthBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(EYE_OF_TRUTH);

        // Register Chrispy Sky Lamp
        CHRISPY_SKY_LAMP = new ChrispySkyLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(CHRISPY_SKY_LAMP);

        // Register Elektric Lava Lamp
        ELEKTRIC_LAVA_LAMP = new ElektricLavaLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELEKTRIC_LAVA_LAMP);

        // Register Elektric Cat Lamp
        ELEKTRIC_CAT_LAMP = new ElektricCatLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELEKTRIC_CAT_LAMP);

        // Register Rune Lamps (16 colors)
        for (int i = 0; i < RUNE_LAMP_COLORS.length; i++) {
            String name = "elnelio_" + RUNE_LAMP_COLORS[i] + "_lamp";
            // Rune lamps reuse ElnelioLampBlock with an explicit name, whereas the base lamp above
            // uses the no-argument constructor. For example, index 14 gives "elnelio_red_lamp".
            RUNE_LAMPS[i] = new ElnelioLampBlock(name).func_149647_a(CreativeTabs.field_78031_c);
            event.getRegistry().register(RUNE_LAMPS[i]);
        }
    }

    /**
     * Each ItemBlock copies its block's registry name, so block and item share one id. The block
     * fields stay null until registerBlocks has run; if this ran earlier, getRegistryName would
     * throw a NullPointerException.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Register Elnelio Lamp Item
        ELNELIO_LAMP_ITEM = new ItemBlock(ELNELIO_LAMP).setRegistryName(ELNELIO_LAMP.getRegistryName())
                .func_77655_b("ogrivlamp.elnelio_lamp");
        event.getRegistry().register(ELNELIO_LAMP_ITEM);

        // Register Spacer Lamp Item
        SPACER_LAMP_ITEM = new ItemBlock(SPACER_LAMP).setRegistryName(SPACER_LAMP.getRegistryName())
                .func_77655_b("ogrivlamp.spacer_lamp");
        event.getRegistry().register(SPACER_LAMP_ITEM);

        // Register Eye of Truth Item
        EYE_OF_TRUTH_ITEM = new ItemBlock(EYE_OF_TRUTH).setRegistryName(EYE_OF_TRUTH.getRegistryName())
                .func_77655_b("ogrivlamp.eye_of_truth");
        event.getRegistry().register(EYE_OF_TRUTH_ITEM);

        // Register Chrispy Sky Lamp Item
        CHRISPY_SKY_LAMP_ITEM = new ItemBlock(CHRISPY_SKY_LAMP).setRegistryName(CHRISPY_SKY_LAMP.getRegistryName())
                .func_77655_b("ogrivlamp.chrispy_sky_lamp");
        event.getRegistry().register(CHRISPY_SKY_LAMP_ITEM);

        // Register Elektric Lava Lamp Item
        ELEKTRIC_LAVA_LAMP_ITEM = new ItemBlock(ELEKTRIC_LAVA_LAMP).setRegistryName(ELEKTRIC_LAVA_LAMP.getRegistryName())
                .func_77655_b("ogrivlamp.elektric_lava_lamp");
        event.getRegistry().register(ELEKTRIC_LAVA_LAMP_ITEM);

        // Register Elektric Cat Lamp Item
        ELEKTRIC_CAT_LAMP_ITEM = new ItemBlock(ELEKTRIC_CAT_LAMP).setRegistryName(ELEKTRIC_CAT_LAMP.getRegistryName())
                .func_77655_b("ogrivlamp.elektric_cat_lamp");
        event.getRegistry().register(ELEKTRIC_CAT_LAMP_ITEM);

        // Register Rune Lamp Items (16 colors)
        for (int i = 0; i < RUNE_LAMP_COLORS.length; i++) {
            // For index 3 this gives "elnelio_light_blue_lamp" and the translation key
            // "ogrivlamp.elnelio_light_blue_lamp".
            String name = "elnelio_" + RUNE_LAMP_COLORS[i] + "_lamp";
            // The item in slot i wraps the block in slot i, which keeps the item array aligned
            // with both the block array and the colour list.
            RUNE_LAMP_ITEMS[i] = new ItemBlock(RUNE_LAMPS[i]).setRegistryName(RUNE_LAMPS[i].getRegistryName())
                    .func_77655_b("ogrivlamp." + name);
            event.getRegistry().register(RUNE_LAMP_ITEMS[i]);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Register Elnelio Lamp model
        ModelLoader.setCustomModelResourceLocation(ELNELIO_LAMP_ITEM, 0,
            new ModelResourceLocation(ELNELIO_LAMP.getRegistryName(), "normal"));

        // Register Spacer Lamp model
        ModelLoader.setCustomModelResourceLocation(SPACER_LAMP_ITEM, 0,
            new ModelResourceLocation(SPACER_LAMP.getRegistryName(), "normal"));

        // Register Eye of Truth model
        ModelLoader.setCustomModelResourceLocation(EYE_OF_TRUTH_ITEM, 0,
            new ModelResourceLocation(EYE_OF_TRUTH.getRegistryName(), "normal"));

        // Register Chrispy Sky Lamp model
        ModelLoader.setCustomModelResourceLocation(CHRISPY_SKY_LAMP_ITEM, 0,
            new ModelResourceLocation(CHRISPY_SKY_LAMP.getRegistryName(), "normal"));

        // Register Elektric Lava Lamp model
        ModelLoader.setCustomModelResourceLocation(ELEKTRIC_LAVA_LAMP_ITEM, 0,
            new ModelResourceLocation(ELEKTRIC_LAVA_LAMP.getRegistryName(), "normal"));

        // Register Elektric Cat Lamp model
        ModelLoader.setCustomModelResourceLocation(ELEKTRIC_CAT_LAMP_ITEM, 0,
            new ModelResourceLocation(ELEKTRIC_CAT_LAMP.getRegistryName(), "inventory"));

        // Register Rune Lamp models (16 colors)
        for (int i = 0; i < RUNE_LAMP_COLORS.length; i++) {
            // Pairs RUNE_LAMP_ITEMS[i] with RUNE_LAMPS[i], relying on the parallel indexing set up
            // in registerBlocks and registerItems.
            ModelLoader.setCustomModelResourceLocation(RUNE_LAMP_ITEMS[i], 0,
                new ModelResourceLocation(RUNE_LAMPS[i].getRegistryName(), "normal"));
        }
    }
}
