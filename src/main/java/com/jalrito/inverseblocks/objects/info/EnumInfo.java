/*
 * Holds the ordered journal entries that info pages show. Each constant pairs a meta number with
 * its text, and ItemInfoPage compares a stack's damage value against getMeta to choose the text it
 * prints and the entry number it names the stack with.
 */
package com.jalrito.inverseblocks.objects.info;

public enum EnumInfo {
	
	/**
	 * Meta values run 0 to 6 in declaration order. ItemInfoPage sets its limit from
	 * values().length, so that count grows with each added constant.
	 */
	START(0, "I have found out that by combining diamonds, glowstone and redstone in a crafting table I can create a new kind of matter; I'll call it Inverse Matter!"), METALSTUDIES(1, "It worked!"
			+ " I can't believe it. I should study the effect of inverse matter on metals, as they are very stable."), METALSTUDIES2(2, "It looks like iron is strong enough to stay solid, but I wonder what would happen if I made a block of inverse iron."), METALSTUDIES3(3, "I have made something too destructive."
					+ " Every living entity that interacts with the block instantly dies. I wonder if this could be of any use in a mob grinder."), MOBGRINDER(4, "Success! The mob grinder works even better than I imagined."
							+ " Every 100 ticks of damaging entities it creates inverse matter. Now I can start doing some large scale experiments like infusion."), INFUSION(5, "I have made my infusion table. It allows me"
									+ " to transmute items, and create more unstable items. I should work on making an amulet"), AMULET(6, "The amulet is made, but I have no way to charge it. I should look into that.");
	
	/**
	 * Nothing checks that meta values are unique. Both lookups in ItemInfoPage stop at the first
	 * match, so a duplicated meta would always resolve to the earlier constant.
	 */
	private int meta;
	private String text;
	
	private EnumInfo(int meta, String text) {
		this.meta = meta;
		this.text = text;
	}
	
	public int getMeta() {
		return meta;
	}
	
	public String getText() {
		return text;
	}
}
