/*
 * Request entry naming one ad space by its integer key; IndexHomeAdRequest and IndexNewAdRequest
 * both send lists of these.
 */
package com.telnoren.adver_bundle.model;

public class NewSpace{
	/**
	 * 广告位key
	 */
	public int spaceKey;
}
