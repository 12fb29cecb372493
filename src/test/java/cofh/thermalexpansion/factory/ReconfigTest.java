/*
 * Checks side groups, facing turns, redstone modes and the sync of configuration between a client
 * copy and the server tile, on machines placed in a TestGame.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.network.PacketReconfigTileRoot;

import org.junit.Test;

import unnamed.World;
import unnamed.yw;

public class ReconfigTest {

	TestGame game = new TestGame();

	@Test
	public void sidesCycleThroughGroupsAndSetWhatPipesReach() {

		TileBucketFiller filler = game.place(0, 64, 0, new TileBucketFiller());
		filler.setFacing(3);
		assertEquals(3, filler.getNumSides());
		assertEquals(0, filler.getStartInventorySide(2));
		assertEquals(1, filler.getSizeInventorySide(2));
		assertEquals(1, filler.getStartInventorySide(5));
		assertEquals(0, filler.getSizeInventorySide(5));
		// Side 5 is XPos in the order of Orientations, so this checks the side whose group is 2.
		assertTrue(filler.isPipeConnected(Orientations.XPos));

		// With three groups, incrSide wraps 2 to 0 and decrSide wraps 0 back to 2; while no side
		// holds group 2, hasSide(2) is false.
		assertTrue(filler.incrSide(5));
		assertEquals(0, filler.sideConfig[5]);
		assertFalse(filler.isPipeConnected(Orientations.XPos));
		assertFalse(filler.hasSide(2));
		assertTrue(filler.decrSide(5));
		assertEquals(2, filler.sideConfig[5]);
		assertTrue(filler.hasSide(2));

		// Side 3, the facing set above and ZPos in Orientations, refuses both changes and any
		// pipe.
		assertFalse(filler.incrSide(3));
		assertFalse(filler.decrSide(3));
		assertFalse(filler.isPipeConnected(Orientations.ZPos));

		TileIceGen ice = new TileIceGen();
		assertEquals(3, ice.getNumSides());
		assertEquals(1, ice.getSizeInventorySide(2));
		assertEquals(0, ice.getSizeInventorySide(0));
	}

	@Test
	public void facingTurnsWithTheSidesUnlessActive() {

		TileBucketFiller filler = game.place(0, 64, 0, new TileBucketFiller());
		filler.setFacing(3);
		assertArrayEquals(new byte[] { 0, 0, 1, 0, 1, 2 }, filler.sideConfig);
		// Each side's setting moves to SIDE_LEFT of that side: side 5's 2 goes to side 3 and the
		// facing goes from 3 to 4. The counter-clockwise turn undoes this.
		assertTrue(filler.rotateBlock());
		assertEquals(4, filler.facing);
		assertArrayEquals(new byte[] { 0, 0, 1, 2, 0, 1 }, filler.sideConfig);
		assertTrue(filler.rotateCounterClockwise());
		assertEquals(3, filler.facing);
		assertArrayEquals(new byte[] { 0, 0, 1, 0, 1, 2 }, filler.sideConfig);
		assertFalse(filler.rotateThreeAxis());

		TileWaterGen gen = game.place(0, 70, 0, new TileWaterGen());
		// One tick at y 70 makes the generator active, and an active machine refuses to turn.
		game.tick(1);
		assertTrue(gen.isActive);
		assertFalse(gen.rotateClockwise());
		assertFalse(gen.rotateCounterClockwise());
		assertEquals(3, gen.facing);
	}

	@Test
	public void redstoneHaltsOrRunsTheMachine() {

		TileWaterGen gen = game.place(0, 64, 0, new TileWaterGen());
		// Powered with the default settings, the machine halts. toggleRedstoneState makes it run
		// only while powered, and toggleRedstoneDisable makes it ignore the signal, at one unit
		// per tick.
		game.server.setPowered(0, 64, 0, true);
		game.tick(5);
		assertEquals(0, gen.getLiquidQuantity());
		assertFalse(gen.isActive);

		assertTrue(gen.toggleRedstoneState());
		game.tick(5);
		assertEquals(5, gen.getLiquidQuantity());
		game.server.setPowered(0, 64, 0, false);
		game.tick(5);
		assertEquals(5, gen.getLiquidQuantity());

		assertTrue(gen.toggleRedstoneDisable());
		game.tick(5);
		assertEquals(10, gen.getLiquidQuantity());
	}

	@Test
	public void configChangesGoFromClientToServerAndBackToPlayersInRange() {

		TileBucketFiller filler = game.place(0, 64, 0, new TileBucketFiller());
		filler.setFacing(3);
		TileBucketFiller copy = game.copyToClient(filler, new TileBucketFiller());
		assertEquals(3, copy.facing);
		assertArrayEquals(filler.sideConfig, copy.sideConfig);

		copy.incrSide(5);
		copy.toggleRedstoneDisable();
		copy.toggleRedstoneState();
		copy.rotateClockwise();
		assertArrayEquals(copy.sideConfig, filler.sideConfig);
		assertEquals(4, filler.facing);
		assertTrue(filler.redstoneDisable);
		assertTrue(filler.redstoneState);

		// posY 64 with x and z left at 0 aims at the filler. A side group of 3 and a facing of 6
		// are both out of range, and each packet is dropped whole.
		PacketReconfigTileRoot bad = new PacketReconfigTileRoot();
		bad.posY = 64;
		bad.sideData[2] = 3;
		TE_Proxy.sendToServer(bad.getPacket());
		bad.sideData[2] = 0;
		bad.facingData = 6;
		TE_Proxy.sendToServer(bad.getPacket());
		assertArrayEquals(copy.sideConfig, filler.sideConfig);
		assertEquals(4, filler.facing);

		World farClient = new World(true);
		// A second player 200 blocks away along x. After the server-side change, the nearby copy
		// is updated and farCopy keeps the config it was built with.
		game.server.players.add(new yw(farClient, 200, 64, 0));
		TileBucketFiller farCopy = new TileBucketFiller();
		farClient.setTile(0, 64, 0, farCopy);
		filler.incrSide(2);
		game.tick(1);
		assertArrayEquals(filler.sideConfig, copy.sideConfig);
		assertArrayEquals(new byte[] { 0, 0, 2, 2, 2, 2 }, farCopy.sideConfig);
	}

}
