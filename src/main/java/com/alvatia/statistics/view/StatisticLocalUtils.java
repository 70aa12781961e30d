/*
 * Records one "create" view event as a statistic model, stamped with network type and time, and
 * passes it to the shared statistics store.
 */
package com.alvatia.statistics.view;

import android.text.TextUtils;

import com.alvatia.statistics.model.StatisticModel;
import com.alvatia.statistics.util.StatisticUtils;

public class StatisticLocalUtils {

    public static void recordCreateTime(String unitParent) {

        StatisticModel statisticModel = new StatisticModel();
        statisticModel.unitName = "create";
        // For CategoryMainActivity the current page is appended to the parent. For example,
        // curPage "home" gives "CategoryMainActivity_home". A null or empty page keeps the plain
        // name.
        if ("CategoryMainActivity".equals(unitParent) && !TextUtils.isEmpty(StatisticUtils.curPage)) {
            statisticModel.unitParent = unitParent + "_" + StatisticUtils.curPage;
        } else {
            statisticModel.unitParent = unitParent;
        }
        statisticModel.type = "View";
        statisticModel.networkType = StatisticUtils.getConnectType();
        statisticModel.startTime = System.currentTimeMillis();
        statisticModel.parentStartTime = System.currentTimeMillis();

        StatisticUtils.insertStatisticModel(StatisticUtils.getCurApplicationContext(), statisticModel);


    }
}
