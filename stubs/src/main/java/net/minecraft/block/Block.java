// Stand-in for Minecraft's Block (1.12.2), with the members Forge adds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final Material field_149764_J;
    private final IBlockState defaultState = () -> this;
    private String unlocalizedName;
    protected float field_149782_v;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material) {
        this.field_149764_J = material;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149751_l(IBlockState state) {
        return false;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    /** Called as the block is removed; removes its tile entity. */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        worldIn.func_175713_t(pos);
    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    public boolean isToolEffective(String type, IBlockState state) {
        Material m = field_149764_J;
        // Decides from the block's material alone, whereas Forge compares the tool type with the
        // harvest tool set on the block.
        return "axe".equals(type) ? m == Material.field_151575_d : "pickaxe".equals(type) && (m == Material.field_151576_e || m == Material.field_151573_f);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Always drops one stack of the block's own item, whereas Minecraft asks getItemDropped,
        // quantityDropped and damageDropped.
        Item item = Item.func_150898_a(this);
        if (item != Items.field_190931_a) drops.add(new ItemStack(item));
    }
}
