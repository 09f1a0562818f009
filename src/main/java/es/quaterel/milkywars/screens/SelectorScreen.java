/*
 * Runs an inventory screen where the player pages through cows, chickens, backgrounds, levels and
 * premium levels, chooses among owned entries and starts purchases of unowned ones. For each
 * category, AssetLoader supplies owned, unowned and selected name lists plus owned and unowned
 * textures, and calcular_NAMES joins owned then unowned into one list, so low page numbers show
 * owned items and later pages show items for sale. Each render frame works out whether the current
 * page's item is selected, runs the current state's button check, then its draw, and then handles
 * the back key, the play request and reloading after a purchase. Purchase results come back
 * through setPurchaseResult, which moves the bought name into the owned list. Play writes every
 * selection back to AssetLoader and opens a GameScreen.
 */
package es.quaterel.milkywars.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.interfaces.PurchaseCallback;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.SelectorInputHandler;
import es.quaterel.milkywars.utils.Unlock;

public class SelectorScreen implements Screen, PurchaseCallback {
	
	/**
	 * SELECT is the category menu; each other value pages through one category, one item per page.
	 */
	public enum State {
		SELECT, VACA, POLLO, MAPA, NIVEL, PNIVEL
	}
	
	//VACAS
	private Array<String> cow_AVALIABLE_NAMES;
	/**
	 * Names on sale; calcular_NAMES places them after the owned ones, so they take the highest
	 * page numbers.
	 */
	private Array<String> cow_NOTOWNED_NAMES;
	/**
	 * Toggled by screen taps; for cows, chickens and backgrounds it may hold several names, and it
	 * is only written back to AssetLoader when Play is pressed.
	 */
	private Array<String> cow_SELECTED_NAMES;
	/**
	 * Owned names followed by unowned names, rebuilt by calcular_NAMES; its size is the number of
	 * pages for the category and the upper bound for the right arrow.
	 */
	private Array<String> cow_NAMES;
	private Array<TextureRegion> cow_AVALIABLE_TEXTURES;
	private Array<TextureRegion> cow_NOTOWNED_TEXTURES;
	/**
	 * Parallel to cow_NAMES, built the same way, so page p draws index p-1.
	 */
	private Array<TextureRegion> cow_TEXTURES;
	
	//POLLOS
	private Array<String> chicken_AVALIABLE_NAMES;
	private Array<String> chicken_NOTOWNED_NAMES;
	private Array<String> chicken_SELECTED_NAMES;
	private Array<String> chicken_NAMES;
	private Array<TextureRegion> chicken_AVALIABLE_TEXTURES;
	private Array<TextureRegion> chicken_NOTOWNED_TEXTURES;
	private Array<TextureRegion> chicken_TEXTURES;
	
	//MAPA
	private Array<String> bg_AVALIABLE_NAMES;
	private Array<String> bg_NOTOWNED_NAMES;
	private Array<String> bg_SELECTED_NAMES;
	private Array<String> bg_NAMES;
	private Array<TextureRegion> bg_AVALIABLE_TEXTURES;
	private Array<TextureRegion> bg_NOTOWNED_TEXTURES;
	private Array<TextureRegion> bg_TEXTURES;
	/**
	 * Floor previews looked up from bg_NAMES, so index p-1 belongs to background page p.
	 */
	private Array<TextureRegion> tFloor;
	/**
	 * Platform piece arrays per background, also indexed by page-1; the preview draws element 2 of
	 * each.
	 */
	private Array<TextureRegion[]> tPlatformH;
	
	//NIVELES
	private Array<String> level_AVALIABLE_NAMES;
	private Array<String> level_NOTOWNED_NAMES;
	private Array<String> level_SELECTED_NAMES;
	private Array<String> level_NAMES;
	private Array<TextureRegion> level_AVALIABLE_TEXTURES;
	private Array<TextureRegion> level_NOTOWNED_TEXTURES;
	private Array<TextureRegion> level_TEXTURES;
	
	//PREMIUM NIVELES
	private Array<String> plevel_AVALIABLE_NAMES;
	private Array<String> plevel_NOTOWNED_NAMES;
	private Array<String> plevel_SELECTED_NAMES;
	private Array<String> plevel_NAMES;
	private Array<TextureRegion> plevel_AVALIABLE_TEXTURES;
	private Array<TextureRegion> plevel_NOTOWNED_TEXTURES;
	private Array<TextureRegion> plevel_TEXTURES;
	
	/**
	 * Latch that makes a held back key act once; it is cleared only after the key is released.
	 */
	private boolean backPulsado;
	/**
	 * Set by the SELECT button check during drawing and consumed in render after batcher.end(), so
	 * the screen change never happens with the batch open.
	 */
	private boolean playPulsado;
	
	private TextureRegion backgroundNotSelected;
	private TextureRegion backgroundSelected;
	private TextureRegion marcoSelected;
	private TextureRegion marcoNotSelected;
	private TextureRegion marcoText;
	private TextureRegion panelRecord;
	private TextureRegion pSelectedIcon;
	private TextureRegion pNOSelectedIcon;
	
	private MenuScreen menuPrincipal;
	private SelectorInputHandler input;
	private State state;
	/**
	 * One-based page index within the current category: page p shows entry p-1, and pages above
	 * the owned count show unowned items.
	 */
	private int pagina;

	private OrthographicCamera camera;
	private SpriteBatch batcher;
	
	public SelectorScreen(MenuScreen menu) {
		// Keeps the device back key from leaving the app so render can handle it itself.
		Gdx.input.setCatchBackKey(true);
		
		this.backPulsado = false;
		this.playPulsado = false;
		this.backgroundNotSelected = AssetLoader.bgInventarioNotSelected;
		this.backgroundSelected = AssetLoader.bgInventarioSelected;
		this.marcoSelected = AssetLoader.marcoSelectedInventario;
		this.marcoNotSelected = AssetLoader.marcoNotSelectedInventario;
		this.marcoText = AssetLoader.marcoText;
		this.panelRecord = AssetLoader.pSelectRecord;
		this.pSelectedIcon = AssetLoader.pSelectedIcon;
		this.pNOSelectedIcon = AssetLoader.pNOSelectedIcon;
		this.menuPrincipal = menu;
		this.input = new SelectorInputHandler();
		// All button and tap state is read back from this handler each frame, so it must be the
		// active processor while the screen is shown.
		Gdx.input.setInputProcessor(input);
		
		this.loadEntities();
		// setEstado tells the handler which buttons belong to the current state; every state
		// change below repeats this call.
		this.state = State.SELECT;
		this.input.setEstado(this.state);
		this.pagina = 1;
		
		this.camera = new OrthographicCamera();
		// Y-down viewport of 136 by 255 world units; every hard-coded draw position in this class
		// is in these units.
		this.camera.setToOrtho(true, 136, 255);
		this.batcher = new SpriteBatch();
		// The camera never moves, so the projection is set once here.
		this.batcher.setProjectionMatrix(camera.combined);
	}
	
	/**
	 * Refetches every list for all five categories from AssetLoader, replacing the selection lists
	 * with whatever getSelectedEntitiesNames returns, so taps not yet saved by Play are replaced
	 * too.
	 */
	public void loadEntities() {
		this.cow_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(AssetLoader.EntityType.COWS);
		this.chicken_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(AssetLoader.EntityType.CHICKENS);
		this.bg_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(AssetLoader.EntityType.BGS);
		this.level_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(AssetLoader.EntityType.LEVEL);
		this.plevel_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(AssetLoader.EntityType.PLEVEL);

		this.cow_AVALIABLE_TEXTURES = AssetLoader.getAvaliableEntitiesTexture(AssetLoader.EntityType.COWS);
		this.chicken_AVALIABLE_TEXTURES = AssetLoader.getAvaliableEntitiesTexture(AssetLoader.EntityType.CHICKENS);
		this.bg_AVALIABLE_TEXTURES = AssetLoader.getAvaliableEntitiesTexture(AssetLoader.EntityType.BGS);
		this.level_AVALIABLE_TEXTURES = AssetLoader.getAvaliableEntitiesTexture(AssetLoader.EntityType.LEVEL);
		this.plevel_AVALIABLE_TEXTURES = AssetLoader.getAvaliableEntitiesTexture(AssetLoader.EntityType.PLEVEL);

		this.cow_SELECTED_NAMES = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.COWS);
		this.chicken_SELECTED_NAMES = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.CHICKENS);
		this.bg_SELECTED_NAMES = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.BGS);
		this.level_SELECTED_NAMES = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.LEVEL);
		this.plevel_SELECTED_NAMES = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.PLEVEL);

		this.cow_NOTOWNED_NAMES = AssetLoader.getNotOwnedEntitiesNames(AssetLoader.EntityType.COWS);
		this.chicken_NOTOWNED_NAMES = AssetLoader.getNotOwnedEntitiesNames(AssetLoader.EntityType.CHICKENS);
		this.bg_NOTOWNED_NAMES = AssetLoader.getNotOwnedEntitiesNames(AssetLoader.EntityType.BGS);
		this.level_NOTOWNED_NAMES = AssetLoader.getNotOwnedEntitiesNames(AssetLoader.EntityType.LEVEL);
		this.plevel_NOTOWNED_NAMES = AssetLoader.getNotOwnedEntitiesNames(AssetLoader.EntityType.PLEVEL);
		
		this.cow_NOTOWNED_TEXTURES = AssetLoader.getNotOwnedEntitiesTexture(AssetLoader.EntityType.COWS);
		this.chicken_NOTOWNED_TEXTURES = AssetLoader.getNotOwnedEntitiesTexture(AssetLoader.EntityType.CHICKENS);
		this.bg_NOTOWNED_TEXTURES = AssetLoader.getNotOwnedEntitiesTexture(AssetLoader.EntityType.BGS);
		this.level_NOTOWNED_TEXTURES = AssetLoader.getNotOwnedEntitiesTexture(AssetLoader.EntityType.LEVEL);
		this.plevel_NOTOWNED_TEXTURES = AssetLoader.getNotOwnedEntitiesTexture(AssetLoader.EntityType.PLEVEL);
		
		// Must run after the owned and unowned lists are loaded, because it concatenates them into
		// the page lists.
		this.calcular_NAMES();
		// Clearing the flag stops render from reloading again on every later frame.
		MenuScreen.milkyWars.compraRealizada = false;
	}

	@Override
	public void render(float delta) {	
		// Clear the screen and start drawing
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		//Actualizamos los cambios y aplicamos la camara con OpenGL
		camera.update();
		GL10 gl = Gdx.app.getGraphics().getGL10();
		camera.apply(gl);
		//Comienza a dibujar con el spriteBatcher
		batcher.begin();
		//Segun el estado se comprobaran los botones y se renderizara una escena u otra
		boolean contenido;
		// contenido says whether the item on the current page is part of the selection; the check
		// and draw methods of that state both take it.
		switch (state) {
		case SELECT:
			checkBotonesEstadoSELECT();
			renderEstadoSELECT();
			break;
		case VACA:
			// Pages past the owned count have no owned name, so they count as not selected; e.g.
			// with 3 owned and 2 unowned cows, page 4 gives index 3, which is not below 3, so
			// contenido is false.
			if(pagina-1 < cow_AVALIABLE_NAMES.size)
				contenido = cow_SELECTED_NAMES.contains(cow_AVALIABLE_NAMES.get(pagina-1), false);
			else
				contenido = false;
			checkBotonesEstadoVACA(contenido);
			renderEstadoVACA(contenido);
			break;
		case POLLO:
			if(pagina-1 < chicken_AVALIABLE_NAMES.size)
				contenido = chicken_SELECTED_NAMES.contains(chicken_AVALIABLE_NAMES.get(pagina-1), false);
			else
				contenido = false;
			checkBotonesEstadoPOLLO(contenido);
			renderEstadoPOLLO(contenido);
			break;
		case MAPA:
			if(pagina-1 < bg_AVALIABLE_NAMES.size)
				contenido = bg_SELECTED_NAMES.contains(bg_AVALIABLE_NAMES.get(pagina-1), false);
			else
				contenido = false;
			checkBotonesEstadoMAPA(contenido);
			renderEstadoMAPA(contenido);
			break;
		case NIVEL:
			// Levels keep a single choice, so only the first entry of the selection is compared,
			// ignoring case; an empty selection means nothing is marked.
			if(level_SELECTED_NAMES.size>0 && pagina-1 < level_AVALIABLE_NAMES.size)
				contenido = (level_SELECTED_NAMES.get(0).equalsIgnoreCase(level_AVALIABLE_NAMES.get(pagina-1))) ? true : false;
			else
				contenido = false;
			checkBotonesEstadoNIVEL(contenido);
			renderEstadoNIVEL(contenido);
			break;
		case PNIVEL:
			if(plevel_SELECTED_NAMES.size>0 && pagina-1 < plevel_AVALIABLE_NAMES.size)
				contenido = (plevel_SELECTED_NAMES.get(0).equalsIgnoreCase(plevel_AVALIABLE_NAMES.get(pagina-1))) ? true : false;
			else
				contenido = false;
			checkBotonesEstadoPNIVEL(contenido);
			renderEstadoPNIVEL(contenido);
			break;
		}
		//Termina de dibujar con el spriteBatcher
		batcher.end();
		
		//Si se presiona la tecla Back avisara que el boton ya ha sido presionado y procedera a establecer la pantalla anterior
		if(Gdx.input.isKeyPressed(Keys.BACK) && !this.backPulsado) {
			// Catching is turned off first; on the SELECT path it stays off as control returns to
			// the menu, and the category path turns it back on.
			Gdx.input.setCatchBackKey(false);
			this.backPulsado = true;
			// From the category menu, the main menu's input processor is restored before showing
			// it again with ads enabled.
			if(state==State.SELECT) {
				Gdx.input.setInputProcessor(menuPrincipal.getInputProcessor());
				MenuScreen.milkyWars.getRequestHandler().showAds(true);
				MenuScreen.milkyWars.setScreen(menuPrincipal);
			} else if(state==State.MAPA || state==State.VACA || state==State.POLLO || state==State.NIVEL || state==State.PNIVEL) {
				//Segun el estado en el que estemos devolvemos el estado a SELECT, restablecemos la pagina a 1, restablecemos la pulsacion de pantalla y reiniciamos el boton back
				state = State.SELECT;
				input.resetScreenTouched();
				input.setEstado(this.state);
				this.pagina = 1;
				Gdx.input.setCatchBackKey(true);
			}
		//En caso de que el boton back ya haya sido pulsado se comprueba si ha sido despulsado y se restablece la variable finalmente
		} else if (this.backPulsado && !Gdx.input.isKeyPressed(Keys.BACK)) {
			this.backPulsado = false;
		}
		
		// Selections are saved only here, so browsing and toggling without pressing Play leaves
		// AssetLoader's stored choices unchanged.
		if(this.playPulsado) {
			this.playPulsado = false;
			Gdx.input.setCatchBackKey(false);
			//Guardamos las entidades (skins, niveles, background, etc) seleccionadas
			AssetLoader.setSelectedEntities(AssetLoader.EntityType.COWS, cow_SELECTED_NAMES);
			AssetLoader.setSelectedEntities(AssetLoader.EntityType.CHICKENS, chicken_SELECTED_NAMES);
			AssetLoader.setSelectedEntities(AssetLoader.EntityType.BGS, bg_SELECTED_NAMES);
			AssetLoader.setSelectedEntities(AssetLoader.EntityType.LEVEL, level_SELECTED_NAMES);
			AssetLoader.setSelectedEntities(AssetLoader.EntityType.PLEVEL, plevel_SELECTED_NAMES);
			//Generamos una nueva pantalla del juego
			MenuScreen.milkyWars.setScreen(new GameScreen(menuPrincipal));
		}
		
		// setPurchaseResult sets this flag, so the frame after a purchase reloads every list from
		// AssetLoader.
		if(MenuScreen.milkyWars.compraRealizada == true) {
			this.loadEntities();
		}
	}
	
	/**
	 * Buttons are tested in a fixed order and only the first touched one acts; each category
	 * button restarts itself, clears the pending screen tap so it is not read as a selection
	 * toggle, and opens its category at page 1.
	 */
	private void checkBotonesEstadoSELECT() {
		if(input.bSkinsVaca().isTouched()) {
			this.state = State.VACA;
			this.input.bSkinsVaca().restart();
			this.input.resetScreenTouched();
			this.pagina = 1;
			this.input.setEstado(this.state);
		} else if(input.bSkinsPollo().isTouched()) {
			this.state = State.POLLO;
			this.input.bSkinsPollo().restart();
			this.input.resetScreenTouched();
			this.pagina = 1;
			this.input.setEstado(this.state);
		} else if(input.bSkinsMapa().isTouched()) {
			this.state = State.MAPA;
			this.input.bSkinsMapa().restart();
			this.input.resetScreenTouched();
			this.pagina = 1;
			this.input.setEstado(this.state);
		} else if(input.bNivel().isTouched()) {
			this.state = State.NIVEL;
			this.input.bNivel().restart();
			this.input.resetScreenTouched();
			this.pagina = 1;
			this.input.setEstado(this.state);
		} else if(input.bPNivel().isTouched()) {
			this.state = State.PNIVEL;
			this.input.bPNivel().restart();
			this.input.resetScreenTouched();
			this.pagina = 1;
			this.input.setEstado(this.state);
		} else if(input.bPlay().isTouched()) {
			this.playPulsado = true;
			this.input.bPlay().restart();
			this.input.resetScreenTouched();
			this.input.setEstado(this.state);
		}
	}
	
	/**
	 * Draws the plain background and a 136 by 34 title frame at y=10 with its text 7 units lower;
	 * the zero page and count arguments draw the menu buttons rather than a category page.
	 */
	private void renderEstadoSELECT() {
		batcher.draw(this.backgroundNotSelected, 0, 0);
		float yMarco = 10;
		batcher.draw(this.marcoText, 0, yMarco, 136, 34);
		AssetLoader.fuentetitulo.setColor(Color.BLACK);
		AssetLoader.fuentetitulo.draw(batcher, "Inventory", 31, 7+yMarco);
		input.draw(batcher, 0, 0, 0, false);
	}
	
	/**
	 * Arrows move one page within 1..cow_NAMES.size. Otherwise a screen tap on an owned page adds
	 * or removes that cow from the selection, but only when the category has more than one cow in
	 * total. The buy button on an unowned page starts a purchase.
	 */
	private void checkBotonesEstadoVACA(boolean contenido) {
		if(this.input.getBLeft().isTouched() && this.pagina>1) {
			this.pagina--;
		} else if(this.input.getBRight().isTouched() && this.pagina<this.cow_NAMES.size) {
			this.pagina++;
		} else {	
			if(this.input.isScreenTouched() && this.cow_NAMES.size > 1) {
				if(pagina-1 < cow_AVALIABLE_NAMES.size) {
					if(!contenido) {
						this.cow_SELECTED_NAMES.add(this.cow_AVALIABLE_NAMES.get(pagina-1));
					} else {
						this.cow_SELECTED_NAMES.removeValue(this.cow_AVALIABLE_NAMES.get(pagina-1), false);
					}
				}
			}
			// Unowned pages have an index at or past the owned count; e.g. with 3 owned cows, page
			// 4 asks to buy cow_NAMES.get(3), the first cow on sale, and the result arrives
			// through setPurchaseResult.
			if(pagina-1 >= cow_AVALIABLE_NAMES.size && this.input.getBCompra().isTouched()) {
				MenuScreen.milkyWars.iabInterface.comprar(this.cow_NAMES.get(pagina-1), this);
				this.input.getBCompra().restart();
			} else if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			}
		}
		// Arrows are restarted after use, one page per press, and the screen tap they caused is
		// cleared so it is not later taken as a selection toggle.
		if(input.getBLeft().isTouched()) {
			this.input.getBLeft().restart();
			this.input.resetScreenTouched();
		}
		if(input.getBRight().isTouched()) {
			this.input.getBRight().restart();
			this.input.resetScreenTouched();
		}
	}
	
	/**
	 * The background variant shows the selected state, then the cow sprite is drawn at (7.5, 50).
	 */
	private void renderEstadoVACA(boolean contenido) {
		if(contenido)
			batcher.draw(backgroundSelected, 0, 0);
		else
			batcher.draw(backgroundNotSelected, 0, 0);
		batcher.draw(cow_TEXTURES.get(pagina-1), 7.5f, 50);
		input.draw(batcher, pagina, cow_AVALIABLE_NAMES.size, cow_NAMES.size, true);
		// Only owned pages get the selected or unselected frame and the status icon at (53, 219);
		// pages on sale show the plain frame alone.
		if(pagina-1 < cow_AVALIABLE_NAMES.size)
			if(contenido) {
				batcher.draw(marcoSelected, 0, 0);
				batcher.draw(pSelectedIcon, 53, 219);
			} else {
				batcher.draw(marcoNotSelected, 0, 0);
				batcher.draw(pNOSelectedIcon, 53, 219);
			}
		else
			batcher.draw(marcoNotSelected, 0, 0);
	}
	
	/**
	 * Same paging, toggling and buying rules as the cow check, applied to the chicken lists.
	 */
	private void checkBotonesEstadoPOLLO(boolean contenido) {
		if(this.input.getBLeft().isTouched() && this.pagina>1) {
			this.pagina--;
		} else if(this.input.getBRight().isTouched() && this.pagina<this.chicken_NAMES.size) {
			this.pagina++;
		} else {	
			if(this.input.isScreenTouched() && this.chicken_NAMES.size > 1) {
				if(pagina-1 < chicken_AVALIABLE_NAMES.size) {
					if(!contenido) {
						this.chicken_SELECTED_NAMES.add(this.chicken_AVALIABLE_NAMES.get(pagina-1));
					} else {
						this.chicken_SELECTED_NAMES.removeValue(this.chicken_AVALIABLE_NAMES.get(pagina-1), false);
					}
				}
			}
			if(pagina-1 >= chicken_AVALIABLE_NAMES.size && this.input.getBCompra().isTouched()) {
				MenuScreen.milkyWars.iabInterface.comprar(this.chicken_NAMES.get(pagina-1), this);
				this.input.getBCompra().restart();
			} else if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			}
		}
		if(input.getBLeft().isTouched()) {
			this.input.getBLeft().restart();
			this.input.resetScreenTouched();
		}
		if(input.getBRight().isTouched()) {
			this.input.getBRight().restart();
			this.input.resetScreenTouched();
		}
	}
	
	/**
	 * Same layout as the cow page, with the chicken sprite drawn at (40, 100).
	 */
	private void renderEstadoPOLLO(boolean contenido) {
		if(contenido)
			batcher.draw(backgroundSelected, 0, 0);
		else
			batcher.draw(backgroundNotSelected, 0, 0);
		batcher.draw(chicken_TEXTURES.get(pagina-1), 40, 100);
		input.draw(batcher, pagina, chicken_AVALIABLE_NAMES.size, chicken_NAMES.size, true);
		if(pagina-1 < chicken_AVALIABLE_NAMES.size)
			if(contenido) {
				batcher.draw(marcoSelected, 0, 0);
				batcher.draw(pSelectedIcon, 53, 219);
			} else {
				batcher.draw(marcoNotSelected, 0, 0);
				batcher.draw(pNOSelectedIcon, 53, 219);
			}
		else
			batcher.draw(marcoNotSelected, 0, 0);
	}
	
	/**
	 * Same paging, toggling and buying rules as the cow check, applied to the background lists.
	 */
	private void checkBotonesEstadoMAPA(boolean contenido) {
		if(this.input.getBLeft().isTouched() && this.pagina>1) {
			this.pagina--;
		} else if(this.input.getBRight().isTouched() && this.pagina<this.bg_NAMES.size) {
			this.pagina++;
		} else {	
			if(this.input.isScreenTouched() && this.bg_NAMES.size > 1) {
				if(pagina-1 < bg_AVALIABLE_NAMES.size) {
					if(!contenido) {
						this.bg_SELECTED_NAMES.add(this.bg_AVALIABLE_NAMES.get(pagina-1));
					} else {
						this.bg_SELECTED_NAMES.removeValue(this.bg_AVALIABLE_NAMES.get(pagina-1), false);
					}
				}
			}
			if(pagina-1 >= bg_AVALIABLE_NAMES.size && this.input.getBCompra().isTouched()) {
				MenuScreen.milkyWars.iabInterface.comprar(this.bg_NAMES.get(pagina-1), this);
				this.input.getBCompra().restart();
			} else if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			}
		}
		if(input.getBLeft().isTouched()) {
			this.input.getBLeft().restart();
			this.input.resetScreenTouched();
		}
		if(input.getBRight().isTouched()) {
			this.input.getBRight().restart();
			this.input.resetScreenTouched();
		}
	}
	
	/**
	 * The page's own background fills the screen as a preview, so there is no selected or
	 * unselected backdrop; its floor is drawn at y=200 and platform piece 2 is drawn twice, at
	 * (-20, 100) and (0, 150).
	 */
	private void renderEstadoMAPA(boolean contenido) {
		batcher.draw(bg_TEXTURES.get(pagina-1), 0, 0);
		batcher.draw(tFloor.get(pagina-1), 0, 200);
		batcher.draw(tPlatformH.get(pagina-1)[2], -20, 100);
		batcher.draw(tPlatformH.get(pagina-1)[2], 0, 150);
		input.draw(batcher, pagina, bg_AVALIABLE_NAMES.size, bg_NAMES.size, true);
		if(pagina-1 < bg_AVALIABLE_NAMES.size)
			if(contenido) {
				batcher.draw(marcoSelected, 0, 0);
				batcher.draw(pSelectedIcon, 53, 219);
			} else {
				batcher.draw(marcoNotSelected, 0, 0);
				batcher.draw(pNOSelectedIcon, 53, 219);
			}
		else
			batcher.draw(marcoNotSelected, 0, 0);
	}
	
	/**
	 * Levels allow one choice: tapping an owned level that is not already chosen clears both the
	 * level and premium level selections, stores that level, and returns to the category menu.
	 * Tapping the chosen level changes nothing.
	 */
	private void checkBotonesEstadoNIVEL(boolean contenido) {
		if(this.input.getBLeft().isTouched() && this.pagina>1) {
			this.pagina--;
		} else if(this.input.getBRight().isTouched() && this.pagina<this.level_NAMES.size) {
			this.pagina++;
		} else if(this.input.isScreenTouched() && this.level_NAMES.size > 1) {
			if(pagina-1 < level_AVALIABLE_NAMES.size) {
				if(!contenido) {
					this.level_SELECTED_NAMES.clear();
					this.plevel_SELECTED_NAMES.clear();
					this.level_SELECTED_NAMES.add(this.level_AVALIABLE_NAMES.get(pagina-1));
					
					//Restablecemos el estado a SELECT para saltarnos a la pantalla principal
					state = State.SELECT;
					input.resetScreenTouched();
					input.setEstado(this.state);
					this.pagina = 1;
				}
			}
			// Buy touches are only restarted in this state; no level purchase is started from
			// here.
			if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			} else if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			}
		}
		if(input.getBLeft().isTouched()) {
			this.input.getBLeft().restart();
			this.input.resetScreenTouched();
		}
		if(input.getBRight().isTouched()) {
			this.input.getBRight().restart();
			this.input.resetScreenTouched();
		}
	}
	
	/**
	 * The backdrop variant follows the selection, as on the other category pages.
	 */
	private void renderEstadoNIVEL(boolean contenido) {
		if(contenido)
			batcher.draw(backgroundSelected, 0, 0);
		else
			batcher.draw(backgroundNotSelected, 0, 0);
		// Unowned level images are tinted gray, and the tint is reset to white straight after, so
		// later draws are not darkened.
		if(pagina-1 >= level_AVALIABLE_NAMES.size)
			batcher.setColor(Color.GRAY);
		batcher.draw(level_TEXTURES.get(pagina-1), 8, 50);
		batcher.setColor(Color.WHITE);
		input.draw(batcher, pagina, level_AVALIABLE_NAMES.size, level_NAMES.size, false);
		if(pagina-1 < level_AVALIABLE_NAMES.size) {
			batcher.draw(panelRecord, 0, 3);
			if(contenido) {
				batcher.draw(marcoSelected, 0, 0);
			} else {
				batcher.draw(marcoNotSelected, 0, 0);
			}
			AssetLoader.fuentetitulo.draw(batcher, "Level "+pagina, 25, 5);
			// The score index is the page index plus 10, e.g. page 2 reads getHighScore(11).
			AssetLoader.fuentetitulo.draw(batcher, "Record: "+AssetLoader.getHighScore(pagina-1+10), 25, 15);
			batcher.draw(AssetLoader.littlePollo, 120, 16);
		} else {
			// Unowned pages get a stretched 136 by 44 panel; on page 4 (index 3) it lists the
			// progress rows for score indexes 10, 11 and 12.
			batcher.draw(panelRecord, 0, 3, 136, 44);
			if (pagina-1 == 3) {
				drawUnlock(batcher, 10, 0);
				drawUnlock(batcher, 11, 1);
				drawUnlock(batcher, 12, 2);
			}
			batcher.draw(marcoNotSelected, 0, 0);
		}
	}
	
	/**
	 * Same single-choice rule as the level check, clearing both selections before storing one
	 * premium level; unlike levels, unowned premium pages can start a purchase.
	 */
	private void checkBotonesEstadoPNIVEL(boolean contenido) {
		if(this.input.getBLeft().isTouched() && this.pagina>1) {
			this.pagina--;
		} else if(this.input.getBRight().isTouched() && this.pagina<this.plevel_NAMES.size) {
			this.pagina++;
		} else if(this.input.isScreenTouched() && this.plevel_NAMES.size > 1) {
			if(pagina-1 < plevel_AVALIABLE_NAMES.size) {
				if(!contenido) {
					this.plevel_SELECTED_NAMES.clear();
					this.level_SELECTED_NAMES.clear();
					this.plevel_SELECTED_NAMES.add(this.plevel_AVALIABLE_NAMES.get(pagina-1));
					
					//Restablecemos el estado a SELECT para saltarnos a la pantalla principal
					state = State.SELECT;
					input.resetScreenTouched();
					input.setEstado(this.state);
					this.pagina = 1;
				}
			}
			if(pagina-1 >= plevel_AVALIABLE_NAMES.size && this.input.getBCompra().isTouched()) {
				MenuScreen.milkyWars.iabInterface.comprar(this.plevel_NAMES.get(pagina-1), this);
				this.input.getBCompra().restart();
			} else if(this.input.getBCompra().isTouched()) {
				this.input.getBCompra().restart();
			}
		}
		if(input.getBLeft().isTouched()) {
			this.input.getBLeft().restart();
			this.input.resetScreenTouched();
		}
		if(input.getBRight().isTouched()) {
			this.input.getBRight().restart();
			this.input.resetScreenTouched();
		}
	}
	
	/**
	 * Mirrors the level page: gray tint for unowned images, a record panel and a score line for
	 * owned ones.
	 */
	private void renderEstadoPNIVEL(boolean contenido) {
		if(contenido)
			batcher.draw(backgroundSelected, 0, 0);
		else
			batcher.draw(backgroundNotSelected, 0, 0);
		if(pagina-1 >= plevel_AVALIABLE_NAMES.size)
			batcher.setColor(Color.GRAY);
		batcher.draw(plevel_TEXTURES.get(pagina-1), 8, 50);
		batcher.setColor(Color.WHITE);
		input.draw(batcher, pagina, plevel_AVALIABLE_NAMES.size, plevel_NAMES.size, true);
		if(pagina-1 < plevel_AVALIABLE_NAMES.size) {
			batcher.draw(panelRecord, 0, 3);
			if(contenido) {
				batcher.draw(marcoSelected, 0, 0);
			} else {
				batcher.draw(marcoNotSelected, 0, 0);
			}
			AssetLoader.fuentetitulo.draw(batcher, "Premium Level "+pagina, 10, 5);
			// Premium scores use the page index plus 20, e.g. page 1 reads getHighScore(20).
			AssetLoader.fuentetitulo.draw(batcher, "Record: "+AssetLoader.getHighScore(pagina-1+20), 10, 15);
			batcher.draw(AssetLoader.littlePollo, 110, 16);
		} else {
			// Unowned premium pages show only the title, moved down to y=10, with no score.
			batcher.draw(panelRecord, 0, 3);
			AssetLoader.fuentetitulo.draw(batcher, "Premium Level "+pagina, 10, 10);
			batcher.draw(marcoNotSelected, 0, 0);
		}
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}
	
	@Override
	public void hide() {
		// A new SelectorScreen is built for each visit, so leaving it frees its batch.
		dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * Only the SpriteBatch is created here; the texture regions come from AssetLoader and are left
	 * alone.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}
	
	
	/**
	 * Draws one progress row as "Level n:" followed by a capped score out of a threshold from
	 * Unlock, chosen by score index 10, 11 or 12; any other index falls back to the first
	 * threshold.
	 */
	private void drawUnlock(SpriteBatch batcher, int nivel, int posicionEnPantalla) {
		int maxUnlock;
		switch(nivel) {
			case 10:
				maxUnlock = Unlock.lvl0tolvl3;
			break;
			case 11:
				maxUnlock = Unlock.lvl1tolvl3;
			break;
			case 12:
				maxUnlock = Unlock.lvl2tolvl3;
			break;
			default:
				maxUnlock = Unlock.lvl0tolvl3;
			break;
		}
		
		int yPos, xPos;
		// The screen slot only sets the row height, y=8, 20 or 32, with x fixed at 8; unknown
		// slots reuse the first row.
		switch(posicionEnPantalla) {
			case 0: xPos = 8; yPos = 8;
				break;
			case 1: xPos = 8; yPos = 20;
				break;
			case 2: xPos = 8; yPos = 32;
				break;
			default: xPos = 8; yPos = 8;
		}
		// Label number is nivel-9, e.g. score index 11 prints "Level 2:".
		AssetLoader.fuentetitulo.draw(batcher, "Level "+(nivel-10+1)+":", xPos, yPos);
		int hs;
		// Once the high score reaches the threshold, the threshold itself is shown and the font
		// colour changes; e.g. with a threshold of 50 and a score of 80 the row reads "50/50".
		if (AssetLoader.getHighScore(nivel) >= maxUnlock) {
			hs = maxUnlock;
			AssetLoader.fuentetitulo.setColor(0.26f, 0.69f, 0.29f, 1);
		} else
			hs = AssetLoader.getHighScore(nivel);
		AssetLoader.fuentetitulo.draw(batcher, hs+"/"+maxUnlock, xPos+70, yPos);
		// The shared font is reset to black so text drawn later is not tinted.
		AssetLoader.fuentetitulo.setColor(Color.BLACK);
		batcher.draw(AssetLoader.littlePollo, 120, yPos+1);
	}

	/**
	 * Purchase callback: a recognised SKU, matched ignoring case, is appended to its category's
	 * owned list and removed from the unowned list, so it becomes the last owned page. Null or
	 * unknown SKUs change no list.
	 */
	@Override
	public int setPurchaseResult(String SKU_COMPRADO) {
		boolean comprado = false;
		if (SKU_COMPRADO != null) {
			if (SKU_COMPRADO.equalsIgnoreCase("batman_cow")) {
					this.cow_AVALIABLE_NAMES.add("batman_cow");
					this.cow_NOTOWNED_NAMES.removeValue("batman_cow", false);
					comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("spiderman_cow")) {
				this.cow_AVALIABLE_NAMES.add("spiderman_cow");
				this.cow_NOTOWNED_NAMES.removeValue("spiderman_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("spain_cow")) {
				this.cow_AVALIABLE_NAMES.add("spain_cow");
				this.cow_NOTOWNED_NAMES.removeValue("spain_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("barcelona_cow")) {
				this.cow_AVALIABLE_NAMES.add("barcelona_cow");
				this.cow_NOTOWNED_NAMES.removeValue("barcelona_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("rmadrid_cow")) {
				this.cow_AVALIABLE_NAMES.add("rmadrid_cow");
				this.cow_NOTOWNED_NAMES.removeValue("rmadrid_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("brasil_cow")) {
				this.cow_AVALIABLE_NAMES.add("brasil_cow");
				this.cow_NOTOWNED_NAMES.removeValue("brasil_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("hulk_cow")) {
				this.cow_AVALIABLE_NAMES.add("hulk_cow");
				this.cow_NOTOWNED_NAMES.removeValue("hulk_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("ironman_cow")) {
				this.cow_AVALIABLE_NAMES.add("ironman_cow");
				this.cow_NOTOWNED_NAMES.removeValue("ironman_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("ochoball_cow")) {
				this.cow_AVALIABLE_NAMES.add("ochoball_cow");
				this.cow_NOTOWNED_NAMES.removeValue("ochoball_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("pokemon_cow")) {
				this.cow_AVALIABLE_NAMES.add("pokemon_cow");
				this.cow_NOTOWNED_NAMES.removeValue("pokemon_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("ninja_cow")) {
				this.cow_AVALIABLE_NAMES.add("ninja_cow");
				this.cow_NOTOWNED_NAMES.removeValue("ninja_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("atleti_cow")) {
				this.cow_AVALIABLE_NAMES.add("atleti_cow");
				this.cow_NOTOWNED_NAMES.removeValue("atleti_cow", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("ninja_chicken")) {
				this.chicken_AVALIABLE_NAMES.add("ninja_chicken");
				this.chicken_NOTOWNED_NAMES.removeValue("ninja_chicken", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("dice_chicken")) {
				this.chicken_AVALIABLE_NAMES.add("dice_chicken");
				this.chicken_NOTOWNED_NAMES.removeValue("dice_chicken", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("cave_bg")) {
				this.bg_AVALIABLE_NAMES.add("cave_bg");
				this.bg_NOTOWNED_NAMES.removeValue("cave_bg", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("snow_bg")) {
				this.bg_AVALIABLE_NAMES.add("snow_bg");
				this.bg_NOTOWNED_NAMES.removeValue("snow_bg", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("forest_bg")) {
				this.bg_AVALIABLE_NAMES.add("forest_bg");
				this.bg_NOTOWNED_NAMES.removeValue("forest_bg", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("plevel0")) {
				this.plevel_AVALIABLE_NAMES.add("plevel0");
				this.plevel_NOTOWNED_NAMES.removeValue("plevel0", false);
				comprado = true;
			} else if (SKU_COMPRADO.equalsIgnoreCase("plevel1")) {
				this.plevel_AVALIABLE_NAMES.add("plevel1");
				this.plevel_NOTOWNED_NAMES.removeValue("plevel1", false);
				comprado = true;
			}
		}
		// Only a recognised SKU rebuilds the page lists and calls processPurchases.
		if (comprado == true) {
			this.calcular_NAMES();
			MenuScreen.milkyWars.iabInterface.processPurchases();
		}
		// Set on every call, even for null or unknown SKUs, so the next render reloads all lists
		// from AssetLoader; the method always returns 0.
		MenuScreen.milkyWars.compraRealizada = true;
		return 0;
	}
	
	/**
	 * Builds new arrays each time rather than editing the old ones; e.g. owned [a, b] and unowned
	 * [c] give [a, b, c], so page 3 shows c as an item on sale.
	 */
	private void calcular_NAMES() {
		this.cow_NAMES = new Array<String>();
		this.cow_NAMES.addAll(this.cow_AVALIABLE_NAMES);
		for (String s : cow_NOTOWNED_NAMES)
			this.cow_NAMES.add(s);
		this.chicken_NAMES = new Array<String>();
		this.chicken_NAMES.addAll(this.chicken_AVALIABLE_NAMES);
		for (String s : chicken_NOTOWNED_NAMES)
			this.chicken_NAMES.add(s);
		this.bg_NAMES = new Array<String>();
		this.bg_NAMES.addAll(this.bg_AVALIABLE_NAMES);
		for (String s : bg_NOTOWNED_NAMES)
			this.bg_NAMES.add(s);
		this.level_NAMES = new Array<String>();
		this.level_NAMES.addAll(this.level_AVALIABLE_NAMES);
		for (String s : level_NOTOWNED_NAMES)
			this.level_NAMES.add(s);
		this.plevel_NAMES = new Array<String>();
		this.plevel_NAMES.addAll(this.plevel_AVALIABLE_NAMES);
		for (String s : plevel_NOTOWNED_NAMES)
			this.plevel_NAMES.add(s);
		
		// Texture lists are joined in the same owned-then-unowned order, so each texture lines up
		// with the name at the same index as long as AssetLoader returns names and textures in
		// matching order.
		this.cow_TEXTURES = new Array<TextureRegion>();
		this.cow_TEXTURES.addAll(this.cow_AVALIABLE_TEXTURES);
		for (TextureRegion s : cow_NOTOWNED_TEXTURES)
			this.cow_TEXTURES.add(s);
		this.chicken_TEXTURES = new Array<TextureRegion>();
		this.chicken_TEXTURES.addAll(this.chicken_AVALIABLE_TEXTURES);
		for (TextureRegion s : chicken_NOTOWNED_TEXTURES)
			this.chicken_TEXTURES.add(s);
		this.bg_TEXTURES = new Array<TextureRegion>();
		this.bg_TEXTURES.addAll(this.bg_AVALIABLE_TEXTURES);
		for (TextureRegion s : bg_NOTOWNED_TEXTURES)
			this.bg_TEXTURES.add(s);
		this.level_TEXTURES = new Array<TextureRegion>();
		this.level_TEXTURES.addAll(this.level_AVALIABLE_TEXTURES);
		for (TextureRegion s : level_NOTOWNED_TEXTURES)
			this.level_TEXTURES.add(s);
		this.plevel_TEXTURES = new Array<TextureRegion>();
		this.plevel_TEXTURES.addAll(this.plevel_AVALIABLE_TEXTURES);
		for (TextureRegion s : plevel_NOTOWNED_TEXTURES)
			this.plevel_TEXTURES.add(s);
		
		// Floor and platform lookups are driven by the joined background names, which keeps their
		// indexes aligned with background pages.
		this.tPlatformH = AssetLoader.getOTROSPlatHShop(bg_NAMES);
		this.tFloor = AssetLoader.getOTROSFloorShop(bg_NAMES);
	}
}
