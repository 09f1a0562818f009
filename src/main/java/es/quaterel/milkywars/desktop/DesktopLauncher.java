package es.quaterel.milkywars.desktop;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import es.quaterel.milkywars.MilkyWars;

/**
 * Starts the game in a desktop window, with the stand-ins of the phone's services.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		new LwjglApplication(createGame(), createConfig());
	}

	public static LwjglApplicationConfiguration createConfig() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "MilkyWars";
		// Same 136:255 shape as the game's virtual screen; the renderers use GL10.
		config.width = 408;
		config.height = 765;
		config.useGL20 = false;
		return config;
	}

	public static MilkyWars createGame() {
		return new MilkyWars(new DesktopRequestHandler(), new DesktopActionResolver(),
				new DesktopAnalyticsEngine(), new DesktopIab()) {
			@Override
			public void create() {
				Gdx.input = escapeAsBack(Gdx.input);
				super.create();
			}
		};
	}

	/**
	 * The desktop never reports the phone's Back key, so Escape is read in its place.
	 */
	public static Input escapeAsBack(final Input input) {
		return (Input) Proxy.newProxyInstance(Input.class.getClassLoader(),
				new Class<?>[] { Input.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("isKeyPressed") && (Integer) args[0] == Keys.BACK)
							args = new Object[] { Keys.ESCAPE };
						return method.invoke(input, args);
					}
				});
	}
}
