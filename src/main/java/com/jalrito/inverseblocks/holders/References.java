/*
 * Shared constants: the mod id, which also names capability keys such as "progressc" and
 * "energyc", the display name, and the proxy classes given as fully qualified names.
 */
package com.jalrito.inverseblocks.holders;

public class References 
{
	public static final String MOD_ID = "inverseblocks";
	public static final String NAME = "Inverse Blocks";
	public static final String VERSION = "1.3";
	public static final String COMMON_PROXY = "com.jalrito.inverseblocks.proxy.CommonProxy";
	public static final String CLIENT_PROXY = "com.jalrito.inverseblocks.proxy.ClientProxy";
	public static final String UPDATE_JSON = "https://updates.example/inverseblocks/versions.json";
}
