/*
 * Physics cow as a Box2D ball with two modes chosen at construction. From the menu it is kinematic
 * and rolls sideways, turning back at both edges. In play it is dynamic: setFliying starts a
 * launch, setDeath counts hits reported by other code, and update marks the round lost when the
 * cow leaves the sides, runs out of time, falls asleep or stalls. Position checks multiply Box2D
 * coordinates by 100. onReset moves it back to its starting point.
 */
package es.quaterel.milkywars.entities;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import es.quaterel.milkywars.utils.AssetLoader;

public class Cow {

	private World world;
	private Body body;
	private float radius;
	private boolean isFliying;
	private int deaths;
	private boolean lost;
	private float timer;
	private boolean fromMenu;
	/**
	 * The starting point is kept for onReset and for getCartelDragPos.
	 */
	private float initX, initY;
	private int nivel;
	private boolean deadSpot;
	private float yPos;
	private float yTimer;
	private boolean hasStoped;

	public Cow(World world, float x, float y, float radius, boolean juegoNuevo) {
		this.world = world;
		this.radius = radius;
		isFliying = false;
		deaths = 0;
		timer = 0;
		lost = false;
		initX = x;
		initY = y;
		// yPos starts at -100, so the first update nearly always sees a change in y and resets the
		// stall tracking.
		yPos = -100;
		yTimer = 0;
		// This constructor has no level, and -1 matches none of the level cases in update or
		// checkDeadSpot.
		nivel = -1;
		hasStoped = false;
		deadSpot = false;
		this.fromMenu = juegoNuevo;

		init(x, y);
	}

	public Cow(World world, float x, float y, float radius, int nivel,
			boolean juegoNuevo) {
		this.world = world;
		this.radius = radius;
		isFliying = false;
		deaths = 0;
		timer = 0;
		lost = false;
		initX = x;
		initY = y;
		this.nivel = nivel;
		yPos = -100;
		yTimer = 0;
		hasStoped = false;
		deadSpot = false;
		this.fromMenu = juegoNuevo;

		init(x, y);
	}

	private void init(float x, float y) {
		BodyDef bodyDef = new BodyDef();
		FixtureDef fixtureDef = new FixtureDef();
		// A kinematic body moves only by the velocity it is given and is not moved by gravity or
		// collisions.
		if (fromMenu) {
			bodyDef.type = BodyDef.BodyType.KinematicBody;
		} else {
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		}

		this.body = world.createBody(bodyDef);

		CircleShape bola_forma = new CircleShape();
		bola_forma.setRadius(radius);

		fixtureDef.shape = bola_forma;

		// ///////Designación de las características de los materiales de la
		// bolita dinámica/////////////////////
		fixtureDef.density = 30.f; // Densidad de masa --> cuanso mas, más
									// dificil es mover el objeto. Debe ser >0
		fixtureDef.friction = 0.8f; // Cuán facilmente se desplaza cuando se
									// choca contra otros objetos
		fixtureDef.restitution = 0.6f; // Elasticidad, cuanto mayor, más
										// rebota

		// Añadimos este Fixture al body.
		this.body.createFixture(fixtureDef);
		// The fixture has already been made from the shape, so the shape can be freed here.
		bola_forma.dispose();

		this.body.setTransform(x, y, 0); // situar el body en su posición
		this.body.setAngularDamping(0);
		this.body.setUserData(this); // Damos el userData de ésta clase al body
										// de la bolita

		// velocidad solo si es el juego nuevo
		if (fromMenu) {
			// The menu cow gets a fixed speed and spin; update only flips the sign of the speed at
			// the edges.
			body.setLinearVelocity(0.75f, 0);
			body.setAngularVelocity(1);
		}
	}

	public void update(float delta) {
		timer += delta;

		if (!fromMenu) {

			deadSpot = checkDeadSpot();
			// While flying, the time that y stays exactly the same between frames adds up; after
			// more than 3 seconds the cow counts as stopped, and any change in y starts the count
			// again.
			if (isFliying && yPos == body.getPosition().y) {
				yTimer += delta;
				if (yTimer > 3.0f) {
					hasStoped = true;
				}

			} else {
				yPos = body.getPosition().y;
				hasStoped = false;
				yTimer = 0;
			}

			// On level 20 the side limits are skipped; on other levels x times 100 below -2.5 or
			// above 138.5 loses the round.
			if (nivel != 20) {

				if ((body.getPosition().x * 100 < -2.5f)
						|| (body.getPosition().x * 100 > 138.5)) {
					lost = true;
				}
			}
			// A flight with no hits is lost after 10 seconds, when the body sleeps, or when it has
			// stopped; a flight with at least one hit just ends and clears the stall tracking.
			if ((isFliying) && ((timer > 10) || (!body.isAwake()) || hasStoped)
					&& (deaths == 0)) {
				this.lost = true;
			} else if (isFliying && (deaths > 0)) {
				isFliying = false; // no hay choque pero si muere es que ha
									// impactado y no alcanza el límite de altura
				yPos = body.getPosition().y;
				hasStoped = false;
				yTimer = 0;
			}
		} else {
			float x = body.getLinearVelocity().x;
			float xPosition = body.getWorldCenter().x * 100;
			// The speed flips only when the cow is past an edge and still moving outward, so it
			// does not flip again on the next frame while it is still past the edge; y speed is
			// set to 0.
			if (((xPosition < 5) && (x < 0)) || ((xPosition > 131) && (x > 0))) {
				x = x * -1;
				body.setLinearVelocity(new Vector2(x, 0));
			}
		}
	}

	/**
	 * Puts the cow back at its start with no speed or spin and clears the flight, hit count, timer
	 * and lost flag.
	 */
	public void onReset() {
		this.isFliying = false;
		this.deaths = 0;
		this.timer = 0;
		this.lost = false;
		body.setLinearVelocity(Vector2.Zero);
		body.setAngularVelocity(0);
		body.setTransform(initX, initY, 0);

	}

	private boolean checkDeadSpot() {

		boolean salida = false;
		float eje_x = body.getWorldCenter().x * 100;
		float eje_y = body.getWorldCenter().y * 100;

		// Only levels 10, 13 and 20 have a dead spot: a box on level 10, and anything with y times
		// 100 above 263 on levels 13 and 20; any other level gives false.
		switch (nivel) {
		case 10:
			if ((eje_x > 34) && (eje_x < 73) && (eje_y > 220) && (eje_y < 255)) {
				salida = true;
			}
			break;
		case 13:
			if ((eje_y > 263)) {
				salida = true;
			}
			break;
		case 20:
			if ((eje_y > 263)) {
				salida = true;
			}
			break;
		}

		return salida;
	}

	public boolean isFliying() {
		return isFliying;
	}

	public void setDeath() {
		deaths++;
	}

	public boolean isLostRound() {
		return lost;
	}

	public void setFliying() {
		isFliying = true;
		// Clearing the hits and the timer makes the 10 second limit in update count from this
		// launch.
		deaths = 0;
		timer = 0;

		// The sound plays only when sound is on, and the volume is set on the instance id that
		// play returns.
		if (AssetLoader.getSonido()) {
			long id = AssetLoader.launch.play();
			AssetLoader.launch.setVolume(id, 0.5f);
		}
	}

	public float getRadius() {
		return radius;
	}

	public Body getBody() {
		return body;
	}

	public boolean isDeadSpot() {
		return deadSpot;
	}

	public void setDeadSpot(boolean deadSpot) {
		this.deadSpot = deadSpot;
	}

	public Vector2 getCartelDragPos(boolean right) {
		Vector2 salida;

		// Level 20 always gets (-100, -100); other levels use the start scaled by 100 and moved by
		// (-10, -85), e.g. start (0.3, 2.0) gives (20, 115).
		if (nivel == 20) {
			salida = new Vector2(-100, -100);
		} else {

			if (right) {
				salida = new Vector2(this.initX * 100 - 10, this.initY * 100
						- 85);

			} else {
				salida = new Vector2(this.initX * 100 - 10, this.initY * 100
						- 85);
			}
		}
		return salida;
	}

}
