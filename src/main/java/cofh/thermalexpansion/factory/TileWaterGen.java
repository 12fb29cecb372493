/*
 * Keeps a water tank of up to 10000 units that grows each tick while the redstone check passes, by
 * 20 units per adjacent source when two or more are found, else by one. Each tick it first pushes
 * 20-unit portions into neighbouring liquid containers on sides with a positive sideConfig entry.
 * It then trades 1000 units for swapping the item in slot 0. Outside fills are refused. The GUI is
 * synced through matching index numbers.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import unnamed.aan;
import unnamed.abn;
import unnamed.ady;
import unnamed.dd;
import unnamed.kw;
import unnamed.wm;
import unnamed.yr;

public final class TileWaterGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer
{
	static final int MAX_LIQUID 	= 10000;
	static final int MAX_SOURCES 	= 4;
	
	int processTime 		= 0;
	int waterQty 			= 0;
	int numAdjacentSources 	= 0;

	public TileWaterGen()
	{
		factoryId 	= 7;
		// Index 0 is 0, so the push loop in n_ never feeds that side unless the config is changed.
		sideConfig 	= new byte[] {0, 1, 1, 1, 1, 1};
		inventory 	= new aan[1];
	}
	static {
		// Entries at index 7 line up with factoryId set in the constructor.
		nameList[7] = "factory.waterGen";
		lightValue[7] = 7;
		numGroup[7] = 2;
		startGroup[7][0] = 0;
		startGroup[7][1] = 0;
		sizeGroup[7][0] = 0;
		sizeGroup[7][1] = 1;
		sideTex[7][0] = 0;
		sideTex[7][1] = 7;
		showGroup[7][0] = false;
		showGroup[7][1] = true;
	}

	@Override
	public boolean canProcess()
	{
		if (i.a(j, l) == abn.j)
			return false;

		// Generation stops once the tank reaches MAX_LIQUID.
		if (waterQty < MAX_LIQUID)
			return true;

		return false;
	}
	
	@Override
	public int empty(int quantityMax, boolean doEmpty)
	{
		int result = 0;
		
		// Hands out at most what is stored, for example 300 stored and 500 asked gives 300. With
		// doEmpty false the tank is unchanged.
		if (waterQty - quantityMax >= 0)
		{
			result = quantityMax;
		} else
		{
			result = waterQty;
		}
		if (doEmpty)
			waterQty -= result;
		return result;
	}
	
	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill)
	{
		// Always accepts nothing, so the tank only grows by generation.
		return 0;
	}


	public void getGuiNetworkData(int i, int j)
	{
		// Indices must match the order used in sendGuiNetworkData.
		switch (i)
		{
		case 0:
			processTime = j;
			break;
		case 1:
			waterQty = j;
			break;
		case 2:
			numAdjacentSources = j;
			break;
		}
	}
	
	public int getIntensityScaled(int i)
	{
		// Three sources with i 16 give 16*3/4 = 12.
		if (numAdjacentSources > 1)
			return i * numAdjacentSources / MAX_SOURCES;

		if (canProcess())
			return i / MAX_SOURCES;

		return 0;
	}

	@Override
	public int getLightValue()
	{
		// Stays lit while a nearly full tank, above 9000, is idle.
		return isActive || waterQty > 9000 ? 7 : 0;
	}

	@Override
	public int getLiquidId()
	{
		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity()
	{
		return waterQty;
	}

	public int getLiquidScaled(int liquidId, int i)
	{
		if (liquidId == TE_DefaultProps.WATER_ID)
			return waterQty * i / MAX_LIQUID;

		return 0;
	}

	public LiquidSlot[] getLiquidSlots()
	{
		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int i)
	{
		// processTime wraps at 1000, so 250 with i 24 gives 6.
		return processTime * i / 1000;
	}

	@Override
	public void a(ady data)
	{
		super.a(data);

		processTime = data.f("procTime");
		waterQty = data.f("waterQty");
	}

	public void sendGuiNetworkData(dd container, wm icrafting)
	{
		icrafting.a(container, 0, processTime);
		icrafting.a(container, 1, waterQty);
		icrafting.a(container, 2, numAdjacentSources);
	}

	@Override
	public void n_()
	{
		boolean invUpdate = false;

		if (this.i.F)
			return;

		boolean curActive = isActive;

		// Push fluid out
		if (waterQty >= 20)
		{
			for (int i = 0; i < 6; i++)
			{
				Position p = new Position(j, k, l, Orientations.values()[i]);
				p.moveForwards(1.0D);
				kw tile = this.i.b((int) p.x, (int) p.y, (int) p.z);

				if (tile instanceof ILiquidContainer && sideConfig[i] > 0)
				{
					// fill returns the amount the neighbour accepted, which is all that is
					// removed.
					waterQty -= ((ILiquidContainer) tile).fill(p.orientation.reverse(), 20, TE_DefaultProps.WATER_ID, true);

					if (waterQty < 20)
						break;
				}
			}
		}

		// Fill external container
		if (inventory[0] != null && inventory[0].c == yr.aw.bQ && waterQty >= 1000)
		{
			waterQty -= 1000;
			inventory[0] = new aan(yr.ax);
			invUpdate = true;
		}

		if (redstoneDisable || this.i.x(j, k, l) == redstoneState)
		{
			// Acquire adjacent sources
			numAdjacentSources = 0;

			if (this.i.a(j - 1, k, l) == TE_DefaultProps.WATER_ID)
				++numAdjacentSources;
			if (this.i.a(j + 1, k, l) == TE_DefaultProps.WATER_ID)
				++numAdjacentSources;
			if (this.i.a(j, k, l - 1) == TE_DefaultProps.WATER_ID)
				++numAdjacentSources;
			if (this.i.a(j, k, l + 1) == TE_DefaultProps.WATER_ID)
				++numAdjacentSources;

			if (canProcess())
			{
				isActive = true;

				if (numAdjacentSources >= 2)
				{
					// Add liquid
					int waterToAdd = Math.min(20 * numAdjacentSources, MAX_LIQUID - waterQty);
					waterQty += waterToAdd;
					processTime += waterToAdd;
				} else
				{
					// Add liquid
					++waterQty;
					++processTime;
				}

				// Progress wraps, so the bar cycles once per 1000 units made.
				processTime %= 1000;
			} else
				isActive = false;
		} else
		{
			isActive = false;
		}
		if (invUpdate)
			j();
		// Flags an update only when the active state changes, not every tick.
		if (curActive != isActive)
			needsUpdate = true;

		super.n_();
	}

	@Override
	public void b(ady data)
	{
		super.b(data);

		// numAdjacentSources is not saved and is recounted on ticks that pass the redstone check.
		data.a("procTime", processTime);
		data.a("waterQty", waterQty);
	}
}
