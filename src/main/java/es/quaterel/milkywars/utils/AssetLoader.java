/*
 * Loads every texture, font, sound and music file the game uses into static fields, cuts
 * fixed-coordinate regions out of them, and keeps settings, skin selections, achievement flags and
 * high scores in a libGDX Preferences store named "MilkyWars". load() must run first: it creates
 * the sheet textures, seeds missing preference keys through cargarPreferencias, then builds
 * regions and animations that the other methods rely on. Selections are stored as colon-joined
 * name lists under the keys COW, CHICKEN and BG, and as single names under LEVEL and PLEVEL;
 * setSelectedEntities writes them and the get*Entities* methods turn names into regions through
 * the private load* grid helpers. For COWS, CHICKENS, BGS, LEVEL and PLEVEL the Names and Texture
 * variants of the Avaliable, ALL and NotOwned queries build their lists in the same order, so
 * index i of one matches index i of the other. dispose() frees the textures, fonts and audio,
 * after which no region or animation held here can be drawn.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.screens.MenuScreen;

public class AssetLoader {
	/**
	 * Regions cut from the main texture sheet in load(). They all point into that one texture, so
	 * they become unusable once dispose() frees it, and they are null until load() has run.
	 */
	public static TextureRegion splash, cow,menu_bg,menu_bg_night;
	public static TextureRegion chicken;
	public static TextureRegion cartelEndGame; 
	public static TextureRegion marcoText; 
	public static TextureRegion gTittle,bgInventarioNotSelected,bgInventarioSelected;
	public static TextureRegion marcoNotSelectedInventario,marcoSelectedInventario;
	public static TextureRegion cBubbleTweet,cBubbleRisa1,cBubbleRisa2,chickenRisa;
	public static TextureRegion platformH1,platformH2,platformH3,platformV;
	public static TextureRegion cloud1,cloud2,cloud3,cloud4,cloud5,cloud6,floor;
	public static TextureRegion tGood,tSuper,tExcellent,tEpic;
	public static TextureRegion bFacebook,bTwitter;
	public static TextureRegion bPlayUP,bPlayDown;
	public static TextureRegion bRankUP,bRankDown;
	public static TextureRegion bReplayUP,bReplayDown;
	public static TextureRegion bLInventarioUP,bLInventarioDown,bRInventarioDown,bRInventarioUp;
	public static TextureRegion bRateUp,bRateDown;
	public static TextureRegion bAchievementUP,bAchievementDown;
	public static TextureRegion bShopUP,bShopDown;
	public static TextureRegion bDiestroUP,bDiestroDown;
	public static TextureRegion bZurdoUP,bZurdoDown;
	public static TextureRegion bSoundPlayUP,bSoundPlayDown;
	public static TextureRegion bSoundMuteUP,bSoundMuteDown;
	public static TextureRegion bPausaPausaUP,bPausaPausaDown;
	public static TextureRegion bPausaPlayUP,bPausaPlayDown;
	public static TextureRegion newRecord;
	public static TextureRegion bInventarioCOW,bInventarioCHICKEN,bInventarioBG,bInventarioLEVEL,bInventarioPLEVEL;
	public static TextureRegion pSelectRecord;
	public static TextureRegion bShopBUY,bShopNotAvaliable,bShopDonacion,bShopADS;
	public static TextureRegion pSelectedIcon,pNOSelectedIcon;
	public static TextureRegion pStadium,hChains,vChains,littlePollo;
	/**
	 * drags is the only looping animation (seven frames at 0.25 s, one full cycle every 1.75 s).
	 * aGood, aSuper, aExcellent and aEpic each hold a single frame in NORMAL mode, so their frame
	 * duration (1, 1.25, 1.5 and 1.5 s) is the whole length of the animation; clouds plays its six
	 * frames once and then stays on the last one.
	 */
	public static Animation drags,aGood,aSuper,aExcellent,aEpic,clouds;
	/**
	 * Created in load() with a negative y scale, matching the vertical flip applied to every
	 * texture region in this class.
	 */
	public static BitmapFont font,fuentetitulo,shadow;
	/**
	 * Set by cargarPreferencias during load(); every getter and setter below dereferences it, so
	 * none of them may be called before load().
	 */
	public static Preferences prefs;
	
	/**
	 * Sound objects are decoded fully into memory by libGDX, while mp3Music is a Music object that
	 * libGDX streams; both kinds must be released in dispose().
	 */
	public static Sound coin,launch;
	public static Music mp3Music;
	
	/**
	 * texture is the main sheet used by the regions created in load(); the other six sheets are
	 * read only through the load* helpers, which compute coordinates on a fixed grid inside them.
	 */
	public static Texture texture,tCOWS,tBGS,tCHICKENS,tOTROS,tLEVELS,tPLEVELS;
	public static TextureRegion drag1,drag2,drag3,drag4,drag5,drag6,drag7;
	
	/**
	 * Selects which preference key and which sheet a query uses: COWS reads "COW", CHICKENS and
	 * CHICKENS_RISA both read "CHICKEN", BGS reads "BG", LEVEL and PLEVEL read keys of the same
	 * name. OTROS has no branch with work in the selection and catalogue methods and yields an
	 * empty result from those that return a new list.
	 */
	public enum EntityType {
		COWS,CHICKENS,CHICKENS_RISA,BGS,OTROS,LEVEL,PLEVEL
	}
	

	/**
	 * Must be called once before anything else in this class. Textures are created first because
	 * region construction and loadBG below need them, and cargarPreferencias runs before any
	 * region so prefs exists for all later queries.
	 */
	public static void load() {

		// Nearest filtering samples a single texel with no blending, so scaled-up pixel art keeps
		// hard edges and tightly packed neighbouring images on the sheet do not bleed into each
		// other at region borders.
		texture = new Texture(Gdx.files.internal("data/textures.png"));
		texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);

		tCOWS = new Texture(Gdx.files.internal("data/vacas.png"));
		tCOWS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);

		tBGS = new Texture(Gdx.files.internal("data/fondos.png"));
		tBGS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		tOTROS = new Texture(Gdx.files.internal("data/otros.png"));
		tOTROS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		tCHICKENS = new Texture(Gdx.files.internal("data/pollos.png"));
		tCHICKENS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		tLEVELS = new Texture(Gdx.files.internal("data/levels.png"));
		tLEVELS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		tPLEVELS = new Texture(Gdx.files.internal("data/plevels.png"));
		tPLEVELS.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
	
		// Seeds default preference values only for keys not yet present, so calling load() again
		// keeps saved scores and selections, apart from the pause flag, which it always resets.
		cargarPreferencias();

		// Every region is given as x, y, width, height in sheet pixels and then mirrored
		// vertically with flip(false, true); for example splash takes the 143 x 255 block whose
		// top-left corner is at (151, 0). Dropping a flip would draw that image upside down
		// relative to all the others.
		splash = new TextureRegion(texture, 151, 0, 143, 255);
		splash.flip(false, true);

		cow = new TextureRegion(texture, 165, 263, 123, 123);
		cow.flip(false, true);

		menu_bg = new TextureRegion(texture, 0, 0, 143, 255);
		menu_bg.flip(false, true);
		
		menu_bg_night = new TextureRegion(texture, 561, 175, 143, 255);
		menu_bg_night.flip(false, true);
		
		chicken = new TextureRegion(texture, 151, 390, 59, 59);
		chicken.flip(false, true);
		
		cartelEndGame = new TextureRegion(texture, 4, 261, 140, 60);
		cartelEndGame.flip(false, true);
		
		// Scale 0.25 shrinks glyphs to a quarter of their size, and the negative y factor mirrors
		// them in the same way the regions are flipped; shadow uses the same scale so it lines up
		// with font.
		font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
		font.setScale(.25f, -.25f);

		shadow = new BitmapFont(Gdx.files.internal("data/shadow.fnt"));
		shadow.setScale(.25f, -.25f);
		
		fuentetitulo = new BitmapFont(Gdx.files.internal("data/fuentetitulosinborde.fnt"));
		// The title font keeps its full size and only mirrors the y axis.
		fuentetitulo.setScale(1, -1);
		
		cBubbleTweet = new TextureRegion(texture, 12, 456, 49, 29);
		cBubbleTweet.flip(false, true);
		
		cBubbleRisa1 = new TextureRegion(texture, 11, 414, 61, 29);
		cBubbleRisa1.flip(false, true);
		
		cBubbleRisa2 = new TextureRegion(texture, 74, 413, 41, 29);
		cBubbleRisa2.flip(false, true);
		
		chickenRisa = new TextureRegion(texture, 359, 521, 59, 59);
		chickenRisa.flip(false, true);
		
		floor = new TextureRegion(texture, 3, 324, 154, 56);
		floor.flip(false, true);
		
		// Three horizontal platform strips of equal height 14 stacked at y 462, 476 and 491, with
		// widths 237, 128 and 64; platformV is a single vertical strip 14 wide and 233 high.
		platformH1 = new TextureRegion(texture, 236, 462, 237, 14);
		platformH1.flip(false, true);
		platformH2 = new TextureRegion(texture, 236, 476, 128, 14);
		platformH2.flip(false, true);
		platformH3 = new TextureRegion(texture, 236, 491, 64,   14);
		platformH3.flip(false, true);
		platformV = new TextureRegion(texture, 490, 241, 14, 233);
		platformV.flip(false, true);
		
		
		// The seven drag frames lie on a grid with a horizontal step of 132 pixels (x 302, 434,
		// 566) and a vertical step of 82 (y 3, 85, 167), each 129 x 79; the seventh starts a third
		// row with a single cell.
		drag1 = new TextureRegion(texture, 302, 3, 129, 79);
		drag1.flip(false, true);
		
		drag2 = new TextureRegion(texture, 434, 3, 129, 79);
		drag2.flip(false, true);
		
		drag3 = new TextureRegion(texture, 566, 3, 129, 79);
		drag3.flip(false, true);
		
		drag4 = new TextureRegion(texture, 302, 85, 129, 79);
		drag4.flip(false, true);
		
		drag5 = new TextureRegion(texture, 434, 85, 129, 79);
		drag5.flip(false, true);
		
		drag6 = new TextureRegion(texture, 566, 85, 129, 79);
		drag6.flip(false, true);
		
		drag7 = new TextureRegion(texture, 302, 167, 129, 79);
		drag7.flip(false, true);
		
		cloud1 = new TextureRegion(texture, 230, 425, 56, 23);
		cloud1.flip(false, true);
		cloud2 = new TextureRegion(texture, 230, 400, 56, 23);
		cloud2.flip(false, true);
		cloud3 = new TextureRegion(texture, 289, 425, 56, 23);
		cloud3.flip(false, true);
		cloud4 = new TextureRegion(texture, 289, 400, 56, 23);
		cloud4.flip(false, true);
		cloud5 = new TextureRegion(texture, 348, 425, 56, 23);
		cloud5.flip(false, true);
		cloud6 = new TextureRegion(texture, 348, 400, 56, 23);
		cloud6.flip(false, true);
		
		
		// Six cloud frames at 0.1 s each; in NORMAL mode the animation lasts 0.6 s and then keeps
		// returning cloud6 for any later time.
		TextureRegion[] cloudsArray = {cloud1,cloud2,cloud3,cloud4,cloud5,cloud6};
		clouds = new Animation(.1f, cloudsArray);
		clouds.setPlayMode(Animation.NORMAL);
		
		tGood = new TextureRegion(texture, 773, 147, 134, 30);
		tGood.flip(false, true);
		
		// A one-frame array is wrapped in an Animation so these texts can be handled like the
		// other animations; the duration is the only thing that differs among aGood, aSuper,
		// aExcellent and aEpic.
		TextureRegion[] goodArray = {tGood};
		aGood = new Animation(1f, goodArray);
		aGood.setPlayMode(Animation.NORMAL);
		
		tSuper = new TextureRegion(texture, 767, 180, 164, 30);
		tSuper.flip(false, true);
		
		TextureRegion[] superArray = {tSuper};
		aSuper = new Animation(1.25f, superArray);
		aSuper.setPlayMode(Animation.NORMAL);
		
		tExcellent = new TextureRegion(texture, 714, 365, 257, 30);
		tExcellent.flip(false, true);
		
		TextureRegion[] excellentArray = {tExcellent};
		aExcellent = new Animation(1.5f, excellentArray);
		aExcellent.setPlayMode(Animation.NORMAL);
		
		tEpic = new TextureRegion(texture, 715, 397, 123, 30);
		tEpic.flip(false, true);
		
		TextureRegion[] epicArray = {tEpic};
		aEpic = new Animation(1.5f, epicArray);
		aEpic.setPlayMode(Animation.NORMAL);
		
		
		
		bFacebook = new TextureRegion(texture, 781, 297, 55, 55);
		bFacebook.flip(false, true);
		bTwitter = new TextureRegion(texture, 841, 296, 62, 62);
		bTwitter.flip(false, true);
		
		// Buttons come in UP/Down pairs of identical size placed side by side; bPlayUP starts at x
		// 700 and bPlayDown at x 861, so the second image begins 161 pixels after the first one,
		// which is 160 wide.
		bPlayUP = new TextureRegion(texture, 700, 4, 160, 66);
		bPlayUP.flip(false, true);
		bPlayDown = new TextureRegion(texture, 861,4, 160, 66);
		bPlayDown.flip(false, true);
		
		bRankUP = new TextureRegion(texture, 701, 77, 160, 66);
		bRankUP.flip(false, true);
		bRankDown = new TextureRegion(texture, 862, 77, 160, 66);
		bRankDown.flip(false, true);
		
		bReplayUP = new TextureRegion(texture, 706, 147, 32, 32);
		bReplayUP.flip(false, true);
		bReplayDown = new TextureRegion(texture, 739, 147, 32, 32);
		bReplayDown.flip(false, true);
		
		bRateUp = new TextureRegion(texture, 448, 184, 44, 43);
		bRateUp.flip(false, true);
		bRateDown = new TextureRegion(texture, 494, 184, 44, 43);
		bRateDown.flip(false, true);
		
		bAchievementUP = new TextureRegion(texture, 293, 345, 44,43 );
		bAchievementUP.flip(false, true);
		bAchievementDown = new TextureRegion(texture, 339, 345, 44, 43);
		bAchievementDown.flip(false, true);
		
		bShopUP = new TextureRegion(texture, 387, 345, 44, 43);
		bShopUP.flip(false, true);
		bShopDown = new TextureRegion(texture, 433, 345, 44, 43);
		bShopDown.flip(false, true);
		
		bDiestroUP = new TextureRegion(texture, 936, 147, 32, 32);
		bDiestroUP.flip(false, true);
		bDiestroDown = new TextureRegion(texture, 969, 147, 32, 32);
		bDiestroDown.flip(false, true);
		
		bZurdoUP = new TextureRegion(texture, 936, 180, 32, 32);
		bZurdoUP.flip(false, true);
		bZurdoDown = new TextureRegion(texture, 969, 180, 32, 32);
		bZurdoDown.flip(false, true);
		
		bPausaPausaUP = new TextureRegion(texture, 937, 280, 32, 32);
		bPausaPausaUP.flip(false, true);
		bPausaPausaDown = new TextureRegion(texture, 970, 280, 32, 32);
		bPausaPausaDown.flip(false, true);
		
		bPausaPlayUP = new TextureRegion(texture, 937, 247, 32, 32);
		bPausaPlayUP.flip(false, true);
		bPausaPlayDown = new TextureRegion(texture, 970, 247, 32, 32);
		bPausaPlayDown.flip(false, true);
		
		bSoundPlayUP = new TextureRegion(texture, 701, 180, 32, 32);
		bSoundPlayUP.flip(false, true);
		bSoundPlayDown = new TextureRegion(texture, 734, 180, 32, 32);
		bSoundPlayDown.flip(false, true);
		
		bSoundMuteUP = new TextureRegion(texture, 937, 214, 32, 32);
		bSoundMuteUP.flip(false, true);
		bSoundMuteDown = new TextureRegion(texture, 970, 214, 32, 32);
		bSoundMuteDown.flip(false, true);
		
		gTittle = new TextureRegion(texture, 304, 268, 120, 72);
		gTittle.flip(false, true);
		

		newRecord = new TextureRegion(texture, 724, 219, 196, 58);
		newRecord.flip(false, true);
		
		// The four inventory arrows share x 0 and a 37 x 32 size and sit one above another at y
		// 782, 815, 848 and 881, with UP and Down images alternating between the left and right
		// arrow.
		bLInventarioUP = new TextureRegion(texture, 0, 782, 37, 32);
		bLInventarioUP.flip(false, true);
		bLInventarioDown = new TextureRegion(texture, 0, 848, 37, 32);
		bLInventarioDown.flip(false, true);
		bRInventarioUp = new TextureRegion(texture, 0, 815, 37, 32);
		bRInventarioUp.flip(false, true);
		bRInventarioDown = new TextureRegion(texture, 0, 881, 37, 32);
		bRInventarioDown.flip(false, true);
		
		bgInventarioNotSelected = new TextureRegion(texture, 572, 642, 143, 255);
		bgInventarioNotSelected.flip(false, true);
		
		bgInventarioSelected = new TextureRegion(texture, 709, 642, 143, 255);
		bgInventarioSelected.flip(false, true);
		
		marcoNotSelectedInventario = new TextureRegion(texture, 280, 641, 143, 255);
		marcoNotSelectedInventario.flip(false, true);
		
		marcoSelectedInventario = new TextureRegion(texture, 426, 641, 143, 255);
		marcoSelectedInventario.flip(false, true);
		
		marcoText = new TextureRegion(texture, 293, 590, 176, 34);
		marcoText.flip(false, true);
		

		bInventarioCOW = new TextureRegion(texture, 0, 916, 60, 25);
		bInventarioCOW.flip(false, true);
		
		bInventarioCHICKEN = new TextureRegion(texture, 61, 916, 60, 25);
		bInventarioCHICKEN.flip(false, true);
		
		bInventarioBG = new TextureRegion(texture, 0, 941, 60, 25);
		bInventarioBG.flip(false, true);
		bInventarioLEVEL = new TextureRegion(texture, 61, 941, 60, 25);
		bInventarioLEVEL.flip(false, true);
		bInventarioPLEVEL = new TextureRegion(texture, 134, 943, 125, 25);
		bInventarioPLEVEL.flip(false, true);
		
		pSelectRecord = new TextureRegion(texture, 0, 999, 136, 25);
		pSelectRecord.flip(false, true);
		
		bShopBUY = new TextureRegion(texture, 67, 967, 49, 28);
		bShopBUY.flip(false, true);
		
		bShopNotAvaliable = new TextureRegion(texture, 846, 642, 143, 255);
		bShopNotAvaliable.flip(false, true);
		
		bShopDonacion = new TextureRegion(texture,  43, 878, 95, 25);
		bShopDonacion.flip(false, true);
		
		bShopADS = new TextureRegion(texture, 140, 878, 95, 25);
		bShopADS.flip(false, true);
		
		pSelectedIcon = new TextureRegion(texture, 121, 912, 31, 28);
		pSelectedIcon.flip(false, true);
		pNOSelectedIcon = new TextureRegion(texture, 154, 912, 31, 28);
		pNOSelectedIcon.flip(false, true);
		

		// Taken from the background sheet rather than the main texture: loadBG(1,0) gives x = 0
		// and y = 1*256 + 1 = 257, a 136 x 256 block; this requires tBGS to have been created
		// above.
		pStadium = loadBG(1,0);
		
		hChains = new TextureRegion(texture, 821, 456, 140, 16);
		hChains.flip(false, true);
		
		vChains = new TextureRegion(texture, 983, 365, 16, 255);
		vChains.flip(false, true);
		
		littlePollo = new TextureRegion(texture, 121, 973, 9, 9);
		littlePollo.flip(false, true);
		
		// The only LOOP animation: after 1.75 s the frame index wraps back to drag1.
		TextureRegion[] dragsArray = { drag1, drag2,drag3,drag4,drag5,drag6,drag7 };
		drags = new Animation(0.25f, dragsArray);
		drags.setPlayMode(Animation.LOOP);
		
		// Audio is created here but not played; playback and the sound setting are handled by
		// callers through getSonido().
		coin = Gdx.audio.newSound(Gdx.files.internal("data/coin.wav"));
		mp3Music = Gdx.audio.newMusic(Gdx.files.internal("data/ittySong.mp3"));
		launch = Gdx.audio.newSound(Gdx.files.internal("data/SLICE.WAV"));
	}

	/**
	 * Guarantees that every key read below exists with a default value; it writes only when a key
	 * is missing, so stored data is never overwritten, except for "pausa".
	 */
	private static void cargarPreferencias() {
		// libGDX returns the same named store on every call, so the data persists between runs.
		prefs = Gdx.app.getPreferences("MilkyWars");
		
		// Each missing high-score slot is initialised to 0 and flushed straight away, so a crash
		// later in load() still leaves the earlier defaults on disk.
		if (!prefs.contains("HSLevel0")) {
			
			prefs.putInteger("HSLevel0", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel1")) {
			
			prefs.putInteger("HSLevel1", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel2")) {
			
			prefs.putInteger("HSLevel2", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel3")) {
			
			prefs.putInteger("HSLevel3", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel4")) {
			
			prefs.putInteger("HSLevel4", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel5")) {
			
			prefs.putInteger("HSLevel5", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel6")) {
			
			prefs.putInteger("HSLevel6", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel7")) {
			
			prefs.putInteger("HSLevel7", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel8")) {
			
			prefs.putInteger("HSLevel8", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSLevel9")) {
			
			prefs.putInteger("HSLevel9", 0);
			prefs.flush();
		}if (!prefs.contains("HSLevel10")) {
			
			prefs.putInteger("HSLevel10", 0);
			prefs.flush();
		}
		// Separate score slots named HSPLevel, which setHighScore and getHighScore reach through
		// level numbers 20 and 21.
		if (!prefs.contains("HSPLevel0")) {
			
			prefs.putInteger("HSPLevel0", 0);
			prefs.flush();
		}
		if (!prefs.contains("HSPLevel1")) {
			
			prefs.putInteger("HSPLevel1", 0);
			prefs.flush();
		}
		/*Configuracion Google Play*/
		if (!prefs.contains("loginGoogle")) {
			
			prefs.putBoolean("loginGoogle", false);
			prefs.flush();
		}
		
		/*Configuracion Sonido*/
		if (!prefs.contains("sonido")) {
			
			prefs.putBoolean("sonido", true);
			prefs.flush();
		}
		/*Configuración Diestro*/
		if (!prefs.contains("diestro")) {
			
			prefs.putBoolean("diestro", true);
			prefs.flush();
		}
		// Written on every start-up regardless of the stored value, so the game never starts in
		// the paused state left over from a previous session.
		prefs.putBoolean("pausa", false);
		prefs.flush();
		
		/*Logros*/
		if (!prefs.contains("tripleCrush")) {
			
			// Achievement flags start as false and are only set through the Crush setters further
			// below.
			prefs.putBoolean("tripleCrush", false);
			prefs.flush();
		}
		if (!prefs.contains("pentaCrush")) {
			
			prefs.putBoolean("pentaCrush", false);
			prefs.flush();
		}
		if (!prefs.contains("octoCrush")) {
			
			prefs.putBoolean("octoCrush", false);
			prefs.flush();
		}
		if (!prefs.contains("decaCrush")) {
			
			prefs.putBoolean("decaCrush", false);
			prefs.flush();
		}
		if (!prefs.contains("icosaCrush")) {
			
			prefs.putBoolean("icosaCrush", false);
			prefs.flush();
		}
		
		/*NAMES DEFAULT PREFS */
		if (!prefs.contains("BG")) {
			
			// The default background selection is the four free backgrounds joined with ':', the
			// same format setSelectedEntities writes and the getters split back into names.
			prefs.putString("BG", "classic1_bg:classic2_bg:classic3_bg:classic4_bg");
			prefs.flush();
		}
		
		if (!prefs.contains("COW")) {
			
			// The default cow and chicken selections are the single classic entries, which the
			// getters also use as fallback for unknown names.
			prefs.putString("COW", "classic_cow");
			prefs.flush();
		}
		
		if (!prefs.contains("CHICKEN")) {
			
			prefs.putString("CHICKEN", "classic_chicken");
			prefs.flush();
		}
		
		if (!prefs.contains("LEVEL")) {
			
			// LEVEL holds one name, not a list; level0 is always present in the available levels.
			prefs.putString("LEVEL", "level0");
			prefs.flush();
		}

		if (!prefs.contains("PLEVEL")) {
			
			// An empty PLEVEL means nothing is selected; getSelectedEntitiesTexture(PLEVEL) then
			// returns an empty array instead of a default region.
			prefs.putString("PLEVEL", "");
			prefs.flush();
		}
	}
	
	/**
	 * Stores the chosen names for one entity type. For COWS, CHICKENS and BGS the names are joined
	 * with ':' into the key's string; LEVEL and PLEVEL keep only the first name; CHICKENS_RISA and
	 * OTROS write nothing, and one flush at the end persists whatever was written.
	 */
	public static void setSelectedEntities(EntityType entity,Array<String> names){
		String salida ="";
		switch (entity) {
			case COWS:
				if(names.size != 0){
					for(String aux : names){
						// Blank entries are skipped during the join, but the kept names are stored
						// as given, without trimming.
						if(!"".equalsIgnoreCase(aux.trim()))
							salida=salida.concat(aux+":");
					}
					// Every kept name was followed by ':', so the final character is removed:
					// ["classic1_bg", " ", "cave_bg"] builds "classic1_bg:cave_bg:" and is stored
					// as "classic1_bg:cave_bg".
					salida = salida.substring(0, salida.length()-1);
					}else{
					// An empty array stores an empty string, which the texture getter then treats
					// as no selection and answers with the default region.
					salida = "";
				}
				prefs.putString("COW",salida);
			break;
			case CHICKENS: 
				if(names.size != 0){
					for(String aux : names){
						if(!"".equalsIgnoreCase(aux.trim()))
							salida=salida.concat(aux+":");
					}
					salida = salida.substring(0, salida.length()-1);
					}else{
					salida = "";
				}
				prefs.putString("CHICKEN",salida);
			break;
			case BGS: 
				if(names.size != 0){
					for(String aux : names){
						if(!"".equalsIgnoreCase(aux.trim()))
							salida=salida.concat(aux+":");
					}
					salida = salida.substring(0, salida.length()-1);
					}else{
					salida = "";
				}
				prefs.putString("BG",salida);
			break;
			// Nothing is stored for CHICKENS_RISA because the laughing chickens are read from the
			// same "CHICKEN" key as the normal chickens.
			case CHICKENS_RISA: 
			break;
			// Only names.get(0) is kept; any further names in the array are dropped.
			case LEVEL: 
				if(names.size == 0){
					prefs.putString("LEVEL", "");
				}else{
					prefs.putString("LEVEL",names.get(0));
				}
			break;
			case PLEVEL: 
				if(names.size == 0){
					prefs.putString("PLEVEL", "");
				}else{
					prefs.putString("PLEVEL",names.get(0));
				}
			break;
			case OTROS: 
			break;
			default:
			break;
		}
		prefs.flush();
	}
	
	
	
	/**
	 * Turns the stored selection for one entity type into regions, one per stored name in stored
	 * order. Unknown names map to the classic region, so COWS, CHICKENS, CHICKENS_RISA and BGS
	 * always return at least one element, while LEVEL and PLEVEL can return an empty array. The
	 * regions are new objects on each call.
	 */
	public static Array<TextureRegion> getSelectedEntitiesTexture(EntityType entity){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		String sAux;
		String[] split;
		switch (entity) {
			case COWS:
				// libGDX getString returns an empty string for a missing key, so the blank check
				// below covers both a missing key and an empty selection.
				sAux = prefs.getString("COW");
				Gdx.app.log("SELECTOR", "GET SELECTED ENT: EntityType."+entity+ " "+sAux);
				// With no stored selection, a single classic region is returned, and the break
				// leaves the switch before the split below runs.
				if(sAux== null|| "".equalsIgnoreCase(sAux.trim())){
					aux = loadCOW(0,0);
					salida.add(aux);
					break;
					}
				// Each piece is matched without regard to case and mapped to a grid cell of the
				// cow sheet; the twelve purchasable names fill row 0 from column 1, all of row 1,
				// then row 2 column 0.
				split = sAux.split(":");
				for(String sNombre : split){
					if(sNombre.equalsIgnoreCase("classic_cow")){
						aux = loadCOW(0,0);
					}else if(sNombre.equalsIgnoreCase("batman_cow")){
						aux = loadCOW(0,1);
					}else if(sNombre.equalsIgnoreCase("spiderman_cow")){
						aux = loadCOW(0,2);
					}else if(sNombre.equalsIgnoreCase("hulk_cow")){
						aux = loadCOW(0,3);
					}else if(sNombre.equalsIgnoreCase("ironman_cow")){
						aux = loadCOW(0,4);
					}else if(sNombre.equalsIgnoreCase("ninja_cow")){
						aux = loadCOW(0,5);
					}else if(sNombre.equalsIgnoreCase("pokemon_cow")){
						aux = loadCOW(1,0);
					}else if(sNombre.equalsIgnoreCase("ochoball_cow")){
						aux = loadCOW(1,1);
					}else if(sNombre.equalsIgnoreCase("brasil_cow")){
						aux = loadCOW(1,2);
					}else if(sNombre.equalsIgnoreCase("barcelona_cow")){
						aux = loadCOW(1,3);
					}else if(sNombre.equalsIgnoreCase("rmadrid_cow")){
						aux = loadCOW(1,4);
					}else if(sNombre.equalsIgnoreCase("spain_cow")){
						aux = loadCOW(1,5);
					}else if(sNombre.equalsIgnoreCase("atleti_cow")){
						aux = loadCOW(2,0);
					}else{
						aux = loadCOW(0,0);
					}
					salida.add(aux);
				}
			break;
			case CHICKENS: 
				sAux = prefs.getString("CHICKEN");
				Gdx.app.log("SELECTOR", "GET SELECTED ENT: EntityType."+entity+ " "+sAux);
				if(sAux== null || "".equalsIgnoreCase(sAux.trim())){
					aux = loadCHICKEN(0,0);
					salida.add(aux);
					break;
					}
				split = sAux.split(":");
				for(String sNombre : split){
					if(sNombre.equalsIgnoreCase("classic_chicken")){
						aux = loadCHICKEN(0,0);
					}else if(sNombre.equalsIgnoreCase("ninja_chicken")){
						aux = loadCHICKEN(0,1);
					}else if(sNombre.equalsIgnoreCase("dice_chicken")){
						aux = loadCHICKEN(0,2);
					}else{
						aux = loadCHICKEN(0,0);
					}
					salida.add(aux);
				}
			break;
			// Reads the same "CHICKEN" string as CHICKENS but maps each name to the laughing row,
			// so element i here is the laughing version of element i returned for CHICKENS.
			case CHICKENS_RISA: 
				sAux = prefs.getString("CHICKEN");
				if(sAux== null || "".equalsIgnoreCase(sAux.trim())){
					aux = loadCHICKENRisa(0,0);
					salida.add(aux);
					break;
					}
				split = sAux.split(":");
				for(String sNombre : split){
					if(sNombre.equalsIgnoreCase("classic_chicken")){
						aux = loadCHICKENRisa(0,0);
					}else if(sNombre.equalsIgnoreCase("ninja_chicken")){
						aux = loadCHICKENRisa(0,1);
					}else if(sNombre.equalsIgnoreCase("dice_chicken")){
						aux = loadCHICKENRisa(0,2);
					}else{
						aux = loadCHICKENRisa(0,0);
					}
					salida.add(aux);
				}
			break;
			case BGS: 
				sAux = prefs.getString("BG");
				Gdx.app.log("SELECTOR", "GET SELECTED ENT: EntityType."+entity+ " "+sAux);
				if(sAux== null || "".equalsIgnoreCase(sAux.trim())){
					aux = loadBG(0,0);
					salida.add(aux);
					break;
					}
				// Backgrounds all sit in row 0 of the background sheet: "classic1_bg:cave_bg"
				// yields loadBG(0,0) at x 0 and loadBG(0,5) at x 5*135 + 5 = 680, both 136 x 256.
				split = sAux.split(":");
				for(String sNombre : split){
					if(sNombre.equalsIgnoreCase("classic1_bg")){
						aux = loadBG(0,0);
					}else if(sNombre.equalsIgnoreCase("classic2_bg")){
						aux = loadBG(0,1);
					}else if(sNombre.equalsIgnoreCase("classic3_bg")){
						aux = loadBG(0,2);
					}else if(sNombre.equalsIgnoreCase("classic4_bg")){
						aux = loadBG(0,3);
					}else if(sNombre.equalsIgnoreCase("forest_bg")){
						aux = loadBG(0,4);
					}else if(sNombre.equalsIgnoreCase("cave_bg")){
						aux = loadBG(0,5);
					}else if(sNombre.equalsIgnoreCase("snow_bg")){
						aux = loadBG(0,6);
					}else{
						aux = loadBG(0,0);
					}
					salida.add(aux);
				}
			break;
			case LEVEL:
				sAux = prefs.getString("LEVEL");
				// Unlike COWS, CHICKENS and BGS, an empty LEVEL selection adds no default region
				// and leaves the array empty.
				if(sAux== null ||  "".equalsIgnoreCase(sAux.trim())){
				}else{
					if(sAux.equalsIgnoreCase("level0")){
						aux = loadLEVEL(0,0);
					}else if(sAux.equalsIgnoreCase("level1")){
						aux = loadLEVEL(0,1);
					}else if(sAux.equalsIgnoreCase("level2")){
						aux = loadLEVEL(0,2);
					}else if(sAux.equalsIgnoreCase("level3")){
						aux = loadLEVEL(0,3);
					}else{
						aux = loadLEVEL(0,0);
					}
					salida.add(aux);
				}
			break;
			case PLEVEL: 
				sAux = prefs.getString("PLEVEL");
				if(sAux== null ||  "".equalsIgnoreCase(sAux.trim())){
				}else{
					if(sAux.equalsIgnoreCase("plevel0")){
						aux = loadPLEVEL(0,0);
					}else if(sAux.equalsIgnoreCase("plevel1")){
						aux = loadPLEVEL(0,1);
					}else{
						aux = loadPLEVEL(0,0);
					}
					salida.add(aux);
				}
			break;
			// OTROS reaches this branch and gets null rather than an empty array.
			default:
				salida = null;
			break;
		}
		return salida;
	}
	
	/**
	 * Returns the stored selection as names, dropping blank pieces; unlike the texture getter it
	 * applies no default, so an empty "COW" string yields an empty array.
	 */
	public static Array<String> getSelectedEntitiesNames(EntityType entity){
		String[] split;
		switch (entity) {
			case COWS:
				split = prefs.getString("COW").split(":");
				break;
			case CHICKENS: 
				split = prefs.getString("CHICKEN").split(":");
			break;
			case BGS: 
				split = prefs.getString("BG").split(":");
			break;
			case LEVEL: 
				// LEVEL and PLEVEL are wrapped in a one-element array so the blank filter below
				// can turn an empty selection into an empty result.
				split = new String[]{prefs.getString("LEVEL")};
			break;
			case PLEVEL: 
				split = new String[]{prefs.getString("PLEVEL")};
			break;
			default:
			split = null;
			break;
		}
		Array<String> salida = new Array<String>();
		for(String aux : split){
			if(!"".equalsIgnoreCase(aux.trim()))
				salida.add(aux);
		}
		return salida;
	}
	
	/**
	 * Counts the pieces of the stored string without filtering:
	 * "classic1_bg:classic2_bg:classic3_bg:classic4_bg" gives 4, and a single-name LEVEL or PLEVEL
	 * value gives 1.
	 */
	public static int getSelectedEntitiesTotalNumber(EntityType entity){
		String[] split = null;
		switch (entity) {
			case COWS:
				split = prefs.getString("COW").split(":");
				break;
			case CHICKENS: 
				split = prefs.getString("CHICKEN").split(":");
			break;
			case BGS: 
				split = prefs.getString("BG").split(":");
			break;
			case CHICKENS_RISA: 
			break;
			case LEVEL: 
				split = new String[]{prefs.getString("LEVEL")};
			break;
			case PLEVEL: 
				split = new String[]{prefs.getString("PLEVEL")};
			break;
			case OTROS: 
			break;
			default:
			break;
		}
		return split.length;
	}
	
	/**
	 * Builds the regions the player may choose from: the free entries first, then each purchasable
	 * entry whose name passes the tengoXComprado check, in a fixed order that matches
	 * getAvaliableEntitiesNames for COWS, CHICKENS, BGS, LEVEL and PLEVEL.
	 */
	public static Array<TextureRegion> getAvaliableEntitiesTexture(EntityType entity){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		Gdx.app.log("IAB", "getAvaliableEntitiesTexture:");
		switch (entity) {
			case COWS:
							// The classic cow is added without any check, so the list is never
							// empty for COWS.
							aux = loadCOW(0,0);
							salida.add(aux);
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("batman_cow")){
								aux = loadCOW(0,1);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("spiderman_cow")){
								aux = loadCOW(0,2);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("hulk_cow")){
								aux = loadCOW(0,3);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ironman_cow")){
								aux = loadCOW(0,4);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_cow")){
								aux = loadCOW(0,5);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("pokemon_cow")){
								aux = loadCOW(1,0);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ochoball_cow")){
								aux = loadCOW(1,1);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("brasil_cow")){
								aux = loadCOW(1,2);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("barcelona_cow")){
								aux = loadCOW(1,3);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("rmadrid_cow")){
								aux = loadCOW(1,4);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("spain_cow")){
								aux = loadCOW(1,5);
								salida.add(aux);
							} 
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("atleti_cow")){
								aux = loadCOW(2,0);
								salida.add(aux);
							} 
			break;
			case CHICKENS: 
							aux = loadCHICKEN(0,0);
							salida.add(aux);
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_chicken")){
								aux = loadCHICKEN(0,1);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("dice_chicken")){
								aux = loadCHICKEN(0,2);
								salida.add(aux);
							}
			break;
			case CHICKENS_RISA: 
							aux = loadCHICKENRisa(0,0);
							salida.add(aux);
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_chicken")){
								aux = loadCHICKENRisa(0,1);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("dice_chicken")){
								aux = loadCHICKENRisa(0,2);
								salida.add(aux);
							}
			break;
			case BGS: 
							// The four classic backgrounds are always available; only columns 4 to
							// 6 depend on the tengoXComprado check.
							aux = loadBG(0,0);
							salida.add(aux);
							aux = loadBG(0,1);
							salida.add(aux);
							aux = loadBG(0,2);
							salida.add(aux);
							aux = loadBG(0,3);
							salida.add(aux);						
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("forest_bg")){
								aux = loadBG(0,4);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("cave_bg")){
								aux = loadBG(0,5);
								salida.add(aux);
							}
							if(MenuScreen.milkyWars.iabInterface.tengoXComprado("snow_bg")){
								aux = loadBG(0,6);
								salida.add(aux);
							}
			break;
			case LEVEL: 
							aux = loadLEVEL(0,0);
							salida.add(aux);
							aux = loadLEVEL(0,1);
							salida.add(aux);
							aux = loadLEVEL(0,2);
							salida.add(aux);
								// El nivel 3 se desbloquea superando las puntuaciones de los niveles 0, 1 y 2
								  if((getHighScore(10)>Unlock.lvl0tolvl3)&&(getHighScore(11)>Unlock.lvl1tolvl3)&&(getHighScore(12)>Unlock.lvl2tolvl3)){
									// Reached only when the scores read with getHighScore(10),
									// (11) and (12) are each strictly greater than their Unlock
									// threshold; a score equal to the threshold keeps level 3 out
									// of the list.
									aux = loadLEVEL(0,3);
									salida.add(aux);
								}
			break;
			case PLEVEL: 
								// PLEVEL has no free entry, so the result is empty when neither
								// name passes the check.
								if(MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel0")){
									aux = loadPLEVEL(0,0);
									salida.add(aux);
								}
								if(MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel1")){
									aux = loadPLEVEL(0,1);
									salida.add(aux);
								}
			break;
			case OTROS: 
			break;
			default:
			break;
		}
		return salida;
	}
	
	/**
	 * Name version of getAvaliableEntitiesTexture, applying the same free entries, the same
	 * tengoXComprado checks and the same level 3 score rule in the same order; CHICKENS_RISA
	 * returns an empty list here.
	 */
	public static Array<String> getAvaliableEntitiesNames(EntityType entity){
		Array<String> salida = new Array<String>();
		Gdx.app.log("IAB", "getAvaliableEntitiesNames:");
		switch (entity) {
		case COWS:
						salida.add("classic_cow");
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("batman_cow")){
							salida.add("batman_cow");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("spiderman_cow")){
							salida.add("spiderman_cow");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("hulk_cow")){
							salida.add("hulk_cow");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ironman_cow")){
							salida.add("ironman_cow");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_cow")){
							salida.add("ninja_cow");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("pokemon_cow")){
							salida.add("pokemon_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ochoball_cow")){
							salida.add("ochoball_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("brasil_cow")){
							salida.add("brasil_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("barcelona_cow")){
							salida.add("barcelona_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("rmadrid_cow")){
							salida.add("rmadrid_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("spain_cow")){
							salida.add("spain_cow");
						} 
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("atleti_cow")){
							salida.add("atleti_cow");
						}
		break;
		case CHICKENS: 
						salida.add("classic_chicken");
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_chicken")){
							salida.add("ninja_chicken");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("dice_chicken")){
							salida.add("dice_chicken");
						}
		break;
		case CHICKENS_RISA: 
		break;
		case BGS: 
						salida.add("classic1_bg");
						salida.add("classic2_bg");
						salida.add("classic3_bg");
						salida.add("classic4_bg");
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("forest_bg")){
							salida.add("forest_bg");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("cave_bg")){
							salida.add("cave_bg");
						}
						if(MenuScreen.milkyWars.iabInterface.tengoXComprado("snow_bg")){
							salida.add("snow_bg");
						}
		break; 
		case LEVEL: 
							salida.add("level0");
							salida.add("level1");
							salida.add("level2");
							// El nivel 3 se desbloquea superando las puntuaciones de los niveles 0, 1 y 2
							  if((getHighScore(10)>Unlock.lvl0tolvl3)&&(getHighScore(11)>Unlock.lvl1tolvl3)&&(getHighScore(12)>Unlock.lvl2tolvl3)){
							salida.add("level3");
							}
		break;
		   case PLEVEL: 
								if(MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel0")){
									salida.add("plevel0");
								}
								if(MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel1")){
									salida.add("plevel1");
								}
			break;
			case OTROS: 
			break;
		default:
		break;
		}
		// Logs the resulting names joined with ';', for example "classic_chicken" alone when
		// neither extra chicken passes the check.
		Gdx.app.log("IAB", salida.toString(";"));
		return salida;

	}
	
	/**
	 * Builds the full name list just to count it, so every call repeats the tengoXComprado checks;
	 * for LEVEL the answer is 3 or 4 depending on the score rule.
	 */
	public static int getAvaliableEntitiesTotalNumber(EntityType entity){
		return getAvaliableEntitiesNames(entity).size;
	}
	
	/**
	 * Every region of a type regardless of ownership, in the same order as getALLEntitiesNames for
	 * COWS, CHICKENS, BGS, LEVEL and PLEVEL: 13 cows, 3 chickens, 3 laughing chickens, 7
	 * backgrounds, 4 levels and 2 PLEVEL entries.
	 */
	public static Array<TextureRegion> getALLEntitiesTexture(EntityType entity){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		switch (entity) {
			case COWS:
							aux = loadCOW(0,0);
							salida.add(aux);
							aux = loadCOW(0,1);
							salida.add(aux);
							aux = loadCOW(0,2);
							salida.add(aux);
							aux = loadCOW(0,3);
							salida.add(aux);
							aux = loadCOW(0,4);
							salida.add(aux);
							aux = loadCOW(0,5);
							salida.add(aux);
							aux = loadCOW(1,0);
							salida.add(aux);
							aux = loadCOW(1,1);
							salida.add(aux);
							aux = loadCOW(1,2);
							salida.add(aux);
							aux = loadCOW(1,3);
							salida.add(aux);
							aux = loadCOW(1,4);
							salida.add(aux);
							aux = loadCOW(1,5);
							salida.add(aux);
							aux = loadCOW(2,0);
							salida.add(aux);

			break;
			case CHICKENS: 
							aux = loadCHICKEN(0,0);
							salida.add(aux);
							aux = loadCHICKEN(0,1);
							salida.add(aux);
							aux = loadCHICKEN(0,2);
							salida.add(aux);
			break;
			case CHICKENS_RISA: 
							aux = loadCHICKENRisa(0,0);
							salida.add(aux);
							aux = loadCHICKENRisa(0,1);
							salida.add(aux);
							aux = loadCHICKENRisa(0,2);
							salida.add(aux);
			break;
			case BGS: 
							aux = loadBG(0,0);
							salida.add(aux);
							aux = loadBG(0,1);
							salida.add(aux);
							aux = loadBG(0,2);
							salida.add(aux);
							aux = loadBG(0,3);
							salida.add(aux);
							aux = loadBG(0,4);
							salida.add(aux);
							aux = loadBG(0,5);
							salida.add(aux);
							aux = loadBG(0,6);
							salida.add(aux);
			break;
			case LEVEL: 
								aux = loadLEVEL(0,0);
								salida.add(aux);
								aux = loadLEVEL(0,1);
								salida.add(aux);
								aux = loadLEVEL(0,2);
								salida.add(aux);
								aux = loadLEVEL(0,3);
								salida.add(aux);
			break;
			case PLEVEL: 
								aux = loadPLEVEL(0,0);
								salida.add(aux);
								aux = loadPLEVEL(0,1);
								salida.add(aux);
			break;
			case OTROS: 
			break;
			default:
			break;
		}
		return salida;
	}
	
	/**
	 * The complete catalogue of names per type; these strings are the vocabulary the selection
	 * getters and the tengoXComprado checks compare against.
	 */
	public static Array<String> getALLEntitiesNames(EntityType entity){
		Array<String> salida = new Array<String>();
		switch (entity) {
		case COWS:
						salida.add("classic_cow");
						salida.add("batman_cow");
						salida.add("spiderman_cow");
						salida.add("hulk_cow");
						salida.add("ironman_cow");
						salida.add("ninja_cow");
						salida.add("pokemon_cow");
						salida.add("ochoball_cow");
						salida.add("brasil_cow");
						salida.add("barcelona_cow");
						salida.add("rmadrid_cow");
						salida.add("spain_cow");
						salida.add("atleti_cow");
		break;
		case CHICKENS: 
						salida.add("classic_chicken");
						salida.add("ninja_chicken");
						salida.add("dice_chicken");
		break;
		case CHICKENS_RISA: 
		break;
		case BGS: 
						salida.add("classic1_bg");
						salida.add("classic2_bg");
						salida.add("classic3_bg");
						salida.add("classic4_bg");
						salida.add("forest_bg");
						salida.add("cave_bg");
						salida.add("snow_bg");
		break; 
		case LEVEL: 
								salida.add("level0");
								salida.add("level1");
								salida.add("level2");
								salida.add("level3");
		break; 
		case PLEVEL: 
								salida.add("plevel0");
								salida.add("plevel1");
		break; 
		case OTROS: 
		break;
		default:
		break;
		}
		return salida;
	}
	
	/**
	 * Returns 13, 3, 7, 4 and 2 for COWS, CHICKENS, BGS, LEVEL and PLEVEL, and 0 for CHICKENS_RISA
	 * and OTROS.
	 */
	public static int getALLEntitiesTotalNumber(EntityType entity){
		return getALLEntitiesNames(entity).size;
	}
	
	/**
	 * Catalogue minus available names. With identity set to false, removeAll compares with equals,
	 * so strings built separately still match; for LEVEL the result is ["level3"] until the score
	 * rule is met and empty afterwards.
	 */
	public static Array<String> getNotOwnedEntitiesNames(EntityType entity){
		Array<String> avaliable_names = getAvaliableEntitiesNames(entity);
		Array<String> all_names = getALLEntitiesNames(entity);
		all_names.removeAll(avaliable_names,  false);
		Array<String> salida = new Array<String>();
		// all_names is a fresh array from getALLEntitiesNames, and its remaining elements are
		// copied into another new array that the caller receives.
		salida.addAll(all_names);
		return salida; 
	}
	
	/**
	 * Regions for everything that did not pass its check, in catalogue order. The free entries
	 * (classic cow, classic chicken, the four classic backgrounds and levels 0 to 2) are never
	 * listed, so index i matches getNotOwnedEntitiesNames for COWS, CHICKENS, BGS, LEVEL and
	 * PLEVEL.
	 */
	public static Array<TextureRegion> getNotOwnedEntitiesTexture(EntityType entity){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		switch (entity) {
			case COWS:
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("batman_cow")){
									aux = loadCOW(0,1);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("spiderman_cow")){
									aux = loadCOW(0,2);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("hulk_cow")){
									aux = loadCOW(0,3);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("ironman_cow")){
									aux = loadCOW(0,4);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_cow")){
									aux = loadCOW(0,5);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("pokemon_cow")){
									aux = loadCOW(1,0);
									salida.add(aux);
								} 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("ochoball_cow")){
									aux = loadCOW(1,1);
									salida.add(aux);
								}  
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("brasil_cow")){
									aux = loadCOW(1,2);
									salida.add(aux);
								} 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("barcelona_cow")){
									aux = loadCOW(1,3);
									salida.add(aux);
								} 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("rmadrid_cow")){
									aux = loadCOW(1,4);
									salida.add(aux);
								} 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("spain_cow")){
									aux = loadCOW(1,5);
									salida.add(aux);
								} 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("atleti_cow")){
									aux = loadCOW(2,0);
									salida.add(aux);
								} 
			break;
			case CHICKENS: 
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_chicken")){
								aux = loadCHICKEN(0,1);
								salida.add(aux);
							}
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("dice_chicken")){
								aux = loadCHICKEN(0,2);
								salida.add(aux);
							}
			break;
			case CHICKENS_RISA: 
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("ninja_chicken")){
								aux = loadCHICKENRisa(0,1);
								salida.add(aux);
							}
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("dice_chicken")){
								aux = loadCHICKENRisa(0,2);
								salida.add(aux);
							}
			break;
			case BGS: 
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("forest_bg")){
								aux = loadBG(0,4);
								salida.add(aux);
							}
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("cave_bg")){
								aux = loadBG(0,5);
								salida.add(aux);
							}
							if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("snow_bg")){
								aux = loadBG(0,6);
								salida.add(aux);
							}
			break;
			case LEVEL: 
								// El nivel 3 se desbloquea superando las puntuaciones de los niveles 0, 1 y 2
								  if((getHighScore(10)>Unlock.lvl0tolvl3)&&(getHighScore(11)>Unlock.lvl1tolvl3)&&(getHighScore(12)>Unlock.lvl2tolvl3)){
								}else{
									// Level 3 is listed as not owned for as long as the score rule
									// in the empty if-branch above is not satisfied.
									aux = loadLEVEL(0,3);
									salida.add(aux);
								}
			break;
			case PLEVEL: 
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel0")){
									aux = loadPLEVEL(0,0);
									salida.add(aux);
								}
								if(!MenuScreen.milkyWars.iabInterface.tengoXComprado("plevel1")){
									aux = loadPLEVEL(0,1);
									salida.add(aux);
								}
			break;
			case OTROS: 
			break;
			default:
			break;
		}
		return salida;
	}
	
	/**
	 * For every background name stored under "BG", returns the three horizontal platform strips
	 * drawn from the matching column of the OTROS sheet, so element i belongs to background i of
	 * the selection. The four classic backgrounds share column 0, cave uses 1, snow 2 and forest
	 * 3, an order that differs from the background sheet.
	 */
	public static Array<TextureRegion[]> getOTROSPlatH(){
		Array<TextureRegion[]> salida = new Array<TextureRegion[]>();
		TextureRegion[] aux;
		
		
		String sAux = prefs.getString("BG");
		// No blank filtering here: an empty "BG" string splits into one empty piece, which falls
		// back to column 0 and gives a one-element result, the same size as the single default
		// returned by getSelectedEntitiesTexture(BGS).
		String[] split = sAux.split(":");
		for(String sNombre : split){
			if(sNombre.equalsIgnoreCase("classic1_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic2_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic3_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic4_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("forest_bg")){
				aux = loadOTROSPlatH(0,3);
			}else if(sNombre.equalsIgnoreCase("cave_bg")){
				aux = loadOTROSPlatH(0,1);
			}else if(sNombre.equalsIgnoreCase("snow_bg")){
				aux = loadOTROSPlatH(0,2);
			}else{
				aux = loadOTROSPlatH(0,0);
			}
			salida.add(aux);

		}
		return salida;
	}
	
	/**
	 * Same name-to-column mapping as getOTROSPlatH, but driven by a list of names supplied by the
	 * caller instead of the stored selection, so callers can pass lists such as those from
	 * getNotOwnedEntitiesNames(BGS).
	 */
	public static Array<TextureRegion[]> getOTROSPlatHShop(Array<String> bgs){
		Array<TextureRegion[]> salida = new Array<TextureRegion[]>();
		TextureRegion[] aux;
		
		for(String sNombre : bgs){
			if(sNombre.equalsIgnoreCase("classic1_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic2_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic3_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("classic4_bg")){
				aux = loadOTROSPlatH(0,0);
			}else if(sNombre.equalsIgnoreCase("forest_bg")){
				aux = loadOTROSPlatH(0,3);
			}else if(sNombre.equalsIgnoreCase("cave_bg")){
				aux = loadOTROSPlatH(0,1);
			}else if(sNombre.equalsIgnoreCase("snow_bg")){
				aux = loadOTROSPlatH(0,2);
			}else{
				aux = loadOTROSPlatH(0,0);
			}
			salida.add(aux);
		}
		return salida;
	}
	
	/**
	 * One vertical platform region per stored background name, using the same column mapping and
	 * the same fallback to column 0 as getOTROSPlatH.
	 */
	public static Array<TextureRegion> getOTROSPlatV(){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		
		
		String sAux = prefs.getString("BG");
		String[] split = sAux.split(":");
		for(String sNombre : split){
			if(sNombre.equalsIgnoreCase("classic1_bg")){
				aux = loadOTROSPlatV(0,0);
			}else if(sNombre.equalsIgnoreCase("classic2_bg")){
				aux = loadOTROSPlatV(0,0);
			}else if(sNombre.equalsIgnoreCase("classic3_bg")){
				aux = loadOTROSPlatV(0,0);
			}else if(sNombre.equalsIgnoreCase("classic4_bg")){
				aux = loadOTROSPlatV(0,0);
			}else if(sNombre.equalsIgnoreCase("forest_bg")){
				aux = loadOTROSPlatV(0,3);
			}else if(sNombre.equalsIgnoreCase("cave_bg")){
				aux = loadOTROSPlatV(0,1);
			}else if(sNombre.equalsIgnoreCase("snow_bg")){
				aux = loadOTROSPlatV(0,2);
			}else{
				aux = loadOTROSPlatV(0,0);
			}
			salida.add(aux);

		}
		return salida;
	}
	
	/**
	 * One floor region per stored background name, with the same column mapping as the platform
	 * getters, so all three lists stay index-aligned for a given "BG" value.
	 */
	public static Array<TextureRegion> getOTROSFloor(){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		
		
		String sAux = prefs.getString("BG");
		String[] split = sAux.split(":");
		for(String sNombre : split){
			if(sNombre.equalsIgnoreCase("classic1_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic2_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic3_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic4_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("forest_bg")){
				aux = loadOTROSFloor(0,3);
			}else if(sNombre.equalsIgnoreCase("cave_bg")){
				aux = loadOTROSFloor(0,1);
			}else if(sNombre.equalsIgnoreCase("snow_bg")){
				aux = loadOTROSFloor(0,2);
			}else{
				aux = loadOTROSFloor(0,0);
			}
			salida.add(aux);

		}
		return salida;
	}
	
	/**
	 * Floor regions for a caller-supplied list of background names, with the same mapping and
	 * fallback as getOTROSFloor.
	 */
	public static Array<TextureRegion> getOTROSFloorShop(Array<String> bgs){
		Array<TextureRegion> salida = new Array<TextureRegion>();
		TextureRegion aux;
		for(String sNombre : bgs){
			if(sNombre.equalsIgnoreCase("classic1_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic2_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic3_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("classic4_bg")){
				aux = loadOTROSFloor(0,0);
			}else if(sNombre.equalsIgnoreCase("forest_bg")){
				aux = loadOTROSFloor(0,3);
			}else if(sNombre.equalsIgnoreCase("cave_bg")){
				aux = loadOTROSFloor(0,1);
			}else if(sNombre.equalsIgnoreCase("snow_bg")){
				aux = loadOTROSFloor(0,2);
			}else{
				aux = loadOTROSFloor(0,0);
			}
			salida.add(aux);

		}
		return salida;
	}
	
	/**
	 * Floors lie on a grid of 253 x 237 cells, offset 15 to the right and 45 down inside the cell:
	 * loadOTROSFloor(0,3) takes the 154 x 56 block at x 15 + 759 = 774, y 45.
	 */
	private static TextureRegion loadOTROSFloor(int fila,int columna){
		TextureRegion aux = new TextureRegion(tOTROS, 12+3 + columna * 253, 9+36 + fila * 237, 154, 56);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * The vertical platform sits at the top-left corner of each 253 x 237 cell, 14 wide and 233
	 * high; column 2 starts at x 506.
	 */
	private static TextureRegion loadOTROSPlatV(int fila,int columna){
		TextureRegion aux = new TextureRegion(tOTROS, columna * 253, fila * 237, 14, 233);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * Returns three horizontal strips from one cell, each 14 high, starting 15 pixels right of the
	 * cell edge and stacked at y offsets 0, 15 and 30, with widths 238, 129 and 65; callers get
	 * the long, medium and short strip at indices 0, 1 and 2.
	 */
	private static TextureRegion[] loadOTROSPlatH(int fila,int columna){
		TextureRegion[] salida = new TextureRegion[3];
		TextureRegion aux = new TextureRegion(tOTROS, columna * 253+15, fila * 237, 238, 14);
		aux.flip(false, true);
		salida[0]=aux;
		
		TextureRegion aux1 = new TextureRegion(tOTROS, columna * 253+15, fila * 237+15, 129, 14);
		aux1.flip(false, true);
		salida[1]=aux1;
		
		TextureRegion aux2 = new TextureRegion(tOTROS, columna * 253+15, fila * 237+30, 65, 14);
		aux2.flip(false, true);
		salida[2]=aux2;
		
		return salida;
	}
	
	/**
	 * Chicken cells are 60 wide with a step of 60 across and 61 down, and each region is 60 x 59:
	 * (0,2) gives x 120, y 0.
	 */
	private static TextureRegion loadCHICKEN(int fila,int columna){
		TextureRegion aux = new TextureRegion(tCHICKENS, columna * 60, fila * 60+fila, 60, 59);
		aux.flip(false, true);
		return aux;
	}
	
	
	/**
	 * Laughing chickens sit 60 pixels below the normal ones: (0,1) gives x 60, y 60, directly
	 * under the normal chicken of column 1.
	 */
	private static TextureRegion loadCHICKENRisa(int fila,int columna){
		TextureRegion aux = new TextureRegion(tCHICKENS, columna * 60, (fila * 60)+60, 60, 59);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * Level images are 120 x 160 and packed with no gap, so (0,3) starts at x 360.
	 */
	private static TextureRegion loadLEVEL(int fila,int columna){
		TextureRegion aux = new TextureRegion(tLEVELS, columna * 120, fila * 160, 120, 160);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * Same 120 x 160 packed grid as loadLEVEL, but read from the PLEVEL sheet.
	 */
	private static TextureRegion loadPLEVEL(int fila,int columna){
		TextureRegion aux = new TextureRegion(tPLEVELS, columna * 120, fila * 160, 120, 160);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * Cow cells step 122 pixels in both directions (120 plus a 2-pixel gap) and each region is 121
	 * x 121: (2,0) gives x 0, y 244; (1,5) gives x 610, y 122.
	 */
	private static TextureRegion loadCOW(int fila,int columna){
		TextureRegion aux = new TextureRegion(tCOWS, columna * 120+columna*2, fila * 120+fila*2, 121, 121);
		aux.flip(false, true);
		return aux;
	}
	
	/**
	 * Background cells step 136 pixels across and 257 down, each region 136 x 256: (0,6) starts at
	 * x 6*135 + 6 = 816.
	 */
	private static TextureRegion loadBG(int fila,int columna){
		TextureRegion aux = new TextureRegion(tBGS, columna * 135+columna, fila * 256+fila, 136, 256);
		aux.flip(false, true);
		return aux;
	}
	
	
	/**
	 * Level numbers are offset by 10: 10 to 19 write HSLevel0 to HSLevel9, 20 and 21 write
	 * HSPLevel0 and HSPLevel1. The value overwrites whatever was stored, with no comparison
	 * against the previous score, and a number outside these cases writes nothing but still
	 * flushes.
	 */
	public static void setHighScore(int nivel, int val) {
		
		switch(nivel){
			case 10:
				prefs.putInteger("HSLevel0", val);
				break;
			case 11:
				prefs.putInteger("HSLevel1", val);
				break;
			case 12:
				prefs.putInteger("HSLevel2", val);
				break;
			case 13:
				prefs.putInteger("HSLevel3", val);
				break;
			case 14:
				prefs.putInteger("HSLevel4", val);
				break;
			case 15:
				prefs.putInteger("HSLevel5", val);
				break;
			case 16:
				prefs.putInteger("HSLevel6", val);
				break;
			case 17:
				prefs.putInteger("HSLevel7", val);
				break;
			case 18:
				prefs.putInteger("HSLevel8", val);
				break;
			case 19:
				prefs.putInteger("HSLevel9", val);
				break;
			case 20:
				prefs.putInteger("HSPLevel0", val);
				break;
			case 21:
				prefs.putInteger("HSPLevel1", val);
				break;
		}
		prefs.flush();
	}
	
	/**
	 * Uses the same offset-by-10 numbering as setHighScore, so getHighScore(13) reads "HSLevel3".
	 * A number matching no case returns the initial 0, and libGDX getInteger also answers 0 for a
	 * key that is absent.
	 */
	public static int getHighScore(int nivel) {

		int hs = 0;
		
		switch(nivel){
			case 10:
				hs = prefs.getInteger("HSLevel0");
				break;
			case 11:
				hs = prefs.getInteger("HSLevel1");
				break;
			case 12:
				hs = prefs.getInteger("HSLevel2");
				break;
			case 13:
				hs = prefs.getInteger("HSLevel3");
				break;
			case 14:
				hs = prefs.getInteger("HSLevel4");
				break;
			case 15:
				hs = prefs.getInteger("HSLevel5");
				break;
			case 16:
				hs = prefs.getInteger("HSLevel6");
				break;
			case 17:
				hs = prefs.getInteger("HSLevel7");
				break;
			case 18:
				hs = prefs.getInteger("HSLevel8");
				break;
			case 19:
				hs = prefs.getInteger("HSLevel9");
				break;
			case 20:
				hs = prefs.getInteger("HSPLevel0");
				break;
			case 21:
				hs = prefs.getInteger("HSPLevel1");
				break;
			case 22:
				hs = prefs.getInteger("HSPLevel2");
				break;
			case 23:
				hs = prefs.getInteger("HSPLevel3");
				break;
		}
		return hs;
	}
	
	/**
	 * Like the other setters below, each write is flushed at once, so the value survives even if
	 * the game is closed right after.
	 */
	public static void setLoginGoogle(boolean val) {
		prefs.putBoolean("loginGoogle", val);
		prefs.flush();
	}
	
	/**
	 * libGDX getBoolean returns false for a missing key; cargarPreferencias seeds this key, so the
	 * stored value is returned after load().
	 */
	public static boolean getLoginGoogle() {
		
		boolean val = prefs.getBoolean("loginGoogle");
		
		return val;
	}
	
	public static void setSonido(boolean val) {
		prefs.putBoolean("sonido", val);
		prefs.flush();
	}
	
	/**
	 * Seeded to true by cargarPreferencias, so sound is on until the player turns it off.
	 */
	public static boolean getSonido() {
		
		boolean val = prefs.getBoolean("sonido");
		
		return val;
	}
	
	public static void setDiestro(boolean val) {
		prefs.putBoolean("diestro", val);
		prefs.flush();
	}
	
	/**
	 * Seeded to true by cargarPreferencias on first run.
	 */
	public static boolean getDiestro() {
		
		boolean val = prefs.getBoolean("diestro");
		
		return val;
	}

	
	/**
	 * The five Crush flags each use their own key seeded to false; setting one flag has no effect
	 * on the others.
	 */
	public static void setTripleCrush(boolean val) {
		prefs.putBoolean("tripleCrush", val);
		prefs.flush();
	}
	
	public static boolean getTripleCrush() {
		
		boolean val = prefs.getBoolean("tripleCrush");
		
		return val;
	}
	
	public static void setPentaCrush(boolean val) {
		prefs.putBoolean("pentaCrush", val);
		prefs.flush();
	}
	
	public static boolean getPentaCrush() {
		
		boolean val = prefs.getBoolean("pentaCrush");
		
		return val;
	}
	
	public static void setOctoCrush(boolean val) {
		prefs.putBoolean("octoCrush", val);
		prefs.flush();
	}
	
	public static boolean getOctoCrush() {
		
		boolean val = prefs.getBoolean("octoCrush");
		
		return val;
	}
	
	public static void setDecaCrush(boolean val) {
		prefs.putBoolean("decaCrush", val);
		prefs.flush();
	}
	
	public static boolean getDecaCrush() {
		
		boolean val = prefs.getBoolean("decaCrush");
		
		return val;
	}
	
	public static void setIcosaCrush(boolean val) {
		prefs.putBoolean("icosaCrush", val);
		prefs.flush();
	}
	
	public static boolean getIcosaCrush() {
		
		boolean val = prefs.getBoolean("icosaCrush");
		
		return val;
	}
	
	
	/**
	 * Persisted like the other settings, but cargarPreferencias resets it to false on each load
	 * and dispose() resets it as well.
	 */
	public static void setPausa(boolean val) {
		prefs.putBoolean("pausa", val);
		prefs.flush();
	}
	
	public static boolean getPausa() {
		
		boolean val = prefs.getBoolean("pausa");
		
		return val;
	}
	
	/**
	 * Frees the GPU textures, fonts and audio created in load(). All regions and animations in
	 * this class, including those returned by the getters, refer to these textures, so none of
	 * them may be drawn afterwards; load() has to run again before further use.
	 */
	public static void dispose() {
		
		// The pause flag is cleared and flushed through prefs before any resource is released, so
		// the next start does not read a paused state.
		AssetLoader.setPausa(false);
		texture.dispose();
		tCOWS.dispose();
		tBGS.dispose();
		tOTROS.dispose();
		tCHICKENS.dispose();
		tLEVELS.dispose();
		tPLEVELS.dispose();
		font.dispose();
		fuentetitulo.dispose();
		shadow.dispose();
		coin.dispose();
		launch.dispose();
		mp3Music.dispose();
	}
}
