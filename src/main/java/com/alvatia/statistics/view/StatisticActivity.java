/*
 * Lists the click-statistics log in a plain ListView: onCreate sets the layout, then initView
 * reads the logs from ZbjClickManager once and binds them.
 */
package com.alvatia.statistics.view;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.Collections;
import java.util.List;

/**
 * 统计记录页：列出点击统计记下的记录（每行一条，时间与页面、元素），最新的在上面。
 * 打开时取一次，之后的记录不会出现。
 */
public class StatisticActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        initView();
    }

    private void initView() {
        ListView lvStatistic = (ListView) findViewById(R.id.lv_statistic);
        List<String> logs = ZbjClickManager.getInstance().getLogs();
        // getLogs gives the oldest first.
        Collections.reverse(logs);
        // Each string becomes one row of the platform's single-text-line layout.
        lvStatistic.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, logs));
    }

}
