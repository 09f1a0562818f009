package es.quaterel.milkywars.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button in the 136x255 virtual space. A press that lands inside it and is released inside it
 * counts as touched until restart() clears it.
 */
public class Button {

	private Rectangle bounds;
	private TextureRegion buttonUp, buttonDown;
	private boolean isPressed = false, isTouched = false;

	public Button(float x, float y, float width, float height, TextureRegion buttonUp,
			TextureRegion buttonDown) {
		this.bounds = new Rectangle(x, y, width, height);
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
	}

	public boolean isTouchDown(float screenX, float screenY) {
		if (bounds.contains(screenX, screenY))
			isPressed = true;
		return isPressed;
	}

	public boolean isTouchUp(float screenX, float screenY) {
		// Solo cuenta si la pulsacion empezo y termina dentro del boton
		if (isPressed && bounds.contains(screenX, screenY))
			isTouched = true;
		isPressed = false;
		return isTouched;
	}

	public boolean isTouched() {
		return isTouched;
	}

	public void restart() {
		isPressed = false;
		isTouched = false;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(isPressed ? buttonDown : buttonUp, bounds.x, bounds.y, bounds.width,
				bounds.height);
	}

	public TextureRegion getButtonUp() {
		return buttonUp;
	}

	public void setButtonUp(TextureRegion buttonUp) {
		this.buttonUp = buttonUp;
	}

	public void setButtonDown(TextureRegion buttonDown) {
		this.buttonDown = buttonDown;
	}
}
