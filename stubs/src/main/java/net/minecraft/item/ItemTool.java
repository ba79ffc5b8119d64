// Stand-in for Minecraft's ItemTool (1.12.2).
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    protected ItemTool(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Unlike Minecraft, blocks with zero hardness also cost durability here.
        if (!worldIn.field_72995_K) stack.func_77972_a(1, entityLiving);
        return true;
    }
}
