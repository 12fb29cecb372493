package buildcraft.api;

import unnamed.ady;

// Stand-in for BuildCraft's API: keeps a receptor's stored energy in its NBT.
public class PowerFramework {

	public static PowerFramework currentFramework = new PowerFramework();

	public void loadPowerProvider(IPowerReceptor receptor, ady tag) {

		receptor.getPowerProvider().energyStored = tag.f("storedEnergy");
	}

	public void savePowerProvider(IPowerReceptor receptor, ady tag) {

		tag.a("storedEnergy", receptor.getPowerProvider().energyStored);
	}

}
