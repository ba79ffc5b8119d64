/*
 * Synchronises the amount of fluid in a block's tank. The client sends a position, the server
 * reads the amount from the tank exposed on the UP face of a block within reach and replies, and
 * the client rebuilds its tank contents from that amount. Only the amount travels; the client
 * always fills the tank with liquid essence.
 */
package com.jalrito.inverseblocks.networking;

import com.jalrito.inverseblocks.objects.fluids.ModFluids;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Syncs the block's fluid amount
 */
public class SyncTileEntityFluidAmount implements IMessage {

    /**
     * Holds the tank's fluid amount, not a fluid identity.
     */
    private int fluid;
    private int x;
    private int y;
    private int z;

    public SyncTileEntityFluidAmount() {}

    public SyncTileEntityFluidAmount(int fluid, int x, int y, int z) {
        this.fluid = fluid;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        fluid = buf.readInt();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(fluid);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    public static class MessageHandler implements IMessageHandler<SyncTileEntityFluidAmount, SyncTileEntityFluidAmount> {
        @Override
        public SyncTileEntityFluidAmount onMessage(SyncTileEntityFluidAmount message, MessageContext ctx) {
            if (NetworkTools.handedToGameThread(this, message, ctx)) {
                return null;
            }
            if (ctx.side == Side.SERVER) {
                // Server -> send fluid amount to client
                EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;

                TileEntity te = NetworkTools.getTileEntityInReach(serverPlayer, new BlockPos(message.x, message.y, message.z));
                // The handler is cast to FluidTank, which getFluidAmount and setFluid below rely
                // on; a block out of reach yields null and no reply.
                FluidTank cap1 = te == null ? null : (FluidTank) te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP);

                if(cap1 == null) {
                    return null;
                }

                int fluidAmount = cap1.getFluidAmount();

                // The position is echoed so the client updates the same block.
                return new SyncTileEntityFluidAmount(fluidAmount, message.x, message.y, message.z);
            } else {
                // Client -> sync fluid amount
                WorldClient world = FMLClientHandler.instance().getWorldClient();

                TileEntity te = world.func_175625_s(new BlockPos(message.x, message.y, message.z));
                // Null is checked the same way as on the server, so a missing block or tank leaves
                // the client unchanged.
                final FluidTank cap = te == null ? null : (FluidTank) te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP);
                if(cap != null)
                    cap.setFluid(new FluidStack(ModFluids.LIQUID_ESSENCE, message.fluid));
            }
            return null;
        }
    }
}
