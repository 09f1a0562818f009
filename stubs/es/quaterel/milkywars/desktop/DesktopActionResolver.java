/*
 * Stand-in for the phone layer's Google Play Games service (ActionResolver): signs in at once,
 * keeps the best score per leaderboard, the unlocked and incremented achievements and the saved
 * data per slot in memory, and logs every call. No server is reached.
 */
package es.quaterel.milkywars.desktop;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.utils.ActionResolver;
import es.quaterel.milkywars.utils.AssetLoader;

/**
 * No call here can fail and sign-in cannot be cancelled, unlike Google Play Games, where sign-in
 * and each request can fail.
 */
public class DesktopActionResolver implements ActionResolver {

	public boolean signedIn;
	public final Map<Integer, Integer> scores = new TreeMap<Integer, Integer>();
	public final Set<String> unlocked = new TreeSet<String>();
	public final Map<String, Integer> increments = new TreeMap<String, Integer>();
	public final Map<Integer, String> data = new TreeMap<Integer, String>();

	@Override
	public void loginGPGS() {
		signedIn = true;
		AssetLoader.setLoginGoogle(true);
		Gdx.app.log("GPGS", "signed in");
	}

	@Override
	public void getLeaderboardGPGS(int leaderboard) {
		Gdx.app.log("GPGS", "leaderboard " + leaderboard + ": " + scores.get(leaderboard));
	}

	@Override
	public boolean getSignedInGPGS() {
		return signedIn;
	}

	@Override
	public void submitScoreGPGS(int leaderboard, int score) {
		Integer best = scores.get(leaderboard);
		if (best == null || best < score)
			scores.put(leaderboard, score);
		Gdx.app.log("GPGS", "score " + score + " to leaderboard " + leaderboard);
	}

	@Override
	public void unlockAchievementGPGS(AchievementType type, int id) {
		unlocked.add(type + ":" + id);
		Gdx.app.log("GPGS", "unlock " + type + ":" + id);
	}

	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log("GPGS", "achievements unlocked " + unlocked + ", incremented " + increments);
	}

	@Override
	public void dataUpdate(int slot, String value) {
		data.put(slot, value);
		Gdx.app.log("GPGS", "data slot " + slot + ": " + value);
	}

	@Override
	public void dataLoad(int slot) {
		Gdx.app.log("GPGS", "data load slot " + slot + ": " + data.get(slot));
	}

	@Override
	public void incrementAchievementGPGS(AchievementType type, int id, int steps) {
		String key = type + ":" + id;
		Integer total = increments.get(key);
		increments.put(key, (total == null ? 0 : total) + steps);
		Gdx.app.log("GPGS", "increment " + key + " by " + steps);
	}
}
