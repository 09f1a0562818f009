/*
 * Test fixture holding one static MilkyWars in an LWJGL window whose render thread runs apart from
 * the test thread. Every helper posts its work with run and blocks until it is done, so game state
 * is only touched on the render thread. Standard output is teed into log, letting tests assert on
 * printed lines. Screens, Gdx.input and Gdx.net are swapped in place, so such changes last for
 * later tests in the JVM.
 */
package es.quaterel.milkywars;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import es.quaterel.milkywars.desktop.DesktopActionResolver;
import es.quaterel.milkywars.desktop.DesktopLauncher;
import es.quaterel.milkywars.screens.MenuScreen;

/**
 * Starts the game once per JVM as the launcher does, in a temporary home, and drives it from the
 * test thread: touches in the 136x255 layout, Back as the launcher maps it, frames advancing.
 */
public final class Harness {

	/** Lines the game logged (Gdx.app.log prints them). */
	public static final List<String> log = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Stays null until the first start; later calls return it.
	 */
	public static MilkyWars game;
	/**
	 * Becomes user.home before the app exists, so the desktop preferences land under it, where
	 * PersistenceTest reads them.
	 */
	public static File home;

	public static MilkyWars start() throws Exception {
		// This runs on every call, before the reuse check. Other architectures mark the test
		// skipped rather than failed.
		String arch = System.getProperty("os.arch");
		if (!arch.equals("amd64") && !arch.equals("x86_64")) {
			System.out.println("Skipped: libGDX 0.9.9's native files are x86_64 only, this machine is " + arch);
			Assume.assumeTrue(false);
		}
		if (game != null)
			return game;
		home = Files.createTempDirectory("milkywars-home").toFile();
		System.setProperty("user.home", home.getPath());
		// Only println(String) is overridden, so other print overloads are not logged. Autoflush
		// is on.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true) {
			@Override
			public void println(String line) {
				log.add(line);
				super.println(line);
			}
		});
		LwjglApplicationConfiguration config = DesktopLauncher.createConfig();
		// forceExit off keeps Gdx.app.exit, which PersistenceTest calls, from ending the test JVM.
		config.forceExit = false;
		game = DesktopLauncher.createGame();
		new LwjglApplication(game, config);
		// The loop waits up to 400 × 50 ms = 20 s for create() to set a screen. It gives up
		// silently and goes on.
		for (int i = 0; i < 400 && game.getScreen() == null; i++)
			Thread.sleep(50);
		frames(2);
		return game;
	}

	/** Runs on the render thread and waits for it. */
	public static void run(final Runnable r) {
		// The latch and the one-slot array carry completion and any throwable back to the test
		// thread.
		final CountDownLatch done = new CountDownLatch(1);
		final Throwable[] error = new Throwable[1];
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					error[0] = t;
				} finally {
					done.countDown();
				}
			}
		});
		try {
			if (!done.await(30, TimeUnit.SECONDS))
				fail("the render thread did not answer");
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// Errors, including assertion failures thrown inside r, are rethrown as they are. Other
		// throwables are wrapped in a RuntimeException.
		if (error[0] instanceof Error)
			throw (Error) error[0];
		if (error[0] != null)
			throw new RuntimeException(error[0]);
	}

	/** Lets at least n frames render. */
	public static void frames(int n) {
		// Each run waits for its runnable before posting the next, and posted runnables execute at
		// a frame's start. So n + 1 posts span at least n frames.
		for (int i = 0; i <= n; i++)
			run(new Runnable() {
				public void run() {
				}
			});
	}

	/**
	 * The press is kept apart from touchUp so frames can pass in between, as menu needs.
	 */
	public static void touchDown(final float x, final float y) {
		run(new Runnable() {
			public void run() {
				Gdx.input.getInputProcessor().touchDown(px(x), py(y), 0, 0);
			}
		});
	}

	public static void touchUp(final float x, final float y) {
		run(new Runnable() {
			public void run() {
				Gdx.input.getInputProcessor().touchUp(px(x), py(y), 0, 0);
			}
		});
	}

	/** A tap at (x, y) of the 136x255 layout, then a frame. */
	public static void tap(final float x, final float y) {
		// Both events go in one runnable, so no frame sees the press alone.
		run(new Runnable() {
			public void run() {
				InputProcessor p = Gdx.input.getInputProcessor();
				p.touchDown(px(x), py(y), 0, 0);
				p.touchUp(px(x), py(y), 0, 0);
			}
		});
		frames(1);
	}

	/**
	 * The result scales with the current window size. For example, x = 68 in a 408-pixel-wide
	 * window gives 68 / 136 × 408 = 204.
	 */
	public static int px(float x) {
		return Math.round(x / 136f * Gdx.graphics.getWidth());
	}

	public static int py(float y) {
		return Math.round(y / 255f * Gdx.graphics.getHeight());
	}

	/** Escape held for a frame or two, then released, read through the launcher's mapping. */
	public static void back() {
		// Gdx.app.getInput gives the unwrapped input. The proxy reports Escape as held, and
		// escapeAsBack maps the game's Back query onto it. The last step rewraps the unwrapped
		// input, restoring the launcher's mapping.
		final Input raw = Gdx.app.getInput();
		final Input held = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(),
				new Class<?>[] { Input.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
						if (m.getName().equals("isKeyPressed") && (Integer) a[0] == Keys.ESCAPE)
							return true;
						return m.invoke(raw, a);
					}
				});
		run(new Runnable() {
			public void run() {
				Gdx.input = DesktopLauncher.escapeAsBack(held);
			}
		});
		frames(2);
		run(new Runnable() {
			public void run() {
				Gdx.input = DesktopLauncher.escapeAsBack(raw);
			}
		});
		frames(2);
	}

	/** A new main menu, past its splash (a press held over a frame). */
	public static MenuScreen menu() {
		// A fresh MenuScreen each call. A press at (68, 20) held over one frame passes its splash.
		run(new Runnable() {
			public void run() {
				game.setScreen(new MenuScreen(game));
			}
		});
		touchDown(68, 20);
		frames(1);
		touchUp(68, 20);
		frames(1);
		return (MenuScreen) game.getScreen();
	}

	/** Records the addresses the game opens through Gdx.net instead of opening them. */
	public static List<String> captureOpenedUris() {
		// The list is filled on the render thread. It is read safely after a run or tap returns,
		// since the latch orders the two threads.
		final List<String> opened = new ArrayList<String>();
		final Net net = Gdx.net;
		Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] { Net.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
						return m.getName().equals("openURI") ? opened.add((String) a[0]) : m.invoke(net, a);
					}
				});
		return opened;
	}

	/**
	 * The cast holds only while the game keeps the desktop resolver that createGame passes.
	 */
	public static DesktopActionResolver gpgs() {
		return (DesktopActionResolver) game.actionResolver;
	}

	/**
	 * This is an exact whole-line match against everything printed since start, so lines from
	 * earlier tests count too.
	 */
	public static boolean logged(String line) {
		return log.contains(line);
	}

	/**
	 * Only fields declared on the runtime class are found, not inherited ones. A wrong T surfaces
	 * as a ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
