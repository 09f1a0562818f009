/*
 * Runs one game session. The constructor builds the world with the saved handedness, links it to
 * an input handler and a renderer, and makes that handler receive input with the back key caught.
 * Each render advances the world by the frame time first and then draws it using the total elapsed
 * time.
 */
package es.quaterel.milkywars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import es.quaterel.milkywars.gameworlds.GameRenderer;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.InputHandler;

public class GameScreen implements Screen {

    private float runTime;

    private boolean rightHanded;

    private GameWorld world;
    private GameRenderer renderer;

    public GameScreen(MenuScreen menuPrincipal) {
        Gdx.app.log("Prot", "GameScreen Attached");

        runTime = 0;

        rightHanded = AssetLoader.getDiestro();

        float gameHeight = 255;

        // The height passed is nine tenths of 255, which is 229.5.
        world = new GameWorld((gameHeight / 10) * 9, menuPrincipal, rightHanded);
        InputHandler in = new InputHandler(world);
        renderer = new GameRenderer(world, in);
        // The renderer can only be built after the world, so the world gets its reference back
        // here.
        world.setRenderer(renderer);
        Gdx.input.setInputProcessor(in);
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void dispose() {
        // No queda nada que limpiar aquí
    }

    @Override
    public void render(float delta) {
        runTime += delta;

        world.update(delta);
        // runTime is the sum of every delta since construction, unlike the per-frame delta given
        // to update.
        renderer.render(runTime);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Prot", "GameScreen - resizing");

    }

    @Override
    public void show() {
        Gdx.app.log("Prot", "GameScreen - show called");

    }

    @Override
    public void hide() {
        Gdx.app.log("Prot", "GameScreen - hide called");

    }

    @Override
    public void pause() {
        Gdx.app.log("Prot", "GameScreen - pause called");

    }

    @Override
    public void resume() {
        Gdx.app.log("Prot", "GameScreen - resume called");

    }

}
