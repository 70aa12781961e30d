/*
 * Serializable model of one second-level category, holding its ids, name, label and remark lists,
 * a crowd byte and an other flag. The helper matches these entries by ctgy2Id. The helper also
 * copies a parent's other flag into the first child of an entry with no second level. That child
 * then stands in for the selection of its parent entry. LabelAndRemark holds the title and special
 * label of each label or remark.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;
import java.util.List;

public class PubBidDemandCategorySndData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The helper parses this value to an int and compares it with the old second-level id; a value
	 * that is not a number compares as 0.
	 */
	String ctgy2Id;
	String category2Name;
	Integer pubCategory2Id;
	List<LabelAndRemark> lables;
	List<LabelAndRemark> remarks;
	/**
	 * This is a primitive byte, so it reads as 0 when never set.
	 */
	private byte crowd;
	/**
	 * The helper overwrites this with the parent's flag when the entry has no second level.
	 */
	Integer other;
	private String category1Id;
	private String category2Id;
	private String ctgy1Id;
	
	public String getCtgy1Id() {
		return ctgy1Id;
	}
	
	public void setCtgy1Id(String ctgy1Id) {
		this.ctgy1Id = ctgy1Id;
	}

	public String getCtgy2Id() {
		return ctgy2Id;
	}

	public void setCtgy2Id(String ctgy2Id) {
		this.ctgy2Id = ctgy2Id;
	}

	public String getCategory2Name() {
		return category2Name;
	}

	public void setCategory2Name(String category2Name) {
		this.category2Name = category2Name;
	}

	public Integer getPubCategory2Id() {
		return pubCategory2Id;
	}

	public void setPubCategory2Id(Integer pubCategory2Id) {
		this.pubCategory2Id = pubCategory2Id;
	}

	public List<LabelAndRemark> getLables() {
		return lables;
	}

	public void setLables(List<LabelAndRemark> lables) {
		this.lables = lables;
	}

	public List<LabelAndRemark> getRemarks() {
		return remarks;
	}

	public void setRemarks(List<LabelAndRemark> remarks) {
		this.remarks = remarks;
	}

	public byte getCrowd() {
		return crowd;
	}

	public void setCrowd(byte crowd) {
		this.crowd = crowd;
	}

	/**
	 * A null flag reads as 0, the same as the first-level getter.
	 */
	public Integer getOther() {
		if (other == null) {
			return 0;
		}
		return other;
	}

	public void setOther(Integer other) {
		this.other = other;
	}

	public String getCategory1Id() {
		return category1Id;
	}
	
	public void setCategory1Id(String category1Id) {
		this.category1Id = category1Id;
	}

	public String getCategory2Id() {
		return category2Id;
	}
	
	public void setCategory2Id(String category2Id) {
		this.category2Id = category2Id;
	}

	/**
	 * Each label or remark pairs a title with an int specialLabel, which reads as 0 when never
	 * set.
	 */
	public static class LabelAndRemark implements Serializable {
		private static final long serialVersionUID = 1L;
		String title;
		int specialLabel;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getSpecialLabel() {
			return specialLabel;
		}

		public void setSpecialLabel(int specialLabel) {
			this.specialLabel = specialLabel;
		}
	}
}
