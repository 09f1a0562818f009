/*
 * Sets up a level bounded by a floor at y 0 and a ceiling at y 255, both running out to x 2720. A
 * tall wall and a staircase of platforms are laid out on one side or the other depending on
 * rightHanded. Up to four chickens spawn at one of five random heights, each height with its own
 * horizontal range. The per-frame update and reset are empty, and collisions are handled by a
 * CowCollision built from the game world.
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

public class PLevel0 extends Level{

    public PLevel0(World world, GameWorld mundo, boolean rightHanded) {
        super(world, mundo, rightHanded);
    }

    @Override
    protected void createLevelWalls() {
        //SUELO
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        Body groundBody = world.createBody(bodyDef);
        EdgeShape ground = new EdgeShape();
        ground.set(new Vector2(0*WORLD_TO_BOX, 0*WORLD_TO_BOX),new Vector2(2720*WORLD_TO_BOX, 0*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
        //TECHO
        bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(0, 0));
        groundBody = world.createBody(bodyDef);
        ground = new EdgeShape();
        ground.set(new Vector2(0*WORLD_TO_BOX, 255*WORLD_TO_BOX),new Vector2(2720*WORLD_TO_BOX, 255*WORLD_TO_BOX));
        groundBody.createFixture(ground,0.0f);
        ground.dispose();
    }

    @Override
    protected void createLevelPlatforms() {
        // Every x is picked once here so the platform calls below stay the same for both hands.
        // Most left-handed values mirror the right-handed ones around x 68 (41.5 becomes 94.5, 24
        // becomes 112), but the angled top platform moves to 87 rather than 86 and takes its own
        // angle.
        float x0, x1, x2, x3, x4, x5, angulo2;
        if(rightHanded){
            angulo2 = 0.8f;
            x0 = 0;
            x1 = 50;
            x2 = 41.5f;
            x3 = 24;
            x4 = 14;
            x5 = 68;
        }
        else{
            angulo2 = 2.3634953f;
            x0 = 136;
            x1 = 87;
            x2 = 94.5f;
            x3 = 112;
            x4 = 122;
            x5 = 68;
        }
        Platform pared = new Platform(world, x0*WORLD_TO_BOX, 135*WORLD_TO_BOX, 8*WORLD_TO_BOX, 265*WORLD_TO_BOX, 0.0f, false, 0);
        platforms.add(pared);
        Platform platform3 = new Platform(world, x1*WORLD_TO_BOX, 220*WORLD_TO_BOX, 100*WORLD_TO_BOX, 5*WORLD_TO_BOX, angulo2, true, 1);
        platforms.add(platform3);
        Platform platform0 = new Platform(world, x2*WORLD_TO_BOX, 135*WORLD_TO_BOX, 75*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0f, true, 1);
        platforms.add(platform0);
        Platform platform1 = new Platform(world, x3*WORLD_TO_BOX, 85*WORLD_TO_BOX, 40*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0f, true, 2);
        platforms.add(platform1);
        Platform platform2 = new Platform(world, x4*WORLD_TO_BOX, 40*WORLD_TO_BOX, 20*WORLD_TO_BOX, 8*WORLD_TO_BOX, 0f, true, 3);
        platforms.add(platform2);
        // At x 68 with width 136 and height 265 this platform sits above the ceiling edge at 255,
        // and unlike every other platform here it gets setPintar(false).
        Platform platform4 = new Platform(world, x5*WORLD_TO_BOX, 265*WORLD_TO_BOX, 136*WORLD_TO_BOX, 50*WORLD_TO_BOX, 0f, true, 1);
        platform4.setPintar(false);
        platforms.add(platform4);
    }

    @Override
    public void createLevelChickens() {
        //CREAR POLLOS SI ES NECESARIO
        int max_pollos = 4;
        // Counting up from the existing chickens keeps at most four: with one left, three new ones
        // are spawned, and with four or more none are.
        for (int i=chickens.size; i<max_pollos; i++) {
            float y = 0, x = 0;
            // Each roll picks a height and its x range. Since nextInt(50) yields 0..49, heights 15
            // and 50 get x 10..59, height 100 gets 10..79, and heights 150 and 200 get 20..99.
            int n = mundo.getRandom().nextInt(5);
            if(n==0){
                y = 15*WORLD_TO_BOX;
                x = (10+mundo.getRandom().nextInt(50))*WORLD_TO_BOX;
            }
            else if(n==1){
                y = 50*WORLD_TO_BOX;
                x = (10+mundo.getRandom().nextInt(50))*WORLD_TO_BOX;
            }
            else if(n==2){
                y = 100*WORLD_TO_BOX;
                x = (10+mundo.getRandom().nextInt(70))*WORLD_TO_BOX;
            }
            else if(n == 3){
                y = 150*WORLD_TO_BOX;
                x = (20+mundo.getRandom().nextInt(80))*WORLD_TO_BOX;
            }
            else{
                y = 200*WORLD_TO_BOX;
                x = (20+mundo.getRandom().nextInt(80))*WORLD_TO_BOX;
            }
            Chicken chicken = new Chicken(world, x, y, 10*WORLD_TO_BOX, 10*WORLD_TO_BOX);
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
