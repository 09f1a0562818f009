/*
 * Main game object: the constructor stores the services handed in by the host platform and turns
 * ads on at once. create loads every asset before the first screen is built, and dispose frees
 * them. The other lifecycle callbacks only log the event and pass it on to Game, which forwards it
 * to the current screen.
 */
package es.quaterel.milkywars;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.googleAnalitycs.AnalyticsEngine;
import es.quaterel.milkywars.interfaces.IabI;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.utils.ActionResolver;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.IActivityRequestHandler;

public class MilkyWars extends Game {

	public ActionResolver actionResolver;
	public AnalyticsEngine analiticsEngine;
	public IabI iabInterface;
	public boolean compraRealizada;
	/**
	 * Kept private and reachable only through getRequestHandler; the other services are public
	 * fields that screens read directly.
	 */
	private IActivityRequestHandler myRequestHandler;

	public MilkyWars(IActivityRequestHandler handler, ActionResolver ac,
			AnalyticsEngine ae, IabI ia) {
		actionResolver = ac;
		analiticsEngine = ae;
		iabInterface = ia;
		compraRealizada = false;
		myRequestHandler = handler;
		// The handler is used at once, so it must not be null when the game is built.
		myRequestHandler.showAds(true);

	}

	@Override
	public void create() {
		AssetLoader.load();
		// The menu screen gets this game, which lets it reach the public service fields and later
		// change screens; it must come after AssetLoader.load because screens draw from those
		// assets.
		setScreen(new MenuScreen(this));
	}

	@Override
	public void dispose() {
		Gdx.app.log("Prot", "CowVsChickens::DISPOSE");
		// Esta linea es muy importante. Siempre hay que llamar a la clase super
		// para que todo funcione bien
		super.dispose();

		// Assets are freed only after super.dispose, so the current screen can still use them
		// while it is hidden.
		AssetLoader.dispose();

	}

	@Override
	public void resize(int width, int height) {
		Gdx.app.log("Prot", "CowVsChickens::RESIZE W:" + width + " H:" + height);
		super.resize(width, height);

	}

	@Override
	public void pause() {
		Gdx.app.log("Prot", "CowVsChickens::PAUSE");
		super.pause();

	}

	@Override
	public void resume() {
		Gdx.app.log("Prot", "CowVsChickens::RESUME");
		super.resume();
	}

	public IActivityRequestHandler getRequestHandler() {
		return myRequestHandler;
	}

}
