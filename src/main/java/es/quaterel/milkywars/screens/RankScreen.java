/*
 * Shows rankings in three states. SELECT shows two buttons that open either the NIVEL or the
 * PNIVEL list. Those list states page through level images and open a leaderboard when the screen
 * is tapped. Each render clears the screen, handles the buttons of the current state and draws it
 * inside one batch, then reads the back key. The state, the page and the input handler's own state
 * are changed together, so the handler matches what is shown. The back key steps from a list to
 * SELECT, and from SELECT to the stored menu screen, restoring its input processor and ads.
 */
package es.quaterel.milkywars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.RankInputHandler;

public class RankScreen implements Screen {

    public enum State {
        SELECT,
        NIVEL,
        PNIVEL,
    }

    //imagenes
    private Array<String> level_ALL_NAMES;
    /**
     * This list is indexed by page minus one, alongside level_ALL_NAMES, whose size bounds the
     * paging.
     */
    private Array<TextureRegion> level_ALL_TEXTURES;
    private Array<String> plevel_ALL_NAMES;
    private Array<TextureRegion> plevel_ALL_TEXTURES;

    private TextureRegion backgroundSelected;
    private TextureRegion marcoSelected;
    private TextureRegion marcoText;

    private RankInputHandler input;

    private MenuScreen menuPrincipal;

    private State state;
    /**
     * One-based page within the open list. It is reset to 1 on every state change.
     */
    private int pagina;

    //renderizado
    private OrthographicCamera camera;
    private SpriteBatch batcher;

    /**
     * This stays set while the back key is held, so one press acts once even though render polls
     * the key every frame.
     */
    private boolean backPulsado;

    public RankScreen(MenuScreen menu) {
        Gdx.input.setCatchBackKey(true);

        this.backgroundSelected = AssetLoader.bgInventarioSelected;
        this.marcoSelected = AssetLoader.marcoSelectedInventario;
        this.marcoText = AssetLoader.marcoText;

        input = new RankInputHandler();
        menuPrincipal = menu;
        Gdx.input.setInputProcessor(input);
        state = State.SELECT;

        loadEntities();

        pagina = 1;

        //cargo la camara;
        camera = new OrthographicCamera();
        // The true flag makes y grow downward in a 136 by 255 view, so every draw position below
        // counts from the top.
        camera.setToOrtho(true, 136, 255);

        //cargo el spritebatcher
        batcher = new SpriteBatch();
        // The matrix is set once here, and the camera is never moved afterwards.
        batcher.setProjectionMatrix(camera.combined);

        backPulsado = false;
    }

    public void loadEntities() {
        level_ALL_NAMES = AssetLoader.getALLEntitiesNames(AssetLoader.EntityType.LEVEL);
        level_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(AssetLoader.EntityType.LEVEL);

        plevel_ALL_NAMES = AssetLoader.getALLEntitiesNames(AssetLoader.EntityType.PLEVEL);
        plevel_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(AssetLoader.EntityType.PLEVEL);
    }

    @Override
    public void render(float delta) {
        // Limpiamos a negro la pantalla
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        camera.update();

        GL10 gl = Gdx.app.getGraphics().getGL10(); //get the current gl
        camera.apply(gl);

        batcher.begin();
        //Comprobamos el estado del juego, y luego leemos las entradas y dependiendo de estas
        //hacemos el renderizado correspondiente
        switch (state) {
            case SELECT:
                checkBotonesEstadoSELECT();
                renderEstadoSELECT();
                break;
            case NIVEL:
                checkBotonesEstadoNIVEL();
                renderEstadoNIVEL();
                break;
            case PNIVEL:
                checkBotonesEstadoPNIVEL();
                renderEstadoPNIVEL();
                break;
        }
        // The batch is ended before the back key is handled, because returning to the menu hides
        // this screen and hide disposes the batch.
        batcher.end();

        //Capturamos el boton de atras para el movil
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && !backPulsado) {
            // Back-key catching is dropped while the press is handled and turned on again only
            // when staying on this screen.
            Gdx.input.setCatchBackKey(false);
            backPulsado = true;

            if (state == State.SELECT) {
                Gdx.input.setInputProcessor(menuPrincipal.getInputProcessor());

                //muestro los ads
                MenuScreen.milkyWars.getRequestHandler().showAds(true);

                MenuScreen.milkyWars.setScreen(menuPrincipal);
            } else if (state == State.NIVEL || state == State.PNIVEL) {
                state = State.SELECT;
                input.setEstado(state);
                // Going back to SELECT resets the handler state, any pending tap and the page
                // together, as opening a list does.
                input.resetScreenTouched();
                pagina = 1;

                Gdx.input.setCatchBackKey(true);
            }

        } else if (backPulsado && !Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            backPulsado = false;
        }

    }

    /**
     * Checkea el estado de los botones dependiento del estado SELECT
     */
    private void checkBotonesEstadoSELECT() {
        //Chequeamos el boton de Niveles
        if (input.getBPNivel().isTouched()) {
            state = State.PNIVEL;
            // Opening a list restarts the pressed button, clears any tap and updates the handler
            // state, so the same touch is not read again in the new state.
            input.getBPNivel().restart();
            input.resetScreenTouched();
            pagina = 1;
            input.setEstado(state);
        } else if (input.getBNivel().isTouched()) {
            state = State.NIVEL;
            input.getBNivel().restart();
            input.resetScreenTouched();
            pagina = 1;
            input.setEstado(state);
        }
    }

    /**
     * Renderiza los botones y elementos dependiendo del estado SELECT
     */
    private void renderEstadoSELECT() {
        batcher.draw(backgroundSelected, 0, 0);
        float yMarco = 10;
        batcher.draw(marcoText, 0, yMarco, 136, 34);
        AssetLoader.fuentetitulo.setColor(Color.BLACK);
        AssetLoader.fuentetitulo.draw(batcher, "Ranking", 35, yMarco + 7);

        input.draw(batcher, 0, 0);
    }

    /**
     * Checkea el estado de los botones dependiendo del estado NIVEL
     */
    private void checkBotonesEstadoNIVEL() {
        // The page stays between 1 and the number of level names; with 6 names, pressing right on
        // page 6 does nothing. Because of the else chain, a tap counts only when no arrow is
        // pressed. A tap on page p opens leaderboard p + 9, so page 1 requests 10.
        if (input.getBLeft().isTouched() && pagina > 1) {
            pagina--;
        } else if (input.getBRight().isTouched() && pagina < level_ALL_NAMES.size) {
            pagina++;
        } else if (input.isScreenTouched()) {
            // click en nivel y muestro ranking
            MenuScreen.milkyWars.actionResolver.getLeaderboardGPGS(pagina + 10 - 1);
        }

        // Arrows are restarted and taps cleared after every press, even one refused at a bound, so
        // a single press is read only once.
        if (input.getBLeft().isTouched()) {
            input.getBLeft().restart();
            input.resetScreenTouched();
        }
        if (input.getBRight().isTouched()) {
            input.getBRight().restart();
            input.resetScreenTouched();
        }
    }

    /**
     * Renderiza los botones y elementos dependiendo del estado NIVEL
     */
    private void renderEstadoNIVEL() {
        batcher.draw(backgroundSelected, 0, 0);
        // Draw order sets the layering: background first, then the page's image at (8, 50), the
        // frame over it, then the title, and finally the buttons drawn by the handler.
        batcher.draw(level_ALL_TEXTURES.get(pagina - 1), 8, 50);
        batcher.draw(marcoSelected, 0, 0);
        float yMarco = 10;
        batcher.draw(marcoText, 0, yMarco, 136, 34);
        AssetLoader.fuentetitulo.setColor(Color.BLACK);
        AssetLoader.fuentetitulo.draw(batcher, "Ranking", 45, yMarco + 7);

        // The handler gets the current page and the list size; the SELECT state passes 0 and 0
        // instead.
        input.draw(batcher, pagina, level_ALL_NAMES.size);
    }

    /**
     * Checkea el estado de los botones dependiendo del estado PNIVEL
     */
    private void checkBotonesEstadoPNIVEL() {
        // This works like the level list but is bounded by plevel_ALL_NAMES, and a tap on page p
        // opens leaderboard p + 19, so page 1 requests 20.
        if (input.getBLeft().isTouched() && pagina > 1) {
            pagina--;
        } else if (input.getBRight().isTouched() && pagina < plevel_ALL_NAMES.size) {
            pagina++;
        } else if (input.isScreenTouched()) {
            // click en nivel y muestro el ranking
            MenuScreen.milkyWars.actionResolver.getLeaderboardGPGS(pagina + 20 - 1);
        }

        if (input.getBLeft().isTouched()) {
            input.getBLeft().restart();
            input.resetScreenTouched();
        }
        if (input.getBRight().isTouched()) {
            input.getBRight().restart();
            input.resetScreenTouched();
        }

    }

    /**
     * Renderiza los botones y elementos dependiendo del estado PNIVEL
     */
    private void renderEstadoPNIVEL() {
        batcher.draw(backgroundSelected, 0, 0);
        // Uses the same layout as the level list, with the PNIVEL images.
        batcher.draw(plevel_ALL_TEXTURES.get(pagina - 1), 8, 50);
        batcher.draw(marcoSelected, 0, 0);
        float yMarco = 10;
        batcher.draw(marcoText, 0, yMarco, 136, 34);
        AssetLoader.fuentetitulo.setColor(Color.BLACK);
        AssetLoader.fuentetitulo.draw(batcher, "Ranking", 45, yMarco + 7);
        input.draw(batcher, pagina, plevel_ALL_NAMES.size);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        // A new RankScreen is built for each visit, so leaving it frees its batch.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Only the batch is created here; the regions and fonts come from AssetLoader and are not
        // disposed.
        batcher.dispose();
    }

}
