/*
 * Stand-in for the phone layer's ad service (IActivityRequestHandler): no ads are shown on the
 * desktop; it only keeps and logs whether the game asked for them shown or hidden.
 */
package es.quaterel.milkywars.desktop;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.utils.IActivityRequestHandler;

public class DesktopRequestHandler implements IActivityRequestHandler {

	public boolean shown;

	@Override
	public void showAds(boolean show) {
		shown = show;
		// The handler is called from the constructor of MilkyWars, before Gdx.app exists.
		if (Gdx.app != null)
			Gdx.app.log("ADS", show ? "shown" : "hidden");
	}
}
