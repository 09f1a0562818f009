/*
 * Menu tests that each start from a fresh MenuScreen, past its splash, with Google Play Games
 * signed out. They check the menu's scene, the handedness toggle, the outbound links and the
 * sign-in gate.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.gameworlds.MenuWorld;
import es.quaterel.milkywars.screens.GameScreen;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.screens.RankScreen;
import es.quaterel.milkywars.screens.ShopScreen;
import es.quaterel.milkywars.utils.AssetLoader;

public class MenuTest {

	/**
	 * Kept so tests can check that a tap left the game on this same screen.
	 */
	private MenuScreen menu;

	@Before
	public void signedOutMenu() throws Exception {
		start();
		gpgs().signedIn = false;
		menu = menu();
	}

	@Test
	public void menuSceneReplacesFallenChickensAndBouncesTheCow() {
		// The MenuWorld is built directly on the render thread with MenuScreen's input. 240 steps
		// of 1/60 s simulate four seconds.
		run(() -> {
			MenuWorld world = new MenuWorld(MenuScreen.in, MenuWorld.MenuState.MENU);
			Array<Chicken> first = new Array<Chicken>(world.getChickens());
			assertEquals(6, first.size);
			int turns = 0;
			float vx = world.getCow().getBody().getLinearVelocity().x;
			for (int i = 0; i < 240; i++) {
				world.update(1 / 60f);
				float x = world.getCow().getBody().getPosition().x;
				// The cow must stay strictly inside the 0 to 1.36 world width while 1 to 6
				// chickens remain.
				assertTrue(x > 0 && x < 1.36f);
				// A sign change of horizontal velocity counts as a turn, and exactly two are
				// expected. At the end, none of the first six chickens remain.
				if (Math.signum(world.getCow().getBody().getLinearVelocity().x) != Math.signum(vx))
					turns++;
				vx = world.getCow().getBody().getLinearVelocity().x;
				assertTrue(world.getChickens().size > 0 && world.getChickens().size <= 6);
			}
			assertEquals(2, turns);
			for (Chicken c : first)
				assertFalse(world.getChickens().contains(c, true));
		});
	}

	@Test
	public void handednessButtonFlipsSavesAndMirrorsTheGame() {
		// Diestro is set first so the tap always leads to false, whatever earlier tests saved.
		AssetLoader.setDiestro(true);
		menu = menu();
		tap(16, 111);
		assertFalse(AssetLoader.getDiestro());
		assertSame(AssetLoader.bZurdoUP, MenuScreen.in.getBDiestro().getButtonUp());
		AssetLoader.setSelectedEntities(AssetLoader.EntityType.LEVEL, new Array<String>(new String[] { "level0" }));
		run(() -> game.setScreen(new GameScreen(menu)));
		GameWorld world = field(game.getScreen(), "world");
		assertFalse(world.isRightHanded());
		// A left-handed game places the cow at x = 0.51.
		assertEquals(0.51f, world.getCow().getBody().getPosition().x, 0.001f);
		menu = menu();
		tap(16, 111);
		assertTrue(AssetLoader.getDiestro());
		assertSame(AssetLoader.bDiestroUP, MenuScreen.in.getBDiestro().getButtonUp());
	}

	@Test
	public void rateFacebookAndTwitterOpenTheirAddressAndTrackIt() {
		List<String> opened = captureOpenedUris();
		// These three taps open the rate, Facebook and Twitter addresses in that order, each
		// logging an analytics event.
		tap(66, 221);
		tap(121, 111);
		tap(106, 111);
		assertEquals(3, opened.size());
		assertTrue(opened.get(0).contains("play.google.com"));
		assertTrue(opened.get(1).contains("facebook.com"));
		assertTrue(opened.get(2).contains("twitter.com"));
		assertTrue(logged("ANALYTICS: event ui_event/Button/Rate Menu"));
		assertTrue(logged("ANALYTICS: event ui_event/Button/Facebook Menu"));
		assertTrue(logged("ANALYTICS: event ui_event/Button/Twitter Menu"));
	}

	@Test
	public void rankingAchievementsAndShopSignInFirstThenOpen() {
		// The first tap only signs in and stays on the menu; a second tap opens RankScreen.
		tap(96, 191);
		assertTrue(gpgs().signedIn);
		assertTrue(AssetLoader.getLoginGoogle());
		assertSame(menu, game.getScreen());
		tap(96, 191);
		assertTrue(game.getScreen() instanceof RankScreen);
		back();
		tap(41, 221);
		assertTrue(logged("GPGS: achievements unlocked [], incremented {}"));
		tap(91, 221);
		assertTrue(game.getScreen() instanceof ShopScreen);
		// While signed out, the achievements and shop taps sign in and leave the menu in place.
		gpgs().signedIn = false;
		menu = menu();
		tap(41, 221);
		assertTrue(gpgs().signedIn);
		gpgs().signedIn = false;
		tap(91, 221);
		assertTrue(gpgs().signedIn);
		assertSame(menu, game.getScreen());
	}
}
