/*
 * Base for playable stages. The constructor stores the Box2D world and game world and loads
 * textures. It then calls the subclass hooks in a fixed order: walls, then platforms, then
 * chickens. Textures are held in arrays indexed by nBG, nCOW and nCHICKEN; these start at random
 * values and advance in nextGame. Background, floor and both platform textures all use nBG, so
 * they always change together. Subclasses supply per-frame movement through updateLevel and their
 * collision manager through createCollisionManager.
 */
package es.quaterel.milkywars.level;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Platform;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.AssetLoader.EntityType;
import es.quaterel.milkywars.utils.CowCollision;

public abstract class Level{

	
	/**
	 * BOX2D RELATIONS 
	 */
	protected float WORLD_TO_BOX = 0.01f;
	/**
	 * Layout units are multiplied by WORLD_TO_BOX to get Box2D units, so the 136-unit stage width
	 * becomes 1.36; BOX_TO_WORLD is the inverse factor.
	 */
	protected float BOX_TO_WORLD = 100f;
	
	/**
	 * TO RESET LEVEL
	 */
	protected boolean ejecutarReset = false; // AUXILIAR FLAG TO RESET
	
	/**
	 * CURRENT WORLD
	 */
	protected World world;
	
	/**
	 * CURRENT GAMEWORLD
	 */
	protected GameWorld mundo;
	
	/**
	 * PLATFORM OBJS
	 */
	protected Array<Platform> platforms;
	
	/**
	 * CHICKEN OBJS 
	 */
	protected Array<Chicken> chickens;
	
	/**
	 * LEVEL TEXTURES
	 */
	protected Array<TextureRegion> tBG;
	/**
	 * tSUELO, tPlatformH and tPlatformV are read with nBG, so each needs at least as many entries
	 * as tBG; tChicken and tChickenRisa share nCHICKEN.
	 */
	private Array<TextureRegion> tSUELO;
	protected Array<TextureRegion[]> tPlatformH;
	private Array<TextureRegion> tPlatformV;
	private Array<TextureRegion> tCOW;
	private Array<TextureRegion> tChicken;
	private Array<TextureRegion> tChickenRisa;
	protected TextureRegion tCartel;
	protected TextureRegion tBubbleTweet;
	protected TextureRegion tBubbleRisa1;
	protected TextureRegion tBubbleRisa2;
	protected TextureRegion tNewRecord;
		
	/**
	 * AUXILIARS
	 */
	private int nCOW;
	/**
	 * Each max value is the selected count for its entity type, and the matching n value is the
	 * current index within that count.
	 */
	private int maxCOW;
	protected int nBG;
	protected int maxBG;
	private int nCHICKEN;
	private int maxCHICKEN;
		
	/**
	 * RIGHT OR LEFT HANDED
	 */
	protected boolean rightHanded;
	
	/**
	 * CONSTRUCTOR
	 * @param rigthDir
	 */
	public Level(World world, GameWorld mundo, boolean rigthDir){
		this.world = world;
		this.mundo = mundo;
		
		// Both arrays exist before the hooks run, so createLevelPlatforms and createLevelChickens
		// can append to them.
		platforms = new Array<Platform>();
		chickens = new Array<Chicken>();
		
		rightHanded = rigthDir;
		
		// These hooks run inside the super constructor, before any subclass field initialiser or
		// constructor body. They can rely only on the fields set here: world, mundo, the two
		// arrays, rightHanded and the textures.
		loadAssets();
		createLevelWalls();
		createLevelPlatforms();
		createLevelChickens();
		
		ejecutarReset = false;
	}
	
	/**
	 * LOAD LEVEL ASSETS
	 */
	protected void loadAssets() {
		
		tBG = AssetLoader.getSelectedEntitiesTexture(EntityType.BGS);
		maxBG = AssetLoader.getSelectedEntitiesTotalNumber(EntityType.BGS);
		// Math.max(1, maxBG) keeps the nextInt bound positive when the count is 0; with maxBG = 4
		// the start index is 0 to 3.
		nBG = GameWorld.getRandom().nextInt(Math.max(1,maxBG));
		
		// The platform and floor textures do not come from the selected-entity lists, but the
		// getters still read them at nBG.
		tPlatformH = AssetLoader.getOTROSPlatH();
		tPlatformV = AssetLoader.getOTROSPlatV();
		
		tCOW = AssetLoader.getSelectedEntitiesTexture(EntityType.COWS);
		maxCOW = AssetLoader.getSelectedEntitiesTotalNumber(EntityType.COWS);
		nCOW = GameWorld.getRandom().nextInt(Math.max(1,maxCOW));
		
		tChicken = AssetLoader.getSelectedEntitiesTexture(EntityType.CHICKENS);
		maxCHICKEN = AssetLoader.getSelectedEntitiesTotalNumber(EntityType.CHICKENS);
		nCHICKEN = GameWorld.getRandom().nextInt(Math.max(1,maxCHICKEN));
		
		tChickenRisa = AssetLoader.getSelectedEntitiesTexture(EntityType.CHICKENS_RISA);
		
		tCartel = AssetLoader.cartelEndGame;
		tBubbleTweet = AssetLoader.cBubbleTweet;
		tBubbleRisa1 = AssetLoader.cBubbleRisa1;
		tBubbleRisa2 = AssetLoader.cBubbleRisa2;
		
		tNewRecord = AssetLoader.newRecord;
		
		tSUELO = AssetLoader.getOTROSFloor();
		
	}
	
	/**
	 * GETTERS AND SETTERS
	 */
	public Array<Platform> getPlatforms(){ return platforms;}
	/**
	 * The setters replace the whole array, so later hooks and updates work on the new instance.
	 */
	public void setPlatforms(Array<Platform> platforms){ this.platforms = platforms;}
	
	public Array<Chicken> getChickens(){return chickens;}
	public void setChickens(Array<Chicken> chickens){this.chickens = chickens;}
	
	/**
	 * USE THIS AFTER EVERY CHICKEN GAMEWORLD FINISH
	 */
	public void nextGame(){
		// Each index steps by one and wraps independently; with maxCOW = 3 and nCOW = 2, the next
		// cow index is 0.
		nCOW = (nCOW+1)%maxCOW;
		nBG = (nBG+1)%maxBG;
		nCHICKEN = (nCHICKEN+1)%maxCHICKEN;
	}
	
	/**
	 * Each getter reads the current index, so the texture it returns changes after nextGame.
	 */
	public TextureRegion getBG(){
		return tBG.get(nBG);
	}
	
	public TextureRegion getFloorTexture() {
		return tSUELO.get(nBG);
	}
	
	public TextureRegion getPlatformVTexture() {
		return tPlatformV.get(nBG);
	}
	
	public TextureRegion getChickenTexture(){
		return tChicken.get(nCHICKEN);
	}
	public TextureRegion getChickenRisaTexture(){
		return tChickenRisa.get(nCHICKEN);
	}
	
	public TextureRegion getCowTexture(){
		return tCOW.get(nCOW);
	}
	
	public TextureRegion getCartelTexture(){
		return tCartel;
	}	
	
	public TextureRegion getBubbleTweetTexture(){
		return tBubbleTweet;
	}	
	
	public TextureRegion getBubbleRisa1Texture(){
		return tBubbleRisa1;
	}	
	
	public TextureRegion getBubbleRisa2Texture(){
		return tBubbleRisa2;
	}	
	
	public TextureRegion[] getPlatformHTexture() {
		return tPlatformH.get(nBG);
	}

	public TextureRegion gettNewRecord (){
		return tNewRecord;
	}

	public void setEjecutarReset(boolean e){
		ejecutarReset = e;
	}
	
	/**
	 * CLASS METHODS
	 */
	protected abstract void createLevelWalls();
	/**
	 * The shown subclasses fill chickens starting from chickens.size, so calling
	 * createLevelChickens again only adds chickens up to their cap.
	 */
	protected abstract void createLevelPlatforms();
	public abstract void createLevelChickens();
	public abstract void updateLevel();
	public abstract CowCollision createCollisionManager();
	public abstract void reset();
	
	
	
}
