/*
 * Receives a purchase outcome as a string and answers with an int.
 */
package es.quaterel.milkywars.interfaces;

public interface PurchaseCallback {
	
	public int setPurchaseResult(String result);

}
