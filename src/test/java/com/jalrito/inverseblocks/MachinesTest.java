/*
 * Tests the mod's machines by placing each block in a server world at one fixed position, filling
 * its item handlers through capabilities and running the world tick by tick, then checking slot
 * contents, tick counters, fluid and energy amounts. For the infusion table, extractor, distiller
 * and charger a matching block is also placed in the client world, and its screen is opened and
 * drawn; the recorded draw calls in Gui.drawn are then checked as strings. Several tests write a
 * tile entity to NBT and read it into another, or break a block and inspect the item entities left
 * behind. All worlds, players and helpers come from Scene, which rebuilds them before every test.
 */
package com.jalrito.inverseblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrito.inverseblocks.objects.blocks.ModBlocks;
import com.jalrito.inverseblocks.objects.gui.GuiCharger;
import com.jalrito.inverseblocks.objects.gui.GuiInfusion;
import com.jalrito.inverseblocks.objects.items.ModItems;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityCharger;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceDistiller;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityEssenceExtractor;
import com.jalrito.inverseblocks.objects.tileentity.TileEntityInfusion;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Test;

public class MachinesTest extends Scene {
	/**
	 * The same position is used in the server and client worlds, so openAndDraw finds the client
	 * copy of the block this test filled on the server.
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * Slots 0 to 3 get one inverse matter each and slot 4 the second ingredient, the five-input
	 * layout the grid reads. Slot 5 is the output and is left as it is.
	 */
	private static void fillLeatherRecipe(ItemStackHandler grid) {
		for (int i = 0; i < 4; i++) {
			grid.setStackInSlot(i, new ItemStack(ModItems.INVERSE_MATTER));
		}
		grid.setStackInSlot(4, new ItemStack(Items.field_151116_aA));
	}

	@Test
	public void infusionTableCraftsAfterItsTicksAndShowsProgress() {
		TileEntityInfusion te = place(world, pos, ModBlocks.INFUSION);
		ItemStackHandler grid = items(te, EnumFacing.NORTH);
		fillLeatherRecipe(grid);
		// 99 ticks leave the output empty and the 100th crafts, so one craft takes exactly 100
		// ticks.
		tick(world, 99);
		assertTrue(grid.getStackInSlot(5).func_190926_b());
		tick(world, 1);
		assertEquals(Items.field_151078_bh, grid.getStackInSlot(5).func_77973_b());
		// A craft takes one item from each of the five inputs, leaving all of them empty.
		for (int i = 0; i < 5; i++) {
			assertTrue(grid.getStackInSlot(i).func_190926_b());
		}
		fillLeatherRecipe(grid);
		tick(world, 100);
		// The second craft stacks onto the first output, giving a count of 2.
		assertEquals(2, grid.getStackInSlot(5).func_190916_E());

		// The same block in all five slots matches no recipe, so after 5 ticks the counter is
		// still 0 instead of climbing.
		for (int i = 0; i < 5; i++) {
			grid.setStackInSlot(i, new ItemStack(Blocks.field_150347_e));
		}
		tick(world, 5);
		assertEquals(0, te.getTicks());

		// Refilling overwrites those five slots. 40 ticks is less than one craft, so the inputs
		// stay and the output keeps its 2.
		fillLeatherRecipe(grid);
		tick(world, 40);
		place(clientWorld, pos, ModBlocks.INFUSION);
		openAndDraw(pos, 0, 0);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiInfusion);
		// The client tile entity reports the server's 40 ticks once the screen is open.
		assertEquals(40, ((TileEntityInfusion) clientWorld.func_175625_s(pos)).getTicks());
		assertTrue(Gui.drawn.contains("bind inverseblocks:textures/gui/infusion_gui.png"));
		// The progress arrow is drawn 9 pixels wide with 40 of the 100 ticks done.
		assertTrue(Gui.drawn.contains("texture 176,0 9x17 at 97,34"));

		TileEntityInfusion loaded = new TileEntityInfusion();
		// Round trip through NBT: the loaded copy gets the position, the output count of 2 and the
		// unused slot 4 ingredient.
		loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		assertEquals(pos, loaded.func_174877_v());
		assertEquals(2, items(loaded, null).getStackInSlot(5).func_190916_E());
		assertEquals(Items.field_151116_aA, items(loaded, null).getStackInSlot(4).func_77973_b());

		// The same item with other damage in the output slot takes no craft.
		grid.setStackInSlot(5, new ItemStack(Items.field_151078_bh, 1, 1));
		tick(world, 100);
		// After a full 100 ticks the output count is still 1 and slot 4 still holds its
		// ingredient, so a mismatched output stops the craft rather than being replaced.
		assertEquals(1, grid.getStackInSlot(5).func_190916_E());
		assertEquals(Items.field_151116_aA, grid.getStackInSlot(4).func_77973_b());
	}

	@Test
	public void extractorUsesAnInputEveryFiftyTicksAndWaitsWhenFull() {
		TileEntityEssenceExtractor te = place(world, pos, ModBlocks.ESSENCE_EXTRACTOR);
		// Input and output are separate handlers, reached through the NORTH and DOWN sides.
		ItemStackHandler input = items(te, EnumFacing.NORTH), output = items(te, EnumFacing.DOWN);
		// Ender pearls yield inverse matter with a chance of 0.9.
		input.setStackInSlot(0, new ItemStack(Items.field_151079_bi, 60));
		tick(world, 49);
		assertEquals(60, input.getStackInSlot(0).func_190916_E());
		// The first input is used on tick 50.
		tick(world, 1);
		assertEquals(59, input.getStackInSlot(0).func_190916_E());
		// Each of the other 59 inputs takes another 50 ticks, so 59 * 50 more ticks empty the
		// slot.
		tick(world, 59 * 50);
		assertTrue(input.getStackInSlot(0).func_190926_b());
		assertEquals(ModItems.INVERSE_MATTER, output.getStackInSlot(0).func_77973_b());
		int made = output.getStackInSlot(0).func_190916_E();
		// 60 tries at 0.9 give 54 on average. The range 40 to 60 keeps the random result from
		// failing the test.
		assertTrue("made " + made, made >= 40 && made <= 60);

		// With a full stack of 64 in the output, no input is used, and the counter keeps climbing
		// to 80 instead of being reset, so the machine waits rather than discarding work.
		output.setStackInSlot(0, new ItemStack(ModItems.INVERSE_MATTER, 64));
		input.setStackInSlot(0, new ItemStack(Items.field_151078_bh, 3));
		tick(world, 80);
		assertEquals(3, input.getStackInSlot(0).func_190916_E());
		assertEquals(80, te.getTicks());

		place(clientWorld, pos, ModBlocks.ESSENCE_EXTRACTOR);
		openAndDraw(pos, 0, 0);
		// The arrow is drawn 24 pixels wide with the counter at 80.
		assertTrue(Gui.drawn.contains("texture 176,0 24x17 at 71,34"));
	}

	@Test
	public void distillerTurnsMatterIntoEssenceFillsABucketAndDropsBothSlots() {
		TileEntityEssenceDistiller te = place(world, pos, ModBlocks.ESSENCE_DISTILLER);
		ItemStackHandler input = items(te, EnumFacing.NORTH), bucket = items(te, EnumFacing.DOWN);
		input.setStackInSlot(0, new ItemStack(ModItems.INVERSE_MATTER, 42));
		tick(world, 100);
		// One matter per 100 ticks adds 250 mB.
		assertEquals(250, tank(te));
		tick(world, 40 * 100);
		// 40 matters used in all, 40 * 250 = 10000, fill the tank. The full tank then stops the
		// input at 42 - 40 = 2.
		assertEquals(10000, tank(te));
		assertEquals(2, input.getStackInSlot(0).func_190916_E());

		bucket.setStackInSlot(0, new ItemStack(Items.field_151133_ar));
		tick(world, 1);
		ItemStack filled = bucket.getStackInSlot(0);
		assertEquals("liquid_essence", filled.func_77978_p().func_74779_i("FluidName"));
		assertEquals(1000, filled.func_77978_p().func_74762_e("Amount"));
		// 9250 is 10000 - 1000 for the filled bucket + 250: in the same tick one more matter goes
		// into the freed space. That is why only one matter drops later.
		assertEquals(9250, tank(te));

		place(clientWorld, pos, ModBlocks.ESSENCE_DISTILLER);
		openAndDraw(pos, 0, 0);
		assertTrue(Gui.drawn.contains("text 9250 / 10000 mB at 8,60"));
		// At that moment the arrow is 0 pixels wide.
		assertTrue(Gui.drawn.contains("texture 176,0 0x17 at 82,34"));

		world.func_175655_b(pos, true);
		// The open screen still asks after the broken block.
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		List<ItemStack> drops = droppedItems(world);
		// Three drops in order: the one remaining matter, the filled bucket, and the distiller
		// block itself.
		assertEquals(3, drops.size());
		assertEquals(1, drops.get(0).func_190916_E());
		assertEquals(filled, drops.get(1));
		assertEquals(ModBlocks.ESSENCE_DISTILLER.getRegistryName(), drops.get(2).func_77973_b().getRegistryName());
	}

	private static int tank(TileEntityEssenceDistiller te) {
		// The tank is reached through the UP side and read directly as a FluidTank.
		return ((FluidTank) te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP)).getFluidAmount();
	}

	@Test
	public void chargerTurnsMatterIntoEnergyChargesAnAmuletAndShowsIt() {
		TileEntityCharger te = place(world, pos, ModBlocks.CHARGER);
		// Slot 1 takes matter and slot 0 the item to charge.
		ItemStackHandler slots = items(te, EnumFacing.NORTH);
		slots.setStackInSlot(1, new ItemStack(ModItems.INVERSE_MATTER, 2));
		tick(world, 2);
		// The second matter waits until the first one's energy has gone in.
		assertEquals(1, slots.getStackInSlot(1).func_190916_E());
		// Worked from the assertions: each matter is worth 250 and reaches the store at 10 per
		// tick. After 30 ticks, 300 of the 500 are stored, 200 are queued and the slot is empty.
		tick(world, 28);
		assertTrue(slots.getStackInSlot(1).func_190926_b());
		assertEquals(300, energy(te).getEnergy());
		// Saved and loaded, the queued 200 energy still comes in.
		TileEntityCharger loaded = place(world, new BlockPos(5, 64, 5), ModBlocks.CHARGER);
		loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));

		ItemStack amulet = new ItemStack(ModItems.FIRE_AMULET);
		slots.setStackInSlot(0, amulet);
		tick(world, 1);
		// The loaded copy gains 10 from the saved queue, 300 + 10 = 310. The original also gains
		// 10 but gives 100 to the amulet: 300 + 10 - 100 = 210.
		assertEquals(310, energy(loaded).getEnergy());
		assertEquals(210, energy(te).getEnergy());
		assertEquals(100, energy(amulet).getEnergy());

		energy(te).setEnergy(5200);
		// The client tile entity has its own slots, so the amulet shown on screen is a second
		// stack placed there.
		TileEntityCharger clientTe = place(clientWorld, pos, ModBlocks.CHARGER);
		ItemStack clientAmulet = new ItemStack(ModItems.FIRE_AMULET);
		items(clientTe, EnumFacing.NORTH).setStackInSlot(0, clientAmulet);
		// The screen's corner is at 125, 37: the mouse is over the energy bar.
		openAndDraw(pos, 125 + 120, 37 + 50);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCharger);
		assertEquals(100, energy(clientAmulet).getEnergy());
		assertTrue(Gui.drawn.contains("text Charging Pedestal at 8,8"));
		// The energy bar's filled rectangle, drawn in screen-relative coordinates.
		assertTrue(Gui.drawn.contains("rect 116,42 to 132,69 #ffff7373"));
		// The tooltip shows the stored 5200 against the 10000 maximum.
		assertTrue(Gui.drawn.contains("tooltip \u00a7fCurrent Power: 5200 Inverse Energy | \u00a7fMax Power: 10000 Inverse Energy at 120,50"));

		Gui.drawn.clear();
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		// With the mouse at 0, 0, away from the bar, no tooltip is drawn.
		assertFalse(Gui.drawn.toString().contains("tooltip"));
		assertTrue(player.field_71070_bA == null);
		world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		// The server-side right-click opens a container of 38 slots, the charger's 2 plus the
		// player's 36.
		assertEquals(38, player.field_71070_bA.field_75151_b.size());
		// The screen still open, the block is gone first on the client, then on the server.
		clientWorld.func_175655_b(pos, false);
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		world.func_175655_b(pos, true);
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		// The amulet still in slot 0 is dropped first when the server block breaks.
		assertEquals(amulet, droppedItems(world).get(0));
	}

	@Test
	public void mobGrinderDamagesAndMakesMatterEveryHundredTicks() {
		place(world, pos, ModBlocks.MOB_GRINDER);
		EntityMob mob = new EntityMob(world);
		// The mob stands on top of the grinder at y 64.
		mob.func_70107_b(0.5, 65, 0.5);
		mob.func_70606_j(1000);
		world.func_72838_d(mob);
		tick(world, 100);
		// Health drops from 1000 to 600 within 100 ticks, and no matter has dropped yet.
		assertEquals(600, mob.func_110143_aJ(), 0);
		assertTrue(droppedItems(world).isEmpty());
		tick(world, 1);
		// The matter appears on tick 101.
		assertEquals(ModItems.INVERSE_MATTER, droppedItems(world).get(0).func_77973_b());

		// With field_70128_L set on the mob, an animal is put on the grinder. Within 6 ticks the
		// animal has the same field set and has left the world's entity list.
		mob.field_70128_L = true;
		EntityAnimal animal = new EntityAnimal(world);
		animal.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(animal);
		tick(world, 6);
		assertTrue(animal.field_70128_L);
		assertFalse(world.field_72996_f.contains(animal));
	}

	@Test
	public void blockOfInverseIronKillsLivingEntitiesThatWalkOnIt() {
		place(world, pos, ModBlocks.INVERTED_IRON_BLOCK);
		EntityAnimal animal = new EntityAnimal(world);
		animal.func_70107_b(0.5, 65, 0.5);
		world.func_72838_d(animal);
		EntityItem item = new EntityItem(world, 0.5, 65, 0.5, new ItemStack(ModItems.INVERSE_MATTER));
		world.func_72838_d(item);
		tick(world, 1);
		assertTrue(animal.field_70128_L);
		// In one tick the animal on the block gets field_70128_L set, but the item entity at the
		// same spot does not.
		assertFalse(item.field_70128_L);
	}
}
