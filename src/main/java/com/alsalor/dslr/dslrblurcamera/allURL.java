/*
 * Static content-server settings: a base URL that the content.server system property can override,
 * plus category name, position, title and endpoint.
 */
package com.alsalor.dslr.dslrblurcamera;

public class allURL {
	
	public static String DOMAIN = "media-host.example/";
	public static String PROTOCOL = "https://";
	/**
	 * Uses the property if set, else protocol plus domain, then appends /content/.
	 */
	public static String DefURL = System.getProperty("content.server", PROTOCOL + DOMAIN) + "/content/";
	public static final String CATEGORY_NAME = "DIY_background";
	public static int CATEGORY_POSITION = 0;
	
	public static String CATEGORY_TITLE = "";
	
	public static String getCategory = "getWallpapers.php";
	
}
