// Stand-in for FML's FMLPostInitializationEvent (1.12.2).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
