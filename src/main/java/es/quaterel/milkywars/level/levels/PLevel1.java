/*
 * Runs a closed arena where a single chicken paces left and right above a barrier edge, with more
 * happening as the score rises. Above 15 the cow is set pacing the same way whenever it is not
 * flying, and above 30 a wall platform appears once at a random spot. updateLevel drives all of
 * this each call, turning bodies around at x 25 and 111. It also carries out a reset requested
 * through the inherited ejecutarReset flag, and reset removes the wall so it can be rebuilt.
 */
package es.quaterel.milkywars.level.levels;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Platform;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.level.Level;
import es.quaterel.milkywars.utils.AssetLoader;
import es.quaterel.milkywars.utils.CowCollision;

public class PLevel1 extends Level {

    /**
     * True once crearMuro has added its wall, so there is at most one wall until reset clears it.
     */
    private boolean muroCreado;

    public PLevel1(World world, GameWorld mundo, boolean rightHanded) {
        super(world, mundo, rightHanded);
        // The background list holds just the stadium texture, so maxBG is 1 and nBG starts at
        // index 0.
        tBG = new Array<>();
        tBG.add(AssetLoader.pStadium);
        maxBG = 1;
        nBG = 0;
        muroCreado = false;
    }

    @Override
    protected void createLevelWalls() {
        //PARED IZDA
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        Body groundBody = world.createBody(bodyDef);
        EdgeShape ground = new EdgeShape();
        ground.set(new Vector2(0*WORLD_TO_BOX, 0*WORLD_TO_BOX),new Vector2(0*WORLD_TO_BOX, 255*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
        //PARED DERECHA
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        ground.set(new Vector2(135*WORLD_TO_BOX, 0*WORLD_TO_BOX),new Vector2(135*WORLD_TO_BOX, 255*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
        //SUELO
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        ground.set(new Vector2(0*WORLD_TO_BOX, 0*WORLD_TO_BOX),new Vector2(135*WORLD_TO_BOX, 0*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
        //TECHO
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        // The ceiling sits at 254 and stretches to 136, one unit past the right wall at 135.
        ground.set(new Vector2(0*WORLD_TO_BOX, 254*WORLD_TO_BOX),new Vector2(136*WORLD_TO_BOX, 254*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
        //BARRERA
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        // The chicken spawns at y 50 above this edge, whose ends at x 20 and 115 lie just outside
        // the turning points 25 and 111 used in updateLevel.
        ground.set(new Vector2(20*WORLD_TO_BOX, 35*WORLD_TO_BOX),new Vector2(115*WORLD_TO_BOX, 35*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
    }

    @Override
    protected void createLevelPlatforms() {
    }

    private void crearMuro(){
        if(!muroCreado){
            // nextInt(75) ranges over 0..74 and nextInt() % 30 over -29..29, so the centre lands
            // at x from 40 to 114 and y from 61 to 119, and the 35-wide wall stays inside the walls.
            int x = GameWorld.getRandom().nextInt(75);
            int y = GameWorld.getRandom().nextInt() % 30;
            Platform platform = new Platform(world, (x+40)*WORLD_TO_BOX, (y+90)*WORLD_TO_BOX, 35*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0f, true, 3);
            platforms.add(platform);
            muroCreado = true;
        }
    }

    @Override
    public void createLevelChickens() {
        //CREAR POLLOS SI ES NECESARIO
        if(chickens.size == 0) {
            Chicken chicken = new Chicken(world, 68 * WORLD_TO_BOX, 50 * WORLD_TO_BOX, 10 * WORLD_TO_BOX, 10 * WORLD_TO_BOX);
            int x = mundo.getRandom().nextInt();
            // Even values give +1 and odd values give -1; since % keeps the sign, a negative odd
            // value yields -1 and also takes the else branch.
            if(x%2 == 0){
                x = 1;
            }
            else{
                x = -1;
            }
            chicken.getBody().setLinearVelocity(x*0.75f, 0f);
            chickens.add(chicken);
        }
    }

    @Override
    public void updateLevel(){
        if(chickens.size > 0){
            Chicken chicken = chickens.get(0);
            float vel = chicken.getBody().getLinearVelocity().x;
            // For example, a centre at 0.24 gives 24, and with vel -0.75 the test matches and the
            // chicken turns to 0.75.
            float x = chicken.getBody().getWorldCenter().x*100;
            if((x <25 && vel<0) || (x>111 && vel > 0)){
                vel *= -1;
                // The new velocity has y set to 0, so each turn also drops any vertical motion.
                chicken.getBody().setLinearVelocity(new Vector2(vel, 0f));
            }
        }
        if(mundo.getScore() > 15 && !mundo.getCow().isFliying()){
            float vel = mundo.getCow().getBody().getLinearVelocity().x;
            // A cow standing still gets a starting speed of 1 to the right; after that it only
            // turns at the same x limits as the chicken.
            if(vel == 0f){
                vel = 1f;
                mundo.getCow().getBody().setLinearVelocity(new Vector2(vel, 0f));
            }
            else {
                float x = mundo.getCow().getBody().getWorldCenter().x * 100;
                if ((x < 25 && vel < 0) || (x > 111 && vel > 0)) {
                    vel *= -1;
                    mundo.getCow().getBody().setLinearVelocity(new Vector2(vel, 0f));
                }
            }
        }
        // This is checked every call, but crearMuro's flag keeps it to one wall until reset.
        if(mundo.getScore() > 30){
            crearMuro();
        }
        // A reset requested through ejecutarReset is carried out here during the update, then the
        // flag is cleared so it runs once.
        if(ejecutarReset){
            reset();
            ejecutarReset = false;
        }
    }

    @Override
    public CowCollision createCollisionManager() {
        return new CowCollision(mundo);
    }


    @Override
    public void reset(){
        mundo.getCow().onReset();
        // Only the first platform's body is destroyed; in this class that is the wall, since
        // crearMuro is the only place adding platforms, and clearing the array drops the Platform
        // whose body is gone.
        if(platforms.size > 0) {
            world.destroyBody(platforms.get(0).getBody());
            platforms.clear();
        }
        // Clearing the flag lets a new wall be built at a fresh random spot when updateLevel next
        // sees a score above 30.
        muroCreado = false;
    }
}
