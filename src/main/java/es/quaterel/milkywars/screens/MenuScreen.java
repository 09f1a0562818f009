/*
 * Runs the main menu. On creation it starts looping music if sound is enabled, builds the menu
 * world in the SPLASH state with its renderer and input handler, starts analytics, and may log in
 * to GPGS. Each frame it updates and draws the menu, then checks the world's request flags in a
 * fixed order and switches to the selector, shop or ranking screen, hiding ads first. The game and
 * the input handler sit in static fields so those screens can return here and reinstall this
 * input.
 */
package es.quaterel.milkywars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import es.quaterel.milkywars.MilkyWars;
import es.quaterel.milkywars.gameworlds.MenuRenderer;
import es.quaterel.milkywars.gameworlds.MenuWorld;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.MenuInputHandler;

public class MenuScreen implements Screen {
    private MenuWorld world;
    private MenuRenderer renderer;

    /**
     * This field is static, so each new MenuScreen replaces the handler that other screens
     * restore.
     */
    public static MenuInputHandler in;
    public static MilkyWars milkyWars;

    public MenuScreen(MilkyWars game) {
        if (AssetLoader.getSonido()) {
            AssetLoader.mp3Music.play();
            AssetLoader.mp3Music.setLooping(true);
            AssetLoader.mp3Music.setVolume(0.2f);
        }

        // This must be set before the analytics and GPGS calls below, which reach the game through
        // this field.
        milkyWars = game;

        in = new MenuInputHandler();

        world = new MenuWorld(in, MenuWorld.MenuState.SPLASH);

        renderer = new MenuRenderer(world, in);

        Gdx.input.setInputProcessor(in);

        // Analitics
        milkyWars.analiticsEngine.startSesssion();
        milkyWars.analiticsEngine.trackPageView("Menu Screen");

        // Login GPGS
        if (AssetLoader.getLoginGoogle()) {
            milkyWars.actionResolver.loginGPGS();
        }
    }

    @Override
    public void render(float delta) {
        world.update(delta);
        renderer.render();

        // Each flag is cleared before the switch, so coming back to this same screen does not
        // reopen the target. The else chain opens at most one target per frame.
        if (world.iniciarInventario()) {
            // Analitics
            milkyWars.analiticsEngine.trackPageView("Game Screen");

            //oculto los ads
            milkyWars.getRequestHandler().showAds(false);

            world.setIniciarInventario(false);
            milkyWars.setScreen(new SelectorScreen(this));
        } else if (world.iniciarShop()) {
            // Analitics
            milkyWars.analiticsEngine.trackPageView("Shop");

            // Ocultamos los ads
            milkyWars.getRequestHandler().showAds(false);

            world.setIniciarShop(false);
            milkyWars.setScreen(new ShopScreen(this));
        } else if (world.iniciarRanking()) {
            // Oculto los ads
            milkyWars.getRequestHandler().showAds(false);

            world.setIniciarRankig(false);
            milkyWars.setScreen(new RankScreen(this));
        }
    }

    public MenuInputHandler getInputProcessor() {
        return in;
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

}
