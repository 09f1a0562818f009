/*
 * Builds a level on the Box2D world between two vertical edges at x 0 and 136, with three tilted
 * platforms on each side and up to eight chickens at random spots. The create methods fill the
 * inherited platforms and chickens arrays. Per-frame update and reset do nothing here, and
 * collisions go through a CowCollision built from the game world.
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

public class Level3 extends Level {

    public Level3(World world, GameWorld mundo, boolean rightHanded) {
        super(world, mundo, rightHanded);
    }

    @Override
    protected void createLevelWalls() {
        //PARED IZDA
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        Body groundBody = world.createBody(bodyDef);
        EdgeShape ground = new EdgeShape();
        // The edge runs from y 255 down to -1275 (255*5 below zero), so the side wall reaches far
        // below y 0.
        ground.set(new Vector2(0*WORLD_TO_BOX, 255*WORLD_TO_BOX),new Vector2(0*WORLD_TO_BOX, -255*5*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        // Box2D copies the shape into the fixture, so the shape can be disposed right away to free
        // its native memory; the variable is then reused for the right wall.
        ground.dispose();
        //PARED DERECHA
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        ground.set(new Vector2(136*WORLD_TO_BOX, 255*WORLD_TO_BOX),new Vector2(136*WORLD_TO_BOX, -255*5*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
    }

    @Override
    protected void createLevelPlatforms() {
        // The three platforms at x 0 share one angle and the three at x 136 share another. The
        // right column sits at heights 90 and 185, between the left ones at 45 and 125, and both
        // top platforms are at 250.
        Platform pared1 = new Platform(world, 0*WORLD_TO_BOX, 45*WORLD_TO_BOX, 60*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0.17453292f, true, 2);
        platforms.add(pared1);
        Platform pared2 = new Platform(world, 0*WORLD_TO_BOX, 125*WORLD_TO_BOX, 80*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0.17453292f, true, 2);
        platforms.add(pared2);
        Platform pared3 = new Platform(world, 0*WORLD_TO_BOX, 250*WORLD_TO_BOX, 110*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0.17453292f, true, 2);
        platforms.add(pared3);
        Platform pared11 = new Platform(world, 136*WORLD_TO_BOX, 90*WORLD_TO_BOX, 60*WORLD_TO_BOX, 8*WORLD_TO_BOX, 6.1086526f, true, 2);
        platforms.add(pared11);
        Platform pared22 = new Platform(world, 136*WORLD_TO_BOX, 185*WORLD_TO_BOX, 80*WORLD_TO_BOX, 8*WORLD_TO_BOX, 6.1086526f, true, 2);
        platforms.add(pared22);
        Platform pared33 = new Platform(world, 136*WORLD_TO_BOX, 250*WORLD_TO_BOX, 110*WORLD_TO_BOX, 8*WORLD_TO_BOX, 6.1086526f, true, 2);
        platforms.add(pared33);
    }

    @Override
    public void createLevelChickens() {
        //CREAMOS POLLOS SI ES NECESARIO
        int max_pollos = 8;
        // Starting at the current count tops the chickens up to eight: with five left, only three
        // are made, and with eight or more the loop does not run.
        for (int i=chickens.size; i<max_pollos; i++) {
            int x = 0, y = 0;
            // Three heights and two columns give six spawn spots; for instance, rolls of 1 then 0
            // put the chicken at (10, 90).
            int n = mundo.getRandom().nextInt(3);
            if(n==0){
                y = 15;
            }
            else if(n==1){
                y = 90;
            }
            else{
                y = 200;
            }
            n = mundo.getRandom().nextInt(2);
            if(n == 0){
                x = 10;
            }
            else{
                x = 130;
            }
            Chicken chicken = new Chicken(world, x * WORLD_TO_BOX, y * WORLD_TO_BOX, 10*WORLD_TO_BOX, 10*WORLD_TO_BOX);
            chickens.add(chicken);
        }
    }

    @Override
    public void updateLevel() {

    }

    @Override
    public CowCollision createCollisionManager() {
        return new CowCollision(mundo);
    }

    @Override
    public void reset() {

    }



}
