// Stand-in for Minecraft's PlayerCapabilities (1.12.2).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75100_b;
    public boolean field_75101_c;
    private float walkSpeed = 0.1F;

    public float func_75094_b() {
        return walkSpeed;
    }

    public void func_82877_b(float speed) {
        this.walkSpeed = speed;
    }
}
