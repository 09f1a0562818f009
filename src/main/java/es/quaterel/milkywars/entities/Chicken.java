/*
 * A physics chicken built as a dynamic Box2D box that alternates between two timed states driven
 * by update. While idle, a speech bubble is shown for two seconds after a random wait, and then
 * the cycle starts again. setRiendose switches it to laughing for six seconds, during which it is
 * pushed along y whenever it is at rest, before going back to idle. All random draws use the
 * shared generator from GameWorld.
 */
package es.quaterel.milkywars.entities;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import es.quaterel.milkywars.gameworlds.GameWorld;

public class Chicken {

	private World whichWorld;

	private boolean drawBubble;
	private int bubble;
	private float timer;
	private float fuerzaSalto;
	private boolean riendose;
	private float nRand;
	private float width;
	private float heigth;
	private Body body;

	public Chicken(World world, float x, float y, float width, float height) {
		this.whichWorld = world;
		this.width = width;
		this.heigth = height;
		drawBubble = false;

		// nextInt(2) gives 0 or 1, which picks one of two bubbles.
		bubble = GameWorld.getRandom().nextInt(2);

		timer = 0;

		fuerzaSalto = 0;
		riendose = false;
		// The first wait is 3 to 17 seconds, since nextInt(15) gives 0 to 14.
		nRand = GameWorld.getRandom().nextInt(15) + 3;

		initRectangle(x, y);
	}

	private void initRectangle(float x, float y) {
		BodyDef bodyD = new BodyDef();
		FixtureDef fixD = new FixtureDef();

		// Definimos el tipo de cuerpo (Estático, Dinámico o Kinematic):
		bodyD.type = BodyDef.BodyType.DynamicBody;

		// Creamos el cuerpo:
		this.body = whichWorld.createBody(bodyD);

		// Creamos la forma del objeto:
		PolygonShape forma = new PolygonShape();
		// setAsBox takes half sizes, so the box is width by heigth in all.
		forma.setAsBox(width / 2, heigth / 2);

		// Asociamos la figura al dixture:
		fixD.shape = forma;
		fixD.friction = 1.0f;
		fixD.density = 1f;
		fixD.restitution = 0.0f;

		// Añadimos este Fixture al body.
		body.createFixture(fixD);
		forma.dispose();

		// Colocamos el body en su posición
		this.body.setTransform(x, y, 0);
		this.body.setAngularDamping(0);
		// The body carries this chicken as user data, so code that only has the Body, such as
		// contact handling, can get back to it.
		this.body.setUserData(this);

	}

	public float getWidth() {
		return width;
	}

	public float getHeigth() {
		return heigth;
	}

	public Body getBody() {
		return body;
	}

	public void update(float delta) {
		timer += delta;
		if (!riendose) {

			// With nRand 5, the bubble shows while timer is in (5, 7], and the first frame after 7
			// hides it and sets timer to 0, so the cycle runs about every 7 seconds.
			if ((timer > nRand) && (timer <= nRand + 2)) {// pintar burbuja
				drawBubble = true;
			} else if (timer > nRand + 2) {
				drawBubble = false;
				timer = 0;
			}
		} else {
			// The push is applied only when both velocity parts are exactly zero, so the chicken
			// hops again each time it lands instead of speeding up in the air.
			if (timer < 6) {
				if ((body.getLinearVelocity().x == 0)
						&& (body.getLinearVelocity().y == 0)) {
					body.applyForceToCenter(0, fuerzaSalto, true);
				}
			} else {
				riendose = false;
				timer = 0;
				// Later waits range from 3 to 13 seconds.
				nRand = GameWorld.getRandom().nextInt(11) + 3;
			}
		}

	}

	public void setRiendose() {
		// The guard keeps repeated calls during a laugh from restarting its six seconds or picking
		// a new bubble or force.
		if (!riendose) {
			riendose = true;
			bubble = GameWorld.getRandom().nextInt(2);
			timer = 0;
			// nextInt(2)+2 is 2 or 3, divided by 4 gives 0.5 or 0.75, and it is then negated to
			// -0.5 or -0.75.
			fuerzaSalto = (GameWorld.getRandom().nextInt(2) + 2) / 4f;
			fuerzaSalto = -fuerzaSalto;
		}
	}

	public boolean isRiendose() {
		return riendose;
	}

	public boolean isDrawBubble() {
		return drawBubble;
	}

	public int getBubble() {
		return bubble;
	}

	public void setBubble(int bubble) {
		this.bubble = bubble;
	}

}
