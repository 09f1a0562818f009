/*
 * Turns raw touches into presses on four buttons, and the screen state set through setEstado picks
 * which pair listens: the two level buttons while the state is SELECT, the left and right page
 * arrows otherwise. Each touch is scaled from window pixels to a 136 by 255 game space before it
 * reaches a Button. The touchDown and touchUp flags are shared with the owning screen, which polls
 * isScreenTouched. The draw method renders the same button set that the input path listens to, and
 * key, drag, mouse and scroll events are ignored.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import es.quaterel.milkywars.screens.RankScreen;
import es.quaterel.milkywars.ui.Button;

public class RankInputHandler implements InputProcessor {

	/**
	 * The window size is read once, when the handler is built, and every touch coordinate is
	 * divided by these two values.
	 */
	private final float maxScreenX = Gdx.graphics.getWidth();
	private final float maxScreenY = Gdx.graphics.getHeight();
	/**
	 * Base offset of zero, so the level buttons sit at y 90 and 135, and draw places their labels
	 * 6 units lower at 96 and 141.
	 */
	private int yBSkins = 0;
	private boolean touchDown = false, touchUp = false;
	private Button bLeft, bRight, bNivel, bPNivel;
	/**
	 * Starts in SELECT, so the level buttons receive touches until setEstado changes the state.
	 */
	private RankScreen.State state = RankScreen.State.SELECT;

	public RankInputHandler() {

		bLeft = new Button(5, 220, 32, 27,
				AssetLoader.bLInventarioUP, AssetLoader.bLInventarioDown);
		bRight = new Button(99, 220, 32, 27,
				AssetLoader.bRInventarioUp, AssetLoader.bRInventarioDown);
		bNivel = new Button(77, yBSkins + 90, 60, 25,
				AssetLoader.bInventarioLEVEL, AssetLoader.bInventarioLEVEL);
		bPNivel = new Button(0, yBSkins + 135, 125, 25,
				AssetLoader.bInventarioPLEVEL, AssetLoader.bInventarioPLEVEL);

	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		touchDown = true;
		touchUp = false;

		// Scaling example: on a 544 by 1020 window, a touch at (272, 510) becomes (68, 127.5) in
		// game space.
		if (state != RankScreen.State.SELECT) {

			bLeft.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bRight.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);

		} else {

			bPNivel.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bNivel.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);


		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchDown = false;
		touchUp = true;

		// Releases are routed by the current state, so if setEstado runs between a press and its
		// release, the release goes to the other set of buttons.
		if (state != RankScreen.State.SELECT) {

			bLeft.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			bRight.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);

		} else {

			bPNivel.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bNivel.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);


		}

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	public boolean isTouchDown() {
		return touchDown;
	}

	public void setTouchDown(boolean b) {
		touchDown = b;
	}

	/**
	 * Returns true only for a pending release while neither arrow reports itself touched. touchUp
	 * is cleared on both paths, so one release is reported by at most one call.
	 */
	public boolean isScreenTouched() {
		if (touchUp && !bLeft.isTouched() && !bRight.isTouched()) {
			touchUp = false;
			return true;
		} else {
			touchUp = false;
			return false;
		}
	}
	public void resetScreenTouched() {
		touchDown=false;
		touchUp=false;
	}

	/**
	 * On page 1 the left arrow is hidden and on page maxPagina the right arrow is hidden, so with
	 * a single page neither arrow shows.
	 */
	public void draw(SpriteBatch batcher, int pagina, int maxPagina) {
		if (state != RankScreen.State.SELECT) {
			if (pagina != 1)
				bLeft.draw(batcher);
			if (pagina != maxPagina)
				bRight.draw(batcher);
		} else {
			bNivel.draw(batcher);
			bPNivel.draw(batcher);
			AssetLoader.fuentetitulo.draw(batcher,"Level",94,yBSkins + 90 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Premium Level",1,yBSkins + 135 + 6);

		}
	}

	public Button getBLeft() {
		return bLeft;
	}

	public Button getBRight() {
		return bRight;
	}

	public Button getBNivel() {
		return bNivel;
	}

	public Button getBPNivel() {
		return bPNivel;
	}
	public void setEstado(RankScreen.State s) {
		this.state=s;
	}
}
