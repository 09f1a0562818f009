/*
 * Draws the main menu each frame from a MenuWorld's state: either the splash image alone, or the
 * background, floor, falling chickens and cow, title and the input handler's buttons. The
 * constructor sets up a y-down camera 136 by 255 units in size and caches the world's cow, its
 * live chicken array and the AssetLoader textures, so render() only reads them. Body positions
 * come from the world in box units and are scaled by getBoxToWorld() into these screen units.
 */
package es.quaterel.milkywars.gameworlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.MenuInputHandler;

public class MenuRenderer {

    private MenuInputHandler input;

    private MenuWorld myWorld;
    private OrthographicCamera camera;
    private SpriteBatch batcher;

    // Game Objects;
    private Cow cow;
    private Array<Chicken> chickens;

    // Textures
    private TextureRegion cow_bg_animations;
    private TextureRegion suelo;
    private TextureRegion tCow;
    private TextureRegion tChicken;
    private TextureRegion splash;
    private TextureRegion tittle;

    public MenuRenderer(MenuWorld world, MenuInputHandler input) {
        myWorld = world;
        this.input = input;

        camera = new OrthographicCamera();
        // With y pointing down, drawing the floor at y 240 places it near the bottom of the
        // 255-unit-tall view.
        camera.setToOrtho(true, 136, 255);
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(camera.combined);

        initGameObjects();
        initAssets();
    }

    private void initGameObjects() {
        cow = myWorld.getCow();
        // Keeps the same Array instance that the world adds to and removes from, so the loop in
        // render() sees replacement chickens without fetching the array again.
        chickens = myWorld.getChickens();
    }

    private void initAssets() {
        // Randomly pick the day or night background
        if(MenuWorld.getRandom().nextInt(2) == 0)
            cow_bg_animations = AssetLoader.menu_bg;
        else
            cow_bg_animations = AssetLoader.menu_bg_night;

        suelo = AssetLoader.floor;

        tCow = AssetLoader.cow;
        tChicken = AssetLoader.chicken;
        splash = AssetLoader.splash;
        tittle = AssetLoader.gTittle;
    }

    public void render() {
        // Fill the entire screen with black, to prevent potential flickering.
        Gdx.gl.glClearColor(0, 0, 0, 1.f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        GL10 gl = Gdx.app.getGraphics().getGL10();
        camera.apply(gl);

        // Tell the SpriteBatch to render in the
        // coordinate system specified by the camera.
        batcher.begin();

        // While splashing, only the splash image is drawn; the menu scene appears once MenuWorld
        // leaves SPLASH.
        if (!myWorld.isSplash()) {

            batcher.draw(cow_bg_animations, 0, 0);

            batcher.draw(suelo, 0, 240);

            for (Chicken ch : chickens) {
                // Bodies are placed by their centre in box units, so subtracting half the size
                // gives the corner, and an origin at half the size makes the rotation pivot on the
                // centre. For example, a body at x 0.68 with width 0.1 is drawn from (0.68 - 0.05)
                // * 100 = 63. The angle is converted from radians to degrees.
                batcher.draw(tChicken, (ch.getBody().getPosition().x - ch.getWidth() / 2) * myWorld.getBoxToWorld(), (ch.getBody().getPosition().y - ch.getHeigth() / 2) * myWorld.getBoxToWorld(), (ch.getWidth() / 2) * myWorld.getBoxToWorld(), (ch.getHeigth() / 2) * myWorld.getBoxToWorld(), ch.getWidth() * myWorld.getBoxToWorld(), ch.getHeigth() * myWorld.getBoxToWorld(), 1, 1, (float) Math.toDegrees(ch.getBody().getAngle()));
                batcher.draw(tCow, (cow.getBody().getPosition().x - cow.getRadius()) * myWorld.getBoxToWorld(), (cow.getBody().getPosition().y - cow.getRadius()) * myWorld.getBoxToWorld(), cow.getRadius() * myWorld.getBoxToWorld(), cow.getRadius() * myWorld.getBoxToWorld(), cow.getRadius() * 2 * myWorld.getBoxToWorld(), cow.getRadius() * 2 * myWorld.getBoxToWorld(), 1, 1, (float) Math.toDegrees(cow.getBody().getAngle()));
            }

            batcher.draw(tittle, 8, 37);

            // Buttons are drawn last so they sit above the title and sprites.
            input.draw(batcher);
        } else
            batcher.draw(splash, 0, 0);

        batcher.end();
    }
}
