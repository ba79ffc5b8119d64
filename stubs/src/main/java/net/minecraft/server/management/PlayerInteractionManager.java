// Stand-in for Minecraft's PlayerInteractionManager (1.12.2): a player breaks a block with the held item.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public final EntityPlayerMP field_73090_b;

    public PlayerInteractionManager(EntityPlayerMP player) {
        this.field_73090_b = player;
    }

    public boolean func_180237_b(BlockPos pos) {
        World world = field_73090_b.field_70170_p;
        ItemStack stack = field_73090_b.func_184586_b(EnumHand.MAIN_HAND);
        if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, field_73090_b)) return false;
        IBlockState state = world.func_180495_p(pos);
        if (!stack.func_190926_b()) stack.func_77973_b().func_179218_a(stack, world, state, pos, field_73090_b);
        // Always drops; Minecraft first posts a break event and skips drops in creative mode.
        world.func_175655_b(pos, true);
        return true;
    }
}
