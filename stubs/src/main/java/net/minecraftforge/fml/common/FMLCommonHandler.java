// Stand-in for FML's FMLCommonHandler (1.12.2). The stand-in's client and server share one game
// thread, the one that loaded this class, and deliver every message on it; so a task runs at
// once, as the game runs one scheduled from its own thread.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final Thread gameThread = Thread.currentThread();

    private final IThreadListener worldThread = new IThreadListener() {
        @Override
        public ListenableFuture<Object> func_152344_a(Runnable task) {
            // Runs even off the game thread; the game queues such tasks instead.
            task.run();
            return Futures.immediateFuture(null);
        }

        @Override
        public boolean func_152345_ab() {
            return Thread.currentThread() == gameThread;
        }
    };

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public IThreadListener getWorldThread(INetHandler net) {
        return worldThread;
    }
}
