/*
 * Declares item identifiers for purchasable content (ad removal, a donation, levels, cow and
 * chicken skins, and backgrounds), plus methods to buy an item, process purchases, query ownership
 * and set up no-ads. A purchase takes an item identifier and a PurchaseCallback, and the outcome
 * reaches the caller through that callback.
 */
package es.quaterel.milkywars.interfaces;

public interface IabI {
	
	int RC_REQUEST = 10001;
	
	String NOADS = "noads";
	
	String DONACION = "donacion";
	

	/**
	 * Level items: the p-prefixed identifiers are separate items from the plain level ones.
	 */
	String LEVEL0_LVL = "level0";
	String LEVEL1_LVL = "level1";
	String LEVEL2_LVL = "level2";
	String LEVEL3_LVL = "level3";
	String PLEVEL0_LVL = "plevel0";
	String PLEVEL1_LVL = "plevel1";
	
	String CLASSIC_COW = "classic_cow";
	String IRONMAN_COW = "ironman_cow";
	String HULK_COW = "hulk_cow";
	String BATMAN_COW = "batman_cow";
	String SPIDERMAN_COW = "spiderman_cow";
	String BARSA_COW = "barcelona_cow";
	String RMADRID_COW = "rmadrid_cow";
	String ATLETI_COW = "atleti_cow";
	String BOLAOCHO_COW = "ochoball_cow";
	String POKEBALL_COW = "pokemon_cow";
	String SPAIN_COW = "spain_cow";
	String BRASIL_COW = "brasil_cow";
	String NINJA_COW = "ninja_cow";
		
	String CLASSIC_CHICKEN = "classic_chicken";
	String DICE_CHICKEN = "dice_chicken";
	String NINJA_CHICKEN = "ninja_chicken";

	String CLASSIC1_BG = "classic1_bg";
	String CLASSIC2_BG = "classic2_bg";
	String CLASSIC3_BG = "classic3_bg";
	String CLASSIC4_BG = "classic4_bg";
	
	String FOREST_BG = "forest_bg";
	String CAVE_BG = "cave_bg";
	String SNOW_BG = "snow_bg";
	

		
	/**
	 * itemInfo is expected to be one of the identifiers above; the outcome goes to
	 * ct.setPurchaseResult instead of being returned.
	 */
	void comprar(final String itemInfo, PurchaseCallback ct);
	
	void processPurchases();
	
	boolean tengoXComprado(String item);
	
	void setUpNoAds();
	

}
