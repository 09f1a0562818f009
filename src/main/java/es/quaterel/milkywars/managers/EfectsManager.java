/*
 * Keeps a list of short-lived on-screen effects, each either a cloud animation or a combo label,
 * placed at a position given in physics units and scaled to pixels. Callers add effects with
 * newCloud or newComboText. Each frame they call update to age the effects and drop expired ones,
 * then draw to paint the rest with a SpriteBatch. An effect lives until its timer passes its
 * animation's full duration. Clouds stay in place and play their frames, while combo labels drift
 * by a fixed step on each update and always show their first frame.
 */
package es.quaterel.milkywars.managers;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import es.quaterel.milkywars.utils.AssetLoader;

import java.util.Iterator;

public class EfectsManager {

    public enum tipo {
        clouds,
        combo
    }

    /**
     * This is an inner, non-static class, so its constructor can read the owning manager's
     * BOX_TO_WORLD scale.
     */
    class Efect {
        private tipo type;
        private Vector2 position;
        private float timer;
        private Animation anim;
        private float maxTimer;

        public Efect(Vector2 pos, tipo type, Animation a) {
            timer = 0f;
            this.type = type;
            anim = a;
            // The position is scaled to pixels and then offset. For example, a cloud at (1.5, 2)
            // lands at (150 - 27, 200 - 15) = (123, 185), while a combo at the same point lands at
            // (150, 185).
            switch (type) {
                case clouds:
                    position = new Vector2((pos.x * BOX_TO_WORLD) - (27), (pos.y * BOX_TO_WORLD) - (15));
                    maxTimer = anim.animationDuration;
                    break;
                case combo:
                    position = new Vector2((pos.x * BOX_TO_WORLD), (pos.y * BOX_TO_WORLD) - (15));
                    maxTimer = anim.animationDuration;
                    break;
            }
        }

        public Vector2 getPosition() {
            return position;
        }

        public float getTimer() {
            return timer;
        }

        public void updateTime(float d) {
            timer += d;
        }

        public void flotar() {
            // Vector2.add changes position in place by the shared static step, once per update
            // call and regardless of delta.
            position = position.add(flotar);
        }

        public tipo getType() {
            return type;
        }

        public float getMaxTimer() {
            return maxTimer;
        }

        public Animation getAnimation() {
            return anim;
        }

    }

    // Variables de Clase
    private static Vector2 flotar = new Vector2(0.08f, -0.105f);

    // Rendering properties
    private float BOX_TO_WORLD = 100f; // 1 metro = 100 pixels

    /**
     * These references are copied from AssetLoader when the manager is built, so AssetLoader must
     * have loaded its animations by then.
     */
    private Animation animClouds = AssetLoader.clouds;
    private Animation animSuper = AssetLoader.aSuper;
    private Animation animGood = AssetLoader.aGood;
    private Animation animExcellent = AssetLoader.aExcellent;
    private Animation animEpic = AssetLoader.aEpic;

    private Array<Efect> efects;

    /**
     * Constructor de la clase
     * Inicializa las variables necesarias
     */
    public EfectsManager() {
        efects = new Array<Efect>();
    }

    /**
     * Genera una nube en el mapa
     *
     * @param pos
     */
    public void newCloud(Vector2 pos) {
        efects.add(new Efect(pos, tipo.clouds, animClouds));
    }

    /**
     * Genera el texto de los combos adecuado
     *
     * @param pos
     * @param nChickens
     */
    public void newComboText(Vector2 pos, int nChickens) {
        // The label is picked from the count: 2 gives animGood, 3 or 4 give animSuper, 5 to 7 give
        // animExcellent, and 8 or more give animEpic. Below 2, nothing is added.
        if (nChickens < 2) {
            // Menos de dos no es combo
        } else if (nChickens < 3) {
            efects.add(new Efect(pos, tipo.combo, animGood));
        } else if (nChickens < 5) {
            efects.add(new Efect(pos, tipo.combo, animSuper));
        } else if (nChickens < 8) {
            efects.add(new Efect(pos, tipo.combo, animExcellent));
        } else if (nChickens >= 8) {
            efects.add(new Efect(pos, tipo.combo, animEpic));
        }
    }

    /**
     * Actualiza el apilado de las imagenes volando por el cielo
     *
     * @param delta
     */
    public void update(float delta) {
        Efect ef;
        Iterator<Efect> it = efects.iterator();
        while (it.hasNext()) {
            ef = it.next();
            if (ef.type != tipo.clouds) {
                ef.flotar();
            }
            ef.updateTime(delta);

            // Removal goes through the iterator so the list can shrink while it is walked. An
            // effect is dropped on the first update where its accumulated time exceeds its
            // animation length.
            if (ef.getTimer() > ef.getMaxTimer()) {
                it.remove();
            }

        }
    }

    /**
     * Método encargado de renderizar todas las imagenes del apilado
     *
     * @param batcher
     */
    public void draw(SpriteBatch batcher) {
        for (Efect ef : efects) {
            Vector2 pos = ef.getPosition();
            switch (ef.getType()) {
                case clouds:
                    batcher.draw(ef.getAnimation().getKeyFrame(ef.getTimer()), pos.x, pos.y);
                    break;
                case combo:
                    // Combo labels stay on frame 0, stretched to 35 by 10 pixels, so their
                    // lifetime only sets how long they float.
                    batcher.draw(ef.getAnimation().getKeyFrame(0), pos.x, pos.y, 35, 10);
                    break;
            }
        }
    }
}
