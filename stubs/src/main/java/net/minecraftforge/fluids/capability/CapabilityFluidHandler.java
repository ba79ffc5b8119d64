// Stand-in for Forge's CapabilityFluidHandler (1.12.2).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidTank;

public class CapabilityFluidHandler {
    /**
     * Non-null at once here; Forge injects it when capabilities register.
     */
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<IFluidHandler>(IFluidHandler.class.getName(), null, () -> new FluidTank(1000));
}
