// Stand-in for FML's FMLPreInitializationEvent (1.12.2).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
