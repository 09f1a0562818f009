/*
 * Three shared static counters, each initialised to 99.
 */
package es.quaterel.milkywars.utils;

public class Unlock {
	public static int lvl0tolvl3 = 99, lvl1tolvl3 = 99, lvl2tolvl3 = 99;
}
