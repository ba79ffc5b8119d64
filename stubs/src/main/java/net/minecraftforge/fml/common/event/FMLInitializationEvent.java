// Stand-in for FML's FMLInitializationEvent (1.12.2).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
