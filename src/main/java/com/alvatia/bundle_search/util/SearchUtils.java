/*
 * Static counters over search and listing results. Each method returns 0 for a null or empty list,
 * skips null elements and counts the elements that match one condition.
 */
package com.alvatia.bundle_search.util;

import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;

import java.util.List;

public class SearchUtils {

	/**
	 * Counts elements whose getRecommend() is non-null and non-empty. For example, three servers
	 * with recommend lists of sizes 2, 0 and null give 1.
	 */
	public static int getExtremeCountByService(List<JavaServer> list) {

		int max = 0;

		if (list == null || list.size() == 0) {
			return max;
		}

		for (JavaServer service : list) {

			if (service != null && service.getRecommend() != null&& service.getRecommend().size() > 0) {
				max++;
			}
		}

		return max;
	}

	/**
	 * Same count as getExtremeCountByService, over JavaShop elements.
	 */
	public static int getExtremeCountByShop(List<JavaShop> list) {

		int max = 0;

		if (list == null || list.size() == 0) {
			return max;
		}

		for (JavaShop shop : list) {
			if (shop != null && shop.getRecommend() != null && shop.getRecommend().size() > 0) {
				max++;
			}
		}

		return max;
	}

	/**
	 * Same recommend-list count, over SearchShop results.
	 */
	public static int getSearchExtremeCountByShop(List<SearchShop> list) {

		int max = 0;

		if (list == null || list.size() == 0) {
			return max;
		}

		for (SearchShop shop : list) {
			if (shop != null && shop.getRecommend() != null
					&& shop.getRecommend().size() > 0) {
				max++;
			}
		}

		return max;
	}

	/**
	 * Same recommend-list count, over SearchService results.
	 */
	public static int getSearchExtremeCountByService(List<SearchService> list) {

		int max = 0;

		if (list == null || list.size() == 0) {
			return max;
		}

		for (SearchService service : list) {

			if (service != null && service.getRecommend() != null && service.getRecommend().size() > 0) {
				max++;
			}
		}

		return max;
	}
	
	
	/**
	 * Counts services whose adVO is non-null, with appType equal to the string "3" and appTag
	 * equal to 1. Both conditions must hold, so appType "3" with appTag 0 is not counted.
	 */
	public static int getSearchPpdCountByService(List<SearchService> list) {

	    int num = 0;
        if (list == null || list.size() == 0) {
            return num;
        }

        for (SearchService service : list) {
            //ppd数量
            if (service != null && service.getAdVO() != null && "3".equals(service.getAdVO().appType) && service.getAdVO().appTag == 1) {
                num++;
            }
        }
		return num;
	}
	
	/**
	 * Same adVO count as getSearchPpdCountByService, over SearchShop results.
	 */
	public static int getSearchPpdCountByShop(List<SearchShop> list) {

	    int num = 0;
        if (list == null || list.size() == 0) {
            return num;
        }

        for (SearchShop shop : list) {
            if (shop != null && shop.getAdVO() != null && "3".equals(shop.getAdVO().appType) && shop.getAdVO().appTag == 1) {
                num++;
            }
        }
        return num;
	}
}
