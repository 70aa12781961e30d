/*
 * One hot-word entry in public mutable fields, with no accessors.
 */
package com.alvatia.client.model.hotwords;

public class HotNameItem {
	public int id ;
	public String hotName;
	public int sort;
	public String platformType;
	public boolean online;
}
