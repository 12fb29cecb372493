package buildcraft.api;

// Stand-in for BuildCraft's API: the energy a receptor holds, and the limits on what it takes.
public class PowerProvider {

	public int latency;
	public int minEnergyReceived;
	public int maxEnergyReceived;
	public int minActivationEnergy;
	public int maxEnergyStored;
	public int energyStored = 0;
	public int powerLoss;
	public int powerLossRegularity;

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy) {

		this.latency = latency;
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxStoredEnergy;
	}

	/**
	 * The loss is only stored in this stub and never taken from energyStored, unlike BuildCraft's
	 * provider, which drains it over time.
	 */
	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {

		this.powerLoss = powerLoss;
		this.powerLossRegularity = powerLossRegularity;
	}

	/* An engine's part: takes what fits within the limits, and answers how much that was. */
	public int receiveEnergy(int quantity) {

		if (quantity < minEnergyReceived) {
			return 0;
		}
		int taken = Math.min(Math.min(quantity, maxEnergyReceived), maxEnergyStored - energyStored);
		energyStored += taken;
		return taken;
	}

}
