/*
 * Stand-in for the phone layer's analytics service (AnalyticsEngine): nothing is sent; each call
 * is only logged.
 */
package es.quaterel.milkywars.desktop;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.googleAnalitycs.AnalyticsEngine;

public class DesktopAnalyticsEngine implements AnalyticsEngine {

	private void track(String call) {
		Gdx.app.log("ANALYTICS", call);
	}

	@Override
	public void startSesssion() {
		track("session");
	}

	@Override
	public void trackPageView(String page) {
		track("page " + page);
	}

	@Override
	public void trackEvent(String eventCategory, String eventAction, String eventLabel) {
		track("event " + eventCategory + "/" + eventAction + "/" + eventLabel);
	}

	@Override
	public void trackEvent(String eventCategory, String eventAction, String eventLabel, long eventValue) {
		track("event " + eventCategory + "/" + eventAction + "/" + eventLabel + "/" + eventValue);
	}

	@Override
	public void trackTimer(String category, long millis, String name, String label) {
		track("timer " + category + "/" + millis + "/" + name + "/" + label);
	}
}
