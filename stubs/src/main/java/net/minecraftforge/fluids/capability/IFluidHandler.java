// Stand-in for Forge's IFluidHandler (1.12.2).
package net.minecraftforge.fluids.capability;

/**
 * Empty here; Forge's interface declares fill, drain and getTankProperties.
 */
public interface IFluidHandler {
}
