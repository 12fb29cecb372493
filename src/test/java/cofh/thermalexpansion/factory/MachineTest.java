/*
 * Runs the three machines in a TestGame world and checks recipe setup, save and load, and each
 * machine's figures tick by tick. Worlds advance only through game.tick, so each test sets blocks
 * and slots first, then ticks, then reads tanks, slots and flags.
 */
package cofh.thermalexpansion.factory;

import static cofh.thermalexpansion.factory.TestGame.LAVA;
import static cofh.thermalexpansion.factory.TestGame.WATER;
import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.mod_ThermalExpansionCore;

import org.junit.Test;

import unnamed.ChestTile;
import unnamed.aan;
import unnamed.abn;
import unnamed.ady;
import unnamed.kw;
import unnamed.pb;
import unnamed.yr;

public class MachineTest {

	/**
	 * Creating this field loads TestGame, whose static block runs the mod's load, so instance and
	 * the recipe exist before any test runs.
	 */
	TestGame game = new TestGame();

	@Test
	public void startRegistersTheMachinesAndTheFillerRecipe() throws Exception {

		assertNotNull(mod_ThermalExpansionCore.instance);
		// Each tile saved to a fresh tag must come back as the same class, which needs its
		// registration in load.
		for (kw tile : new kw[] { new TileBucketFiller(), new TileIceGen(), new TileWaterGen() }) {
			ady tag = new ady();
			tile.b(tag);
			assertEquals(tile.getClass(), kw.createFromNBT(tag).getClass());
		}
		assertEquals(yr.ax.bQ, TE_CraftingRegistry.masterList.getBucketFillerOutput(new aan(yr.aw), WATER).c);
		assertEquals(1000, TE_CraftingRegistry.masterList.getBucketFillerQty(new aan(yr.aw), WATER));
		assertNull(TE_CraftingRegistry.masterList.getBucketFillerOutput(new aan(yr.aw), LAVA));
	}

	@Test
	public void machinesSurviveSaveAndLoad() throws Exception {

		TileIceGen ice = game.place(0, 64, 0, new TileIceGen());
		ice.setFacing(2);
		ice.toggleRedstoneDisable();
		ice.fill(Orientations.Unknown, 5000, WATER, true);
		game.tick(120);
		ice.setCurrentSelection(2);
		// reload saves through b and rebuilds through createFromNBT, so every assertion below
		// checks a field that survived the round trip.
		TileIceGen iceCopy = (TileIceGen) reload(ice);
		assertArrayEquals(ice.sideConfig, iceCopy.sideConfig);
		assertEquals(2, iceCopy.facing);
		assertTrue(iceCopy.redstoneDisable);
		assertTrue(iceCopy.isActive);
		assertEquals(4500, iceCopy.getLiquidQuantity());
		assertEquals(20, iceCopy.processTime);
		assertEquals(2, iceCopy.currentSelection);
		assertEquals(0, iceCopy.lastSelection);
		assertEquals(4, iceCopy.inventory[0].a);
		assertEquals(yr.aD.bQ, iceCopy.inventory[0].c);

		TileBucketFiller filler = new TileBucketFiller();
		filler.fill(Orientations.Unknown, 700, WATER, true);
		assertEquals(700, ((TileBucketFiller) reload(filler)).getLiquidQuantity());
		TileWaterGen gen = game.place(0, 70, 0, new TileWaterGen());
		game.tick(3);
		TileWaterGen genCopy = (TileWaterGen) reload(gen);
		assertEquals(3, genCopy.getLiquidQuantity());
		assertEquals(3, genCopy.processTime);
	}

	static kw reload(kw tile) throws Exception {

		ady tag = new ady();
		tile.b(tag);
		return kw.createFromNBT(tag);
	}

	@Test
	public void bucketFillerFillsBucketsAndPushesThemOut() {

		TileBucketFiller filler = game.place(0, 64, 0, new TileBucketFiller());
		ChestTile chest = game.place(1, 64, 0, new ChestTile());
		assertEquals(1500, filler.fill(Orientations.Unknown, 1500, WATER, true));
		// The filler gives nothing out through empty, so the 1500 stays until the recipe draws
		// 1000 and leaves 500.
		assertEquals(0, filler.empty(500, true));
		filler.setSlot(0, new aan(yr.aw));
		game.tick(50);
		assertEquals(500, filler.getLiquidQuantity());
		assertNull(filler.getSlot(0));
		assertEquals(yr.ax.bQ, filler.getSlot(1).c);
		// The next 50 ticks move the filled result out into the chest one block along +x.
		game.tick(50);
		assertNull(filler.getSlot(1));
		assertEquals(yr.ax.bQ, chest.getSlot(0).c);
		assertEquals(1, chest.getSlot(0).a);
	}

	@Test
	public void bucketFillerRefusesASecondLiquidAndStopsAtAFullOutput() {

		TileBucketFiller filler = game.place(0, 64, 0, new TileBucketFiller());
		// Of the 12000 offered, 10000 is taken, the tank's capacity; lava is then refused while
		// water is held.
		assertEquals(10000, filler.fill(Orientations.Unknown, 12000, WATER, true));
		assertEquals(0, filler.fill(Orientations.Unknown, 100, LAVA, true));
		filler.setSlot(0, new aan(yr.aw));
		filler.setSlot(1, new aan(yr.ax));
		// With slot 1 already holding the result, the input stays and no water is used.
		game.tick(50);
		assertNotNull(filler.getSlot(0));
		assertEquals(10000, filler.getLiquidQuantity());
	}

	@Test
	public void iceGenTurnsWaterIntoTheSelectedProduct() {

		TileIceGen ice = game.place(0, 64, 0, new TileIceGen());
		ChestTile chest = game.place(1, 64, 0, new ChestTile());
		TileIceGen clientIce = game.copyToClient(ice, new TileIceGen());
		assertEquals(500, ice.fill(Orientations.Unknown, 500, WATER, true));
		// One tick turns the slot's yr.ax into yr.aw and adds 1000, the quantity the filler recipe
		// uses, raising 500 to 1500.
		ice.setSlot(0, new aan(yr.ax));
		game.tick(1);
		assertEquals(1500, ice.getLiquidQuantity());
		assertEquals(yr.aw.bQ, ice.getSlot(0).c);
		ice.setSlot(0, null);

		// The selection is changed on the client copy and must reach the server tile before the
		// product is made.
		clientIce.setCurrentSelection(1);
		game.tick(149);
		assertTrue(chest.getSlot(0).a(new aan(pb.aU)));
		assertNull(ice.getSlot(0));
		assertEquals(1000, ice.getLiquidQuantity());
		// The lambda stands in for the container link, passing each index and value straight to
		// the client tile; 1000 left gives 10 of 100 there.
		ice.sendGuiNetworkData(null, (container, index, value) -> clientIce.getGuiNetworkData(index, value));
		assertEquals(49, clientIce.getProgressScaled(100));
		assertEquals(10, clientIce.getLiquidScaled(WATER, 100));
		game.tick(100);
		assertEquals(2, chest.getSlot(0).a);
	}

	@Test
	public void iceGenNeedsWaterAndKeepsItsProductUntilDone() {

		TileIceGen ice = game.place(0, 64, 0, new TileIceGen());
		TileIceGen clientIce = game.copyToClient(ice, new TileIceGen());
		assertEquals(0, ice.fill(Orientations.Unknown, 1000, LAVA, true));
		ice.fill(Orientations.Unknown, 999, WATER, true);
		// 999 falls short of what one product needs, so 60 ticks make nothing and the machine
		// stays inactive.
		game.tick(60);
		assertNull(ice.getSlot(0));
		assertFalse(ice.isActive);

		ice.fill(Orientations.Unknown, 251, WATER, true);
		game.tick(10);
		// Selection 7 is out of range and ignored. Selection 2 goes into currentSelection at once,
		// while lastSelection stays 0 until the product under way is finished.
		clientIce.setCurrentSelection(7);
		assertEquals(0, ice.currentSelection);
		clientIce.setCurrentSelection(2);
		assertEquals(2, ice.currentSelection);
		assertEquals(0, ice.lastSelection);
		game.tick(40);
		assertEquals(2, ice.getSlot(0).a);
		assertEquals(yr.aD.bQ, ice.getSlot(0).c);
		assertEquals(2, ice.lastSelection);
	}

	@Test
	public void waterGenMakesWaterAndGivesItOut() {

		game.server.setBlock(-1, 64, 0, WATER);
		game.server.setBlock(1, 64, 0, WATER);
		TileWaterGen gen = game.place(0, 64, 0, new TileWaterGen());
		gen.setSlot(0, new aan(yr.aw));
		game.tick(26);
		assertEquals(yr.ax.bQ, gen.getSlot(0).c);
		assertEquals(40, gen.getLiquidQuantity());

		TileIceGen ice = game.place(0, 65, 0, new TileIceGen());
		game.tick(1);
		assertEquals(20, ice.getLiquidQuantity());
		// doEmpty false only reports: 60 is available, and draining 50 afterwards leaves 10.
		assertEquals(60, gen.empty(100, false));
		assertEquals(50, gen.empty(50, true));
		assertEquals(10, gen.getLiquidQuantity());
		assertEquals(0, gen.fill(Orientations.Unknown, 100, WATER, true));

		TileWaterGen clientGen = new TileWaterGen();
		gen.sendGuiNetworkData(null, (container, index, value) -> clientGen.getGuiNetworkData(index, value));
		assertEquals(50, clientGen.getIntensityScaled(100));
		assertEquals(8, clientGen.getProgressScaled(100));
		// 10 stored against the 10000 the next test fills it to scales to 1 of 1000.
		assertEquals(1, clientGen.getLiquidScaled(WATER, 1000));
		assertEquals(7, gen.getLightValue());
	}

	@Test
	public void waterGenCountsSourcesStopsWhenFullAndIdlesInTheNether() {

		TileWaterGen gen = game.place(0, 64, 0, new TileWaterGen());
		TileIceGen below = game.place(0, 63, 0, new TileIceGen());
		TileIceGen above = game.place(0, 65, 0, new TileIceGen());
		game.server.setBlock(1, 64, 0, WATER);
		game.tick(30);
		// Output goes only upward: the tile above gets 20 and the one below gets none.
		assertEquals(0, below.getLiquidQuantity());
		assertEquals(20, above.getLiquidQuantity());
		assertEquals(10, gen.getLiquidQuantity());

		game.server.setBlock(0, 64, 1, WATER);
		game.tick(600);
		assertEquals(10000, gen.getLiquidQuantity());
		game.server.setBlock(0, 64, 1, 0);
		game.tick(1);
		assertEquals(10000, gen.getLiquidQuantity());

		// A fresh TestGame keeps this world apart; the mod's load is not repeated, because the
		// static block ran once.
		TestGame nether = new TestGame();
		nether.server.setBiome(abn.j);
		TileWaterGen netherGen = nether.place(0, 64, 0, new TileWaterGen());
		nether.tick(10);
		assertEquals(0, netherGen.getLiquidQuantity());
		assertFalse(netherGen.isActive);
	}

}
