/*
 * Matches a buyer's chosen specification options against a list of SpecPriceList entries, where
 * each entry is named by a specification string whose options are joined by "-" in position order.
 * Selections are held as position-to-option maps or SparseArrays, and genSelectedSpecString joins
 * them into that form so that getMoneyBySelectedSpec can find the in-stock entry with an equal
 * string. To check whether an option is available, genSelectedSpecList gives the choices made at
 * the other positions and getContainSpecGroups keeps the in-stock groups that hold all of them.
 * isGroupsContainsSpec then asks whether any of those groups has a given option at a position.
 * Entries whose getNum() is zero or less are skipped by every lookup except
 * getMoneyBySelectedSpecIncludeZero.
 */
package com.alvatia.bundle_server_new.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alvatia.bundle_server_new.model.internal.SpecPriceList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*
*规格筛选时的工具类
* */

public class SpecUtils {


    /*
     *
     * 判断组合规格列表中是否有在指定位置上为该规格的组合
     * */
    public static boolean isGroupsContainsSpec(ArrayList<String> containSpecs, String spec,
                                               int pos) {
        // A null or empty group list means no group can offer the spec.
        if (containSpecs == null || containSpecs.size() == 0) {
            return false;
        }
        for (String specs : containSpecs) {
            // Each group is split into its parts and pos indexes them, so group "红-L" with pos 1
            // and spec "L" gives true; a group with too few parts is skipped rather than indexed
            // out of range.
            String[] tempSpecs = specs.split("-");
            if (tempSpecs != null && tempSpecs.length > pos) {
                if (tempSpecs[pos].equals(spec)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 检查当前规格是否已经被包含在组合规格中
     *
     * @param groupSpec 已存在的组合，以“-”为分隔
     * @param specs     需要检查是否为 groupSpec 子集的 Spec 集合
     * @return true if every spec is contained in groupSpec; false otherwise
     */
    private static boolean isGroupContainsSpecs(String groupSpec, ArrayList<String> specs) {
        // Each spec must equal one part of the group split on "-". An empty
        // specs list returns true, so every group matches.
        List<String> groupParts = Arrays.asList(groupSpec.split("-"));
        for (String spec : specs) {
            if (!groupParts.contains(spec)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the specification strings of entries in stock (getNum() > 0) that contain every
     * selected option at any position. An empty selection returns every in-stock group, a null
     * specList gives an empty list, and duplicate specification strings are kept as they appear.
     */
    public static ArrayList<String> getContainSpecGroups(List<SpecPriceList> specList, ArrayList<String> selectedSpec) {
        ArrayList<String> containSpecs = new ArrayList<String>();
        if (specList == null) {
            return containSpecs;
        }
        for (SpecPriceList specPriceList : specList) {
            if (specPriceList.getNum() > 0 && isGroupContainsSpecs(specPriceList.getSpecification(), selectedSpec)) {
                containSpecs.add(specPriceList.getSpecification());
            }
        }
        return containSpecs;
    }

    /**
     * Returns the non-empty options chosen at every position except pos, so the option being
     * reselected does not narrow the search; {0:"红", 1:"L", 2:""} with pos 1 gives ["红"]. The
     * order follows the map's iteration order.
     */
    public static ArrayList<String> genSelectedSpecList(Map<Integer, String> selectedSpec, int pos) {
        ArrayList<String> selectedSpecs = new ArrayList<String>();
        for (Map.Entry<Integer, String> entry : selectedSpec.entrySet()) {
            if (entry.getKey() != pos && !TextUtils.isEmpty(entry.getValue())) {
                selectedSpecs.add(entry.getValue());
            }
        }
        return selectedSpecs;

    }

    /**
     * 生成当前重新选择时的已选择列表
     */
    public static ArrayList<String> genSelectedSpecList(SparseArray<String> selectedSpec, int pos) {
        // Unlike the Map version, this reads keys 0 to size()-1 by index, so every entry is seen
        // only if the SparseArray's keys run from 0 without gaps.
        ArrayList<String> selectedSpecs = new ArrayList<String>();
        int specSize = selectedSpec.size();
        for (int i = 0; i < specSize; i++) {
            if (i != pos && !TextUtils.isEmpty(selectedSpec.get(i))) {
                selectedSpecs.add(selectedSpec.get(i));
            }
        }
        return selectedSpecs;

    }

    /**
     * 根据选择的规格选项生成规格string
     */
    public static String genSelectedSpecString(Map<Integer, String> selectSpec) {
        // Appends "-" after each non-empty option, then drops the final "-": {0:"红", 1:"", 2:"L"}
        // builds "红-L-" and returns "红-L", and with no non-empty option the result is the empty
        // string. Parts follow the map's iteration order, which must match the position order of
        // the stored specifications for a lookup to succeed.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, String> entry : selectSpec.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getValue());
                sb.append("-");
            }
        }
        String newSpec = sb.toString();
        if(sb.length() > 0){
            newSpec = sb.substring(0,sb.length()-1);
        }
        return newSpec;
    }

    /**
     * Joins options the same way as the Map version, but reads keys 0 to size()-1 by index, like
     * the SparseArray genSelectedSpecList.
     */
    public static String genSelectedSpecString(SparseArray<String> selectSpec) {
        StringBuilder sb = new StringBuilder();
        int size = selectSpec.size();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(selectSpec.get(i))) {
                sb.append(selectSpec.get(i));
                sb.append("-");
            }
        }
        String newSpec = sb.toString();
        if(sb.length() > 0){
            newSpec = sb.substring(0,sb.length()-1);
        }
        return newSpec;
    }

    /**
     * 根据选中的规格得到匹配所有规格组合中的价格
     */
    public static SpecPriceList getMoneyBySelectedSpec(Map<Integer, String> selectSpec, List<SpecPriceList> specList) {
        if (specList == null) {
            return null;
        }
        // The match uses exact string equality, so a partial selection only matches an entry whose
        // specification has that many parts in that order. The first in-stock match is returned,
        // or null if there is none.
        String newSpec = genSelectedSpecString(selectSpec);
        for (SpecPriceList specPriceList : specList) {
            if (specPriceList.getNum() > 0 && specPriceList.getSpecification().equals(newSpec)) {
                return specPriceList;
            }
        }
        return null;
    }

    public static SpecPriceList getMoneyBySelectedSpec(SparseArray<String> selectSpec, List<SpecPriceList> specList) {
        if (specList == null) {
            return null;
        }
        String newSpec = genSelectedSpecString(selectSpec);
        for (SpecPriceList specPriceList : specList) {
            if (specPriceList.getNum() > 0 && specPriceList.getSpecification().equals(newSpec)) {
                return specPriceList;
            }
        }
        return null;
    }

    /**
     * 根据规格选择字符串得到匹配所有规格组合中的价格
     */
    public static SpecPriceList getMoneyBySelectedSpec(String selectSpec, List<SpecPriceList> specList) {
        if (specList == null) {
            return null;
        }
        for (SpecPriceList specPriceList : specList) {

            // Returns the first in-stock entry equal to the given string, or null when specList is
            // null or nothing matches.
            if (specPriceList.getNum() > 0 && specPriceList.getSpecification().equals(selectSpec)) {
                return specPriceList;
            }
        }
        return null;
    }
    /**
     * 无论有无库存，根据规格选择字符串得到匹配所有规格组合中的价格
     */
    public static SpecPriceList getMoneyBySelectedSpecIncludeZero(String selectSpec, List<SpecPriceList> specList) {
        if (specList == null) {
            return null;
        }
        for (SpecPriceList specPriceList : specList) {
            // Stock is not checked here, so an entry with getNum() of zero is still returned; the
            // first equal entry wins.
            if (specPriceList.getSpecification().equals(selectSpec)) {
                return specPriceList;
            }
        }
        return null;
    }
    
}
