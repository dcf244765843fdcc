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
 * Loads only on 1.12.2; the range holds a single version, so any other game version refuses the
 * mod.
 */
@Mod(modid = ElnelioMod.MODID, name = ElnelioMod.NAME, version = ElnelioMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber
public class ElnelioMod {

    /**
     * This id is the resource domain for the tile entity keys and the prefix of the item
     * translation keys, so renaming it orphans blocks already saved under the old id.
     */
    public static final String MODID = "ogrivlamp";
    public static final String NAME = "Elnelio's Lamp Mod";
    public static final String VERSION = "1.0";

    /**
     * GUI id for the Eye of Truth screen. Ids given to the GUI handler must stay distinct within
     * this mod.
     */
    public static final int GUI_EYE_OF_TRUTH = 0;

    /**
     * Forge injects the loaded instance before preInit, and init hands it to registerGuiHandler.
     */
    @Mod.Instance
    public static ElnelioMod INSTANCE;

    /**
     * Forge fills this with ClientProxy on the physical client and CommonProxy on a dedicated
     * server, so client-only rendering classes are never loaded on a server.
     */
    @SidedProxy(clientSide = "com.elnelio.mod.proxy.ClientProxy",
                serverSide = "com.elnelio.mod.proxy.CommonProxy")
    public static CommonProxy proxy;

    // Blocks & Items
    public static Block ELNELIO_LAMP;
    /**
     * The item fields are null until registerItems runs, which is after registerBlocks.
     */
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

    /**
     * Tile entity keys are written into saved chunk data. Renaming one leaves existing tile
     * entities of that kind unloadable.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerTileEntity(SpacerLampTileEntity.class,
            new ResourceLocation(MODID, "spacer_lamp"));
        GameRegistry.registerTileEntity(EyeOfTruthTileEntity.class,
            new ResourceLocation(MODID, "eye_of_truth"));
        GameRegistry.registerTileEntity(ChrispySkyLampTileEntity.class,
            new ResourceLocation(MODID, "chrispy_sky_lamp"));
        // Network setup happens here in preInit, before any world is loaded.
        EyeNetwork.init();
        // On a dedicated server this runs the CommonProxy version.
        proxy.registerRenderers();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // This relies on INSTANCE, which Forge has injected by this point.
        NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
    }

    /**
     * Static so the class-level EventBusSubscriber picks it up. Forge fires the block registry
     * event before the item one, and registerItems depends on that order.
     */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        ELNELIO_LAMP = new ElnelioLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELNELIO_LAMP);
        SPACER_LAMP = new SpacerLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(SPACER_LAMP);
        EYE_OF_TRUTH = new EyeOfTruthBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(EYE_OF_TRUTH);
        CHRISPY_SKY_LAMP = new ChrispySkyLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(CHRISPY_SKY_LAMP);
        ELEKTRIC_LAVA_LAMP = new ElektricLavaLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELEKTRIC_LAVA_LAMP);
        ELEKTRIC_CAT_LAMP = new ElektricCatLampBlock().func_149647_a(CreativeTabs.field_78031_c);
        event.getRegistry().register(ELEKTRIC_CAT_LAMP);
    }

    /**
     * Each ItemBlock reuses its block's registry name, so block and item share one id. The block
     * fields must already be set.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        ELNELIO_LAMP_ITEM = new ItemBlock(ELNELIO_LAMP)
            .setRegistryName(ELNELIO_LAMP.getRegistryName())
            .func_77655_b("ogrivlamp.elnelio_lamp");
        event.getRegistry().register(ELNELIO_LAMP_ITEM);
        SPACER_LAMP_ITEM = new ItemBlock(SPACER_LAMP)
            .setRegistryName(SPACER_LAMP.getRegistryName())
            .func_77655_b("ogrivlamp.spacer_lamp");
        event.getRegistry().register(SPACER_LAMP_ITEM);
        EYE_OF_TRUTH_ITEM = new ItemBlock(EYE_OF_TRUTH)
            .setRegistryName(EYE_OF_TRUTH.getRegistryName())
            .func_77655_b("ogrivlamp.eye_of_truth");
        event.getRegistry().register(EYE_OF_TRUTH_ITEM);
        CHRISPY_SKY_LAMP_ITEM = new ItemBlock(CHRISPY_SKY_LAMP)
            .setRegistryName(CHRISPY_SKY_LAMP.getRegistryName())
            .func_77655_b("ogrivlamp.chrispy_sky_lamp");
        event.getRegistry().register(CHRISPY_SKY_LAMP_ITEM);
        ELEKTRIC_LAVA_LAMP_ITEM = new ItemBlock(ELEKTRIC_LAVA_LAMP)
            .setRegistryName(ELEKTRIC_LAVA_LAMP.getRegistryName())
            .func_77655_b("ogrivlamp.elektric_lava_lamp");
        event.getRegistry().register(ELEKTRIC_LAVA_LAMP_ITEM);
        ELEKTRIC_CAT_LAMP_ITEM = new ItemBlock(ELEKTRIC_CAT_LAMP)
            .setRegistryName(ELEKTRIC_CAT_LAMP.getRegistryName())
            .func_77655_b("ogrivlamp.elektric_cat_lamp");
        event.getRegistry().register(ELEKTRIC_CAT_LAMP_ITEM);
    }

    /**
     * Client-only. Each item model points at the "normal" variant of its block's blockstate file,
     * so every block needs that variant.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 gets a model. Stacks with any other damage value would show the missing
        // model.
        ModelLoader.setCustomModelResourceLocation(ELNELIO_LAMP_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                ELNELIO_LAMP.getRegistryName(), "normal"));
        ModelLoader.setCustomModelResourceLocation(SPACER_LAMP_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                SPACER_LAMP.getRegistryName(), "normal"));
        ModelLoader.setCustomModelResourceLocation(EYE_OF_TRUTH_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                EYE_OF_TRUTH.getRegistryName(), "normal"));
        ModelLoader.setCustomModelResourceLocation(CHRISPY_SKY_LAMP_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                CHRISPY_SKY_LAMP.getRegistryName(), "normal"));
        ModelLoader.setCustomModelResourceLocation(ELEKTRIC_LAVA_LAMP_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                ELEKTRIC_LAVA_LAMP.getRegistryName(), "normal"));
        ModelLoader.setCustomModelResourceLocation(ELEKTRIC_CAT_LAMP_ITEM, 0,
            new net.minecraft.client.renderer.block.model.ModelResourceLocation(
                ELEKTRIC_CAT_LAMP.getRegistryName(), "normal"));
    }

}
