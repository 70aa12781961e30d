/*
 * Maps a numeric level and a member status to drawable resource ids through fixed lookup tables.
 */
package com.alvatia.utils;

import com.alvatia.client.R;

public class ZbjLevelDrawableTool {
	private static final int levels[] = { R.drawable.zbj_level_0,
			R.drawable.zbj_level_1, R.drawable.zbj_level_2,
			R.drawable.zbj_level_3, R.drawable.zbj_level_4,
			R.drawable.zbj_level_5, R.drawable.zbj_level_6,
			R.drawable.zbj_level_7, R.drawable.zbj_level_8,
			R.drawable.zbj_level_9, R.drawable.ic_zbj81level };
	
	// 0 和 5 号会员状态无图标
	private static final int status[] = { 0, R.drawable.ico_member_2,
		R.drawable.ico_member_3, R.drawable.ico_member_4,
		R.drawable.ico_member_5, 0,
		R.drawable.ico_member_6};

	public static int getDrawableByLevel(int level) {

		// levels holds 11 entries, indices 0 to 10; any other value, e.g. -1 or 11, falls back to
		// the level 0 icon.
		if (level >= 0 && level < levels.length) {
			return levels[level];
		} else {
			return levels[0];
		}

	}

	/**
	 * A null status, a negative one or one of 7 or more returns 0, the same value the table uses
	 * for "no icon" at 0 and 5.
	 */
	public static int getGoldStatus(Integer status_) {
		int s_ = 0;
		if(status_ != null){
			if(status_ >=0 && status_ < status.length){
				s_ = status[status_];
			}
		}
		return s_;

	}

}
