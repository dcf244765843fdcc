package com.elnelio.mod.proxy;

public class CommonProxy {

    /** Registers tile entity renderers (client only; no-op on the server). */
    public void registerRenderers() { }
}
