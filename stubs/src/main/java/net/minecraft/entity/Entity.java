// Stand-in for Minecraft's Entity (1.12.2), with Forge's capabilities.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public abstract class Entity {
    private static int nextEntityID;

    /** One entity seen from the server and the client has the same id, and so is equal. */
    public int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    private int fire;
    private boolean sprinting;
    private final CapabilityDispatcher capabilities;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.capabilities = CapabilityDispatcher.gather(Entity.class, this);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /** One tick; the block the entity stands on sees it walk. */
    public void func_70071_h_() {
        BlockPos below = func_180425_c().func_177977_b();
        // Every tick the block below gets onEntityWalk here, with no movement, ground or sneaking
        // check. In Minecraft that call comes from movement.
        field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public void func_145747_a(ITextComponent component) {
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities != null && capabilities.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        if (capabilities != null) compound.func_74782_a("ForgeCaps", capabilities.serializeNBT());
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        if (capabilities != null && compound.func_74764_b("ForgeCaps")) capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entity && ((Entity) other).field_145783_c == field_145783_c;
    }

    @Override
    public int hashCode() {
        return field_145783_c;
    }
}
