/*
 * Fixed obstacle in the Box2D world, built as a kinematic box that is rotated and placed when it
 * is created. draw turns its position, size and angle into a sprite on the given batch, picking
 * the texture from the horizontal flag and the piso value. The pintar flag turns drawing on or
 * off, and choqueAllowed is a flag that starts false and that only other code reads or sets.
 */
package es.quaterel.milkywars.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import es.quaterel.milkywars.gameworlds.GameWorld;

public class Platform {

	private World world;
	private float width;
	private float heigth;
	private Body body;
	private boolean isHorizontal;
	private float angle;
	private int piso;
	private boolean choqueAllowed;

	private boolean pintar;

	public Platform(World world, float x, float y, float width, float height,
			float angle, boolean isHorizontal, int piso) {
		this.world = world;
		this.width = width;
		this.heigth = height;
		// The given angle is stored as it is, but initRectangle rotates the body by its negative,
		// so getAngle and the body angle have opposite signs.
		this.angle = angle;

		initRectangle(x, y, angle);

		this.isHorizontal = isHorizontal;

		this.piso = piso;

		choqueAllowed = false;
	}

	private void initRectangle(float x, float y, float angle) {
		BodyDef bodyD = new BodyDef();
		FixtureDef fixD = new FixtureDef();

		// Definimos el tipo de cuerpo (Estático, Dinámico o Kinematic):
		bodyD.type = BodyDef.BodyType.KinematicBody;

		// Creamos el cuerpo:
		this.body = world.createBody(bodyD);

		// Creamos la forma del objeto:
		PolygonShape forma = new PolygonShape();
		// Half sizes are passed, so the box is width by heigth in all.
		forma.setAsBox(width / 2, heigth / 2);

		// Asociamos la figura al dixture:
		fixD.shape = forma;
		fixD.friction = 0.3f;
		// Zero density has no effect here, because a kinematic body is not moved by forces.
		fixD.density = 0f;
		fixD.restitution = 0.4f;

		// Añadimos este Fixture al body.
		body.createFixture(fixD);
		forma.dispose();

		// Colocamos el body en su posición
		this.body.setTransform(x, y, -1 * angle);
		this.body.setAngularDamping(0);
		// The body holds this platform as user data, so code that only has the Body can get back
		// to it.
		this.body.setUserData(this);

		// Drawing starts on, since pintar is set here as the body is built.
		pintar = true;
	}

	public void draw(SpriteBatch batcher, TextureRegion[] textHorizontales,
			TextureRegion textV, GameWorld myWorld) {
		if (pintar) {
			TextureRegion textura;
			if (isHorizontal) {
				// Piso values 1 to 3 pick horizontal textures 0 to 2; any other value falls back
				// to texture 0, so the array needs at least three entries for those cases.
				switch (piso) {
				case 1:
					textura = textHorizontales[0];
					break;
				case 2:
					textura = textHorizontales[1];
					break;
				case 3:
					textura = textHorizontales[2];
					break;
				default:
					textura = textHorizontales[0];
					break;

				}
			} else {
				textura = textV;
			}

			// Box2D units are scaled by getBoxToWorld, and the sprite is drawn one unit larger on
			// each side, with its origin at the middle of that larger rectangle, so it turns about
			// the body centre. With x 1, width 0.5 and scale 100, the left edge is 74 and the
			// drawn width is 52; the body angle goes from radians to degrees.
			batcher.draw(textura, (body.getPosition().x - getWidth() / 2)
					* myWorld.getBoxToWorld() - 1,
					(getBody().getPosition().y - getHeigth() / 2)
							* myWorld.getBoxToWorld() - 1,
					getWidth() * myWorld.getBoxToWorld() / 2 + 1,
					getHeigth() * myWorld.getBoxToWorld() / 2 + 1, getWidth()
							* myWorld.getBoxToWorld() + 2, getHeigth()
							* myWorld.getBoxToWorld() + 2, 1, 1,
					(float) Math.toDegrees(getBody().getAngle()));
		}
	}

	public void setPintar(boolean b) {
		this.pintar = b;
	}

	public boolean sePinta() {
		return pintar;
	}

	public float getWidth() {
		return width;
	}

	public float getHeigth() {
		return heigth;
	}

	public float getAngle() {
		return angle;
	}

	public Body getBody() {
		return body;
	}

	public boolean isChoqueAllowed() {
		return choqueAllowed;
	}

	public void setChoqueAllowed(boolean choqueAllowed) {
		this.choqueAllowed = choqueAllowed;
	}
}
