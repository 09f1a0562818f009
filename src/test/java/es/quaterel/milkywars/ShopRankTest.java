/*
 * Drives the game through Harness by tapping screen coordinates, then checks which screen is
 * showing and which lines the desktop stubs have logged. Before each test, start() runs, the Play
 * Games stub is marked signed in, and menu() runs, in that order.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.screens.RankScreen;
import es.quaterel.milkywars.screens.ShopScreen;

public class ShopRankTest {

	@Before
	public void signedInMenu() throws Exception {
		start();
		// This sets the stub's field directly rather than calling loginGPGS, so
		// AssetLoader.setLoginGoogle is not called and no sign-in line is logged.
		gpgs().signedIn = true;
		menu();
	}

	@Test
	public void shopPagesAndEveryPurchaseInOneVisitReachBilling() {
		tap(91, 221);
		assertTrue(game.getScreen() instanceof ShopScreen);
		tap(30, 62);
		tap(115, 233);
		tap(68, 240);
		back();
		tap(88, 192);
		tap(47, 227);
		// DesktopIab.comprar writes this line and then calls setPurchaseResult(null), so none of
		// the three purchases is paid.
		assertTrue(logged("IAB: purchase of spiderman_cow answered unpaid"));
		assertTrue(logged("IAB: purchase of noads answered unpaid"));
		assertTrue(logged("IAB: purchase of donacion answered unpaid"));
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void rankingShowsTheLeaderboardOfThePageTapped() {
		// The stub keeps 7 as leaderboard 11's best score, so getLeaderboardGPGS(11) later logs 7.
		// Leaderboard 20 has no entry, so the map gives null, and that is logged.
		gpgs().submitScoreGPGS(11, 7);
		tap(96, 191);
		assertTrue(game.getScreen() instanceof RankScreen);
		tap(107, 102);
		tap(115, 233);
		tap(68, 150);
		assertTrue(logged("GPGS: leaderboard 11: 7"));
		back();
		tap(62, 147);
		tap(68, 150);
		assertTrue(logged("GPGS: leaderboard 20: null"));
		back();
		back();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
