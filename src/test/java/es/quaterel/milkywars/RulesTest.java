/*
 * Rule tests that call AssetLoader, Util, GameWorld, InputHandler, EfectsManager and Cow directly
 * on the running app. They cover selection storage, ownership, high-score keys, achievement
 * thresholds, cloud-data merging, combo texts, launch vectors and round loss.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.managers.EfectsManager;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.AssetLoader.EntityType;
import es.quaterel.milkywars.utils.InputHandler;
import es.quaterel.milkywars.utils.Util;

public class RulesTest {

	@Before
	public void started() throws Exception {
		start();
	}

	/**
	 * Varargs helpers that build the Arrays compared with equals.
	 */
	static Array<String> array(String... names) {
		return new Array<String>(names);
	}

	static Array<Integer> scores(Integer... s) {
		return new Array<Integer>(s);
	}

	@Test
	public void selectionsAreStoredJoinedWithoutBlanksAndLevelsKeepOneName() {
		// The blank " " entry is dropped, and the rest are joined with ':'.
		AssetLoader.setSelectedEntities(EntityType.COWS, array("classic_cow", " ", "batman_cow"));
		assertEquals("classic_cow:batman_cow", AssetLoader.prefs.getString("COW"));
		assertEquals(array("classic_cow", "batman_cow"), AssetLoader.getSelectedEntitiesNames(EntityType.COWS));
		assertEquals(2, AssetLoader.getSelectedEntitiesTexture(EntityType.COWS).size);

		// An empty selection stores "" and returns no names, yet the total and the textures still
		// count 1 each.
		AssetLoader.setSelectedEntities(EntityType.CHICKENS, array());
		assertEquals("", AssetLoader.prefs.getString("CHICKEN"));
		assertEquals(0, AssetLoader.getSelectedEntitiesNames(EntityType.CHICKENS).size);
		assertEquals(1, AssetLoader.getSelectedEntitiesTotalNumber(EntityType.CHICKENS));
		assertEquals(1, AssetLoader.getSelectedEntitiesTexture(EntityType.CHICKENS).size);

		// Only the first of two level names is kept. An empty PLEVEL list saves "".
		AssetLoader.setSelectedEntities(EntityType.LEVEL, array("level2", "level1"));
		AssetLoader.setSelectedEntities(EntityType.PLEVEL, array());
		assertEquals(array("level2"), AssetLoader.getSelectedEntitiesNames(EntityType.LEVEL));
		assertEquals(1, AssetLoader.getSelectedEntitiesTexture(EntityType.LEVEL).size);
		assertEquals("", AssetLoader.prefs.getString("PLEVEL"));
		assertEquals(0, AssetLoader.getSelectedEntitiesNames(EntityType.PLEVEL).size);
	}

	@Test
	public void ownedListsHoldTheFreeEntriesAndLevelThreeUnlocksPastEveryTarget() {
		// Only classic_cow is owned, leaving 12 cows unowned. Four backgrounds are free, and both
		// plevels start unowned.
		assertEquals(array("classic_cow"), AssetLoader.getAvaliableEntitiesNames(EntityType.COWS));
		Array<String> cows = AssetLoader.getNotOwnedEntitiesNames(EntityType.COWS);
		assertEquals(12, cows.size);
		assertFalse(cows.contains("classic_cow", false));
		assertEquals(12, AssetLoader.getNotOwnedEntitiesTexture(EntityType.COWS).size);
		assertEquals(4, AssetLoader.getAvaliableEntitiesNames(EntityType.BGS).size);
		assertEquals(array("plevel0", "plevel1"), AssetLoader.getNotOwnedEntitiesNames(EntityType.PLEVEL));

		// level3 unlocks only when numbers 10, 11 and 12 each reach 100, so 99 on 12 keeps it
		// locked.
		AssetLoader.setHighScore(10, 100);
		AssetLoader.setHighScore(11, 100);
		AssetLoader.setHighScore(12, 99);
		assertEquals(array("level0", "level1", "level2"), AssetLoader.getAvaliableEntitiesNames(EntityType.LEVEL));
		assertEquals(3, AssetLoader.getAvaliableEntitiesTexture(EntityType.LEVEL).size);
		assertEquals(array("level3"), AssetLoader.getNotOwnedEntitiesNames(EntityType.LEVEL));
		assertEquals(1, AssetLoader.getNotOwnedEntitiesTexture(EntityType.LEVEL).size);
		AssetLoader.setHighScore(12, 100);
		assertEquals(array("level0", "level1", "level2", "level3"), AssetLoader.getAvaliableEntitiesNames(EntityType.LEVEL));
		assertEquals(4, AssetLoader.getAvaliableEntitiesTexture(EntityType.LEVEL).size);
		assertEquals(0, AssetLoader.getNotOwnedEntitiesNames(EntityType.LEVEL).size);
		assertEquals(0, AssetLoader.getNotOwnedEntitiesTexture(EntityType.LEVEL).size);
	}

	@Test
	public void highScoresUseTheLevelNumbersAsKeys() {
		// Numbers 10 to 13 and 20 to 21 map to these keys. Number 30 has none, so its set is
		// ignored and it reads 0.
		int[] numbers = { 10, 11, 12, 13, 20, 21 };
		String[] keys = { "HSLevel0", "HSLevel1", "HSLevel2", "HSLevel3", "HSPLevel0", "HSPLevel1" };
		for (int i = 0; i < numbers.length; i++) {
			AssetLoader.setHighScore(numbers[i], 100 + i);
			assertEquals(100 + i, AssetLoader.prefs.getInteger(keys[i]));
			assertEquals(100 + i, AssetLoader.getHighScore(numbers[i]));
		}
		AssetLoader.setHighScore(30, 7);
		assertEquals(0, AssetLoader.getHighScore(30));
	}

	@Test
	public void achievementThresholdsAndStreakUnlocksOnlyOnce() throws Exception {
		final GameWorld w = GameTest.play("level0", null);
		// The score is written by reflection, because only a racha setter is available.
		final Field score = GameWorld.class.getDeclaredField("score");
		score.setAccessible(true);
		gpgs().signedIn = true;
		int[] rachas = { 2, 3, 4, 5, 7, 8, 9, 10, 19, 20 };
		// The unlock count rises at rachas 3, 5, 8, 10 and 20. Once 20 has unlocked, checking
		// again adds nothing.
		int[] unlocked = { 0, 1, 1, 2, 2, 3, 3, 4, 4, 5 };
		for (int i = 0; i < rachas.length; i++) {
			w.setRacha(rachas[i]);
			w.checkRachaAchievement();
			assertEquals(unlocked[i], gpgs().unlocked.size());
		}
		assertTrue(AssetLoader.getIcosaCrush());
		gpgs().unlocked.clear();
		w.checkRachaAchievement();
		assertEquals(0, gpgs().unlocked.size());

		int[] points = { 4, 5, 9, 10, 11, 24, 25, 49, 50, 249, 250, 499, 500, 999, 1000, 2449, 2450, 4999, 5000, 9999, 10000 };
		// One unlock is added at each of 5, 10, 25, 50, 250, 500, 1000, 2450, 5000 and 10000
		// points. Increments stay empty up to 10 points.
		int[] games = { 0, 1, 1, 2, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10 };
		for (int i = 0; i < points.length; i++) {
			score.setInt(w, points[i]);
			w.checkAchievements();
			assertEquals(games[i], gpgs().unlocked.size());
			assertEquals(points[i] <= 10, gpgs().increments.isEmpty());
		}
		gpgs().increments.clear();
		score.setInt(w, 25);
		w.checkAchievements();
		// A score of 25 adds 25, 12 and 2 to the three ALL_TIME counters.
		assertEquals(25, (int) gpgs().increments.get("ALL_TIME:1"));
		assertEquals(12, (int) gpgs().increments.get("ALL_TIME:6"));
		assertEquals(2, (int) gpgs().increments.get("ALL_TIME:7"));

		// While signed out, checking achievements unlocks nothing.
		gpgs().signedIn = false;
		gpgs().unlocked.clear();
		w.checkAchievements();
		assertTrue(gpgs().unlocked.isEmpty());
	}

	@Test
	public void savedDataSplitsPadsConcatenatesAndMergesOnlyUpwards() {
		// Empty fields read as 0, and short data is padded with zeros to ten entries. Longer data
		// keeps its length: eleven fields give 11.
		assertEquals(scores(5, 0, 7, 0, 0, 0, 0, 0, 0, 0), Util.splitSavedData("5||7"));
		assertEquals(scores(5, 0, 0, 0, 0, 0, 0, 0, 0, 0), Util.splitSavedData("5||"));
		assertEquals(11, Util.splitSavedData("1|2|3|4|5|6|7|8|9|10|11").size);
		assertEquals("3|0|7", Util.concatSavedData(scores(3, 0, 7)));

		// Each entry becomes the largest of the stored high score, the local array and the cloud
		// array. For index 1, max(70, 5, 3) = 70. The results are written back to the stored
		// scores.
		for (int i = 10; i < 20; i++)
			AssetLoader.setHighScore(i, 0);
		AssetLoader.setHighScore(10, 50);
		AssetLoader.setHighScore(11, 70);
		Array<Integer> local = scores(10, 5, 1, 0, 0, 0, 0, 0, 0, 0);
		Array<Integer> cloud = scores(60, 3, 0, 2, 0, 0, 0, 0, 0, 0);
		assertEquals(scores(60, 70, 1, 2, 0, 0, 0, 0, 0, 0), Util.storeInLocal(local, cloud, false));
		assertEquals(60, AssetLoader.getHighScore(10));
		assertEquals(70, AssetLoader.getHighScore(11));
		assertEquals(2, AssetLoader.getHighScore(13));
		assertEquals("60|70|1|2|0|0|0|0|0|0", Util.getLocalDataAsString(false));

		// With a null local array, the result takes the cloud array's length: max(60, 40) = 60 and
		// max(70, 80) = 80. A true flag stores from number 20.
		assertEquals(scores(60, 80), Util.storeInLocal(null, scores(40, 80), false));
		assertEquals(80, AssetLoader.getHighScore(11));
		AssetLoader.setHighScore(20, 0);
		assertEquals(scores(9), Util.storeInLocal(scores(9), null, true));
		assertEquals(9, AssetLoader.getHighScore(20));
	}

	@Test
	public void comboTextsFollowTheStreakThresholds() {
		// This batch only records the regions passed to the sized draw. It is created on the
		// render thread, which holds the GL context.
		final List<TextureRegion> drawn = new ArrayList<TextureRegion>();
		run(() -> {
			SpriteBatch batch = new SpriteBatch() {
				@Override
				public void draw(TextureRegion region, float x, float y, float width, float height) {
					drawn.add(region);
				}
			};
			// A fresh manager per value keeps earlier texts out. Values 0 and 1 draw nothing, 2
			// draws Good, 3 and 4 Super, 5 and 7 Excellent, and 8 and 20 Epic.
			for (int n : new int[] { 0, 1, 2, 3, 4, 5, 7, 8, 20 }) {
				EfectsManager efects = new EfectsManager();
				efects.newComboText(new Vector2(0.5f, 1f), n);
				efects.draw(batch);
			}
			batch.dispose();
		});
		assertEquals(Arrays.asList(AssetLoader.tGood, AssetLoader.tSuper, AssetLoader.tSuper, AssetLoader.tExcellent,
				AssetLoader.tExcellent, AssetLoader.tEpic, AssetLoader.tEpic), drawn);
	}

	@Test
	public void theLaunchPointsFromTheCowTowardTheRelease() {
		final GameWorld w = GameTest.play("level0", null);
		run(() -> {
			InputHandler in = (InputHandler) Gdx.input.getInputProcessor();
			Vector2 cow = w.getCow().getBody().getPosition().cpy().scl(100);
			// A release up and left of the cow gives a vector with both parts negative. The
			// farther release gives the longer vector. With false, the same point gives a positive
			// y.
			Vector2 upLeft = in.calcularTrayectoria(px(cow.x - 40), py(cow.y - 80));
			assertTrue(upLeft.x < 0 && upLeft.y < 0);
			Vector2 downRight = in.calcularTrayectoria(px(cow.x + 30), py(cow.y + 20));
			assertTrue(downRight.x > 0 && downRight.y > 0);
			assertTrue(upLeft.len() > downRight.len());
			Vector2 raw = in.calcularTrayectoria(px(cow.x - 40), py(cow.y - 80), false);
			assertTrue(raw.x < 0 && raw.y > 0);
		});
	}

	@Test
	public void aRoundIsLostOnFlightTimeoutOrOffScreenButNotAfterAHit() {
		run(() -> {
			// This world has no gravity. A flying cow is not lost after 9 s but is lost after 10.5
			// s in total. A cow marked dead stops flying and is never lost.
			World world = new World(new Vector2(0, 0), true);
			Cow cow = new Cow(world, 0.5f, 1f, 0.085f, 11, false);
			cow.setFliying();
			cow.update(9f);
			assertFalse(cow.isLostRound());
			cow.update(1.5f);
			assertTrue(cow.isLostRound());

			Cow hit = new Cow(world, 0.5f, 1.5f, 0.085f, 11, false);
			hit.setFliying();
			hit.setDeath();
			hit.update(11f);
			assertFalse(hit.isLostRound());
			assertFalse(hit.isFliying());

			// Created at x = 1.4, beyond the 1.36 width, the cow with number 11 is lost on its
			// first update. The cow with number 20, at a lower y, is not.
			Cow out = new Cow(world, 1.4f, 2f, 0.085f, 11, false);
			out.update(0.01f);
			assertTrue(out.isLostRound());
			Cow premium = new Cow(world, 1.4f, 0.5f, 0.085f, 20, false);
			premium.update(0.01f);
			assertFalse(premium.isLostRound());
			world.dispose();
		});
	}
}
