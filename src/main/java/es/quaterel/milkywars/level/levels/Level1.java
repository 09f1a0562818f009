/*
 * Builds a stage with the same two edge walls, three platforms centred at x 68 whose widths shrink
 * from 80 to 60 to 40, and a full-width floor. The second and third platforms start sliding left,
 * and updateLevel reverses them when they reach a wall. Up to five chickens are kept, each at one
 * of three heights and on either side of the centre.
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

public class Level1 extends Level{

	public Level1(World world, GameWorld mundo, boolean rigthDir) {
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
		
		//PLATAFORMS 1
		float xPared = 68;
		// x 68 is half the 136-unit width, so every platform starts centred.
		Platform pAux = new Platform(world, xPared*WORLD_TO_BOX,65*WORLD_TO_BOX,80*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 1);
		platforms.add(pAux);
		
		//PLATAFORMS 2
		xPared = 68;
		pAux = new Platform(world, xPared*WORLD_TO_BOX, 125*WORLD_TO_BOX,60*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 2);
		// The starting speed is set directly on the body. setChoqueAllowed(true) flags the
		// platform so that updateLevel bounces it.
		pAux.getBody().setLinearVelocity(-0.1f, 0f);
		pAux.setChoqueAllowed(true);
		platforms.add(pAux);
				
		//PLATAFORMS 3
		xPared = 68;
		pAux = new Platform(world, xPared*WORLD_TO_BOX, 185*WORLD_TO_BOX,40*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 3);
		// Twice the speed of the second platform, so the two drift out of line over time.
		pAux.getBody().setLinearVelocity(-0.2f, 0f);
		pAux.setChoqueAllowed(true);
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
			
			// The side is chosen at random: left gives 68 minus 0–59 (9 to 68) and right gives 68
			// to 127, so x 68 can come from either branch.
			n = GameWorld.getRandom().nextInt(2);
			
			if(n == 0){
				xPos = 68 - GameWorld.getRandom().nextInt(60);
			}else {
				xPos = GameWorld.getRandom().nextInt(60) + 68;
			}
			
			xPos = xPos*WORLD_TO_BOX;
			yPos = yPos*WORLD_TO_BOX;
		
			Chicken chicken = new Chicken(world,xPos ,yPos ,WORLD_TO_BOX*10,WORLD_TO_BOX*10);
			
			chickens.add(chicken);
		}
	}
	
	public void updateLevel(){
		
		// For each flagged platform, if one edge reaches x 0 or x 1.36 (136 layout units), the
		// horizontal velocity is negated and the vertical velocity zeroed. For example, a 0.4-wide
		// platform centred at 0.2 touches the left wall, so a speed of -0.2 becomes 0.2.
		for (Platform p : platforms){
			if (p.isChoqueAllowed()){
				if (( p.getBody().getWorldCenter().x - p.getWidth()/2 <= 0
						|| p.getBody().getWorldCenter().x + p.getWidth()/2 >= 136*WORLD_TO_BOX)){
					p.getBody().setLinearVelocity(0-p.getBody().getLinearVelocity().x,0);
				}
			}
		}
	}

	@Override
	public CowCollision createCollisionManager() {
		return new CowCollision(mundo);
	}

	@Override
	public void reset() {} //NO USED

}
