/*
 * Strips trailing zeros after a decimal point, and the point itself if nothing follows it; null or
 * empty gives "0".
 */
package com.alvatia.utils;

public class DigitalTools {
	public static String removeTailZero(String s) { //1.2300 -> 1.23, 1.00 -> 1
		String retObj = "0";
		if(s== null || "".equals(s)) return retObj;
		// indexOf must be above 0, so "100" and ".50" come back unchanged.
		if (s.indexOf(".") > 0) {
			s = s.replaceAll("0+?$", "");
			s = s.replaceAll("[.]$", "");	
		}
		retObj = s;
		return retObj;
	}
	
}
