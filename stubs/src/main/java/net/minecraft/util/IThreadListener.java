package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Minecraft 1.12.2's IThreadListener: runs a task on the game's thread. */
public interface IThreadListener {

    ListenableFuture<Object> func_152344_a(Runnable task);
}
