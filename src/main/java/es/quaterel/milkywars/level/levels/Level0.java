/*
 * Builds a stage bounded by two edge walls. It has a thin upright piece at one wall, one tilted
 * platform, three flat ledges and a full-width floor. When rightHanded is false, the x positions
 * and the tilt switch to the other side. Chickens are placed at one of four heights near the side
 * of the upright piece. Fewer are kept as mundo.getTotalPollos() grows. updateLevel and reset do
 * nothing.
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

public class Level0 extends Level{

	public Level0(World world, GameWorld mundo, boolean rigthDir) {
		super(world, mundo, rigthDir);
	}

	@Override
	public void createLevelChickens() {
		
		int maxPollos = 10;
		
		// The cap shrinks as the total grows: 0–9 keeps 10, 10–19 keeps 9, and so on down to 40–49
		// keeping 6, while 50 or more keeps 4. A total of 25 therefore gives 8.
		if (mundo.getTotalPollos() < 10){
			maxPollos = 10;
		}else if (mundo.getTotalPollos() < 20){
			maxPollos = 9;
		}else if (mundo.getTotalPollos() < 30){
			maxPollos = 8;
		}else if (mundo.getTotalPollos() < 40){
			maxPollos = 7;
		}else if (mundo.getTotalPollos() < 50){
			maxPollos = 6;
		}else {
			maxPollos = 4;
		}
		
		// Starting at the current count means only missing chickens are added; when there are
		// already maxPollos or more, nothing is added and nothing is removed.
		for (int i = chickens.size ; i < maxPollos; i++){
			
			float xPos = 0;
			float yPos = 0;
		
			// Four equally likely rows at y 15, 50, 100 and 200, each drawing x from a different
			// range measured from the wall.
			int n = GameWorld.getRandom().nextInt(4);
			
			if (n==0){
				yPos = 15;
				
				// Left-handed positions reflect across the 136-unit width: a draw of 10 in the
				// first row gives x 15 when right-handed and 121 otherwise.
				if (rightHanded)
					xPos = 5 + GameWorld.getRandom().nextInt(30);
				else
					xPos = 136 - ( 5 + GameWorld.getRandom().nextInt(30));
				
			}else if (n==1){
				yPos = 50;
				
				if (rightHanded)
					xPos = 5 + GameWorld.getRandom().nextInt(50);
				else
					xPos = 136 - ( 5 + GameWorld.getRandom().nextInt(50));
				
			}else if(n==2){
				yPos = 100;
				
				if (rightHanded)
					xPos = 5 + GameWorld.getRandom().nextInt(70);
				else
					xPos = 136 - ( 5 + GameWorld.getRandom().nextInt(70));
			
			}else {
				yPos = 200;
				
				if (rightHanded)
					xPos = 5 + GameWorld.getRandom().nextInt(50);
				else
					xPos = 136 - ( 5 + GameWorld.getRandom().nextInt(50));
			}
			
			// Positions are chosen in layout units and only then scaled, so x 15 becomes 0.15; the
			// chicken size of 10 becomes 0.1.
			xPos = xPos*WORLD_TO_BOX;
			yPos = yPos*WORLD_TO_BOX;
		
			Chicken chicken = new Chicken(world,xPos ,yPos ,WORLD_TO_BOX*10,WORLD_TO_BOX*10);
			
			chickens.add(chicken);
		}
				
	}

	/**
	 * LEVEL WALLS
	 */
	protected void createLevelWalls() {
		//LEFT WALL
		BodyDef auxDef = new BodyDef();
		// Each wall is an edge on a body at the origin, running from y 255 to y -1275 (-255 × 5)
		// in layout units, at x 0 here and x 136 below.
		auxDef.position.set(new Vector2(0, 0));
		Body auxBody = world.createBody(auxDef);
		EdgeShape pared = new EdgeShape();
		pared.set(new Vector2(0*WORLD_TO_BOX,255*WORLD_TO_BOX),new Vector2(0*WORLD_TO_BOX,-255*WORLD_TO_BOX*5)); //pared izq
		auxBody.createFixture(pared, 0.0f);
		// The shape can be disposed once createFixture has returned, because the fixture holds its
		// own copy.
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
	 * LEVEL PLATFORMS
	 */
	protected void createLevelPlatforms() {
		
		float xPared[] = new float[6];
		float angulo = 0.0f;
		
		// Right-handed x values are measured from the left wall, and left-handed ones sit near the
		// right wall instead, for example 41.5 versus 94.5, which sum to 136. The tilt angle also
		// changes. The floor stays centred at 68 either way.
		if(rightHanded){
			
			angulo = 0.8f;
			
			xPared[0] = 0f; 
			xPared[1] = 50f; 
			xPared[2] = 41.5f; 
			xPared[3] = 24f; 
			xPared[4] = 14f;
			xPared[5] = 68f; 
			
		}else{
			
			angulo = 2.3634953f;
			
			xPared[0] = 136f; 
			xPared[1] = 87f; 
			xPared[2] = 94.5f; 
			xPared[3] = 112f; 
			xPared[4] = 122f;
			xPared[5] = 68f; 
			
		}
		
		//INITIAL PLATFORM
		Platform pAux = new Platform(world, xPared[0]*WORLD_TO_BOX,135*WORLD_TO_BOX,8*WORLD_TO_BOX,220*WORLD_TO_BOX, 0.0f , false , 0);
		// Sizes and positions are in layout units, scaled by WORLD_TO_BOX like the walls; this
		// first piece is the only one built with false and 0 as its last two arguments.
		platforms.add(pAux);
		
		//PLATFORM 1
		pAux = new Platform(world, xPared[1]*WORLD_TO_BOX,220*WORLD_TO_BOX,100*WORLD_TO_BOX,5*WORLD_TO_BOX, angulo , true , 1);
		platforms.add(pAux);
		
		//PLATFORM 2
		pAux = new Platform(world, xPared[2]*WORLD_TO_BOX,125*WORLD_TO_BOX,75*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 1);
		platforms.add(pAux);
		
		//PLATFORM 3
		pAux = new Platform(world, xPared[3]*WORLD_TO_BOX,75*WORLD_TO_BOX,40*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 2);
		platforms.add(pAux);
		
		//PLATFORM 4
		pAux = new Platform(world, xPared[4]*WORLD_TO_BOX,30*WORLD_TO_BOX,20*WORLD_TO_BOX,8*WORLD_TO_BOX, 0.0f , true , 3);
		platforms.add(pAux);
				
		//FLOOR
		pAux = new Platform(world, xPared[5]*WORLD_TO_BOX, 265*WORLD_TO_BOX,136*WORLD_TO_BOX,50*WORLD_TO_BOX, 0.0f , true , 1);
		// Only the floor gets setPintar(false); it is centred at 68 and spans the full 136 units
		// between the walls.
		pAux.setPintar(false);
		platforms.add(pAux);
		
	}

	@Override
	public void updateLevel() {} //NO USED

	@Override
	public CowCollision createCollisionManager() {
		// Each call returns a new CowCollision bound to mundo.
		return new CowCollision(mundo);
	}

	@Override
	public void reset() {} //NO USED
	

}
