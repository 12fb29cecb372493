/*
 * Checks a powered factory's energy figures, its GUI sync and save, and the power tab's drawing,
 * using a minimal factory with fixed table values for factory id 0.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import buildcraft.api.PowerProvider;

import java.util.List;

import org.junit.Test;

import unnamed.ModLoader;
import unnamed.ady;
import unnamed.dd;
import unnamed.kw;

public class PoweredFactoryTest {

	public static class TestFactory extends TileFactoryPowered {

		static {
			energyPerOperation[0] = 100;
			maxEnergy[0] = 1000;
			maxIntensityEnergy[0] = 500;
			maxTickEnergy[0] = 10;
			energyRamp[0] = 50;
			ModLoader.registerTileEntity(TestFactory.class, "TestFactory");
		}

		public TestFactory() {

			inventory = new unnamed.aan[0];
			setPowerProvider(new PowerProvider());
		}

		@Override
		public boolean canProcess() {

			return true;
		}
	}

	class TestGui extends GuiFactory {

		TestGui(TileFactoryPowered tile) {

			super(new dd());
			addTab(new PowerTab(tile));
		}
	}

	TestFactory factory = new TestFactory();

	@Test
	public void poweredFactoryTakesPowerAndReportsAndSavesIt() throws Exception {

		PowerProvider provider = factory.getPowerProvider();
		assertEquals(1000, provider.maxEnergyStored);
		// Empty, the request is 100; near full it is what remains, 1000 - 950 = 50. Stored 100 of
		// 1000 scales to 10, and of the 500 intensity limit to 20.
		assertEquals(100, factory.powerRequest());
		provider.receiveEnergy(factory.powerRequest());
		assertEquals(100, provider.energyStored);
		factory.isActive = true;
		assertEquals(3, factory.getPowerCur());
		assertEquals(10, factory.getPowerMax());
		assertEquals(10, factory.getEnergyScaled(100));
		assertEquals(20, factory.getIntensityScaled(100));

		factory.operationEnergy = 50;
		TestFactory client = new TestFactory();
		factory.sendGuiNetworkData(null, (container, index, value) -> client.getGuiNetworkData(index, value));
		// operationEnergy 50 of the 100 per operation gives 50 on the client.
		assertEquals(50, client.getProgressScaled(100));
		assertEquals(100, client.powerProvider.energyStored);

		ady tag = new ady();
		factory.b(tag);
		assertEquals(100, ((TestFactory) kw.createFromNBT(tag)).powerProvider.energyStored);
		provider.energyStored = 950;
		assertEquals(50, factory.powerRequest());
	}

	@Test
	public void powerTabShowsUseClosedAndAllFiguresOpen() {

		factory.getPowerProvider().energyStored = 100;
		factory.isActive = true;
		TestGui gui = new TestGui(factory);
		gui.drawScreen(180, 10);
		// The closed tab's tooltip is drawn at mouseX + 12, mouseY - 12, that is 192, -2.
		assertEquals(List.of("3 MJ/t @192,-2"), gui.u.drawn);

		// Ten frames at TAB_SPEED 8 let the tab grow by up to 80, from 22 to at most 102 each way,
		// before its labels are checked.
		gui.mouseClicked(180, 10, 0);
		for (int frame = 0; frame < 10; frame++) {
			gui.drawScreen(0, 0);
		}
		assertTrue(gui.u.drawn.containsAll(List.of("Energy @196,10", "Current Usage: @184,22", "3 MJ/t @192,34", "Max Usage: @184,46",
				"10 MJ/t @192,58", "Stored: @184,70", "100 MJ @192,82")));
	}

}
