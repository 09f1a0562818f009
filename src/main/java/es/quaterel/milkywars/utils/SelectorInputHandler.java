/*
 * Routes touches to the selector screen's buttons, and the state set through setEstado decides
 * which group listens: six category and play buttons in SELECT, and otherwise the page arrows plus
 * a buy button. Every touch is scaled from window pixels to a 136 by 255 game space and handed to
 * each listening Button, which checks its own bounds. The owning screen reads the getters to learn
 * which button fired, and it polls isScreenTouched, which consumes the pending release. The draw
 * method mirrors the input routing, so whatever is drawn is also what receives touches.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import es.quaterel.milkywars.screens.SelectorScreen;
import es.quaterel.milkywars.ui.Button;

public class SelectorInputHandler implements InputProcessor {
	
	private final float maxScreenX = Gdx.graphics.getWidth();
	private final float maxScreenY = Gdx.graphics.getHeight();
	/**
	 * Base y for the vertical stack. With 50 the buttons sit at y 50, 80, 110, 140, 185 and 220,
	 * alternating between x 0 and x 77.
	 */
	private float yBSkins = 50;
	private boolean touchDown = false, touchUp = false;
	private Button bLeft, bRight, bSkinsVaca, bSkinsPollo, bSkinsMapa, bNivel,
			bPNivel, bPlay,bCompra;
	/**
	 * The initial SELECT state makes the category buttons live first.
	 */
	private SelectorScreen.State state=SelectorScreen.State.SELECT;
		
	public SelectorInputHandler()
	{
		
		bLeft = new Button(5, 220, 32,27,
				AssetLoader.bLInventarioUP,AssetLoader.bLInventarioDown);
		bRight = new Button(99, 220, 32,27,
				AssetLoader.bRInventarioUp,AssetLoader.bRInventarioDown);
		bSkinsVaca = new Button(0, yBSkins, 60, 25,
				AssetLoader.bInventarioCOW,AssetLoader.bInventarioCOW);
		bSkinsPollo = new Button(77, yBSkins + 30, 60, 25,
				AssetLoader.bInventarioCHICKEN,AssetLoader.bInventarioCHICKEN);
		bSkinsMapa = new Button(0, yBSkins + 60, 60, 25,
				AssetLoader.bInventarioBG,AssetLoader.bInventarioBG);
		bNivel = new Button(77, yBSkins + 90, 60, 25,
				AssetLoader.bInventarioLEVEL,AssetLoader.bInventarioLEVEL);
		bPNivel = new Button(0, yBSkins + 135, 125, 25,
				AssetLoader.bInventarioPLEVEL,AssetLoader.bInventarioPLEVEL);
		bPlay = new Button(35, yBSkins + 170, 70, 30,
				AssetLoader.bPlayUP,AssetLoader.bPlayDown);
		bCompra = new Button(44,226,49,28,
				AssetLoader.bShopBUY,AssetLoader.bShopBUY);
		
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
		
		// Outside SELECT the buy button also listens, and it is checked even on pages where draw
		// does not show it.
		if(state!=SelectorScreen.State.SELECT){
			
			bLeft.isTouchDown(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			bRight.isTouchDown(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			bCompra.isTouchDown(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			
		}else{
		
			// All six buttons get the same scaled point, and each decides for itself whether the
			// point falls inside its own rectangle.
			bSkinsVaca.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsPollo.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsMapa.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bNivel.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bPNivel.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bPlay.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			
		}
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchDown = false;
		touchUp = true;
		
		// Release handling mirrors the press branch, so a button sees its release only if the
		// state is unchanged since its press.
		if(state!=SelectorScreen.State.SELECT){
			
			bLeft.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			bRight.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			bCompra.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY
					* 255);
			
		}else{
		
			bSkinsVaca.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsPollo.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsMapa.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bNivel.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bPNivel.isTouchUp(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bPlay.isTouchUp(screenX / maxScreenX * 136, screenY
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
	 * Only the two arrows count as exclusions here. A release on the buy button or a category
	 * button still returns true.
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
	 * b enables the buy button, and it is drawn only on pages past maxPaginaComprado. For example,
	 * with maxPaginaComprado 2 and b true, pages 3 onward show "Buy!" and pages 1 and 2 do not.
	 */
	public void draw(SpriteBatch batcher, int pagina, int maxPaginaComprado, int maxPagina, boolean b) {
		if(state!=SelectorScreen.State.SELECT){
			if (pagina != 1)
				bLeft.draw(batcher);
			if (pagina != maxPagina)
				bRight.draw(batcher);
			if(b)
				if(pagina>maxPaginaComprado){
					bCompra.draw(batcher);
					// The text is offset 16 right and 9 down from the buy button's corner at (44,
					// 226), which puts it inside the 49 by 28 button.
					AssetLoader.fuentetitulo.draw(batcher, "Buy!", 44+16, 226+9);
				}
		}else{
		
		bSkinsVaca.draw(batcher);
		bSkinsPollo.draw(batcher);
		bSkinsMapa.draw(batcher);
		bNivel.draw(batcher);
		bPNivel.draw(batcher);
		bPlay.draw(batcher);

		// Each label uses its button's y plus 6. The play button gets no label and relies on its
		// own images.
		AssetLoader.fuentetitulo.draw(batcher,"Cow",10,yBSkins + 6);

		AssetLoader.fuentetitulo.draw(batcher,"Chick",94,yBSkins + 30 + 6);

		AssetLoader.fuentetitulo.draw(batcher,"Map",10,yBSkins + 60 + 6);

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

	public Button bSkinsVaca() {
		return bSkinsVaca;
	}

	public Button bSkinsPollo() {
		return bSkinsPollo;
	}

	public Button bSkinsMapa() {
		return bSkinsMapa;
	}
	
	public Button bNivel()
	{
		return bNivel;
	}
	
	public Button bPNivel()
	{
		return bPNivel;
	}
	
	public Button bPlay()
	{
		return bPlay;
	}

	/**
	 * Must be called when the screen changes mode, or touches keep going to the previous button
	 * group.
	 */
	public void setEstado(SelectorScreen.State s) {
		this.state=s;
	}

	public Button getBCompra() {
		return bCompra;
	}
}
