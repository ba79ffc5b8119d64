/*
 * Base class for the tests that need a game. Once per class it loads the mod as a client. Before
 * every test it makes a new server world, a client world, a server player and a client player
 * connected to it. Its helpers place blocks, run world and player ticks, reach item and energy
 * capabilities, open and draw a block's screen, and list dropped items.
 */
package com.jalrito.inverseblocks;

import com.jalrito.inverseblocks.capability.InverseEnergyHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The mod loaded by the stand-in's start as a client, a server world with a player, and the
 * client's world and player connected to it.
 */
public abstract class Scene {
	protected World world;
	protected WorldClient clientWorld;
	protected EntityPlayerMP player;
	protected EntityPlayerSP clientPlayer;

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(true);
	}

	@Before
	public void setScene() {
		// Everything is rebuilt for each test, so blocks, entities and stored energy never carry
		// over.
		world = new World(false);
		clientWorld = new WorldClient();
		player = new EntityPlayerMP(world);
		// Within reach of the machines the tests place.
		player.func_70107_b(0.5, 64, 3.5);
		clientPlayer = Loader.connect(player, clientWorld);
		// The draw log is shared across tests, so it is cleared here or old draws would satisfy
		// later contains checks.
		Gui.drawn.clear();
	}

	@SuppressWarnings("unchecked")
	protected static <T extends TileEntity> T place(World world, BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
		return (T) world.func_175625_s(pos);
	}

	protected static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// One call per tick, run on the given world only; the client world does not advance.
			world.func_72939_s();
		}
	}

	/** One PlayerTickEvent, as FML posts it for the player. */
	protected static void playerTick(EntityPlayer player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	protected static ItemStackHandler items(TileEntity te, EnumFacing side) {
		// The side picks which handler is returned, such as input on NORTH and output on DOWN. The
		// cast assumes an ItemStackHandler.
		return (ItemStackHandler) te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side);
	}

	/**
	 * Item stacks and tile entities are both asked on the DOWN side. Any other holder fails the
	 * cast to TileEntity.
	 */
	protected static InverseEnergyHandler.IEnergyHandler energy(Object holder) {
		if (holder instanceof ItemStack) {
			return ((ItemStack) holder).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
		}
		return ((TileEntity) holder).getCapability(InverseEnergyHandler.CAPABILITY_ENERGY, EnumFacing.DOWN);
	}

	/** The client right-clicks the block, which opens its screen, then the screen is drawn with the mouse at x, y. */
	protected void openAndDraw(BlockPos pos, int mouseX, int mouseY) {
		clientWorld.func_180495_p(pos).func_177230_c().func_180639_a(clientWorld, pos, clientWorld.func_180495_p(pos), clientPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		Minecraft.func_71410_x().field_71462_r.func_73863_a(mouseX, mouseY, 0);
	}

	protected static List<ItemStack> droppedItems(World world) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Entity entity : world.field_72996_f) {
			// Empty stacks are skipped, and the list keeps the world's entity order, which the
			// tests' drop indices rely on.
			if (entity instanceof EntityItem && !((EntityItem) entity).func_92059_d().func_190926_b()) {
				stacks.add(((EntityItem) entity).func_92059_d());
			}
		}
		return stacks;
	}
}
