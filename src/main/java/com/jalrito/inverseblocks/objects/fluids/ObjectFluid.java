/*
 * Declares ObjectFluid, an interface with no methods or constants.
 */
package com.jalrito.inverseblocks.objects.fluids;

public interface ObjectFluid {
}
