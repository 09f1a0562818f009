/*
 * Draws a fading preview of a projectile's path, starting at the cow's position and following a
 * launch velocity, by sampling a ProjectileEquation at fixed time steps. Each point is a copy of
 * the given texture, tinted grey, centred on the sampled position, and drawn smaller and more
 * transparent than the one before. The sample at t=0 is skipped so no dot covers the cow.
 */
package es.quaterel.milkywars.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import es.quaterel.milkywars.utils.ProjectileEquation;

public class Trajectory {
	
	//Tiempo de separacion entre puntos;
	private float timeSeparation;
	
	private int trajectoryPointCount;
	private ProjectileEquation pe;
	
	public Trajectory(float timeSeparation) {
		this.timeSeparation = timeSeparation;
		pe = new ProjectileEquation();
		trajectoryPointCount = 6;
	}
	
	public void draw(SpriteBatch batch, Cow cow, TextureRegion texture, float parentAlpha, Vector2 velocity) {
		
		float t = 0;
		float alpha = 1.0f;
		// Alpha drops by 1/12 and size by 1/15 per step, so with 6 points the last drawn dot (i=5)
		// has alpha 7/12 and two thirds of the starting size.
		float alphaResta = 1.0f/(trajectoryPointCount*2);
		//tamaño
		float radio = cow.getRadius()*100;
		float radioResta = (radio/15);
		
		pe.setVelocity(velocity);
		// Body coordinates are scaled by 100, the same factor applied to the radius above.
		pe.setStartPoint(new Vector2(cow.getBody().getPosition().x * 100, cow.getBody().getPosition().y * 100 ));
		
		for (int i = 0; i < trajectoryPointCount; i++) {

			batch.setColor(0.75f, 0.75f, 0.75f, alpha);
			
			if (t != 0) {
				float x = pe.getX(t);
				float y = pe.getY(t);
				batch.draw(texture, x - radio/2, y - radio/2, radio, radio );
			}
			
			radio -= radioResta;
			alpha -= alphaResta;
			t += timeSeparation;
		}
		
		//volvemos a poner el color en normal
		batch.setColor(Color.WHITE);
	}
}
