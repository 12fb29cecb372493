/*
 * Base for factory machines that draw power through a BuildCraft PowerProvider, with per-machine
 * limits held in static tables indexed by factoryId. setPowerProvider configures the provider from
 * those tables, and getPowerCur ramps the per-tick draw with stored energy up to a cap. The scaled
 * getters turn stored and operation energy into bar lengths. GUI sync sends operationEnergy as
 * value 0 and stored energy as value 1, which getGuiNetworkData writes back under the same
 * indices.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import unnamed.ady;
import unnamed.dd;
import unnamed.wm;

public abstract class TileFactoryPowered extends TileFactoryRoot implements IPowerReceptor {

	/**
	 * Each table is indexed by factoryId, which must be 0..7.
	 */
	static int[] energyPerOperation = new int[8];
	static int[] maxEnergy = new int[8];
	static int[] maxIntensityEnergy = new int[8];
	static int[] maxTickEnergy = new int[8];
	static int[] energyRamp = new int[8];

	PowerProvider powerProvider;

	int operationEnergy = 0;

	@Override
	public void doWork() {

	}

	public int getEnergyScaled(int i) {

		return (powerProvider.energyStored * i) / powerProvider.maxEnergyStored;
	}

	public void getGuiNetworkData(int i, int j) {

		switch (i) {
		case 0:
			operationEnergy = j;
			break;
		case 1:
			powerProvider.energyStored = j;
			break;
		}
	}

	public int getIntensityScaled(int i) {

		if (!isActive) {
			return 0;
		}
		// Example: with maxIntensityEnergy 100 and 40 stored, i = 20 gives 20*40/100 = 8; at 100
		// or more the full i is returned.
		if (powerProvider.energyStored >= maxIntensityEnergy[factoryId]) {
			return i;
		} else if (powerProvider.energyStored == 0) {
			return 0;
		} else {
			return (i * powerProvider.energyStored) / maxIntensityEnergy[factoryId];
		}
	}

	public int getPowerCur() { // MJ/t

		if (!isActive || !canProcess()) {
			return 0;
		}
		// The draw grows by one MJ/t for each energyRamp of stored energy: with a ramp of 50 and
		// 120 stored this gives 1+2 = 3, capped at maxTickEnergy.
		return Math.min(1 + powerProvider.energyStored / energyRamp[factoryId], maxTickEnergy[factoryId]);
	}

	public int getPowerMax() {

		return maxTickEnergy[factoryId];
	}

	@Override
	public PowerProvider getPowerProvider() {

		return powerProvider;
	}

	public int getProgressScaled(int i) {

		return (operationEnergy * i) / energyPerOperation[factoryId];
	}

	@Override
	public int powerRequest() {

		// When stored differs from max by less than 1, asks for 1; otherwise it asks for the
		// smaller of the receive limit and the room left.
		if (powerProvider.maxEnergyStored != powerProvider.energyStored && powerProvider.maxEnergyStored - powerProvider.energyStored < 1) {
			return 1;
		}
		return Math.min(powerProvider.maxEnergyReceived, powerProvider.maxEnergyStored - powerProvider.energyStored);
	}

	@Override
	public void a(ady nbttagcompound) {

		super.a(nbttagcompound);
		PowerFramework.currentFramework.loadPowerProvider(this, nbttagcompound);
		operationEnergy = nbttagcompound.f("OpEnergy");

	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

		iCrafting.a(container, 0, operationEnergy);
		iCrafting.a(container, 1, powerProvider.energyStored);
	}

	@Override
	public void setPowerProvider(PowerProvider provider) {

		this.powerProvider = provider;
		// Passes ten times this factory's maxTickEnergy and its maxEnergy, so each machine's
		// limits come from its row in the tables.
		provider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		provider.configurePowerPerdition(0, 1000);
	}

	@Override
	public void b(ady nbttagcompound) {

		super.b(nbttagcompound);
		PowerFramework.currentFramework.savePowerProvider(this, nbttagcompound);
		nbttagcompound.a("OpEnergy", operationEnergy);
	}

}
