/*
 * Picks which first-level and second-level category entries to select in a two-level category
 * list, given the ids chosen before. getSelectedObject matches the old first id against each
 * entry's ctgy1Id, then the old second id against that entry's children. An unmatched first id
 * falls back to the first entry of the list. An unmatched second id falls back to the first child
 * of the matched entry. An entry whose other is not 0 counts as having no second level: its first
 * child is returned as sndData and the second index stays -1.
 */
package com.alvatia.bundle_basic.category.helper;

import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse.PubBidDemandIndexData;

public class PubBidDemandIndexHelper {
	/**
	 * True only for a non-null entry whose other reads as 0, which includes a null other because
	 * the getter maps null to 0; a value such as 1 gives false.
	 */
	public static boolean hasCategorySndData(PubBidDemandCategoryFirstData firstData) {
		if (firstData == null) {
			return false;
		}
		if (firstData.getOther() == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null for a null entry, a null or empty child list, or a null first child; otherwise
	 * returns the first child object itself, not a copy.
	 */
	public static PubBidDemandCategorySndData transferFirst2Snd(PubBidDemandCategoryFirstData firstData) {
		if (firstData == null || firstData.getChildCategorys() == null || firstData.getChildCategorys().size() <= 0) {
			return null;
		}
		PubBidDemandCategorySndData sndData = firstData.getChildCategorys().get(0);
		if (sndData == null) {
			return null;
		}
		// The child is changed in place, so after this call it carries the parent's flag, for
		// example 1.
		sndData.setOther(firstData.getOther());
		return sndData;
	}
	
	/**
	 * With null data or an empty list, the result keeps -1 in both indices and a null sndData.
	 */
	public static SelectedIndexObject getSelectedObject(int oldFirstId, int oldSndId, 
			PubBidDemandIndexData data) {
		SelectedIndexObject selectedObject = new SelectedIndexObject();
		if (data == null || data.getCategoryNewTaskList() == null 
				|| data.getCategoryNewTaskList().size() <= 0) {
			return selectedObject;
		}
		SelectedFirstIndexObject firstObject = getSelectedFirstObject(oldFirstId, data);
		// For example, if oldFirstId is 5 and no entry's ctgy1Id parses to 5, the first entry of
		// the list is selected instead.
		if (firstObject.selectedIndex == -1) {
			return getDefaultFirstIndexObject(data);
		}
		SelectedSndIndexObject sndObject = getSelectedSndObject(oldSndId, firstObject.firstData);
		// A first category without a second level leaves the index at -1 and may set sndData, so that
		// result is kept as it is.
		if (sndObject.selectedIndex == -1 && hasCategorySndData(firstObject.firstData)) {
			// For example, if oldSndId is 7 and no child matches it, the matched first index is
			// kept and child 0 is selected.
			return getDefaultSndIndexObject(firstObject.selectedIndex, firstObject.firstData);
		}
		selectedObject.selectedFirstIndex = firstObject.selectedIndex;
		selectedObject.selectedSndIndex = sndObject.selectedIndex;
		selectedObject.sndData = sndObject.sndData;
		return selectedObject;
	}
	
	/**
	 * This is a linear search in which the first match wins and null entries are skipped. Ids that
	 * are null or not numbers parse to 0, so an oldFirstId of 0 matches the first such entry.
	 */
	private static SelectedFirstIndexObject getSelectedFirstObject(int oldFirstId, 
			PubBidDemandIndexData data) {
		SelectedFirstIndexObject firstObject = new SelectedFirstIndexObject();
		for (int i = 0, len = data.getCategoryNewTaskList().size(); i < len; i++) {
			PubBidDemandCategoryFirstData firstData = data.getCategoryNewTaskList().get(i);
			if (firstData != null && parseInt(firstData.getCtgy1Id()) == oldFirstId) {
				firstObject.selectedIndex = i;
				firstObject.firstData = firstData;
				return firstObject;
			}
		}
		return firstObject;
	}
	
	/**
	 * For an entry without a second level, the index stays -1 and sndData holds the transferred
	 * first child, which may be null.
	 */
	private static SelectedSndIndexObject getSelectedSndObject(int oldSndId, 
			PubBidDemandCategoryFirstData firstData) {
		SelectedSndIndexObject sndObject = new SelectedSndIndexObject();
		if (!hasCategorySndData(firstData)) {
			sndObject.sndData = transferFirst2Snd(firstData);
			return sndObject;
		}
		// The loop is reached only when hasCategorySndData is true, and it matches children by the
		// parsed ctgy2Id in the same way as the first-level search.
		for (int i = 0, len = firstData.getChildCategorys().size(); i < len; i++) {
			PubBidDemandCategorySndData sndData = firstData.getChildCategorys().get(i);
			if (sndData != null && parseInt(sndData.getCtgy2Id()) == oldSndId) {
				sndObject.selectedIndex = i;
				sndObject.sndData = sndData;
				return sndObject;
			}
		}
		return sndObject;
	}
	
	/**
	 * The caller has already checked that the list is not empty. A null first entry takes the
	 * no-second-level branch, which gives first index 0 and a null sndData.
	 */
	private static SelectedIndexObject getDefaultFirstIndexObject(PubBidDemandIndexData data) {
		SelectedIndexObject selectedObject = new SelectedIndexObject();
		// 第一层的第一条数据
		PubBidDemandCategoryFirstData categoryFirst = data.getCategoryNewTaskList().iterator().next();
		if (!hasCategorySndData(categoryFirst)) {
			selectedObject.selectedFirstIndex = 0;
			selectedObject.selectedSndIndex = -1;
			selectedObject.sndData = transferFirst2Snd(categoryFirst);
			return selectedObject;
		} else {
			// 二层数据
			PubBidDemandCategorySndData categorySnd = 
					categoryFirst.getChildCategorys().iterator().next();
			selectedObject.selectedFirstIndex = 0;
			selectedObject.selectedSndIndex = 0;
			selectedObject.sndData = categorySnd;
		}
		return selectedObject;
	}
	
	/**
	 * The matched first index is kept and the first child is taken. The caller uses this only when
	 * the entry has a second level.
	 */
	private static SelectedIndexObject getDefaultSndIndexObject(int oldFirstIndex, 
			PubBidDemandCategoryFirstData firstData) {
		SelectedIndexObject selectedObject = new SelectedIndexObject();
		// 二层数据
		PubBidDemandCategorySndData categorySnd = 
				firstData.getChildCategorys().iterator().next();
		selectedObject.selectedFirstIndex = oldFirstIndex;
		selectedObject.selectedSndIndex = 0;
		selectedObject.sndData = categorySnd;
		return selectedObject;
	}
	
	/**
	 * Any failure, such as a null or "abc" value, yields 0 instead of an exception.
	 */
	private static int parseInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * Holds the result of the first-level search; -1 with a null entry means no match.
	 */
	private static class SelectedFirstIndexObject {
		int selectedIndex = -1;
		PubBidDemandCategoryFirstData firstData = null;
	}
	
	/**
	 * Holds the result of the second-level search; -1 means no match or no second level.
	 */
	private static class SelectedSndIndexObject {
		int selectedIndex = -1;
		PubBidDemandCategorySndData sndData = null;
	}
	
	/**
	 * This is the public result type. The value -1 means nothing is selected at that level, while
	 * sndData can still be set when the second index is -1.
	 */
	public static class SelectedIndexObject {
		public int selectedFirstIndex = -1;
		public int selectedSndIndex = -1;
		public PubBidDemandCategorySndData sndData = null;
	}
}
