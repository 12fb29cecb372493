/*
 * Base tile state for reconfigurable machines: a facing direction, a mode for each side, and flags
 * for active and redstone state, all copied across the network in one config packet. Each user
 * edit (cycling a side, rotating, toggling redstone) changes local state, sets needsUpdate and
 * sends that packet to the server. handleRootConfigPacket checks an incoming packet and then
 * applies it. On each n_ call a set needsUpdate makes the server broadcast the same packet before
 * the flag is cleared, and a and b move the same fields through matching tag keys.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.IPipeConnection;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.IReconfigurableFacing;
import cofh.thermalexpansion.api.core.IReconfigurableSides;
import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.network.PacketReconfigTileRoot;
import cofh.thermalexpansion.mod_ThermalExpansionCore;

import java.util.Random;

import unnamed.abs;
import unnamed.ady;
import unnamed.ali;
import unnamed.kw;
import unnamed.yw;

public abstract class TileReconfigRoot extends kw implements IPipeConnection, IReconfigurableFacing, IReconfigurableSides {

	public static Random tileRandom = new Random();

	public boolean isActive = false; /* Active state for a specific machine */
	public boolean needsUpdate = false; /* Update request */
	public boolean redstoneDisable = false; /* Ignore redstone entirely */
	public boolean redstoneState = false; /* Redstone state if not disable */
	/**
	 * Must stay within 0..5, since incoming packets with any other value are dropped whole.
	 */
	public byte facing = 3; /* Direction the primary face is pointing. */
	/**
	 * Indexed by side 0..5 in the order of the tag keys Bottom, Top, East, West, North, South;
	 * each value must stay below getNumSides().
	 */
	public byte[] sideConfig = { 1, 1, 1, 1, 1, 1 }; /* 0 = No Access, 1 = Input, 2 = Output, ... */

	public TileReconfigRoot() {

	}

	@Override
	public boolean decrSide(int side) {

		// The primary face is locked, so its mode can't be cycled.
		if (side == facing) {
			return false;
		}
		// Adding getNumSides()-1 before the modulo steps back one mode without going negative:
		// with 3 modes, 0 becomes (0+2)%3 = 2.
		sideConfig[side] = (byte) ((sideConfig[side] + (getNumSides() - 1)) % getNumSides());
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public int getBlockTexture(int side) {

		return 0;
	}

	public int getCapacity() {

		return 0;
	}

	public abs getDescriptionPacket() {

		return getRootConfigPacket();
	}

	public int getLightValue() {

		return 0;
	}

	@Override
	public int getNumSides() {

		// With one mode every side change wraps to 0; TileBucketFiller, for example, returns 3
		// here.
		return 1;
	}

	public abs getRootConfigPacket() {

		PacketReconfigTileRoot toSend = new PacketReconfigTileRoot();

		toSend.posX = j;
		toSend.posY = k;
		toSend.posZ = l;

		for (int i = 0; i < 6; i++) {
			toSend.sideData[i] = sideConfig[i];
		}
		toSend.facingData = facing;
		toSend.activeData = isActive;
		toSend.updateData = needsUpdate;
		toSend.redDisableData = redstoneDisable;
		toSend.redStateData = redstoneState;

		return toSend.getPacket();
	}

	public void handleRootConfigPacket(PacketReconfigTileRoot payload) {

		// Everything is checked before anything is written, so a bad facing or any side value
		// outside 0..getNumSides()-1 leaves the tile unchanged rather than half applied.
		if (payload.facingData < 0 || payload.facingData > 5) {
			return;
		}
		for (int i = 0; i < 6; i++) {
			if (payload.sideData[i] < 0 || payload.sideData[i] >= getNumSides()) {
				return;
			}
		}
		for (int i = 0; i < 6; i++) {
			sideConfig[i] = payload.sideData[i];
		}
		facing = payload.facingData;
		isActive = payload.activeData;
		needsUpdate = payload.updateData;
		redstoneDisable = payload.redDisableData;
		redstoneState = payload.redStateData;
		this.i.l(j, k, l);
	}

	public boolean hasSide(int side) {

		for (int i = 0; i < 6; i++) {
			if (sideConfig[i] == side) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean incrSide(int side) {

		if (side == facing) {
			return false;
		}
		sideConfig[side] = (byte) ((sideConfig[side] + 1) % getNumSides());
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean isPipeConnected(ali blockAccess, int x1, int y1, int z1, int x2, int y2, int z2) {

		return true;
	}

	public boolean isPipeConnected(Orientations with) {

		// A pipe attaches only on a side that isn't the facing and whose mode is above 0 (0 is No
		// Access).
		return !(facing == with.ordinal() || sideConfig[with.ordinal()] <= 0);
	}

	public boolean a_(yw player) {

		return i.b(j, k, l) == this;
	}

	public boolean openGui(yw player) {

		return false;
	}

	public void randomDisplayTick() {

	}

	@Override
	public void a(ady tag) {

		super.a(tag);

		sideConfig[0] = tag.d("Bottom");
		sideConfig[1] = tag.d("Top");
		sideConfig[2] = tag.d("East");
		sideConfig[3] = tag.d("West");
		sideConfig[4] = tag.d("North");
		sideConfig[5] = tag.d("South");
		isActive = tag.o("Active");
		needsUpdate = tag.o("Update");
		redstoneDisable = tag.o("RedDisable");
		redstoneState = tag.o("RedState");
		facing = tag.d("Facing");
	}

	@Override
	public boolean rotateBlock() {

		return rotateClockwise();
	}

	@Override
	public boolean rotateClockwise() {

		if (isActive) {
			return false;
		}

		// Moves the four horizontal side modes (indices 2-5) one step so each setting follows its
		// face as the block turns; Bottom and Top keep theirs.
		byte tempWest = sideConfig[4];
		sideConfig[4] = sideConfig[3];
		sideConfig[3] = sideConfig[5];
		sideConfig[5] = sideConfig[2];
		sideConfig[2] = tempWest;

		// Refused above while active, so a running machine never turns.
		facing = (byte) ThermalExpansionAPI.SIDE_LEFT[facing];

		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean rotateCounterClockwise() {

		if (isActive) {
			return false;
		}

		// This side cycle is the exact inverse of the one in rotateClockwise, so calling one after
		// the other restores sideConfig.
		byte tempEast = sideConfig[5];
		sideConfig[5] = sideConfig[3];
		sideConfig[3] = sideConfig[4];
		sideConfig[4] = sideConfig[2];
		sideConfig[2] = tempEast;

		facing = (byte) ThermalExpansionAPI.SIDE_RIGHT[facing];

		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean rotateThreeAxis() {

		return false;
	}

	public void setFacing(int side) {

		facing = (byte) side;
		// Unlike the user edits, this sends no packet and leaves needsUpdate alone.
		sideConfig[side] = 0;
	}

	public boolean toggleRedstoneDisable() {

		redstoneDisable = !redstoneDisable;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public boolean toggleRedstoneState() {

		redstoneState = !redstoneState;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public void n_() {

		if (needsUpdate) {
			// Only the server broadcasts, but both sides make the two calls on i before the flag
			// is cleared.
			if (TE_Proxy.isServerSide()) {
				TE_Proxy.sendToPlayers(getRootConfigPacket(), i, j, k, l, 128, mod_ThermalExpansionCore.instance);
			}
			i.u(j, k, l);
			i.l(j, k, l);
			needsUpdate = false;
		}
	}

	@Override
	public void b(ady tag) {

		super.b(tag);

		tag.a("Bottom", sideConfig[0]);
		tag.a("Top", sideConfig[1]);
		tag.a("East", sideConfig[2]);
		tag.a("West", sideConfig[3]);
		tag.a("North", sideConfig[4]);
		tag.a("South", sideConfig[5]);
		tag.a("Active", isActive);
		tag.a("Update", needsUpdate);
		tag.a("RedDisable", redstoneDisable);
		tag.a("RedState", redstoneState);
		tag.a("Facing", facing);
	}

}
