/*
 * Lets the user tick categories in a multiple-choice list and reports the result through
 * HermesEventBus. Once loadCategories fills the list, the ids passed in decide which rows start
 * ticked. The button then reads the ticks back by position against categories, which stays aligned
 * with the adapter's rows. If the categories never arrive, the ids passed in are posted back as
 * they were.
 */
package com.alvatia.bundle_FAQ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.mode.FAQReplyProblemResponse;
import com.alvatia.bundle_FAQ.mode.FaqCategoryEditDataRequest;
import com.alvatia.bundle_FAQ.mode.FaqCategoryEditDataResponse;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.event.FaqCategorySelectedEvent;
import com.tianpeng.client.tina.Tina;

import xiaofei.library.hermeseventbus.HermesEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the categories an answerer answers in. The ids chosen so far come in under "data_key";
 * the base categories are loaded, the chosen ones checked; "确定" posts the checked ids in a
 * FaqCategorySelectedEvent and closes the page.
 */
public class FAQCategoryEditActivity extends FaqBaseActivity {

    private final List<FAQReplyProblemResponse.DataBean.BaseCategoriesBean> categories = new ArrayList<>();
    /**
     * Starts empty and is replaced by the intent's list when one is given. Ids in it are compared
     * as strings.
     */
    private ArrayList<String> chosen = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择分类");
        if (getIntent().getExtras() != null && getIntent().getExtras().getStringArrayList("data_key") != null) {
            chosen = getIntent().getExtras().getStringArrayList("data_key");
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar("选择分类", root));
        listView = new ListView(this);
        // Multiple-choice mode is what makes isItemChecked and setItemChecked keep a tick for each
        // row.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqCategorySelectedEvent event = new FaqCategorySelectedEvent();
                event.categoryList = new ArrayList<>();
                // Before the categories load, or if they never do, there are no rows to read. The
                // incoming ids are therefore posted back unchanged rather than an empty list.
                if (categories.isEmpty()) {
                    event.categoryList.addAll(chosen);
                }
                // Row i matches categories.get(i) because the adapter was built from this list in
                // order. Ids are posted as strings, so category id 12 becomes "12".
                for (int i = 0; i < categories.size(); i++) {
                    if (listView.isItemChecked(i)) {
                        event.categoryList.add(String.valueOf(categories.get(i).getCategoryId()));
                    }
                }
                HermesEventBus.getDefault().post(event);
                finish();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        loadCategories();
    }

    private void loadCategories() {
        Tina.build().call(new FaqCategoryEditDataRequest()).callBack(new ResponseCallback<FaqCategoryEditDataResponse>() {
            @Override
            public void onSuccess(FaqCategoryEditDataResponse response) {
                // A missing body leaves the list empty, which keeps the button posting the
                // original ids.
                if (response == null || response.getData() == null || response.getData().getBaseCategories() == null) {
                    return;
                }
                categories.clear();
                categories.addAll(response.getData().getBaseCategories());
                List<String> names = new ArrayList<>();
                for (FAQReplyProblemResponse.DataBean.BaseCategoriesBean bean : categories) {
                    names.add(bean.getCategoryName());
                }
                listView.setAdapter(new ArrayAdapter<>(FAQCategoryEditActivity.this,
                        android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < categories.size(); i++) {
                    // A row starts ticked when its id, turned into a string, is in chosen. Ids in
                    // chosen that match no category are left out of the posted result once the
                    // list has loaded.
                    listView.setItemChecked(i, chosen.contains(String.valueOf(categories.get(i).getCategoryId())));
                }
            }

            // A failed load is ignored, leaving the same state as an empty response.
            @Override
            public void onFail(String error) {
            }
        }).execute();
    }
}
