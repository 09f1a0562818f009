/*
 * End-to-end game tests that drive the single running app from Harness. Each test picks a level
 * through AssetLoader's selection and opens a GameScreen on the render thread. It then fires
 * touches in the 136x255 layout and reads the GameWorld back by reflection. The helpers chain:
 * play returns the world, launch throws its cow, and hit drops chickens onto the flying cow so the
 * next frames count them. The static game, the preferences and the desktop services carry over
 * between tests, so each test resets what it relies on, such as signedIn, the recorded collections
 * and iabInterface.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.desktop.DesktopRequestHandler;
import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.interfaces.IabI;
import es.quaterel.milkywars.interfaces.PurchaseCallback;
import es.quaterel.milkywars.level.levels.Level3;
import es.quaterel.milkywars.level.levels.PLevel0;
import es.quaterel.milkywars.screens.GameScreen;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.AssetLoader.EntityType;
import es.quaterel.milkywars.utils.InputHandler;

public class GameTest {

	/**
	 * Both selections are written before the GameScreen is built, and the level numbers asserted
	 * later follow them. A null name stores an empty list for that kind. One frame runs before the
	 * private world field is read.
	 */
	static GameWorld play(String level, String plevel) {
		AssetLoader.setSelectedEntities(EntityType.LEVEL, names(level));
		AssetLoader.setSelectedEntities(EntityType.PLEVEL, names(plevel));
		final MenuScreen menu = menu();
		run(() -> game.setScreen(new GameScreen(menu)));
		frames(1);
		return field(game.getScreen(), "world");
	}

	/**
	 * Null gives an empty Array rather than one holding null, which is how a level kind is left
	 * unselected.
	 */
	static Array<String> names(String name) {
		return new Array<String>(name == null ? new String[0] : new String[] { name });
	}

	/** Drags from the cow up and to the left, shows the trajectory for a frame, and releases. */
	static void launch(final GameWorld w) {
		// The lambda fills the vector in place because captured locals must be effectively final,
		// and touchUp reads it afterwards.
		final Vector2 to = new Vector2();
		run(() -> {
			// Body positions are in world units, and scaling by 100 gives layout units for px and
			// py. For example, a cow at (0.68, 1.2) becomes (68, 120), so the drag ends at (38,
			// 60).
			Vector2 cow = w.getCow().getBody().getPosition().cpy().scl(100);
			to.set(cow.x - 30, cow.y - 60);
			InputProcessor in = Gdx.input.getInputProcessor();
			// Press and drag go in one runnable, then a frame passes so the drag is seen before
			// isDragged is checked. The release is a separate call.
			in.touchDown(px(cow.x), py(cow.y), 0, 0);
			in.touchDragged(px(to.x), py(to.y), 0);
		});
		frames(1);
		assertTrue(((InputHandler) Gdx.input.getInputProcessor()).isDragged());
		touchUp(to.x, to.y);
	}

	/** Places n chickens where the flying cow is, so that it meets them. */
	static void hit(final GameWorld w, final int n) {
		run(() -> {
			// Chickens go at the cow's position in world units, unscaled unlike launch. Three
			// frames let the physics steps record the contacts.
			Vector2 cow = w.getCow().getBody().getPosition();
			for (int i = 0; i < n; i++)
				w.getChickens().add(new Chicken(w.getWorld(), cow.x, cow.y, 0.1f, 0.1f));
		});
		frames(3);
	}

	/**
	 * comprar answers at once with the item as its result, and tengoXComprado reports every item
	 * as owned. Tests swap this in and restore the previous billing afterwards.
	 */
	static IabI paidBilling() {
		return new IabI() {
			public void comprar(String itemInfo, PurchaseCallback ct) {
				ct.setPurchaseResult(itemInfo);
			}

			public void processPurchases() {
			}

			public boolean tengoXComprado(String item) {
				return true;
			}

			public void setUpNoAds() {
			}
		};
	}

	@Test
	public void launchedCowScoresHitsMakesChickensLaughPausesMutesAndLosesOffScreen() throws Exception {
		start();
		AssetLoader.setSonido(true);
		final GameWorld w = play("level0", null);
		assertTrue(w.isFirstDrag());
		// A press and release on the cow without movement, and a drag that starts away from it,
		// must leave the cow on the ground.
		run(() -> {
			Vector2 cow = w.getCow().getBody().getPosition().cpy().scl(100);
			InputProcessor in = Gdx.input.getInputProcessor();
			in.touchDown(px(cow.x), py(cow.y), 0, 0);
			in.touchUp(px(cow.x), py(cow.y), 0, 0);
			in.touchDown(px(60), py(60), 0, 0);
			in.touchDragged(px(40), py(30), 0);
			in.touchUp(px(40), py(30), 0, 0);
		});
		assertFalse(w.getCow().isFliying());
		launch(w);
		assertTrue(w.getCow().isFliying());
		assertFalse(w.isFirstDrag());
		// Two chickens met in one flight give a score of 2 and a racha of 2.
		hit(w, 2);
		assertEquals(2, w.getScore());
		assertEquals(2, w.getRacha());

		for (Chicken c : w.getChickens())
			assertFalse(c.isRiendose());
		// With the cow parked at (0.6, 2.3) and stopped, three frames later every chicken reports
		// isRiendose.
		run(() -> {
			w.getCow().getBody().setTransform(0.6f, 2.3f, 0);
			w.getCow().getBody().setLinearVelocity(0, 0);
		});
		frames(3);
		for (Chicken c : w.getChickens())
			assertTrue(c.isRiendose());

		// A tap at (71, 248) toggles pausa, and the first tap also sets the request handler's
		// shown flag. A tap at (56, 248) toggles sonido and stops the music.
		tap(71, 248);
		assertTrue(AssetLoader.getPausa());
		assertTrue(((DesktopRequestHandler) game.getRequestHandler()).shown);
		tap(71, 248);
		assertFalse(AssetLoader.getPausa());
		tap(56, 248);
		assertFalse(AssetLoader.getSonido());
		assertFalse(AssetLoader.mp3Music.isPlaying());
		tap(56, 248);
		assertTrue(AssetLoader.getSonido());
		run(() -> {
			game.pause();
			game.resume();
		});
		assertTrue(logged("Prot: GameScreen - pause called"));
		assertTrue(logged("Prot: GameScreen - resume called"));

		// x = -0.5 lies left of the 0 to 1.36 world width, so two frames end the round and the
		// GameOver analytics line is logged.
		run(() -> w.getCow().getBody().setTransform(-0.5f, 1f, 0));
		frames(2);
		assertTrue(w.isGameOver());
		assertTrue(logged("ANALYTICS: event game_event/cow/GameOver Game"));
	}

	@Test
	public void everyLevelStartsAndPremiumLevelsNeedAPurchase() throws Exception {
		start();
		// level0 to level3 open numeroNivel 10 to 13. After the loop, level3's world is the one
		// passed to the level constructors below.
		for (int i = 0; i < 4; i++)
			assertEquals(10 + i, play("level" + i, null).getNumeroNivel());
		final GameWorld level3 = field(game.getScreen(), "world");
		run(() -> {
			// This throwaway world is built and disposed on the render thread. Level3 creates 8
			// chickens and PLevel0 creates 4.
			World world = new World(new Vector2(0, -10), true);
			assertEquals(8, new Level3(world, level3, true).getChickens().size);
			assertEquals(4, new PLevel0(world, level3, true).getChickens().size);
			world.dispose();
		});

		menu();
		tap(36, 191);
		tap(62, 197);
		tap(68, 150);
		tap(68, 240);
		// With the default billing, this tap path's purchase of plevel0 is logged as unpaid.
		assertTrue(logged("IAB: purchase of plevel0 answered unpaid"));

		IabI billing = game.iabInterface;
		game.iabInterface = paidBilling();
		// With paidBilling, the second pass also taps (115, 233) before picking, so the passes
		// open numeroNivel 20 and 21.
		for (int i = 0; i < 2; i++) {
			menu();
			tap(36, 191);
			tap(62, 197);
			if (i == 1)
				tap(115, 233);
			tap(68, 150);
			tap(70, 235);
			GameWorld w = field(game.getScreen(), "world");
			assertEquals(20 + i, w.getNumeroNivel());
			frames(2);
		}
		// Later tests share the static game, so the default billing is put back.
		game.iabInterface = billing;
	}

	@Test
	public void gameOverSavesTheRecordAndOffersPlayRankingSocialAchievementsAndBack() throws Exception {
		start();
		// The resolver's collections persist in this JVM, so they are emptied. A stored 0 for
		// level 10 makes one hit a record.
		gpgs().signedIn = true;
		gpgs().scores.clear();
		gpgs().unlocked.clear();
		gpgs().increments.clear();
		AssetLoader.setHighScore(10, 0);
		GameWorld w = play("level0", null);
		launch(w);
		hit(w, 1);
		// A tap at (121, 21) ends the round. A score of 1 over the stored 0 is saved locally and
		// submitted to leaderboard 10.
		tap(121, 21);
		assertTrue(w.isGameOver());
		assertTrue(w.isRecord());
		assertEquals(1, AssetLoader.getHighScore(10));
		assertEquals(1, (int) gpgs().scores.get(10));

		tap(96, 191);
		assertTrue(logged("GPGS: leaderboard 10: 1"));
		gpgs().signedIn = false;
		tap(96, 191);
		assertTrue(gpgs().signedIn);
		// From here, openURI calls are recorded and not opened. This replacement of Gdx.net stays
		// for the rest of the JVM.
		List<String> opened = captureOpenedUris();
		tap(83, 221);
		tap(121, 102);
		tap(106, 102);
		assertEquals(3, opened.size());
		tap(48, 221);
		assertTrue(logged("GPGS: achievements unlocked [], incremented {}"));

		// Replaying resets the score to 0 and picks a different background region. A score of 0 is
		// then no record, and Back returns to the menu.
		TextureRegion bg = w.getLevel().getBG();
		tap(36, 191);
		assertTrue(w.isRunning());
		assertEquals(0, w.getScore());
		assertNotSame(bg, w.getLevel().getBG());
		tap(121, 21);
		assertFalse(w.isRecord());
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void achievementsUnlockStreaksOnceAndScoresAtGameOver() throws Exception {
		start();
		gpgs().signedIn = true;
		GameWorld w = play("level0", null);
		launch(w);
		// Eleven hits unlock these six achievements in this order. They add 11, 5 and 1 to the
		// three ALL_TIME counters, matching score, score/2 and score/10 rounded down.
		hit(w, 11);
		tap(121, 21);
		assertEquals(11, w.getScore());
		assertEquals(Arrays.asList("BY_GAME:1", "BY_GAME:2", "BY_SHOOT:1", "BY_SHOOT:2", "BY_SHOOT:3", "BY_SHOOT:4"),
				Arrays.asList(gpgs().unlocked.toArray()));
		assertEquals(11, (int) gpgs().increments.get("ALL_TIME:5"));
		assertEquals(5, (int) gpgs().increments.get("ALL_TIME:6"));
		assertEquals(1, (int) gpgs().increments.get("ALL_TIME:7"));
		assertTrue(AssetLoader.getDecaCrush());
		assertFalse(AssetLoader.getIcosaCrush());

		// Had the 3-hit round unlocked BY_SHOOT:1 again, its last index in the log would move, so
		// equal indexes show a single unlock.
		int unlocks = log.lastIndexOf("GPGS: unlock BY_SHOOT:1");
		tap(36, 191);
		launch(w);
		hit(w, 3);
		tap(121, 21);
		assertEquals(3, w.getScore());
		assertEquals(unlocks, log.lastIndexOf("GPGS: unlock BY_SHOOT:1"));
	}

	@Test
	public void aNewRecordSendsTheLevelScoresToItsCloudSlot() throws Exception {
		start();
		gpgs().signedIn = true;
		// Number 11 is set to 5 and 20 to 3. A record of 1 on level 10 then sends slot 0 the ten
		// regular scores joined by '|'. Playing plevel1 sends slot 1 "3|1|...".
		for (int i = 10; i < 22; i++)
			AssetLoader.setHighScore(i, i == 11 ? 5 : i == 20 ? 3 : 0);
		GameWorld w = play("level0", null);
		launch(w);
		hit(w, 1);
		tap(121, 21);
		assertEquals("1|5|0|0|0|0|0|0|0|0", gpgs().data.get(0));

		IabI billing = game.iabInterface;
		game.iabInterface = paidBilling();
		w = play(null, "plevel1");
		launch(w);
		hit(w, 1);
		tap(121, 21);
		assertEquals("3|1|0|0|0|0|0|0|0|0", gpgs().data.get(1));
		game.iabInterface = billing;
	}
}
