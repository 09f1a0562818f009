/*
 * Box2D contact listener that reacts when a Chicken body touches the Cow body. On such a contact
 * it adds the chicken to a list exposed through getBorrados and spawns a cloud and a combo text
 * through the effects manager. It also raises the world's streak and chicken total, plays the coin
 * sound when sound is on, and flags the level to reset. The other three listener callbacks do
 * nothing.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.entities.Chicken;
import es.quaterel.milkywars.entities.Cow;
import es.quaterel.milkywars.gameworlds.GameWorld;
import es.quaterel.milkywars.managers.EfectsManager;

public class CowCollision implements ContactListener
{
    protected long idSound;
    protected GameWorld world;
    /**
     * Fetched from the world on the first counted contact and reused for every later one.
     */
    protected EfectsManager eM = null;
    /**
     * Chickens hit so far; this class only appends to it and never removes or clears entries.
     */
    protected Array<Chicken> borrados;
    protected Sound     coin;


    public CowCollision (GameWorld g)
    {
        borrados = new Array<Chicken>();
        coin = AssetLoader.coin;
        this.world = g;
    }


    @Override
    public void beginContact(Contact contact)
    {
        if (contact != null) {
            Body contacto_a = contact.getFixtureA().getBody();
            Body contacto_b = contact.getFixtureB().getBody();


            // Only fixture A as the chicken and fixture B as the cow counts; a contact reported
            // the other way round is ignored.
            if (contacto_a      != null     &&
                    contacto_a.getUserData() instanceof Chicken     &&
                    contacto_b != null    &&
                    contacto_b.getUserData() instanceof Cow) {
                Chicken  pollo = (Chicken) contacto_a.getUserData();

                borrados.add(pollo);

                 /* If there is collision, we render a cloud */
                if (eM == null)
                    eM = world.getEfectsManager();

                eM.newCloud(pollo.getBody().getPosition());    //Clouds


                // The streak is raised before the combo text is created, so the text shows the new
                // count, for example 3 after the third chicken in one flight.
                world.setRacha(world.getRacha() + 1);            //Update racha

                world.setTotalPollos(world.getTotalPollos() + 1);
                eM.newComboText(world.getCow().getBody().getPosition(), world.getRacha());
                if (AssetLoader.getSonido()) {
                    idSound = coin.play();
                    // The volume applies to the sound instance just started, identified by the id
                    // that play returned.
                    coin.setVolume(idSound, 0.05f);
                }
                world.getLevel().setEjecutarReset(true);
            }
        }
    }

    @Override
    public void endContact(Contact contact)
    {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold)
    {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse)
    {

    }

    public Array<Chicken> getBorrados()
    {
        return borrados;
    }
}
