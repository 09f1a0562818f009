/*
 * Lets game code ask the platform layer to show or hide ads.
 */
package es.quaterel.milkywars.utils;

public interface IActivityRequestHandler {
    public void showAds(boolean show);
}
