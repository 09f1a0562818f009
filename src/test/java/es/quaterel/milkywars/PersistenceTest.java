/*
 * Checks what AssetLoader flushes to the desktop preferences file under the temporary home, and
 * what load reads back. Name order matters: the window-close test exits the shared app, so it must
 * run last.
 */
package es.quaterel.milkywars;

import static es.quaterel.milkywars.Harness.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.utils.AssetLoader;

/**
 * In name order, "settings..." comes before "window...", so the test that exits the app runs after
 * the other.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PersistenceTest {

	/**
	 * The desktop backend stores preferences as XML properties under .prefs.
	 */
	static Properties saved() throws Exception {
		Properties p = new Properties();
		InputStream in = new FileInputStream(new File(home, ".prefs/MilkyWars"));
		try {
			p.loadFromXML(in);
		} finally {
			in.close();
		}
		return p;
	}

	@Test
	public void settingsAndScoresPersistAndTheNextStartClearsPause() throws Exception {
		start();
		menu();
		tap(16, 111);
		AssetLoader.setSonido(false);
		AssetLoader.setHighScore(12, 42);
		AssetLoader.setPausa(true);
		Properties p = saved();
		assertEquals("false", p.getProperty("diestro"));
		assertEquals("false", p.getProperty("sonido"));
		assertEquals("42", p.getProperty("HSLevel2"));
		assertEquals("true", p.getProperty("pausa"));
		assertEquals("", p.getProperty("PLEVEL"));

		// What the next run's create() does.
		run(() -> AssetLoader.load());
		assertFalse(AssetLoader.getPausa());
		assertFalse(AssetLoader.getDiestro());
		assertFalse(AssetLoader.getSonido());
		assertEquals(42, AssetLoader.getHighScore(12));
	}

	@Test
	public void windowCloseDisposesTheAssetsAndClearsPause() throws Exception {
		start();
		AssetLoader.setPausa(true);
		Gdx.app.exit();
		// The wait lasts up to 100 × 50 ms = 5 s for the texture handle to drop to 0, showing
		// disposal ran.
		for (int i = 0; i < 100 && AssetLoader.texture.getTextureObjectHandle() != 0; i++)
			Thread.sleep(50);
		assertEquals(0, AssetLoader.texture.getTextureObjectHandle());
		assertEquals("false", saved().getProperty("pausa"));
	}
}
