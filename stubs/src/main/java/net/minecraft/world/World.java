// Stand-in for Minecraft's World (1.12.2): block states, tile entities and entities kept in maps and lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** The old block is broken as it is replaced; a tile entity provider gets its new tile entity. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        Block old = func_180495_p(pos).func_177230_c();
        if (old != state.func_177230_c()) old.func_180663_b(this, pos, func_180495_p(pos));
        states.put(pos, state);
        // A provider always gets a new tile entity, and an earlier one otherwise stays; Minecraft
        // keeps a matching one and removes it when the block changes.
        if (state.func_177230_c() instanceof ITileEntityProvider) {
            TileEntity te = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0);
            te.field_145850_b = this;
            te.field_174879_c = pos;
            tileEntities.put(pos, te);
        }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(pos);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        // The block becomes air before its drops are gathered, so getDrops sees air; Minecraft's
        // destroyBlock drops first.
        func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        if (dropBlock) {
            NonNullList<ItemStack> drops = NonNullList.func_191196_a();
            state.func_177230_c().getDrops(drops, this, pos, state, 0);
            for (ItemStack drop : drops) func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
        }
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : field_72996_f) {
            // Counts an entity by its position alone; Minecraft tests its bounding box for
            // overlap.
            if (classEntity.isInstance(entity) && bb.func_72318_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) found.add((T) entity);
        }
        return found;
    }

    /** One game tick: entities, the dead removed, then every ticking tile entity. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
            if (te instanceof ITickable) ((ITickable) te).func_73660_a();
        }
    }
}
