package es.quaterel.milkywars.gameworlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.entities.Platform;
import es.quaterel.milkywars.level.Level;
import es.quaterel.milkywars.level.levels.Level0;
import es.quaterel.milkywars.level.levels.Level1;
import es.quaterel.milkywars.level.levels.Level2;
import es.quaterel.milkywars.level.levels.Level3;
import es.quaterel.milkywars.level.levels.PLevel0;
import es.quaterel.milkywars.level.levels.PLevel1;
import es.quaterel.milkywars.managers.EfectsManager;
import es.quaterel.milkywars.screens.MenuScreen;
import es.quaterel.milkywars.utils.ActionResolver;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.CowCollision;
import es.quaterel.milkywars.utils.InputHandler;
import es.quaterel.milkywars.utils.Util;

import java.util.Random;

/**
 * Owns the physics world, the cow and the selected level, and drives the RUNNING/GAMEOVER loop,
 * scoring and Google Play Games reporting.
 */
public class GameWorld {

	// Atrbutos --------------------------------------------------------

	// Mundo, sistema de fisicas:
	private World world;
	// Cuerpos
	private Cow cow;
	// Renderer
	private GameRenderer renderer;
	// Escalado
	private float WORLD_TO_BOX = 0.01f;
	/**
	 * Screen units to Box2D units and back; the two must stay reciprocal. For example cowX 83
	 * becomes 0.83 in the world and the cow size 8.5 becomes 0.085.
	 */
	private float BOX_TO_WORLD = 100.0f;

	// Referencia al menu principal:
	private MenuScreen menuPrincipal;

	// Nivel
	private Level nivel;
	/**
	 * One generator shared by every caller through getRandom().
	 */
	private static final Random random = new Random();

	/**
	 * Collects chickens hit during the physics step so their bodies can be destroyed afterwards in
	 * updateRunning.
	 */
	private CowCollision contactListener;

	// Manejan efectos
	private EfectsManager efectsManager;

	// Input
	private InputHandler input;
	// Touch
	private boolean firstDrag;
	private boolean rightHanded;

	// Estado del juego:
	public enum GameState {
		RUNNING, GAMEOVER
	}

	private GameState currentState;

	// Puntuación e info:
	private int score;
	private int racha;
	private int totalPollos;
	private boolean newRecord;

	// Recordatorios
	private boolean backPulsado;

	// Nombre y número del nivel:
	private String nombreNivel;
	/**
	 * Key for the stored high score, the leaderboard and the cow; normal levels use 10 to 13 and
	 * premium levels 20 and 21.
	 */
	private int numeroNivel;
	/**
	 * Chooses cloud slot 1 for premium levels and 0 otherwise when saving data.
	 */
	private boolean esPremium;

	// Constructor ---------------------------------------

	public GameWorld(float midPointY, MenuScreen menuPrincipal,
			boolean rightHanded) {

		// Guardamos la referencia al menu y a si es zurdo o no:
		this.menuPrincipal = menuPrincipal;
		this.rightHanded = rightHanded;

		// Inicializar variables:
		score = 0;
		racha = 0;
		totalPollos = 0;
		currentState = GameState.RUNNING;
		// Start x for the cow, depending on handedness; only the level0, plevel0 and fallback
		// branches use it.
		int cowX;
		if (rightHanded) {
			cowX = 83;
		} else {
			cowX = 51;
		}

		// Iniciamos los mundos en base al nivel elegido:
		if (AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.LEVEL).size > 0) {
			// Guardamos el nombre del nivel:
			nombreNivel = AssetLoader.getSelectedEntitiesNames(AssetLoader.EntityType.LEVEL)
					.get(0);
			// Any selected normal level takes priority over a premium one; only the first selected
			// name is used.
			esPremium = false;
			Gdx.app.log("SELECTOR", "Nombre Nivel:" + nombreNivel);
			// Names match without regard to case. Normal levels use gravity of 10 along +y.
			if (nombreNivel.equalsIgnoreCase("level0")) {
				// Guardamos el número del nivel:
				numeroNivel = 10;
				// Creamos los mundos:
				world = new World(new Vector2(0, 10), true);
				// Creamos la vaca:
				cow = new Cow(world, cowX * WORLD_TO_BOX, midPointY
						* WORLD_TO_BOX, 8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new Level0(world, this, rightHanded);
			} else if (nombreNivel.equalsIgnoreCase("level1")) {
				numeroNivel = 11;
				// Creamos los mundos:
				world = new World(new Vector2(0, 10), true);
				// Creamos las entidades:
				cow = new Cow(world, 81 * WORLD_TO_BOX, midPointY
						* WORLD_TO_BOX, 8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new Level1(world, this, rightHanded);
			} else if (nombreNivel.equalsIgnoreCase("level2")) {
				numeroNivel = 12;
				// Creamos los mundos:
				world = new World(new Vector2(0, 10), true);
				// Creamos las entidades:
				cow = new Cow(world, 68 * WORLD_TO_BOX, 220 * WORLD_TO_BOX,
						8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new Level2(world, this, rightHanded);
			} else if (nombreNivel.equalsIgnoreCase("level3")) {
				numeroNivel = 13;
				// Creamos los mundos:
				world = new World(new Vector2(0, 10), true);
				// Creamos las entidades:
				cow = new Cow(world, 10 * WORLD_TO_BOX, 225 * WORLD_TO_BOX,
						8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new Level3(world, this, rightHanded);
			} else {
				// An unknown normal level name loads level0 and uses its number, so it shares
				// level0's high score.
				numeroNivel = 10;
				// Creamos los mundos:
				world = new World(new Vector2(0, 10), true);
				// Creamos la vaca:
				cow = new Cow(world, cowX * WORLD_TO_BOX, midPointY
						* WORLD_TO_BOX, 8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new Level0(world, this, rightHanded);
			}
		} else {

			// Asignamos el nombre del nivel premium
			nombreNivel = AssetLoader.getSelectedEntitiesNames(
					AssetLoader.EntityType.PLEVEL).get(0);
			// Premium levels are only used when no normal level is selected.
			esPremium = true;
			Gdx.app.log("SELECTOR", "Nombre Nivel:" + nombreNivel);
			// plevel0 pulls along -x instead of y.
			if (nombreNivel.equalsIgnoreCase("plevel0")) {
				// Guardamos el número del nivel:
				numeroNivel = 20;
				// Creamos los mundos:
				world = new World(new Vector2(-10, 0), true);
				// Creamos la vaca:
				cow = new Cow(world, cowX * WORLD_TO_BOX, 10f * WORLD_TO_BOX,
						8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new PLevel0(world, this, rightHanded);
			} else if (nombreNivel.equalsIgnoreCase("plevel1")) {
				// plevel1 runs with no gravity.
				numeroNivel = 21;
				// Creamos los mundos:
				world = new World(new Vector2(0, 0), true);
				// Creamos las entidades:
				cow = new Cow(world, 70 * WORLD_TO_BOX, 210 * WORLD_TO_BOX,
						8.5f * WORLD_TO_BOX, numeroNivel, false);
				// Creamos el nivel
				nivel = new PLevel1(world, this, rightHanded);
			}
		}

		// Gestor de colisiones:
		contactListener = nivel.createCollisionManager();
		// The level builds the listener, so it must exist before this call; updateRunning reads
		// removals from this same instance.
		world.setContactListener(contactListener);

		// Iniciamos el managar de efectos
		efectsManager = new EfectsManager();

		// Iniciamos valor de primer Touch
		setFirstDrag(true);
		// The pause flag lives in AssetLoader, so it is cleared here to avoid starting paused
		// after an earlier game.
		newRecord = false;

		// Al entrar no empezamos pausados:
		AssetLoader.setPausa(false);

		// Recordatorios:
		backPulsado = false;
	}

	// Setter y getter del gameRenderer:
	public void setRenderer(GameRenderer renderer) {
		this.renderer = renderer;
	}

	public GameRenderer getRenderer() {
		return renderer;
	}

	public void setInput(InputHandler input) {
		this.input = input;
	}

	// Funcion update del World, que depende del estado y modifica parametros:
	public void update(float delta) {
		// Any state other than GAMEOVER is handled as RUNNING.
		switch (currentState) {
		case GAMEOVER:
			updateGameOver(delta);
			break;
		default:
			updateRunning(delta);
			break;
		}
		// Detectar si se pulsa back y no se ha pulsado ya
		if (Gdx.input.isKeyPressed(Input.Keys.BACK) && backPulsado == false) {
			// backPulsado makes this run once per press; it stays true until the key is released.
			Gdx.input.setCatchBackKey(false);
			backPulsado = true;

			switch (currentState) {
			default:
				break;
			case GAMEOVER:
				// Asignamos el InputProcessor de menu principal:
				Gdx.input.setInputProcessor(menuPrincipal.getInputProcessor());
				// Back only acts in GAMEOVER, returning to the main menu with its input and ads;
				// during play it does nothing here.
				MenuScreen.milkyWars.getRequestHandler().showAds(true);
				MenuScreen.milkyWars.setScreen(menuPrincipal);
				break;
			}

		} else if (Gdx.input.isKeyPressed(Input.Keys.BACK) == false
				&& backPulsado == true) {
			// On release, back-key catching is restored so the next press reaches this check
			// again.
			backPulsado = false;
			Gdx.input.setCatchBackKey(true);
		}
	}

	// Update para el caso en el que estamos jugando (RUNNING):
	private void updateRunning(float delta) {
		// Si el nivel no se ha pausado:
		if (AssetLoader.getPausa() == false) {
			// Hacemos actualizar al mundo:
			world.step(1 / 60f, 6, 2);

			// Actualizamos las entidades
			cow.update(delta);
			// The step above always advances 1/60 s per call whatever delta is, with 6 velocity
			// and 2 position iterations.
			nivel.updateLevel();
			for (Chicken pollo : nivel.getChickens()) {
				// While the cow is on a dead spot, every chicken is switched to laughing, once per
				// frame.
				if (cow.isDeadSpot()) {
					pollo.setRiendose();
				}
				pollo.update(delta);
			}

			// Actualizamos el Manager de efectos
			efectsManager.update(delta);

			// Cogemos el array de pollos borrados por el gestor de colisiones
			Array<Chicken> borrados = contactListener.getBorrados();
			// Si hay alguno que borrar:
			if (borrados.size > 0) {
				// Bodies are destroyed here, after the step, because Box2D does not allow
				// destroying bodies inside a contact callback. Each removed chicken adds one
				// point.
				for (Chicken pollo : borrados) {
					if (pollo != null && world != null) {
						world.destroyBody(pollo.getBody());
						this.score++;
						cow.setDeath();

						// Removal is by identity, so only this exact chicken object leaves the
						// level.
						nivel.getChickens().removeValue(pollo, true);
					}

				}
				// Liberamos borrados
				borrados.clear();

			} else if (input.getBSound().isTouched()) {
				// Si pulsamos el botón de sonido:
				boolean sonido = AssetLoader.getSonido();
				AssetLoader.setSonido(!sonido);
				if (AssetLoader.getSonido()) {
					AssetLoader.mp3Music.play();
					AssetLoader.mp3Music.setLooping(true);
					AssetLoader.mp3Music.setVolume(.2f);

					// The button images are swapped only when they differ from the new sound
					// state.
					if (input.getBSound().getButtonUp() != AssetLoader.bSoundPlayUP) {
						input.getBSound().setButtonUp(AssetLoader.bSoundPlayUP);
						input.getBSound().setButtonDown(
								AssetLoader.bSoundPlayDown);
					}
				} else {
					AssetLoader.mp3Music.stop();
					if (input.getBSound().getButtonUp() != AssetLoader.bSoundMuteUP) {
						input.getBSound().setButtonUp(
								AssetLoader.bSoundMuteUP);
						input.getBSound().setButtonDown(
								AssetLoader.bSoundMuteDown);
					}
				}
				input.restartButtons();
			}

			// Si la vaca ha perdido la ronda o se pulsa replay, cambiamos el
			// estado a Game over
			if (cow.isLostRound() || input.getBReplay().isTouched()) {
				// Both causes can hold on the same frame, in which case both events are tracked.
				if (cow.isLostRound()) {

					MenuScreen.milkyWars.analiticsEngine.trackEvent("game_event",
							"cow", "GameOver Game");
				}
				if (input.getBReplay().isTouched()) {
					MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event",
							"Button", "Replay Game");
				}
				MenuScreen.milkyWars.analiticsEngine
						.trackPageView("GameOver Screen");
				
				MenuScreen.milkyWars.getRequestHandler().showAds(true);
				// The high score is updated only when strictly beaten; a tie does not set
				// newRecord.
				currentState = GameState.GAMEOVER;

				// Si hemos superado el record
				if (AssetLoader.getHighScore(numeroNivel) < score) {
					// Actualizamos valor en memoria:
					AssetLoader.setHighScore(numeroNivel, score);
					// Nuevo record:
					newRecord = true;

					// Se conecta a Google Play Game Services para guardar el
					// valor de highScore
					if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
						// Actualiza la puntuación
						MenuScreen.milkyWars.actionResolver.submitScoreGPGS(
								numeroNivel, score);

						// Y se actualiza los datos
						int cloudSlot = 0;
						// Each of the two cloud slots keeps the data for its own kind of level.
						if (esPremium) {
							cloudSlot = 1;
						} else {
							cloudSlot = 0;
						}

						MenuScreen.milkyWars.actionResolver.dataUpdate(
								cloudSlot, Util.getLocalDataAsString(esPremium));
					}
				}

				// Chequear Logros de Google Play Game Services
				if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
					// Chequea Logros
					checkAchievements();
					// Chequea Logro racha
					checkRachaAchievement();
				}
				// Reiniciamos botones
				input.restartButtons();
			}
			// Creamos los pollos del nivel:
			nivel.createLevelChickens();
		}
		// Cogemos el InputHalder para saber si hay o no input y ver si se ha
		// tocado el botón de pausa:
		if (input.getBPausa().isTouched()) {
			// Flipeamos el estado de pausa:
			boolean pausa = AssetLoader.getPausa();
			// Si el juego estaba pausado, esconder Ads
			if (pausa == true) {
				// This is checked outside the pause test so it still works while paused. Ads are
				// shown while paused and hidden on resume.
				MenuScreen.milkyWars.getRequestHandler().showAds(false);
			} else {
				// Si el juego no estaba pausado, mostrar Ads
				MenuScreen.milkyWars.getRequestHandler().showAds(true);
			}
			
			AssetLoader.setPausa(!pausa);

			if (AssetLoader.getPausa()) {
				// While paused the button shows the play image, otherwise the pause image.
				if (input.getBPausa().getButtonUp() != AssetLoader.bPausaPlayUP) {
					input.getBPausa().setButtonUp(AssetLoader.bPausaPlayUP);
					input.getBPausa()
							.setButtonDown(AssetLoader.bPausaPlayDown);
				}
			} else {
				if (input.getBPausa().getButtonUp() != AssetLoader.bPausaPausaUP) {
					input.getBPausa().setButtonUp(AssetLoader.bPausaPausaUP);
					input.getBPausa().setButtonDown(
							AssetLoader.bPausaPausaDown);
				}
			}

			// Y reiniciamos los botones:
			input.restartButtons();
		}
	}

	// Update del GAMEOVER:
	private void updateGameOver(float delta) {

		// At most one button is handled per frame, in this order of priority.
		if (input.getBPlay().isTouched()) {
			input.restartButtons();
			// Avisamos al nivel para que nos pase al siguiente:
			nivel.nextGame();
			MenuScreen.milkyWars.analiticsEngine
					.trackPageView("Game Screen");
			MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event", "Button",
					"Play GameOver");

			// The level is told to advance before the world is reset for the new game.
			restart();
		} else if (input.getBRanking().isTouched()) {
			MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event", "Button",
					"Ranking GameOver");
			// Submits the stored high score rather than this game's score; without a sign-in it
			// only asks for a login.
			if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
				// Actualiza la puntuación
				MenuScreen.milkyWars.actionResolver.submitScoreGPGS(numeroNivel,
						AssetLoader.getHighScore(numeroNivel));

				// Y se muestra el leaderboard
				MenuScreen.milkyWars.actionResolver
						.getLeaderboardGPGS(numeroNivel);
			} else {
				// Fuerza la conexión
				MenuScreen.milkyWars.actionResolver.loginGPGS();
			}

			input.restartButtons();
		} else if (input.getBRate().isTouched()) {
			MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event", "Button",
					"Rate GameOver");
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
			input.restartButtons();
		} else if (input.getBFacebook().isTouched()) {
			MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event", "Button",
					"Facebook GameOver");
			Gdx.net.openURI("https://www.facebook.com/ExampleStudio");
			input.restartButtons();
		} else if (input.getBTwitter().isTouched()) {
			MenuScreen.milkyWars.analiticsEngine.trackEvent("ui_event", "Button",
					"Twitter GameOver");
			Gdx.net.openURI("https://twitter.com/ExampleStudio");
			input.restartButtons();
		} else if (input.getBAchievements().isTouched()) {

			if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
				// Muestra los logros
				MenuScreen.milkyWars.actionResolver.getAchievementsGPGS();
			} else {
				// Fuerza la conexión
				MenuScreen.milkyWars.actionResolver.loginGPGS();
			}

			input.restartButtons();
		}

	}

	// Método que resetea los valores de mundo para volver a jugar:
	public void restart() {
		// Resets score, streak and chicken count, the cow and touch state for a new game in the
		// same world.
		currentState = GameState.RUNNING;
		score = 0;
		racha = 0;
		totalPollos = 0;
		cow.onReset();
		firstDrag = true;
		world.clearForces();
		// Chicken bodies are destroyed before the array is cleared; otherwise they would stay in
		// the world without any reference.
		for (Chicken pollo : nivel.getChickens()) {
			if (pollo != null && world != null)
				world.destroyBody(pollo.getBody());
		}
		nivel.getChickens().clear();
		newRecord = false;
		MenuScreen.milkyWars.getRequestHandler().showAds(false);
	}

	// ----------Getters y Setters de los estados:

	public boolean isRecord() {
		return newRecord;
	}

	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}

	public boolean isGameOver() {
		return currentState == GameState.GAMEOVER;
	}

	public Cow getCow() {
		return cow;
	}

	public World getWorld() {
		return world;
	}

	public int getScore() {
		return score;
	}

	public Array<Platform> getPlatforms() {
		return nivel.getPlatforms();
	}

	public Array<Chicken> getChickens() {
		return nivel.getChickens();
	}

	public float getWorldToBox() {
		return WORLD_TO_BOX;

	}

	public float getBoxToWorld() {
		return BOX_TO_WORLD;
	}

	public static Random getRandom() {
		return random;
	}

	public EfectsManager getEfectsManager() {
		return efectsManager;
	}

	public boolean isFirstDrag() {
		return firstDrag;
	}

	public void setFirstDrag(boolean firstDrag) {
		this.firstDrag = firstDrag;
	}

	public int getRacha() {
		return racha;
	}

	public void setRacha(int racha) {
		this.racha = racha;
	}

	// Chequear el logro de la racha
	public void checkRachaAchievement() {
		if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {
			// Streak thresholds 3, 5, 8, 10 and 20 unlock BY_SHOOT 1 to 5; a streak of 9 unlocks 1
			// to 3. Local flags keep each unlock from being sent more than once.
			if (racha > 2) {
				if (!AssetLoader.getTripleCrush()) {
					// Marcamos el logro
					AssetLoader.setTripleCrush(true);
					MenuScreen.milkyWars.actionResolver
							.unlockAchievementGPGS(ActionResolver.AchievementType.BY_SHOOT, 1);

				}

				if (racha > 4) {
					if (!AssetLoader.getPentaCrush()) {
						// Marcamos el logro
						AssetLoader.setPentaCrush(true);
						MenuScreen.milkyWars.actionResolver
								.unlockAchievementGPGS(ActionResolver.AchievementType.BY_SHOOT,
										2);

					}

					if (racha > 7) {
						if (!AssetLoader.getOctoCrush()) {
							// Marcamos el logro
							AssetLoader.setOctoCrush(true);
							MenuScreen.milkyWars.actionResolver
									.unlockAchievementGPGS(
											ActionResolver.AchievementType.BY_SHOOT, 3);

						}

						if (racha > 9) {
							if (!AssetLoader.getDecaCrush()) {
								// Marcamos el logro
								AssetLoader.setDecaCrush(true);
								MenuScreen.milkyWars.actionResolver
										.unlockAchievementGPGS(
												ActionResolver.AchievementType.BY_SHOOT, 4);

							}

							if (racha > 19) {
								if (!AssetLoader.getIcosaCrush()) {
									// Marcamos el logro
									AssetLoader.setIcosaCrush(true);
									MenuScreen.milkyWars.actionResolver
											.unlockAchievementGPGS(
													ActionResolver.AchievementType.BY_SHOOT,
													5);
								}
							}
						}
					}
				}
			}
		}
	}

	// Chequear logros:
	public void checkAchievements() {
		// Sólo si tenemos al usuario conectado al servicio de juego de Google
		if (MenuScreen.milkyWars.actionResolver.getSignedInGPGS()) {

			// Only games above 10 points add to the cumulative achievements. Ids 1 to 5 add the
			// full score, 6 adds half and 7 a tenth, using integer division: a score of 25 adds
			// 25, 12 and 2.
			if (score > 10) {
				// Incrementamos logros ACUMULATIVOS
				MenuScreen.milkyWars.actionResolver
						.incrementAchievementGPGS(ActionResolver.AchievementType.ALL_TIME, 1,
								score);
				MenuScreen.milkyWars.actionResolver
						.incrementAchievementGPGS(ActionResolver.AchievementType.ALL_TIME, 2,
								score);
				MenuScreen.milkyWars.actionResolver
						.incrementAchievementGPGS(ActionResolver.AchievementType.ALL_TIME, 3,
								score);
				MenuScreen.milkyWars.actionResolver
						.incrementAchievementGPGS(ActionResolver.AchievementType.ALL_TIME, 4,
								score);
				MenuScreen.milkyWars.actionResolver
						.incrementAchievementGPGS(ActionResolver.AchievementType.ALL_TIME, 5,
								score);
				MenuScreen.milkyWars.actionResolver.incrementAchievementGPGS(
						ActionResolver.AchievementType.ALL_TIME, 6, score / 2);
				MenuScreen.milkyWars.actionResolver.incrementAchievementGPGS(
						ActionResolver.AchievementType.ALL_TIME, 7, score / 10);

			}

			// Desbloqueamos logros por puntuación de la partida:

			if (score > 4) {
				// Scores above 4, 9, 24, 49, 249, 499, 999, 2449, 4999 and 9999 unlock BY_GAME 1
				// to 10. No local flag is checked, so these unlocks are sent again after every
				// qualifying game.
				MenuScreen.milkyWars.actionResolver.unlockAchievementGPGS(
						ActionResolver.AchievementType.BY_GAME, 1);

				if (score > 9) {
					MenuScreen.milkyWars.actionResolver.unlockAchievementGPGS(
							ActionResolver.AchievementType.BY_GAME, 2);

					if (score > 24) {
						MenuScreen.milkyWars.actionResolver
								.unlockAchievementGPGS(ActionResolver.AchievementType.BY_GAME,
										3);

						if (score > 49) {
							MenuScreen.milkyWars.actionResolver
									.unlockAchievementGPGS(
											ActionResolver.AchievementType.BY_GAME, 4);

							if (score > 249) {
								MenuScreen.milkyWars.actionResolver
										.unlockAchievementGPGS(
												ActionResolver.AchievementType.BY_GAME, 5);

								if (score > 499) {
									MenuScreen.milkyWars.actionResolver
											.unlockAchievementGPGS(
													ActionResolver.AchievementType.BY_GAME, 6);

									if (score > 999) {
										MenuScreen.milkyWars.actionResolver
												.unlockAchievementGPGS(
														ActionResolver.AchievementType.BY_GAME,
														7);

										if (score > 2449) {
											MenuScreen.milkyWars.actionResolver
													.unlockAchievementGPGS(
															ActionResolver.AchievementType.BY_GAME,
															8);

											if (score > 4999) {
												MenuScreen.milkyWars.actionResolver
														.unlockAchievementGPGS(
																ActionResolver.AchievementType.BY_GAME,
																9);

												if (score > 9999) {
													MenuScreen.milkyWars.actionResolver
															.unlockAchievementGPGS(
																	ActionResolver.AchievementType.BY_GAME,
																	10);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// Getters y Setters de "Derecho/Zurdo"

	public boolean isRightHanded() {
		return rightHanded;
	}

	public void setRightHanded(boolean rightHanded) {
		this.rightHanded = rightHanded;
	}

	public int getTotalPollos() {
		return totalPollos;
	}

	public void setTotalPollos(int totalPollos) {
		this.totalPollos = totalPollos;
	}

	public Level getLevel() {
		return nivel;
	}

	public int getNumeroNivel() {
		return numeroNivel;
	}

}
