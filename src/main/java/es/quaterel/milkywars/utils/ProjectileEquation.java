/*
 * Gives the position at time t of a point leaving startPoint with startVelocity: x grows by
 * velocity.x × t, while y moves by −velocity.y × t plus a gravity term that is zero. Both vectors
 * must be set before getX or getY, for example velocity (2, 3) from (0, 10) gives (4, 4) at t = 2.
 */
package es.quaterel.milkywars.utils;

import com.badlogic.gdx.math.Vector2;

public class ProjectileEquation
{
    private Vector2 startVelocity;
    private Vector2 startPoint;
    //Currently gravity is non existent.
    private float gravity = 0f;

    public float getX(float t){
        return startVelocity.x*t + startPoint.x;
    }
    public float getY(float t){
        return gravity*0.5f*t*t+-1*startVelocity.y*t+startPoint.y;
    }

    public Vector2 getVelocity()
    {
        return startVelocity;
    }

    public void setVelocity(Vector2 velocity)
    {
        this.startVelocity = velocity;
    }

    public void setStartPoint(Vector2 point)
    {
        this.startPoint = point;
    }

    public Vector2 getStartPoint()
    {
        return startPoint;
    }
}
