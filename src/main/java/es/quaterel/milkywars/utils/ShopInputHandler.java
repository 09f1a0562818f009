/*
 * Routes touches on the shop screen, and the state set through setEstado chooses the listening
 * group: six purchase-category buttons in SELECT, and otherwise the page arrows and a buy button.
 * Touches are scaled from window pixels to a 136 by 255 game space before each Button checks its
 * bounds. The screen polls isScreenTouched, which consumes each release, and reads the getters to
 * learn which button fired. Two draw overloads render the same groups and differ only in when the
 * buy button appears.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import es.quaterel.milkywars.screens.ShopScreen;
import es.quaterel.milkywars.ui.Button;

public class ShopInputHandler implements InputProcessor {

	private final float maxScreenX = Gdx.graphics.getWidth();
	private final float maxScreenY = Gdx.graphics.getHeight();
	/**
	 * Base y for the stack. Buttons sit at y 50, 80, 110, 145, 180 and 215, and the ads button at
	 * x 41 is shifted right of the donation button at x 0.
	 */
	private float yBSkins = 50;
	private boolean touchDown = false, touchUp = false;
	private Button bLeft, bRight, bSkinsVaca, bSkinsPollo, bSkinsMapa, bPLevels,
			bSkinsDonacion, bSkinsADS, bCompra;
	/**
	 * SELECT at start means the category buttons receive touches first.
	 */
	private ShopScreen.ShopState state=ShopScreen.ShopState.SELECT;

	public ShopInputHandler() {

		bLeft = new Button(5, 220, 32, 27,
				AssetLoader.bLInventarioUP, AssetLoader.bLInventarioDown);
		bRight = new Button(99, 220, 32, 27,
				AssetLoader.bRInventarioUp, AssetLoader.bRInventarioDown);
		bSkinsVaca = new Button(0, yBSkins, 60, 25,
				AssetLoader.bInventarioCOW, AssetLoader.bInventarioCOW);
		bSkinsPollo = new Button(77, yBSkins + 30, 60, 25,
				AssetLoader.bInventarioCHICKEN, AssetLoader.bInventarioCHICKEN);
		bSkinsMapa = new Button(0, yBSkins + 60, 60, 25,
				AssetLoader.bInventarioBG, AssetLoader.bInventarioBG);
		bPLevels = new Button(0, yBSkins + 95, 125, 25,
				AssetLoader.bInventarioPLEVEL, AssetLoader.bInventarioPLEVEL);
		bSkinsDonacion= new Button(0, yBSkins + 165 , 95, 25,
				AssetLoader.bShopDonacion, AssetLoader.bShopDonacion);
		bSkinsADS= new Button(41, yBSkins + 130 , 95, 25,
				AssetLoader.bShopADS, AssetLoader.bShopADS);
		bCompra = new Button(44, 226, 49, 28,
				AssetLoader.bShopBUY, AssetLoader.bShopBUY);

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

		// Outside SELECT the arrows and buy button listen, and the buy button is checked even when
		// the four-argument draw hides it.
		if (state!=ShopScreen.ShopState.SELECT) {

			bLeft.isTouchDown(screenX / maxScreenX * 136, screenY/maxScreenY * 255);
			bRight.isTouchDown(screenX / maxScreenX * 136, screenY/maxScreenY * 255);
			bCompra.isTouchDown(screenX / maxScreenX * 136, screenY/maxScreenY * 255);

		} else {

			// The check order does not matter, because every button tests the same scaled point
			// against its own rectangle.
			bSkinsVaca.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bPLevels.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsPollo.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsMapa.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsDonacion.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);
			bSkinsADS.isTouchDown(screenX / maxScreenX * 136, screenY
					/ maxScreenY * 255);

		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		touchDown = false;
		touchUp = true;

		// The release routing must match the press routing, or a button would see a press without
		// its release.
		if (state!=ShopScreen.ShopState.SELECT) {

			bLeft.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY * 255);
			bRight.isTouchUp(screenX / maxScreenX * 136, screenY/ maxScreenY * 255);
			bCompra.isTouchUp(screenX / maxScreenX * 136, screenY / maxScreenY * 255);

		} else {

			bSkinsVaca.isTouchUp(screenX / maxScreenX * 136, screenY/ maxScreenY * 255);
			bPLevels.isTouchUp(screenX / maxScreenX * 136, screenY	/ maxScreenY * 255);
			bSkinsPollo.isTouchUp(screenX / maxScreenX * 136, screenY/ maxScreenY * 255);
			bSkinsMapa.isTouchUp(screenX / maxScreenX * 136, screenY	/ maxScreenY * 255);
			bSkinsDonacion.isTouchUp(screenX / maxScreenX * 136, screenY/ maxScreenY * 255);
			bSkinsADS.isTouchUp(screenX / maxScreenX * 136, screenY	/ maxScreenY * 255);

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
	 * Excludes only the arrows, so a release on buy or on a category button still counts as a
	 * screen touch. touchUp is cleared on every call.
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
	 * In this overload the buy button and its "Buy!" text are drawn on every detail page. Only the
	 * arrows depend on pagina.
	 */
	public void draw(SpriteBatch batcher, int pagina, int maxPagina) {
		if (state!=ShopScreen.ShopState.SELECT) {
			if (pagina != 1)
				bLeft.draw(batcher);
			if (pagina != maxPagina)
				bRight.draw(batcher);
			
				bCompra.draw(batcher);
				AssetLoader.fuentetitulo.draw(batcher, "Buy!", 44 + 16, 226 + 9);
		} else {
			
			bSkinsVaca.draw(batcher);
			bSkinsPollo.draw(batcher);
			bSkinsMapa.draw(batcher);
			bPLevels.draw(batcher);
			bSkinsADS.draw(batcher);
			bSkinsDonacion.draw(batcher);

			AssetLoader.fuentetitulo.draw(batcher,"Cow",10,yBSkins + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Chick",94,yBSkins + 30 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Map",10,yBSkins + 60 + 6);

		
			// Labels sit 6 units below their button's y, for example 50 + 95 + 6 = 151 for the
			// premium level button.
			AssetLoader.fuentetitulo.draw(batcher,"Premium Level",1,yBSkins + 95 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Donation",10,yBSkins + 165 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"NO Ads",74,yBSkins + 130 + 6);

		}
	}
	/**
	 * Same as the three-argument draw except that buy is hidden when b is true. For example, b
	 * true on page 2 of 3 shows both arrows and no buy button.
	 */
	public void draw(SpriteBatch batcher, int pagina, int maxPagina, boolean b){
		if (state!=ShopScreen.ShopState.SELECT) {
			if (pagina != 1)
				bLeft.draw(batcher);
			if (pagina != maxPagina)
				bRight.draw(batcher);
			if (!b) {
				bCompra.draw(batcher);
				AssetLoader.fuentetitulo.draw(batcher, "Buy!", 44 + 16, 226 + 9);
			}
		} else {
			
			bSkinsVaca.draw(batcher);
			bSkinsPollo.draw(batcher);
			bSkinsMapa.draw(batcher);
			bPLevels.draw(batcher);
			bSkinsADS.draw(batcher);
			bSkinsDonacion.draw(batcher);

			AssetLoader.fuentetitulo.draw(batcher,"Cow",10,yBSkins + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Chick",94,yBSkins + 30 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Map",10,yBSkins + 60 + 6);

		
			AssetLoader.fuentetitulo.draw(batcher,"Premium Level",1,yBSkins + 95 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"Donation",10,yBSkins + 165 + 6);

			AssetLoader.fuentetitulo.draw(batcher,"NO Ads",74,yBSkins + 130 + 6);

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

	public Button bSkinPLevels() {
		return bPLevels;
	}

	public Button getBCompra() {
		return bCompra;
	}
	public Button getBADS(){
		return bSkinsADS;
	}
	public Button getBDonacion(){
		return bSkinsDonacion;
	}

	/**
	 * Switches which button group touchDown and touchUp feed, and which group draw renders.
	 */
	public void setEstado(ShopScreen.ShopState s) {

		state=s;
	}
}
