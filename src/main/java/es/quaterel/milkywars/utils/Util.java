package es.quaterel.milkywars.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

public class Util {

    public static String getLocalDataAsString(boolean premiumLevels) {
        int base;
        if (premiumLevels)
            base = 20;
        else
            base = 10;

        Array<Integer> salida = new Array<>();
        for (int i = 0; i<10;i++)
            salida.add(AssetLoader.getHighScore(base+i));

        return concatSavedData(salida);
    }

    public static Array<Integer> splitSavedData(String cadena) {
        Array<Integer> salida = new Array<>();
        Gdx.app.log("IAB","SplitSavedData:"+cadena);

        // The bracket form is needed because a bare "|" is regex alternation. Empty fields become
        // 0, but trailing empty fields are dropped by split, so "5||" yields one entry before
        // padding.
        String [] split = cadena.split("[|]");
            for (String s : split) {
                Gdx.app.log("IAB","SplitSavedData(n):"+s);
                if (s == null || "".equalsIgnoreCase(s))
                    salida.add(0);
                else
                    salida.add(Integer.parseInt(s));
            }
        // Pads short input to exactly 10 scores. Longer input is returned unchanged.
        if (salida.size < 10) {
            for (int i = salida.size; i<10; i++)
                salida.add(0);
            return salida;
        }
        else
            return salida;
    }

    public static String concatSavedData(Array<Integer> entrada ) {
        String salida = "";
        for (int i : entrada)
            salida += i+"|";
        // Strips the trailing separator, e.g. [3,0,7] gives "3|0|7". Needs at least one entry.
        return salida.substring(0,salida.length()-1);
    }

    /**
     * Crea un nuevo array que es el resultante de comparar  y coger la puntuacion mas alta entre dos arrays
     * @param local Array de puntuaciones de almacenamiento local
     * @param cloud Array de puntuaciones de almacenamiento en la nube
     * @param premiumLevels Hace referencia a si es o no premium el contenido entro
     * @return Nuevo array correspondiente a las puntuaciones mas altas en el caso de existir o en el caso de que no, el la del nivel.
     */
    public static Array<Integer> storeInLocal (Array<Integer> local, Array<Integer>cloud, boolean premiumLevels) {
        // Premium levels use score slots 20-29, others 10-19, matching getLocalDataAsString.
        int base;
        if (premiumLevels)
            base = 20;
        else
            base = 10;
        Array<Integer> salida= new Array<>();
        // With one side null, every entry of the other is merged slot by slot from base.
        if (cloud == null) {
            int contador = 0;
            for (int i : local) {
                if (AssetLoader.getHighScore(base+contador) < i) {
                    AssetLoader.setHighScore(base + contador, i);
                    salida.add(i);
                }
                else
                    salida.add(AssetLoader.getHighScore(base + contador));
                contador++;
            }
            return salida;
        }
        if (local == null) {
            int contador = 0;
            for (int i : cloud) {
                if (AssetLoader.getHighScore(base+contador) < i) {
                    AssetLoader.setHighScore(base + contador, i);
                    salida.add(i);
                }
                else
                    salida.add(AssetLoader.getHighScore(base + contador));
                contador++;
            }
        }
        else {

            // Both arrays must hold at least 10 entries. A stored score is only ever raised, never
            // lowered.
            for (int i = 0; i < 10; i++) {
                if (local.get(i) > cloud.get(i)) {
                    if (AssetLoader.getHighScore(base + i) < local.get(i)) {
                        AssetLoader.setHighScore(base + i, local.get(i));
                        salida.add(local.get(i));
                    } else
                        salida.add(AssetLoader.getHighScore(base + i));
                } else {
                    if (AssetLoader.getHighScore(base + i) < cloud.get(i)) {
                        AssetLoader.setHighScore(base + i, cloud.get(i));
                        salida.add(cloud.get(i));
                    } else
                        salida.add(AssetLoader.getHighScore(base + i));
                }
            }
        }
        return salida;
    }
}
