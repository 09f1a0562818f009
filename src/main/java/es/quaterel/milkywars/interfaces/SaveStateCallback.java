/*
 * Receives loaded saved state as two byte arrays, game data then coin data.
 */
package es.quaterel.milkywars.interfaces;

public interface SaveStateCallback {
	
	public void LoadResultCallBack(byte[] dataGame, byte[] dataCoins);

}
