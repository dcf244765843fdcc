package com.elnelio.mod.blocks;

/**
 * The Elektric Lava Lamp: a glowing lamp drawn from its own model, set up like the Elnelio Lamp.
 */
public class ElektricLavaLampBlock extends ElnelioLampBlock {

    public ElektricLavaLampBlock() {
        super("elektric_lava_lamp");
    }
}
