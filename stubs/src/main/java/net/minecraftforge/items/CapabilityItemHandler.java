// Stand-in for Forge's CapabilityItemHandler (1.12.2).
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    /**
     * Forge injects it; no storage.
     */
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<IItemHandler>(IItemHandler.class.getName(), null, ItemStackHandler::new);
}
