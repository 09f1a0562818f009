/*
 * Declares the analytics calls the game makes: starting a session and tracking page views, events
 * with an optional numeric value, and timers.
 */
package es.quaterel.milkywars.googleAnalitycs;

public interface AnalyticsEngine {
	
	public void startSesssion();
	
	public void trackPageView(String page);
	
	public void trackEvent(String eventCategory, String eventAction, String eventLabel);

	public void trackEvent(String eventCategory, String eventAction, String eventLabel, long eventValue);
	
	public void trackTimer(String category, long millis, String name, String label);
}
