package buildcraft.api;

// Stand-in for BuildCraft's API: a tile that engines power.
public interface IPowerReceptor {

	void setPowerProvider(PowerProvider provider);

	PowerProvider getPowerProvider();

	void doWork();

	int powerRequest();

}
