/*
 * Turns touches during play and on the game-over screen into button presses and a drag-to-launch
 * of the cow. A press on the cow's first fixture, made while the cow is not flying and the game is
 * not paused, sets cowTouched; a drag then sets dragged, and the release applies a force from
 * calcularTrayectoria, marks the cow flying and resets the streak. Screen pixels are first scaled
 * into a 136 by 255 virtual space shared with the button rectangles, then by WORLD_TO_BOX into
 * physics units. Each relevant button gets both the press and the release coordinates, and button
 * state is read back through the getters.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.ui.Button;

public class InputHandler implements InputProcessor
{
    /**
     * Screen size is read once when the handler is built; every touch position is divided by these
     * values, and because they are floats, the int coordinates divide without truncation.
     */
    private final float maxScreenX = Gdx.graphics.getWidth();
    private final float maxScreenY = Gdx.graphics.getHeight();

    private boolean dragged, cowTouched;
    private Vector2 touchDown, touchDrag;
    /**
     * Scale from the 136 by 255 virtual space to physics units, taken from the world once in the
     * constructor.
     */
    private float WORLD_TO_BOX;
    private Cow cow;
    private GameWorld world;
    /**
     * Positions and sizes are in the 136 by 255 virtual space, the same space touch coordinates
     * are mapped into.
     */
    private Button bPlay, bRanking, bRate, bFacebook, bTwitter, bReplay, bPause, bSound, bAchievements;


    public InputHandler(GameWorld g)
    {
        this.world = g;
        // Hands itself to the world before reading the cow, so the world can reach this handler.
        world.setInput(this);
        this.cow = world.getCow();
        cowTouched = false;

        WORLD_TO_BOX = world.getWorldToBox();
        // Until a drag on the cow happens, getTouchDrag returns the library's shared zero vector.
        touchDrag = Vector2.Zero;

        bPlay          = new Button(10, 180, 53, 22, AssetLoader.bPlayUP, AssetLoader.bPlayDown);
        bRanking       = new Button(70, 180, 53, 22, AssetLoader.bRankUP, AssetLoader.bRankDown);
        bRate          = new Button(72, 210, 22, 22, AssetLoader.bRateUp, AssetLoader.bRateDown);
        bAchievements  = new Button(37, 210, 22, 22, AssetLoader.bAchievementUP, AssetLoader.bAchievementDown);
        bFacebook      = new Button(115, 96, 12, 12, AssetLoader.bFacebook, AssetLoader.bFacebook);
        bTwitter       = new Button(100, 96, 12, 12, AssetLoader.bTwitter, AssetLoader.bTwitter);
        // The replay button sits top right for right-handed play and top left otherwise; the
        // choice is made only here.
        if (world.isRightHanded())
            bReplay    = new Button(110, 10, 22, 22, AssetLoader.bReplayUP, AssetLoader.bReplayDown);
        else
            bReplay    = new Button(4, 10, 22, 22, AssetLoader.bReplayUP, AssetLoader.bReplayDown);

        bPause         = new Button(65, 242, 12, 12, AssetLoader.bPausaPausaUP, AssetLoader.bPausaPausaUP);

        // The sound icon reflects the sound setting at construction time.
        if (AssetLoader.getSonido())
            bSound    = new Button(50, 242, 12, 12, AssetLoader.bSoundPlayUP, AssetLoader.bSoundPlayDown);
        else
            bSound    = new Button(50, 242, 12, 12, AssetLoader.bSoundMuteUP, AssetLoader.bSoundMuteDown);
    }


    @Override
    public boolean keyDown(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyUp(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyTyped(char character)
    {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        if (world.isRunning()) {
            // Maps pixels to virtual units, for example x 540 on a 1080-pixel-wide screen becomes
            // 540 / 1080 × 136 = 68.
            bReplay.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bPause.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255); //Botón pausa
            bSound.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            // A cow already in flight or a paused game cannot be grabbed, so cowTouched stays
            // false and touchUp will not launch.
            if (!cow.isFliying() && !AssetLoader.getPausa()) {
                // Stored in physics units so it can be compared with the fixture shape and is
                // returned by getTouchDown.
                touchDown = new Vector2(((screenX/ maxScreenX) * 136) *WORLD_TO_BOX   ,  ((screenY/ maxScreenY) * 255) *WORLD_TO_BOX);
                // Checking the size first avoids get(0) on a body with no fixtures; only the first
                // fixture is tested.
                if (cow.getBody().getFixtureList().size != 0)
                    if (cow.getBody().getFixtureList().get(0).testPoint(touchDown))
                        cowTouched = true;
            }
        } else
        if (world.isGameOver()) {
            bPlay    .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bRanking .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bRate    .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bFacebook.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bAchievements.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bTwitter .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        }

        return false;
}

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        if (world.isRunning()) {
            bReplay.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bPause.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255); //Botón pausa
            bSound.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            // A launch needs both a press on the cow and a drag.
            if (cowTouched && dragged) {
                // Force is applied before setFliying, so later presses are ignored by touchDown
                // while the cow counts as flying.
                cow.getBody().applyForceToCenter(calcularTrayectoria(screenX, screenY), true);
                cow.setFliying();
                cowTouched = false;
                dragged = false;
                // The streak is checked for an achievement before it is set back to 0, so a
                // flight's combo is scored before it is lost.
                world.setFirstDrag(false);
                world.checkRachaAchievement();
                world.setRacha(0);
            }
            // Every release ends the press, so a tap on the cow without dragging launches nothing later.
            cowTouched = false;
        } else
        if (world.isGameOver()) {
            bPlay.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bRanking.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bRate.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bAchievements.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bFacebook.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
            bTwitter.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);

        }


        return false;
    }

    /**
     * Shortcut for the physics-unit trajectory used by touchUp.
     */
    public Vector2 calcularTrayectoria (float screenX, float screenY)
    {
        return calcularTrayectoria(screenX, screenY, true);
    }


    /**
     * With BoxCoords true each axis becomes sign × ln(1 + |difference|) × 318, with the sign of
     * release minus cow on both axes. For example, a release 2 units right of the cow and 1 unit
     * above it in y gives about (1.0986 × 318, −0.6931 × 318) = (349.4, −220.4). The log keeps
     * long drags from giving proportionally larger forces. With BoxCoords false it returns the raw
     * differences times 10, where y stays cow minus release.
     */
    public Vector2 calcularTrayectoria (float screenX, float screenY, boolean BoxCoords)
    {
        // The release point goes through the same pixel-to-virtual-to-physics scaling as
        // touchDown.
        Vector2 touchUp = new Vector2((screenX/ maxScreenX) * 136f *WORLD_TO_BOX, (screenY/ maxScreenY) * 255f *WORLD_TO_BOX );
        Vector2 trayectoria;

        float  restaX, restaY;
        int mulX = 1, mulY = 1;

        restaX = touchUp.x - cow.getBody().getPosition().x;
        restaY = cow.getBody().getPosition().y - touchUp.y;

        if (!BoxCoords)
            trayectoria = new Vector2 (restaX * 10, restaY * 10);
        else  {
            if (restaX < 0) {
                restaX = Math.abs(restaX);
                mulX = -1;
            }

            if (restaY < 0) {
                restaY = Math.abs(restaY);
                mulY = -1;
            }
            // Flipping mulY makes the y sign that of release minus cow, since restaY was computed
            // as cow minus release.
            mulY *= -1;
            trayectoria = new Vector2(mulX * (float)Math.log1p(restaX), mulY * (float)Math.log1p(restaY));
            trayectoria.scl(318f);
        }

        return trayectoria;
    }

    /**
     * Unlike calcularTrayectoria, takes coordinates already in the virtual space (no division by
     * screen size) and returns cow-relative differences times 20, with y as cow minus point.
     */
    public Vector2 calculo(float screenX, float screenY)
    {
        Vector2 touchUp;
        touchUp = new Vector2 (screenX * WORLD_TO_BOX, screenY * WORLD_TO_BOX);
        float  restaX, restaY;
        restaX = touchUp.x - cow.getBody().getPosition().x;
        restaY = cow.getBody().getPosition().y - touchUp.y;
        return new Vector2 (restaX * 20, restaY * 20 );
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        if (world.isRunning()) {
            if (cowTouched) {
                dragged = true;
                // Kept in virtual units, not physics units like touchDown, and updated only while
                // the cow is held.
                touchDrag = new Vector2((screenX/ maxScreenX) * 136  , (screenY/ maxScreenY) * 255   );
            }
        } else
        if (world.isGameOver()) {

        }

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY)
    {

        return false;
    }



    @Override
    public boolean scrolled(int amount)
    {
        return false;
    }

    public boolean isDragged()
    {
        return dragged;
    }

    public Vector2 getTouchDown()
    {
        return touchDown;
    }

    public Vector2 getTouchDrag()
    {
        return touchDrag;
    }

    /**
     * Any state other than running draws the menu set, not only game over.
     */
    public void draw(SpriteBatch batcher)
    {
        if (world.isRunning()) {
            bReplay.draw(batcher);
            bPause.draw(batcher);
            bSound.draw(batcher);
        } else {
            bPlay.draw(batcher);
            // Ranking and achievements are tinted gray unless sign-in is active; the tint is reset
            // to white before the remaining buttons.
            batcher.setColor(Color.GRAY);
            if (AssetLoader.getLoginGoogle())
                batcher.setColor(Color.WHITE);
            bRanking.draw(batcher);
            bAchievements.draw(batcher);
            batcher.setColor(Color.WHITE);
            bRate.draw(batcher);
            bFacebook.draw(batcher);
            bTwitter.draw(batcher);
        }
    }

    /**
     * Resets all nine buttons, whether they belong to the play set or the game-over set.
     */
    public void restartButtons()
    {
        bPlay.restart();
        bRanking.restart();
        bReplay.restart();
        bRate.restart();
        bFacebook.restart();
        bAchievements.restart();
        bTwitter.restart();
        bPause.restart();
        bSound.restart();
    }

    public Button getBPlay()
    {
        return bPlay;
    }

    public Button getBRanking()
    {
        return bRanking;
    }

    public Button getBRate()
    {
        return bRate;
    }

    public Button getBReplay()
    {
        return bReplay;
    }

    public Button getBFacebook()
    {
        return bFacebook;
    }

    public Button getBTwitter() { return bTwitter; }

    public Button getBSound()
    {
        return bSound;
    }

    public Button getBPausa() { return bPause; }

    public Button getBAchievements() { return bAchievements; }
}
