package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.screens.GameScreen;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.screens.SelectorScreen;
import es.quaterel.milkywars.utils.AssetLoader;

public class InventoryTest {

	@Test
	public void inventoryPagesTogglesPicksBuysAndSavesOnPlay() throws Exception {
		start();
		menu();
		tap(36, 191);
		assertTrue(game.getScreen() instanceof SelectorScreen);

		// Cow page 2 is not owned: Buy asks billing.
		tap(30, 62);
		tap(115, 233);
		tap(68, 240);
		assertTrue(logged("IAB: purchase of batman_cow answered unpaid"));
		back();
		assertTrue(game.getScreen() instanceof SelectorScreen);

		// The first map is selected: a tap on its page drops it.
		tap(30, 122);
		tap(68, 150);
		back();

		// Level 3 stays locked; a tap on level 2's page picks it and returns to the hub.
		tap(107, 152);
		tap(115, 233);
		tap(115, 233);
		tap(115, 233);
		tap(68, 150);
		tap(21, 233);
		tap(21, 233);
		tap(68, 150);

		tap(70, 235);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals("classic_cow", AssetLoader.prefs.getString("COW"));
		assertEquals("classic2_bg:classic3_bg:classic4_bg", AssetLoader.prefs.getString("BG"));
		assertEquals("level1", AssetLoader.prefs.getString("LEVEL"));
		assertEquals("", AssetLoader.prefs.getString("PLEVEL"));
		assertEquals(11, ((GameWorld) field(game.getScreen(), "world")).getNumeroNivel());

		menu();
		tap(36, 191);
		tap(107, 92);
		back();
		assertTrue(game.getScreen() instanceof SelectorScreen);
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
