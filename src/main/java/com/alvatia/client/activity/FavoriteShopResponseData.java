package com.alvatia.client.activity;

/** Result of adding/removing a favorite shop: favorite_flag is 1 when it took effect, 0 otherwise. */
public class FavoriteShopResponseData {

	private int favorite_flag;

	public int getFavorite_flag() {
		return favorite_flag;
	}

	public void setFavorite_flag(int favorite_flag) {
		this.favorite_flag = favorite_flag;
	}
}
