// Stand-in for Minecraft's IThreadListener (1.12.2): a thread that runs the game's tasks.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);

    boolean func_152345_ab();
}
