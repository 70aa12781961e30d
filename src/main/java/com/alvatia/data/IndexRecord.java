package com.alvatia.data;

import java.io.Serializable;

/**
 * The last thing searched or picked on the home page: its text and the kind it was (a category
 * id, or "ssr" for a search).
 */
public class IndexRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String record;
	private String type;

	public IndexRecord() {
	}

	public IndexRecord(String record, String type) {
		this.record = record;
		this.type = type;
	}

	public String getRecord() {
		return record;
	}

	public String getType() {
		return type;
	}

	/** The older home tab's first record: the last one kept. */
	public String getRecord1() {
		return record;
	}

	public String getType1() {
		return type;
	}

	/** The older home tab's second record: only one is kept in this version, so none. */
	public String getRecord2() {
		return null;
	}

	public String getType2() {
		return null;
	}
}
