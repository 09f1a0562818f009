/*
 * Handles touches on the main menu, feeding every press and release to all eight buttons with no
 * state checks, and draws those buttons. Coordinates are scaled from screen pixels into the same
 * 136 by 255 virtual space the button rectangles use. touchDown tracks whether a finger is
 * currently down and can also be set from outside through setTouchDown.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import es.quaterel.milkywars.ui.Button;

public class MenuInputHandler implements InputProcessor
{
    /**
     * Screen size is read once at construction; every touch is divided by these values.
     */
    private final float maxScreenX = Gdx.graphics.getWidth();
    private final float maxScreenY = Gdx.graphics.getHeight();
    /**
     * True between a press and its release, or whatever setTouchDown last set.
     */
    private boolean touchDown = false;
    private Button bPlay, bRanking, bRate, bFacebook, bTwitter, bDiestro, bAchievements, bShop;

    public MenuInputHandler()
    {
        bPlay          = new Button(10, 180, 53, 22, AssetLoader.bPlayUP, AssetLoader.bPlayDown);
        bRanking       = new Button(70, 180, 53, 22, AssetLoader.bRankUP, AssetLoader.bRankDown);

        bFacebook      = new Button(115, 105, 12, 12, AssetLoader.bFacebook, AssetLoader.bFacebook);
        bTwitter       = new Button(100, 105, 12, 12, AssetLoader.bTwitter, AssetLoader.bTwitter);


        bRate          = new Button(55, 210, 22, 22, AssetLoader.bRateUp, AssetLoader.bRateDown);

        bAchievements  = new Button(30, 210, 22, 22, AssetLoader.bAchievementUP, AssetLoader.bAchievementDown);
        bShop  = new Button(80, 210, 22, 22, AssetLoader.bShopUP, AssetLoader.bShopDown);


        // The handedness icon is chosen only here from the stored setting; nothing in this class
        // swaps it afterwards.
        if (AssetLoader.getDiestro())
            bDiestro      = new Button(10, 105, 12, 12, AssetLoader.bDiestroUP, AssetLoader.bDiestroDown);
        else
            bDiestro = new Button(10, 105, 12, 12, AssetLoader.bZurdoUP, AssetLoader.bZurdoDown);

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

    /**
     * Every button is tested against every press, so overlapping rectangles would all react to the
     * same touch.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        touchDown = true;
        bPlay      .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bRate      .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bRanking   .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bFacebook  .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bTwitter   .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bAchievements.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bShop.isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bDiestro   .isTouchDown((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        touchDown = false;
        bPlay       .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bRate       .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bRanking    .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bFacebook   .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bTwitter    .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bAchievements.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bShop.isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);
        bDiestro    .isTouchUp((screenX/ maxScreenX) * 136, (screenY / maxScreenY) * 255);

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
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

    public boolean isTouchDown()
    {
        return touchDown;
    }

    public void setTouchDown(boolean b)
    {
        touchDown = b;
    }

    /**
     * Shop, ranking and achievements are tinted gray unless sign-in is active, and the tint
     * returns to white afterwards so later draws on this batch are not gray.
     */
    public void draw(SpriteBatch batcher)
    {
        bPlay.draw(batcher);
        bRate.draw(batcher);


        bFacebook.draw(batcher);
        bTwitter.draw(batcher);

        bDiestro.draw(batcher);

        batcher.setColor(Color.GRAY);
        if (AssetLoader.getLoginGoogle())
            batcher.setColor(Color.WHITE);

        bShop.draw(batcher);
        bRanking.draw(batcher);
        bAchievements.draw(batcher);
        batcher.setColor(Color.WHITE);

    }

    public Button getBPlay()
    {
        return bPlay;
    }

    public Button getBRate()
    {
        return bRate;
    }

    public Button getBFacebook()
    {
        return bFacebook;
    }

    public Button getBRanking()
    {
        return bRanking;
    }

    public Button getBTwitter()
    {
        return bTwitter;
    }

    public Button getBAchievements()
    {
        return bAchievements;
    }

    public Button getBShop() {
        return bShop;
    }

    public Button getBDiestro() {
        return bDiestro;
    }
}
