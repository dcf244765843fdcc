/*
 * Client-side proxy that binds a special renderer to each of three tile entity types. The
 * server-side base method does nothing, so renderers are set up only here.
 */
package com.elnelio.mod.proxy;

import com.elnelio.mod.client.EyeOfTruthRenderer;
import com.elnelio.mod.client.SkyLampRenderer;
import com.elnelio.mod.client.SpacerLampRenderer;
import com.elnelio.mod.tileentity.ChrispySkyLampTileEntity;
import com.elnelio.mod.tileentity.EyeOfTruthTileEntity;
import com.elnelio.mod.tileentity.SpacerLampTileEntity;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {
        // Each call creates one renderer instance, used for every tile of that type.
        ClientRegistry.bindTileEntitySpecialRenderer(SpacerLampTileEntity.class, new SpacerLampRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(EyeOfTruthTileEntity.class, new EyeOfTruthRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(ChrispySkyLampTileEntity.class, new SkyLampRenderer());
    }
}
