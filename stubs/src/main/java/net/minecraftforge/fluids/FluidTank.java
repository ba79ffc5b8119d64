// Stand-in for Forge's FluidTank (1.12.2).
package net.minecraftforge.fluids;

import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    protected FluidStack fluid;
    protected int capacity;
    protected boolean canFill = true;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(FluidStack fluid) {
        this.fluid = fluid;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCanFill(boolean canFill) {
        this.canFill = canFill;
    }

    /** Drains up to the resource's amount of the same fluid; null when the tank holds another or none. */
    public FluidStack drain(FluidStack resource, boolean doDrain) {
        if (resource == null || fluid == null || resource.getFluid() != fluid.getFluid()) return null;
        FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(resource.amount, fluid.amount));
        if (doDrain) {
            fluid.amount -= drained.amount;
            if (fluid.amount <= 0) fluid = null;
        }
        return drained;
    }
}
