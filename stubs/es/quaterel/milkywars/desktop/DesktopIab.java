/*
 * Stand-in for the phone layer's in-app billing (IabI): no store is reached and nothing is ever
 * paid. A purchase is logged, then answered unpaid with setPurchaseResult(null).
 */
package es.quaterel.milkywars.desktop;

import com.badlogic.gdx.Gdx;

import es.quaterel.milkywars.interfaces.IabI;
import es.quaterel.milkywars.interfaces.PurchaseCallback;

public class DesktopIab implements IabI {

	@Override
	public void comprar(String itemInfo, PurchaseCallback ct) {
		Gdx.app.log("IAB", "purchase of " + itemInfo + " answered unpaid");
		ct.setPurchaseResult(null);
	}

	@Override
	public void processPurchases() {
		Gdx.app.log("IAB", "process purchases");
	}

	@Override
	public boolean tengoXComprado(String item) {
		return false;
	}

	@Override
	public void setUpNoAds() {
		Gdx.app.log("IAB", "set up no ads");
	}
}
