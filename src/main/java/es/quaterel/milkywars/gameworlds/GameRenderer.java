/*
 * Draws one frame of the game from the state held by GameWorld, back to front: level background,
 * platforms, floor, chickens with their speech bubbles, the cow, then effects. An overlay chosen
 * by game state goes on top. While running, it shows the score, the controls, and either the drag
 * hint and trajectory preview or a pause message. On game over, it shows a result card with the
 * score, the level high score, and a record banner or a losing message. The cow, platform and
 * chicken references are taken from the world once, at construction.
 */
package es.quaterel.milkywars.gameworlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.entities.Platform;
import es.quaterel.milkywars.entities.Trajectory;
import es.quaterel.milkywars.managers.EfectsManager;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.InputHandler;

public class GameRenderer {
	
	private TextureRegion bg;
	
	private GameWorld myWorld;
	private OrthographicCamera camera;
	private SpriteBatch batcher;
	
	private EfectsManager efectsManager;
	private InputHandler inputHandler;
	private Trajectory trajectory;
	
	//GameObjects
	private Cow cow;
	private Array<Platform> platforms;
	private Array<Chicken> chickens;
	
	public GameRenderer(GameWorld world, InputHandler inputHandler) {
		myWorld = world;
		
		this.inputHandler = inputHandler;
		
		camera = new OrthographicCamera();
		// Passing true flips the y axis so y grows downward; the floor at y=239 therefore sits at
		// the bottom, and text positions are measured from the top.
		camera.setToOrtho(true, 136, 255);

		batcher = new SpriteBatch();
		// The batch copies this matrix once, so later camera changes only reach the batch if this
		// call is repeated.
		batcher.setProjectionMatrix(camera.combined);
		
		initGameObjects();
		efectsManager=myWorld.getEfectsManager();
		
		// One time unit between trajectory samples.
		trajectory = new Trajectory(1.0f);
	}
	
	/**
	 * Fetched once; if the world later returns different objects from these getters, this renderer
	 * keeps drawing the old ones.
	 */
	private void initGameObjects() {
		cow = myWorld.getCow();
		platforms = myWorld.getPlatforms();
		chickens = myWorld.getChickens();
	}
	
	public void render(float runTime) {
		//clean
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		//cargamos camara
		camera.update();
		GL10 gl = Gdx.app.getGraphics().getGL10();
		camera.apply(gl);
		
		// Everything up to end() goes through one batch, and later draws appear over earlier ones,
		// so this order sets the layering.
		batcher.begin();
		
		//Dibujamos BG
		
		myWorld.getNumeroNivel();
		
		batcher.draw(myWorld.getLevel().getBG(), 0, 0);
		//dibujamos plataformas tengan los borders que tengan
		for(Platform plat: platforms){
			plat.draw(batcher, myWorld.getLevel().getPlatformHTexture(), myWorld.getLevel().getPlatformVTexture(), myWorld);
		}
		//Dibujamos suelo
		/** no dibujamos el suelo en los niveles 13 y 21 **/
		switch(myWorld.getNumeroNivel()){
			case 13: break;
			case 21: break;
			default:
				batcher.draw(myWorld.getLevel().getFloorTexture(), 0, 256-17);
			break;
		}
		
		

		//Dibujamos pollos y bocadillos
		for (Chicken ch : chickens){
			// Position is the body centre minus half the size, scaled by getBoxToWorld, with a
			// 1-unit margin on every side. The origin is the sprite centre, so rotation by the
			// body angle (radians converted to degrees) pivots there. Example: width 0.1 and scale
			// 100 give a 12-unit sprite pivoting at 6.
			if(ch.isRiendose()){
				batcher.draw(myWorld.getLevel().getChickenRisaTexture(), 
						(ch.getBody().getPosition().x - ch.getWidth()/2) * myWorld.getBoxToWorld() - 1,
						(ch.getBody().getPosition().y - ch.getHeigth()/2) * myWorld.getBoxToWorld() - 1,
						((ch.getWidth() * myWorld.getBoxToWorld()) + 2) / 2,
						((ch.getHeigth() * myWorld.getBoxToWorld()) + 2) / 2,
						(ch.getWidth() * myWorld.getBoxToWorld()) + 2, 
						(ch.getHeigth() * myWorld.getBoxToWorld()) + 2, 
						1, 1, (float) Math.toDegrees(ch.getBody().getAngle()));
				
				// Bubble choice follows getBubble: 0 gives the 15x15 second texture; anything else
				// gives the wider 20x15 first texture, shifted 4 units further left.
				if(ch.getBubble()==0){
					batcher.draw(myWorld.getLevel().getBubbleRisa2Texture(), 
						(ch.getBody().getPosition().x - ch.getWidth()) * myWorld.getBoxToWorld() + 1,
						(ch.getBody().getPosition().y - (ch.getHeigth()*2.5f)) * myWorld.getBoxToWorld(),15,15);
				}else{
					batcher.draw(myWorld.getLevel().getBubbleRisa1Texture(), 
						(ch.getBody().getPosition().x - ch.getWidth()) * myWorld.getBoxToWorld() - 3,
						(ch.getBody().getPosition().y - (ch.getHeigth()*2.5f)) * myWorld.getBoxToWorld(),20,15);
				}
			}else{
				batcher.draw(myWorld.getLevel().getChickenTexture(), 
						(ch.getBody().getPosition().x - ch.getWidth()/2) * myWorld.getBoxToWorld() - 1,
						(ch.getBody().getPosition().y - ch.getHeigth()/2) * myWorld.getBoxToWorld() - 1,
						((ch.getWidth() * myWorld.getBoxToWorld()) + 2) / 2,
						((ch.getHeigth() * myWorld.getBoxToWorld()) + 2) / 2,
						(ch.getWidth() * myWorld.getBoxToWorld()) + 2, 
						(ch.getHeigth() * myWorld.getBoxToWorld()) + 2, 
						1, 1, (float) Math.toDegrees(ch.getBody().getAngle()));
			
				// The tweet bubble sits 2.5 heights above the body centre and only shows for
				// non-laughing chickens with the flag set.
				if(ch.isDrawBubble()){
					batcher.draw(myWorld.getLevel().getBubbleTweetTexture(), (ch.getBody().getPosition().x - ch.getWidth()) * myWorld.getBoxToWorld(),
							 (ch.getBody().getPosition().y - (ch.getHeigth()*2.5f)) * myWorld.getBoxToWorld(),
						 15, 15);
				}
			}
			
		}
		
		//Dibujamos vaca
		batcher.draw(myWorld.getLevel().getCowTexture(), 
			(cow.getBody().getPosition().x - cow.getRadius()) * myWorld.getBoxToWorld() - 1,
			(cow.getBody().getPosition().y - cow.getRadius()) * myWorld.getBoxToWorld() - 1,
			cow.getRadius() * myWorld.getBoxToWorld() + 1, 
			cow.getRadius() * myWorld.getBoxToWorld() + 1,
			(cow.getRadius() * 2) * myWorld.getBoxToWorld() + 2, 
			(cow.getRadius() * 2) * myWorld.getBoxToWorld() + 2,
			1, 1,  (float) Math.toDegrees(cow.getBody().getAngle()));
		
		// Drawn after the cow so effects overlay it.
		efectsManager.draw(batcher);
		
		if(myWorld.isRunning()){			
			//puntuacion
			String score = myWorld.getScore() + "";
			float xPos;
			// The score is anchored at x=85 for right-handed play and x=40 otherwise, moved 3
			// units left per character. A 3-digit score puts the shadow at 76 and the text at 77,
			// one unit higher.
			if(myWorld.isRightHanded())
				xPos = 85f;
			else
				xPos = 40f;
			
			//dibujamos sombra
			AssetLoader.shadow.draw(batcher,"" + score, (xPos - (score.length() * 3)), 12);
			//dibujamos puntuacion
			AssetLoader.font.draw(batcher,"" + score,  (xPos - (score.length() * 3 - 1)), 11);
			
			//dibujamos elementos de control
			inputHandler.draw(batcher);
			
			// While paused, neither the drag hint nor the trajectory is drawn.
			if(!AssetLoader.getPausa()){
				//si es el primer dragg mostramos hint...
				if(myWorld.isFirstDrag()){
					Vector2 dragPos = cow.getCartelDragPos(myWorld.isRightHanded());
					batcher.draw(AssetLoader.drags.getKeyFrame(runTime), dragPos.x, dragPos.y);
				}
				//si se esta arrastrando mostramos la trayectoria
				if(inputHandler.isDragged()){
					// The launch velocity is computed from the current drag point, so the preview
					// follows the finger each frame.
					trajectory.draw(batcher, myWorld.getCow(), myWorld.getLevel().getCowTexture(), 0, inputHandler.calculo(inputHandler.getTouchDrag().x, inputHandler.getTouchDrag().y));
				}
			}else{
				//pausa
				String msg = "Game Paused!";
				AssetLoader.font.draw(batcher, msg, 5, 75);
			}
		}else if(myWorld.isGameOver()){
			//Elementos que se mostraran al terminar la partida
			//Dibujamos cartel informativo
			batcher.draw(myWorld.getLevel().getCartelTexture(), 10, 110, 110, 60);
			
			String msg;
			// puntuacion 
			msg = myWorld.getScore() + "";
			//sombra
			AssetLoader.shadow.draw(batcher,"" + msg, 32 - (msg.length() * 3), 135);
			//score
			AssetLoader.font.draw(batcher,"" + msg, 32 - (msg.length() * 3 - 1), 134);
			// high score
			msg = AssetLoader.getHighScore(myWorld.getNumeroNivel()) + "";
			//sombra
			AssetLoader.shadow.draw(batcher,"" + msg, 87 - (msg.length() * 3), 135);
			//score
			AssetLoader.font.draw(batcher,"" + msg, 87 - (msg.length() * 3 - 1), 134);
			//MENSAJE SEGUN SE HAYA BATIDO EL RECORD O NO
			if(myWorld.isRecord())
				batcher.draw(myWorld.getLevel().gettNewRecord(), 0, 45, 136-1, 50);
			else{
				// Nine characters at 5 units each put this text at x = 67 - 44 = 23.
				msg = "You lose!";
				AssetLoader.font.draw(batcher,"" + msg, 67 - (msg.length() * 5 - 1), 50);
			}
			//dibujamos elementos de control
			inputHandler.draw(batcher);
		}
		
		//Fin de pintado
		batcher.end();
	}
	
	public TextureRegion getBG() {
		return bg;
	}

	public void setBG(TextureRegion bg) {
		this.bg = bg;
	}
}
