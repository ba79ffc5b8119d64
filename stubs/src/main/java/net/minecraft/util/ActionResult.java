// Stand-in for Minecraft's ActionResult (1.12.2).
package net.minecraft.util;

public class ActionResult<T> {
    private final T result;

    public ActionResult(T result) {
        this.result = result;
    }
}
