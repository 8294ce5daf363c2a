/*
 * Holds list spacing values and sort-order strings, each made of a field name followed by desc or
 * asc; TOTAL_DESC and TOTAL_ASC hold the same strings as GOLD_DESC and GOLD_ASC, so both sort by
 * gold.
 */
package com.cn100.client.config;

public class Configuration {
	public final static int LINEAR_SPACE = 6;
	public final static int GRID_SPACE = 6;
	
	public final static String TOTAL_DESC = "gold desc";
	public final static String TOTAL_ASC = "gold asc";
	public final static String DISTANCE_DESC = "dist desc";
	public final static String DISTANCE_ASC = "dist asc";
	public final static String HOT_DESC = "hot desc";
	public final static String HOT_ASC = "hot asc";
	public final static String STAR_DESC = "star desc";
	public final static String STAR_ASC = "star asc";
	public final static String PRICE_DESC = "price desc";
	public final static String PRICE_ASC = "price asc";
	
	public final static String GOLD_DESC = "gold desc";
	public final static String GOLD_ASC = "gold asc";
	
}
