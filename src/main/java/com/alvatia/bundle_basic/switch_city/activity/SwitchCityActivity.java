/*
 * Binds its views with ButterKnife right after setContentView, which has to come first so the ids
 * can be found. Search mode is entered and left only by showing or hiding the result view and the
 * cancel button; the close button ends the screen.
 */
package com.alvatia.bundle_basic.switch_city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.switch_city.view.SwitchRecyclerView;
import com.alvatia.client.R;

/**
 * City switch screen: the city list with its index, and a search box whose results replace the list.
 */
public class SwitchCityActivity extends BaseActivity {

    @BindView(R.id.switch_city_close)
    ImageView switchCityClose;

    @BindView(R.id.switch_city_search)
    ImageView searchCityImage;

    @BindView(R.id.switch_city_search_cancel)
    TextView searchCityCancel;

    @BindView(R.id.switch_city_et_search)
    EditText searchCityEdit;

    @BindView(R.id.search_result_view)
    View searchResultView;

    @BindView(R.id.search_empty_view)
    View searchEmptyView;

    @BindView(R.id.switch_city_recycler_view)
    SwitchRecyclerView switchCityList;

    @BindView(R.id.switch_city_index_layout)
    LinearLayout cityIndexLayout;

    @BindView(R.id.switch_city_index_text)
    TextView cityIndexView;

    @BindView(R.id.switch_city_search_list_view)
    ListView searchCityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_city);
        // Fills every @BindView field and wires the @OnClick methods; called before setContentView
        // it would find none of the views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.switch_city_close)
    void OnCityClose() {
        finish();
    }

    @OnClick(R.id.switch_city_search)
    void OnCitySearch() {
        // Only reveals the result area and the cancel button; any text already typed is left as
        // is.
        searchResultView.setVisibility(View.VISIBLE);
        searchCityCancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.switch_city_search_cancel)
    void OnCitySearchCancel() {
        // Clears the query first, then hides the result view and the cancel button, restoring the
        // screen as it was before search.
        searchCityEdit.setText("");
        searchResultView.setVisibility(View.GONE);
        searchCityCancel.setVisibility(View.GONE);
    }
}
