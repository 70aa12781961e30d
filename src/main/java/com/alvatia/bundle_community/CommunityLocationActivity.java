package com.alvatia.bundle_community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The place a new post is published from: the located city the release page reads, and the
 * whole country. A tap on a row closes the page.
 */
public class CommunityLocationActivity extends ZbjBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.whole_country);
        List<String> places = new ArrayList<>();
        UserCity.UserCityData local = ZbjCommonUtils.getLocalData();
        if (local != null && !TextUtils.isEmpty(local.getCityName())) {
            places.add(local.getCityName());
        }
        places.add(getString(R.string.whole_country));
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, places));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
            }
        });
        setContentView(listView);
    }
}
