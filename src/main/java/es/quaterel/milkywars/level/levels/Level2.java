/*
 * Builds a static stage with the same edge walls. It has three upright pieces, one at x 68 and one
 * 34 units to either side. Two tilted platforms are anchored at the side walls at different
 * heights, and a full-width floor completes it. Up to five chickens are kept, each placed at one
 * of three heights and one of four fixed columns. Nothing moves, so updateLevel and reset are left
 * empty.
 */
package es.quaterel.milkywars.level.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Platform;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.level.Level;
import es.quaterel.milkywars.utils.CowCollision;

public class Level2 extends Level{

	public Level2(World world, GameWorld mundo, boolean rigthDir) {
		super(world, mundo, rigthDir);
	}

	/**
	 * LEVEL WALLS
	 */
	protected void createLevelWalls() {
		//LEFT WALL
		BodyDef auxDef = new BodyDef();
		auxDef.position.set(new Vector2(0, 0));
		Body auxBody = world.createBody(auxDef);
		EdgeShape pared = new EdgeShape();
		pared.set(new Vector2(0*WORLD_TO_BOX,255*WORLD_TO_BOX),new Vector2(0*WORLD_TO_BOX,-255*WORLD_TO_BOX*5)); //pared izq
		auxBody.createFixture(pared, 0.0f);
		pared.dispose();
				
		//RIGHT WALL
		auxDef = new BodyDef();
		auxDef.position.set(new Vector2(0, 0));
		auxBody = world.createBody(auxDef);
		pared = new EdgeShape();
		pared.set(new Vector2(136*WORLD_TO_BOX,255*WORLD_TO_BOX),new Vector2(136*WORLD_TO_BOX,-255*WORLD_TO_BOX*5)); //pared dcha
		auxBody.createFixture(pared, 0.0f);
		pared.dispose();
	}
	
	/**
	 * PLATAFORMAS
	 */
	protected void createLevelPlatforms() {
		
		//PLATAFORMAS CENTRO
		float xPared = 68;
		Platform pAux = new Platform(world, xPared*WORLD_TO_BOX,280*WORLD_TO_BOX,8*WORLD_TO_BOX,110*WORLD_TO_BOX, 0.0f , false , 0);
		platforms.add(pAux);
		
		// xPared plus and minus (30 + 4) places the side pieces at x 102 and x 34, lower than the
		// centre one (y 240 against 280).
		pAux = new Platform(world, (xPared+30+4)*WORLD_TO_BOX, 240*WORLD_TO_BOX,8*WORLD_TO_BOX,110*WORLD_TO_BOX, 0.0f , false , 0);
		platforms.add(pAux);
		
		pAux = new Platform(world, (xPared-30-4)*WORLD_TO_BOX, 240*WORLD_TO_BOX,8*WORLD_TO_BOX,110*WORLD_TO_BOX, 0.0f , false , 0);
		platforms.add(pAux);
		
		//PLATAFORMAS LADO IZQ
		pAux = new Platform(world, 0*WORLD_TO_BOX, 65*WORLD_TO_BOX,90*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.52f , true , 2);
		platforms.add(pAux);
		
		//PLATAFORMAS LADO DCHO
		pAux = new Platform(world, 136*WORLD_TO_BOX, 125*WORLD_TO_BOX,90*WORLD_TO_BOX,8*WORLD_TO_BOX, 2.618f , true , 2);
		platforms.add(pAux);
		
		//FLOOR
		xPared = 68;
		pAux = new Platform(world, xPared*WORLD_TO_BOX, 265*WORLD_TO_BOX,136*WORLD_TO_BOX,50*WORLD_TO_BOX, 0.0f , true , 1);
		pAux.setPintar(false);
		platforms.add(pAux);
	}

	/**
	 * CHICKENS
	 */
	public void createLevelChickens(){
		
		int maxPollos = 5;
		
		// The loop tops up from the current count to five.
		for (int i = chickens.size ; i < maxPollos; i++){
			
			float xPos = 0;
			float yPos = 0;
			
			int n = GameWorld.getRandom().nextInt(3);
			if(n == 0){
				yPos = 45;
			}else if (n == 1){
				yPos = 90;
			}else {
				yPos = 140;
			}
			
			// Each column (30, 60, 90 or 120) has a one-in-four chance; with three heights that
			// gives twelve spots, so two chickens can be placed on the same spot.
			n = GameWorld.getRandom().nextInt(4);
			
			if(n == 0){
				xPos = 30;
			}else if( n == 1){
				xPos = 60;
			}else if( n == 2){
				xPos = 90;
			}else {
				xPos = 120;
			}	
			
			// Scaled to Box2D units, so column 90 at height 140 becomes 0.9, 1.4.
			xPos = xPos*WORLD_TO_BOX;
			yPos = yPos*WORLD_TO_BOX;
		
			Chicken chicken = new Chicken(world,xPos ,yPos ,WORLD_TO_BOX*10,WORLD_TO_BOX*10);
			
			chickens.add(chicken);
		}
	}
	
	public void updateLevel(){
		//NO NEED UPDATE
	}

	@Override
	public CowCollision createCollisionManager() {
		return new CowCollision(mundo);
	}

	@Override
	public void reset() {} //NO USED
	

}
