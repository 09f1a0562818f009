/*
 * Checks what start() sets up: the menu screen, ads requested as shown, an analytics session and
 * the menu page view, playing music, and no Play Games sign-in. It then ends the menu splash both
 * ways. After the login flag is set in AssetLoader, a second MenuScreen is built, and the test
 * checks that the stub then reports signed in.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.desktop.DesktopRequestHandler;
import es.quaterel.milkywars.gameworlds.MenuWorld;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.utils.AssetLoader;

public class StartTest {

	@Test
	public void startReachesTheMenuWithMusicAdsSessionAndSavedSignIn() throws Exception {
		final MilkyWars game = start();
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertTrue(((DesktopRequestHandler) game.getRequestHandler()).shown);
		assertTrue(logged("ANALYTICS: session"));
		assertTrue(logged("ANALYTICS: page Menu Screen"));
		assertTrue(AssetLoader.mp3Music.isPlaying());
		assertFalse(gpgs().signedIn);

		// The splash ends on a press, or by itself after 2.5 s.
		MenuWorld world = field(game.getScreen(), "world");
		assertTrue(world.isSplash());
		touchDown(68, 20);
		frames(1);
		touchUp(68, 20);
		assertTrue(world.isMenu());

		AssetLoader.setLoginGoogle(true);
		run(new Runnable() {
			public void run() {
				game.setScreen(new MenuScreen(game));
			}
		});
		// Nothing in this test sets signedIn directly; in the stub it only becomes true through
		// loginGPGS.
		assertTrue(gpgs().signedIn);
		// The field is read again from the new screen, because the old reference belongs to the
		// first MenuScreen.
		world = field(game.getScreen(), "world");
		assertTrue(world.isSplash());
		// Sleeping 2600 ms passes the 2.5 s limit by 100 ms, and the two frames that follow let
		// the world update after the wait.
		Thread.sleep(2600);
		frames(2);
		assertTrue(world.isMenu());
		// The window must be exactly 136 wide for every 255 high. For example, 272 x 510 gives
		// 272*255 = 69360 = 510*136.
		assertTrue(Gdx.graphics.getWidth() * 255 == Gdx.graphics.getHeight() * 136);
	}
}
