/*
 * Runs the menu scene in two states: a splash that ends on a touch or after 2.5 seconds, then a
 * Box2D world where a cow and up to six chickens fall, with chickens that drop past a limit
 * destroyed and replaced. Each menu update also polls the MenuInputHandler buttons, handling at
 * most one per call. A press becomes a tracking event, an opened link, a login or achievements
 * call, or a flag that the owner reads through iniciarInventario(), iniciarShop() or
 * iniciarRanking() and can reset with the matching setter. MenuRenderer reads the bodies, scale
 * and state from here to draw each frame.
 */
package es.quaterel.milkywars.gameworlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.MenuInputHandler;

import java.util.Random;

public class MenuWorld {

    private static final Random random = new Random();
    /**
     * One screen unit is 0.01 box units, and BOX_TO_WORLD is the reciprocal, so 147 screen units
     * become 1.47 box units and scale back to 147.
     */
    private float WORLD_TO_BOX = 0.01f;
    private float BOX_TO_WORLD = 100f;

    private MenuState currentState;
    private float splashTimer;

    private World world;
    private Array<Chicken> chickens;
    /**
     * Scratch list of chickens to remove; it is filled and emptied within one updateMenu call, so
     * the main array is never changed while it is being iterated.
     */
    private Array<Chicken> borrados;
    private MenuInputHandler input;
    private Cow cow;
    private boolean iniciarInventario;
    private boolean iniciarShop;
    private boolean iniciarRanking;

    public MenuWorld(MenuInputHandler input, MenuState estado) {
        this.currentState = estado;
        splashTimer = 0;

        // Positive y gravity pulls bodies down the screen, which matches the y-down camera in
        // MenuRenderer.
        world = new World(new Vector2(0, 2.5f), true);
        chickens = new Array<Chicken>();
        borrados = new Array<Chicken>();
        this.input = input;
        // The cow is centred at screen point (83, 147) with radius 8.5, which becomes 0.83, 1.47
        // and 0.085 in box units.
        cow = new Cow(world, 83 * WORLD_TO_BOX, 147 * WORLD_TO_BOX,
                8.5f * WORLD_TO_BOX, true);
        iniciarInventario = false;
        iniciarShop = false;
        iniciarRanking = false;

        createChickens();
    }

    public void update(float delta) {
        switch (currentState) {
            case SPLASH:
                updateSplash(delta);
                break;
            case MENU:
            default:
                updateMenu(delta);
                break;
        }
    }

    private void updateSplash(float delta) {
        splashTimer += delta;

        if (input.isTouchDown() || splashTimer >= 2.5f) {
            currentState = MenuState.MENU;
            // Clears the touch that ended the splash so that it does not carry over into the menu
            // state.
            input.setTouchDown(false);
        }
    }

    private void updateMenu(float delta) {
        // Fixed physics step of 1/60 s
        world.step(0.016666668f, 6, 2);

        cow.update(delta);

        // Chickens that fell below the limit are removed and replaced
        for (Chicken ch : chickens) {
            // The limit is checked in screen units after scaling, so a body at y 1.96 box units
            // (196 screen units) is removed.
            if (ch.getBody().getPosition().y * BOX_TO_WORLD > 195)
                borrados.add(ch);
        }
        if (borrados.size > 0) {
            for (Chicken b : borrados) {
                if (b != null && world != null) {
                    world.destroyBody(b.getBody());
                    // The Box2D body is destroyed before the chicken is removed by identity, so no
                    // body is left in the world without a sprite.
                    chickens.removeValue(b, true);
                }
            }
            borrados.clear();
        }
        // Refills the array to six chickens on every frame, so each removed chicken is replaced in
        // the same update.
        createChickens();

        // BOTONES:
        if (input.getBPlay().isTouched()) {
            iniciarInventario = true;
            input.getBPlay().restart();
            MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                    "Button", "Play Menu");
        } else if (input.getBRate().isTouched()) {
            MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                    "Button", "Rate Menu");
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=es.quaterel.milkywars");
            input.getBRate().restart();
        } else if (input.getBRanking().isTouched()) {
            MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                    "Button", "Ranking Menu");
            // When the player is not signed in, only a login is requested and the flag stays
            // false, so the ranking opens only on a later press.
            if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS())
                iniciarRanking = true;
            else
                MenuScreen.milkyWars.actionResolver.loginGPGS();

            input.getBRanking().restart();
        } else if (input.getBFacebook().isTouched()) {
            MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                    "Button", "Facebook Menu");
            Gdx.net.openURI("https://www.facebook.com/ExampleStudio");
            input.getBFacebook().restart();
        } else if (input.getBTwitter().isTouched()) {
            MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                    "Button", "Twitter Menu");
            Gdx.net.openURI("https://twitter.com/ExampleStudioGames");
            input.getBTwitter().restart();
        } else if (input.getBAchievements().isTouched()) {
            if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS())
                MenuScreen.milkyWars.actionResolver.getAchievementsGPGS();
            else
                MenuScreen.milkyWars.actionResolver.loginGPGS();

            input.getBAchievements().restart();
        } else if (input.getBShop().isTouched()) {
            // The shop event is tracked only when the player is signed in, unlike the ranking
            // button, which tracks its event before the check.
            if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
                iniciarShop = true;
                MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
                        "Button", "Shop Menu");
            } else
                MenuScreen.milkyWars.actionResolver.loginGPGS();

            input.getBShop().restart();
        } else if (input.getBDiestro().isTouched()) {
            // Flips the stored diestro setting, then gives the button the up/down texture pair for
            // the new value: bDiestro when true and bZurdo when false. The identity check skips
            // setting textures that are already in place.
            boolean diestro = AssetLoader.getDiestro();
            diestro = !diestro;
            AssetLoader.setDiestro(diestro);
            if (AssetLoader.getDiestro()) {
                if (input.getBDiestro().getButtonUp() != AssetLoader.bDiestroUP) {
                    input.getBDiestro().setButtonUp(AssetLoader.bDiestroUP);
                    input.getBDiestro().setButtonDown(AssetLoader.bDiestroDown);
                }
            } else {
                if (input.getBDiestro().getButtonUp() != AssetLoader.bZurdoUP) {
                    input.getBDiestro().setButtonUp(AssetLoader.bZurdoUP);
                    input.getBDiestro().setButtonDown(AssetLoader.bZurdoDown);
                }
            }
            input.getBDiestro().restart();
        }
    }

    private void createChickens() {
        // Starts from the current count, so it adds only enough chickens to reach six and adds
        // none when six or more exist.
        for (int i = chickens.size; i < 6; i++) {
            int n = random.nextInt(2);
            if (n == 0)
                n = -1;
            else
                n = 1;

            float yPos = 90 * WORLD_TO_BOX;
            // n picks a side of x 68, and the offset runs from 0 to 49, so the spawn x lies
            // between 19 and 117 screen units. For example, an offset of 30 to the left gives 38,
            // which is 0.38 box units, always at y 90.
            float xPos = (68 + random.nextInt(50) * n) * WORLD_TO_BOX;

            Chicken chicken = new Chicken(world, xPos, yPos, 10 * WORLD_TO_BOX, 10 * WORLD_TO_BOX);
            chickens.add(chicken);
        }
    }

    public Cow getCow() {
        return cow;
    }

    public World getWorld() {
        return world;
    }

    public Array<Chicken> getChickens() {
        return chickens;
    }

    public static Random getRandom() {
        return random;
    }

    public float getWorldToBox() {
        return WORLD_TO_BOX;
    }

    public float getBoxToWorld() {
        return BOX_TO_WORLD;
    }

    public boolean isSplash() {
        return MenuState.SPLASH == currentState;
    }

    public boolean isMenu() {
        return MenuState.MENU == currentState;
    }

    public boolean iniciarInventario() {
        return iniciarInventario;
    }

    public void setIniciarInventario(boolean iniciarInventario) {
        this.iniciarInventario = iniciarInventario;
    }

    public boolean iniciarShop() {
        return iniciarShop;
    }

    public void setIniciarShop(boolean iniciarShop) {
        this.iniciarShop = iniciarShop;
    }

    public boolean iniciarRanking() {
        return iniciarRanking;
    }

    public void setIniciarRankig(boolean iniciarRanking) {
        this.iniciarRanking = iniciarRanking;
    }

    public enum MenuState {
        SPLASH, MENU
    }
}
