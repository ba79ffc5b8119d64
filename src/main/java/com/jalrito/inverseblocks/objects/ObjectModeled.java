/*
 * Contract for objects that register their own render models. RegistryHandler calls it during
 * model registration.
 */
package com.jalrito.inverseblocks.objects;

public interface ObjectModeled 
{
	public void registerModels();
}
