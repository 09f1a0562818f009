/*
 * A libGDX shop screen where the player browses and buys items they don't own yet, in four
 * categories: cow skins, chicken skins, backgrounds and plevel entries. The constructor loads name
 * and texture arrays from AssetLoader, installs a ShopInputHandler as the input processor and sets
 * up a y-down camera. Each render frame first polls the buttons for the current ShopState and then
 * draws that state, both inside one batch begin/end. Back returns from a category to SELECT, or
 * from SELECT to the menu. Purchases go through the game's iabInterface with this screen as the
 * callback, and the static comprado flag blocks a second request until setPurchaseResult clears
 * it.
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
import es.quaterel.milkywars.utils.AssetLoader.EntityType;
import es.quaterel.milkywars.utils.ShopInputHandler;

public class ShopScreen implements Screen, PurchaseCallback {

	/**
	 * True while a purchase request is outstanding: it is set just before each comprar call and
	 * cleared in setPurchaseResult. Being static, it is shared by every ShopScreen instance, which
	 * is why the constructor resets it.
	 */
	public static boolean comprado = false;
	/**
	 * Latches a Back press so that a key held across several frames acts only once; it is cleared
	 * in render once the key is seen released.
	 */
	private boolean backPulsado;
	
	
	/**
	 * SELECT is the category menu; each other value pages through one category's not-owned items.
	 * The value picks the check/render pair in render and is passed to the input handler through
	 * setEstado on every change.
	 */
	public enum ShopState {
		SELECT, VACA, POLLO, MAPA,PLEVEL;
	}
	
	//Texturas de fondo y marco inventario
	private TextureRegion backgroundNotSelected;
	private TextureRegion backgroundSelected;
	private TextureRegion marcoSelected, backgroundNoSkins;
	private TextureRegion marcoText;
	

	//referencia a la OLD pantalla
	private MenuScreen menuPrincipal;
	private ShopInputHandler input;
	
	//Nombres de las entidades
	private Array<String> cow_ALL_NAMES;
	/**
	 * The NOTOWNED lists are the pages shown per category, indexed by pagina-1, and
	 * setPurchaseResult removes bought names from them.
	 */
	private Array<String> cow_NOTOWNED_NAMES;
	private Array<String> chicken_ALL_NAMES;
	private Array<String> chicken_NOTOWNED_NAMES;
	private Array<String> bg_ALL_NAMES;
	private Array<String> bg_NOTOWNED_NAMES;
	private Array<String> plevel_ALL_NAMES;
	private Array<String> plevel_NOTOWNED_NAMES;
	//Cargamos las texturas de las entidades
	private Array<TextureRegion> cow_ALL_TEXTURES;
	/**
	 * Each ALL_TEXTURES array runs parallel to the matching ALL_NAMES array, and
	 * getTextureFromName uses the index of a name in one to pick the texture in the other.
	 */
	private Array<TextureRegion> chicken_ALL_TEXTURES;
	private Array<TextureRegion> bg_ALL_TEXTURES;
	private Array<TextureRegion> plevel_ALL_TEXTURES;

	//Array Disponibles
	private Array<String> cow_AVALIABLE_NAMES;
	/**
	 * setPurchaseResult appends bought names to these lists.
	 */
	private Array<String> chicken_AVALIABLE_NAMES;
	private Array<String> bg_AVALIABLE_NAMES;
	private Array<String> plevel_AVALIABLE_NAMES;

	//Suelo y plataformas
	private Array<TextureRegion[]> tPlatformH;
	/**
	 * Built from bg_NOTOWNED_NAMES at construction and indexed by pagina-1 in renderEstadoMAPA, so
	 * entry n belongs to the map shown on page n+1 in that list's order at load time.
	 */
	private Array<TextureRegion> tFloor;
	
	
	private ShopState state;
	/**
	 * One-based page within the current category's not-owned list, valid from 1 to that list's
	 * size; it is reset to 1 each time a category or purchase button is handled in SELECT.
	 */
	private int pagina;
	private OrthographicCamera camera;
	private SpriteBatch batcher;
	
	
		
	/**
	 * The menu screen is kept so that Back can restore its input processor and switch back to it.
	 */
	public ShopScreen(MenuScreen menu){
		// Catching Back stops the platform from acting on it, so render can handle it instead.
		Gdx.input.setCatchBackKey(true); //Deshabilitamos la accion del boton BACK
		backPulsado = false;
		comprado = false;
		// Inicialización de texturas
		backgroundNotSelected = AssetLoader.bgInventarioNotSelected;
		backgroundSelected = AssetLoader.bgInventarioSelected;
		marcoSelected = AssetLoader.marcoSelectedInventario;
		backgroundNoSkins = AssetLoader.bShopNotAvaliable;
		marcoText = AssetLoader.marcoText;
		
		menuPrincipal = menu;
		input = new ShopInputHandler();
		Gdx.input.setInputProcessor(input);

	
		cow_ALL_NAMES =  AssetLoader.getALLEntitiesNames(EntityType.COWS);
		cow_NOTOWNED_NAMES =  AssetLoader.getNotOwnedEntitiesNames(EntityType.COWS);
		chicken_ALL_NAMES =  AssetLoader.getALLEntitiesNames(EntityType.CHICKENS);
		chicken_NOTOWNED_NAMES =  AssetLoader.getNotOwnedEntitiesNames(EntityType.CHICKENS);
		bg_ALL_NAMES =  AssetLoader.getALLEntitiesNames(EntityType.BGS);
		bg_NOTOWNED_NAMES =  AssetLoader.getNotOwnedEntitiesNames(EntityType.BGS);
		plevel_ALL_NAMES =  AssetLoader.getALLEntitiesNames(EntityType.PLEVEL);
		plevel_NOTOWNED_NAMES =  AssetLoader.getNotOwnedEntitiesNames(EntityType.PLEVEL);
		//Cargamos las texturas de las entidades
		cow_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(EntityType.COWS);
		chicken_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(EntityType.CHICKENS);
		bg_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(EntityType.BGS);
		plevel_ALL_TEXTURES = AssetLoader.getALLEntitiesTexture(EntityType.PLEVEL);

		//Array Disponibles
		cow_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(EntityType.COWS);
		chicken_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(EntityType.CHICKENS);
		bg_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(EntityType.BGS);
		plevel_AVALIABLE_NAMES = AssetLoader.getAvaliableEntitiesNames(EntityType.PLEVEL);

		//Suelo y plataformas
		tPlatformH = AssetLoader.getOTROSPlatHShop(bg_NOTOWNED_NAMES);
		// Both arrays come from the same not-owned background list so that their indices line up
		// with the map pages.
		tFloor = AssetLoader.getOTROSFloorShop(bg_NOTOWNED_NAMES);
		
		// The shop always opens on the category menu, and the handler must be told the state
		// before the first frame polls it.
		state = ShopState.SELECT;
		input.setEstado(state);
		pagina = 1;
		camera = new OrthographicCamera();
		// A y-down space, 136 units wide and 255 high, with its origin at the top-left; every draw
		// coordinate below uses it.
		camera.setToOrtho(true, 136, 255);

		batcher = new SpriteBatch();
		// Set once, because the camera never moves after construction.
		batcher.setProjectionMatrix(camera.combined);
		
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT); //Borra el Buffer
		camera.update(); //Actualizamos la camara
		
		GL10 gl = Gdx.app.getGraphics().getGL10();
		camera.apply(gl);

		batcher.begin();
		
		// The check runs before the render, so a state change made this frame is drawn in the new
		// state on the same frame.
		switch(state){
			case SELECT:
				checkBotonesEstadoSELECT();
				renderEstadoSELECT();
				break;
			case VACA:
				checkBotonesEstadoVACA();
				renderEstadoVACA();
				break;
			case POLLO:
				checkBotonesEstadoPOLLO();
				renderEstadoPOLLO();
				break;
			case MAPA:
				checkBotonesEstadoMAPA();
				renderEstadoMAPA();
				break;
			case PLEVEL:
				checkBotonesEstadoPLEVEL();
				renderEstadoPLEVEL();
				break;
		} 

		batcher.end();
		//Comprobamos si el boton back ha sido pulsado
		if(Gdx.input.isKeyPressed(Keys.BACK) && !backPulsado){
			Gdx.input.setCatchBackKey(false);
			backPulsado = true;
			if(state==ShopState.SELECT){
				
				// The menu's own processor is reinstalled before switching, because this screen
				// had replaced it.
				Gdx.input.setInputProcessor(menuPrincipal.getInputProcessor());
				MenuScreen.milkyWars.getRequestHandler().showAds(true);
				MenuScreen.milkyWars.setScreen(menuPrincipal);
			}else if(state==ShopState.MAPA ||
					 state==ShopState.VACA ||
					 state==ShopState.POLLO ||
					 state==ShopState.PLEVEL){
				// From a category, Back only returns to SELECT and catches the key again so that
				// the screen stays open.
				state = ShopState.SELECT;
				input.setEstado(state);
				Gdx.input.setCatchBackKey(true);
			}
		}else if(backPulsado && !Gdx.input.isKeyPressed(Keys.BACK))//Por si tarda en resetearse el boton
			backPulsado = false;
		
		
	}
	
	
	
	/**
	 * Only the first touched button is acted on per frame. Each branch restarts its button and
	 * clears the touch so the press isn't seen again on the next frame.
	 */
	private void checkBotonesEstadoSELECT(){
		if(input.bSkinsVaca().isTouched()){
			state = ShopState.VACA;
			input.bSkinsVaca().restart();
			input.resetScreenTouched();
			pagina = 1;
			input.setEstado(state);
		}else if(input.bSkinsPollo().isTouched()){
			state = ShopState.POLLO;
			input.bSkinsPollo().restart();
			input.resetScreenTouched();
			pagina = 1;
			input.setEstado(state);
		}else if(input.bSkinsMapa().isTouched()){
			state = ShopState.MAPA;
			input.bSkinsMapa().restart();
			input.resetScreenTouched();
			pagina = 1;
			input.setEstado(state);
		}else if(input.bSkinPLevels().isTouched()){
			state = ShopState.PLEVEL;
			input.bSkinPLevels().restart();
			input.resetScreenTouched();
			pagina = 1;
			input.setEstado(state);
		}else if(!comprado && input.getBADS().isTouched()){
			input.resetScreenTouched();
			pagina = 1;
			input.getBADS().restart();
			comprado = true;
			MenuScreen.milkyWars.iabInterface.comprar("noads", this);
		}else if(!comprado && input.getBDonacion().isTouched()){
			input.resetScreenTouched();
			input.getBDonacion().restart();
			pagina = 1;
			comprado = true;
			MenuScreen.milkyWars.iabInterface.comprar("donacion", this);
		}
	}
	
	private void renderEstadoSELECT(){
		batcher.draw(backgroundNotSelected, 0, 0);
		float yMarco = 10;
		batcher.draw(marcoText,0,yMarco,136,34);
		AssetLoader.fuentetitulo.setColor(Color.BLACK);
		// The frame starts at y=10 and is 34 high, so the title baseline lands at 10-3+10 = 17
		// inside it.
		AssetLoader.fuentetitulo.draw(batcher, "Shop", 51, yMarco-3+10);
		input.draw(batcher,0,0,false);
	}
	
	/**
	 * Paging is clamped: with 3 not-owned cows, left works only on pages 2 and 3 and right only on
	 * pages 1 and 2. The arrow buttons are restarted only in the later blocks, after the page
	 * change, so one tap moves exactly one page.
	 */
	private void checkBotonesEstadoVACA(){
		//Comprobamos si ha pulsado boton derecha o izquierda
		if(input.getBLeft().isTouched() && (pagina > 1) )
			pagina--;
		else if(input.getBRight().isTouched() && (pagina < cow_NOTOWNED_NAMES.size))
			pagina++;
			
		
		//Botón compra
		if(input.getBCompra().isTouched()){
			// A tap while a request is pending is only logged, and the buy button is restarted
			// either way.
			if(!comprado){
				Gdx.app.log("IAB", "SHOP: Comprando SKIN VACA");
				comprado = true;
				// The page is one-based, so page 1 buys the first not-owned cow.
				String nombreCompra = cow_NOTOWNED_NAMES.get(pagina-1);
				MenuScreen.milkyWars.iabInterface.comprar(nombreCompra,this);
			}else
				Gdx.app.log("IAB", "\tSHOP: ERROR: Pulsado boton compra mientras se compraba");

			input.getBCompra().restart();
		}
		
		if(input.getBLeft().isTouched()){
			input.getBLeft().restart();
			input.resetScreenTouched(); 
		}
		if(input.getBRight().isTouched()){
			input.getBRight().restart();
			input.resetScreenTouched(); 
		}
	}
	
	/**
	 * An empty not-owned list shows the no-skins image instead of any page.
	 */
	private void renderEstadoVACA(){		
		if(cow_NOTOWNED_NAMES.size > 0){	
			batcher.draw(backgroundSelected, 0, 0);
			// The preview is found by name in the full cow list, because the textures are indexed
			// like ALL_NAMES and not like NOTOWNED.
			batcher.draw(getTextureFromName(cow_ALL_TEXTURES, cow_ALL_NAMES,cow_NOTOWNED_NAMES.get(pagina-1)),7.5f,50);
			input.draw(batcher, pagina, cow_NOTOWNED_NAMES.size);
			// The frame is drawn last so that it sits over the preview and the controls.
			batcher.draw(marcoSelected, 0, 0);					
		}else
			batcher.draw(backgroundNoSkins, 0, 0);
	}
	
	
	/**
	 * Same clamped paging and single-request purchase flow as the cow screen, over the chicken
	 * not-owned list.
	 */
	private void checkBotonesEstadoPOLLO(){
		//Comprobamos si ha pulsado boton derecha o izquierda
		if(input.getBLeft().isTouched() && (pagina > 1) )
			pagina--;
		else if(input.getBRight().isTouched() && (pagina < chicken_NOTOWNED_NAMES.size))
			pagina++;
			
		
		//Botón compra
		if(input.getBCompra().isTouched()){
			if(!comprado){
				Gdx.app.log("IAB", "SHOP: Comprando SKIN POLLO");
				comprado = true;
				String nombreCompra = chicken_NOTOWNED_NAMES.get(pagina-1);
				MenuScreen.milkyWars.iabInterface.comprar(nombreCompra,this);
			}else
				Gdx.app.log("IAB", "\tSHOP: ERROR: Pulsado boton compra mientras se compraba");
			input.getBCompra().restart();
		}
		if(input.getBLeft().isTouched()){
			input.getBLeft().restart();
			input.resetScreenTouched(); 
		}
		if(input.getBRight().isTouched()){
			input.getBRight().restart();
			input.resetScreenTouched(); 
		}
	}
	
	/**
	 * Same layout as the cow page, with the chicken preview placed at (40,100).
	 */
	private void renderEstadoPOLLO(){
		if(chicken_NOTOWNED_NAMES.size > 0){
			batcher.draw(backgroundSelected, 0, 0);
			batcher.draw(getTextureFromName(chicken_ALL_TEXTURES, chicken_ALL_NAMES,chicken_NOTOWNED_NAMES.get(pagina-1)),40,100);
			input.draw(batcher, pagina, chicken_NOTOWNED_NAMES.size);
			batcher.draw(marcoSelected, 0, 0);
		}else{
			batcher.draw(backgroundNoSkins, 0, 0);
		}
	}
	
	/**
	 * Same paging and purchase flow as the cow screen, over the background not-owned list.
	 */
	private void checkBotonesEstadoMAPA(){
		//Comprobamos si ha pulsado boton derecha o izquierda
		if(input.getBLeft().isTouched() && (pagina > 1) )
			pagina--;
		else if(input.getBRight().isTouched() && (pagina < bg_NOTOWNED_NAMES.size))
			pagina++;
			
		
		//Botón compra
		if(input.getBCompra().isTouched()){

			if(!comprado){
				Gdx.app.log("IAB", "SHOP: Comprando SKIN MAP");
				comprado = true;
				String nombreCompra = bg_NOTOWNED_NAMES.get(pagina-1);
				MenuScreen.milkyWars.iabInterface.comprar(nombreCompra,this);
			}else{
				Gdx.app.log("IAB", "\tSHOP: ERROR: Pulsado boton compra mientras se compraba");
			}
			input.getBCompra().restart();
		}
		
		if(input.getBLeft().isTouched()){
			input.getBLeft().restart();
			input.resetScreenTouched(); 
		}
		if(input.getBRight().isTouched()){
			input.getBRight().restart();
			input.resetScreenTouched(); 
		}
	}
	
	private void renderEstadoMAPA(){
		
		if(bg_NOTOWNED_NAMES.size > 0){

			// The map itself is the backdrop, drawn at the origin in place of backgroundSelected.
			batcher.draw(getTextureFromName(bg_ALL_TEXTURES, bg_ALL_NAMES, bg_NOTOWNED_NAMES.get(pagina-1)),  0, 0);
			batcher.draw(tFloor.get(pagina-1),0,200);
			// Platform slot 2 of this map's set is drawn twice, at (-20,100) and at (0,150), above
			// the floor at y=200, to preview the level look.
			batcher.draw(tPlatformH.get(pagina-1)[2],-20,100);
			batcher.draw(tPlatformH.get(pagina-1)[2],0,150);
			input.draw(batcher, pagina, bg_NOTOWNED_NAMES.size);
			batcher.draw(marcoSelected, 0, 0);
		}else	
			batcher.draw(backgroundNoSkins, 0, 0);
	}
	
	
	/**
	 * Same paging and purchase flow as the cow screen, over the plevel not-owned list.
	 */
	private void checkBotonesEstadoPLEVEL(){
		//Comprobamos si ha pulsado boton derecha o izquierda
		if(input.getBLeft().isTouched() && (pagina > 1) )
			pagina--;
		else if(input.getBRight().isTouched() && (pagina < plevel_NOTOWNED_NAMES.size))
			pagina++;
			
		
		//Botón compra
		if(input.getBCompra().isTouched()){
			if(!comprado){
				Gdx.app.log("IAB", "SHOP: Comprando PLEVEL");
				comprado = true;
				String nombreCompra = plevel_NOTOWNED_NAMES.get(pagina-1);
				MenuScreen.milkyWars.iabInterface.comprar(nombreCompra,this);
			}else
				Gdx.app.log("IAB", "\tSHOP: ERROR: Pulsado boton compra mientras se compraba");
			input.getBCompra().restart();
		}
		if(input.getBLeft().isTouched()){
			input.getBLeft().restart();
			input.resetScreenTouched(); 
		}
		if(input.getBRight().isTouched()){
			input.getBRight().restart();
			input.resetScreenTouched(); 
		}
	}
	
	/**
	 * Same layout as the cow page, with the plevel preview placed at (8,50).
	 */
	private void renderEstadoPLEVEL(){
		if(plevel_NOTOWNED_NAMES.size > 0){
			batcher.draw(backgroundSelected, 0, 0);
			batcher.draw(getTextureFromName(plevel_ALL_TEXTURES, plevel_ALL_NAMES, plevel_NOTOWNED_NAMES.get(pagina-1)), 8, 50);
			input.draw(batcher, pagina, plevel_NOTOWNED_NAMES.size);
			batcher.draw(marcoSelected, 0, 0);
		}else	
			batcher.draw(backgroundNoSkins, 0, 0);
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		// A new ShopScreen is built for each visit, so leaving it frees its batch.
		dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * The batch is the only resource this screen creates; its textures belong to AssetLoader and
	 * are not released here.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}
	/*
	 * Si se ha realizado una compra:
	 * 	- Si la compra es una skin o un PLEVEL
	 * 		- Añadir el nombre al array AVALIABLE
	 * 		- Quitar el nombre del array NOTOWNED
	 * 	- Si se ha comprado algo se procesan las compras
	 */
	@Override
	public int setPurchaseResult(String SKU_COMPRADO) {
		// The billing result has come back, so the static flag is cleared and the next purchase
		// may start. The local below only decides whether processPurchases runs.
		ShopScreen.comprado = false;
		boolean comprado = false;
		// A null SKU skips every branch, so processPurchases does not run, but compraRealizada is
		// still set below.
		if(SKU_COMPRADO != null){
			// SKUs match case-insensitively, yet the stored name is always the lowercase literal.
			// removeValue with false compares by equals, not identity.
			if(SKU_COMPRADO.equalsIgnoreCase("batman_cow")){
				cow_AVALIABLE_NAMES.add("batman_cow");
				cow_NOTOWNED_NAMES.removeValue("batman_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("spiderman_cow")){
				cow_AVALIABLE_NAMES.add("spiderman_cow");
				cow_NOTOWNED_NAMES.removeValue("spiderman_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("spain_cow")){
				cow_AVALIABLE_NAMES.add("spain_cow");
				cow_NOTOWNED_NAMES.removeValue("spain_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("barcelona_cow")){
				cow_AVALIABLE_NAMES.add("barcelona_cow");
				cow_NOTOWNED_NAMES.removeValue("barcelona_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("rmadrid_cow")){
				cow_AVALIABLE_NAMES.add("rmadrid_cow");
				cow_NOTOWNED_NAMES.removeValue("rmadrid_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("brasil_cow")){
				cow_AVALIABLE_NAMES.add("brasil_cow");
				cow_NOTOWNED_NAMES.removeValue("brasil_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("hulk_cow")){
				cow_AVALIABLE_NAMES.add("hulk_cow");
				cow_NOTOWNED_NAMES.removeValue("hulk_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("ironman_cow")){
				cow_AVALIABLE_NAMES.add("ironman_cow");
				cow_NOTOWNED_NAMES.removeValue("ironman_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("ochoball_cow")){
				cow_AVALIABLE_NAMES.add("ochoball_cow");
				cow_NOTOWNED_NAMES.removeValue("ochoball_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("pokemon_cow")){
				cow_AVALIABLE_NAMES.add("pokemon_cow");
				cow_NOTOWNED_NAMES.removeValue("pokemon_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("ninja_cow")){
				cow_AVALIABLE_NAMES.add("ninja_cow");
				cow_NOTOWNED_NAMES.removeValue("ninja_cow", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("atleti_cow")){
				cow_AVALIABLE_NAMES.add("atleti_cow");
				cow_NOTOWNED_NAMES.removeValue("atleti_cow", false);
				comprado=true;	
			}else if(SKU_COMPRADO.equalsIgnoreCase("ninja_chicken")){
				chicken_AVALIABLE_NAMES.add("ninja_chicken");
				chicken_NOTOWNED_NAMES.removeValue("ninja_chicken", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("dice_chicken")){
				chicken_AVALIABLE_NAMES.add("dice_chicken");
				chicken_NOTOWNED_NAMES.removeValue("dice_chicken", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("cave_bg")){
				bg_AVALIABLE_NAMES.add("cave_bg");
				bg_NOTOWNED_NAMES.removeValue("cave_bg", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("snow_bg")){
				bg_AVALIABLE_NAMES.add("snow_bg");
				bg_NOTOWNED_NAMES.removeValue("snow_bg", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("forest_bg")){
				bg_AVALIABLE_NAMES.add("forest_bg");
				bg_NOTOWNED_NAMES.removeValue("forest_bg", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("plevel0")){
				plevel_AVALIABLE_NAMES.add("plevel0");
				plevel_NOTOWNED_NAMES.removeValue("plevel0", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("plevel1")){
				plevel_AVALIABLE_NAMES.add("plevel1");
				plevel_NOTOWNED_NAMES.removeValue("plevel1", false);
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("donacion")){
				comprado=true;
			}else if(SKU_COMPRADO.equalsIgnoreCase("noads")){
				comprado=true;				
			}
		}

		// An unknown SKU leaves the local false, so processPurchases is skipped for it.
		if(comprado)
			MenuScreen.milkyWars.iabInterface.processPurchases();
		// Set for every result, including null and unknown SKUs.
		MenuScreen.milkyWars.compraRealizada = true;
		// The return value is always 0.
		return 0;
	}
	
	
	/**
	 * A linear, case-insensitive search of allNombres; the match index selects the texture from
	 * the parallel array. For names [a, b, c] and name "B", i stops at 1 and texture 1 is
	 * returned.
	 */
	private TextureRegion getTextureFromName(Array<TextureRegion> nTexturas,Array<String> allNombres, String name){
		int i = 0;
		boolean encontrado = false;
		
		for (String s : allNombres) {
			if(s.equalsIgnoreCase(name)){
				encontrado = true;
				break;
			}
			i++;
		}
		// If the name is missing, i has run past the end, so the first texture is used as the
		// fallback instead.
		if(encontrado)
			return nTexturas.get(i);
		else
			return nTexturas.get(0);
		
	}
}
