/*
 * Adds a public hot-word list to JavaBaseResponse; null until assigned.
 */
package com.alvatia.client.model.hotwords;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class HotWordsResponse extends JavaBaseResponse {
	public List<HotNameItem> hotNameInfoList ;

}
