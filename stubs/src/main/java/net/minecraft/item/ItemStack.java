// Stand-in for Minecraft's ItemStack (1.12.2), with Forge's capabilities.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private final CapabilityDispatcher capabilities;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this(item, amount, meta, null);
    }

    /** Forge: the capabilities attached now are loaded from capNBT. */
    public ItemStack(Item item, int amount, int meta, NBTTagCompound capNBT) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
        this.capabilities = item == null ? null : CapabilityDispatcher.gather(ItemStack.class, this);
        if (capNBT != null && capabilities != null) capabilities.deserializeNBT(capNBT);
    }

    public ItemStack(NBTTagCompound compound) {
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74762_e("Count"), compound.func_74762_e("Damage"),
                compound.func_74764_b("ForgeCaps") ? compound.func_74775_l("ForgeCaps") : null);
        if (compound.func_74764_b("tag")) stackTagCompound = compound.func_74775_l("tag");
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(0, meta);
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        // Unlike Minecraft, there is no creative-mode check, Unbreaking roll or break effect. Only
        // the count drop and the damage reset are kept.
        if (func_190926_b() || !item.func_77645_m()) return;
        itemDamage += amount;
        if (itemDamage > func_77958_k()) {
            stackSize--;
            itemDamage = 0;
        }
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage, capabilities == null ? null : capabilities.serializeNBT());
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Count and Damage are int tags here. Minecraft stores them as byte and short.
        nbt.func_74768_a("Count", stackSize);
        nbt.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound);
        if (capabilities != null) nbt.func_74782_a("ForgeCaps", capabilities.serializeNBT());
        return nbt;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public ItemStack func_151001_c(String displayName) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        NBTTagCompound display = stackTagCompound.func_74775_l("display");
        display.func_74778_a("Name", displayName);
        stackTagCompound.func_74782_a("display", display);
        return this;
    }

    /** The custom name, else the item's untranslated name. */
    public String func_82833_r() {
        NBTTagCompound display = stackTagCompound == null ? new NBTTagCompound() : stackTagCompound.func_74775_l("display");
        return display.func_74764_b("Name") ? display.func_74779_i("Name") : func_77973_b().func_77658_a() + ".name";
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        // The id and level are int tags here, where Minecraft writes shorts.
        entry.func_74768_a("id", Enchantment.func_185258_b(ench));
        entry.func_74768_a("lvl", level);
        list.func_74742_a(entry);
        stackTagCompound.func_74782_a("ench", list);
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return !func_190926_b() && capabilities != null && capabilities.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return func_190926_b() || capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.itemDamage == b.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // Only the tags are compared. Forge also requires compatible capabilities.
        return Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    @Override
    public String toString() {
        // This uses the registry name, where Minecraft prints the unlocalized name.
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
    }
}
