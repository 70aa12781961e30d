/*
 * Shows the publish categories passed in by the launching Intent as a full-width, dialog-style
 * list, highlights the current pick, and returns the tapped category to the caller. onCreate calls
 * initView to size the window and wire the list header and background frame, then initData, which
 * reads "detailInfo" and "current_position" and passes them to updateView to fill mChildData and
 * build the adapter. The list has a header, so list positions run one ahead of mChildData indices,
 * and onItemClick subtracts one before returning the item with result code 11000. Tapping the
 * surrounding frame closes the screen without setting a result.
 */
package com.alvatia.bundle_order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.PubCategoryVo;
import com.alvatia.bundle_order.model.response.PubCategoryVoReponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求 选择分类
 */
public class DemandChooseCotegoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView mListView;
    /**
     * The same list object is handed to the adapter, so onItemClick indexes exactly the rows the
     * adapter draws.
     */
    private List<PubCategoryVo> mChildData = new ArrayList<>(0);
    private LayoutInflater mInfalter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sub_demand_check_category);
        // Must be set before initView and before any getView call, because both inflate through
        // this field.
        mInfalter = LayoutInflater.from(this);
        ZbjClickManager.getInstance().setPageValue("pub");
        initView();
        initData();

    }

    private void initView() {
        // 设置dialog布局
        Window dialogWindow = this.getWindow();
        View decorView = dialogWindow.getDecorView();
        // With the decor padding removed, the MATCH_PARENT width below reaches the screen edges,
        // and the height shrinks to fit the list.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        mListView = (ListView) findViewById(R.id.category_sub_check_data_list);
        View headerView = mInfalter.inflate(R.layout.pub_check_head, null);
        // The header is added here, before updateView sets the adapter, and it takes list position
        // 0.
        mListView.addHeaderView(headerView);
        mListView.setOnItemClickListener(this);

        FrameLayout body = (FrameLayout) findViewById(R.id.check_category_frame);
        body.setOnClickListener(this);
    }

    private void initData() {

        Bundle bundle = getIntent().getExtras();

        // With no extras nothing is loaded, and the list stays without an adapter.
        if (bundle != null) {
            PubCategoryVoReponse response = (PubCategoryVoReponse) bundle.getSerializable("detailInfo");
            int currentPosition = bundle.getInt("current_position", 0);
            if (response != null) {
                updateView(response,currentPosition);
            } else {
                showTip(getString(R.string.hint_please_try_again_later));
                // A missing category payload shows a retry tip and closes the screen.
                onBackPressed();
            }
        }
    }

    protected void updateView(PubCategoryVoReponse response,int currentPosition) {
        // Clearing first means a repeated call replaces the rows instead of adding to them.
        mChildData.clear();
        mChildData.addAll(response.getData());
        // When there are no categories, no adapter is set.
        if (mChildData.size() > 0) {
            DemandCheckCategoryAdapter adapter = new DemandCheckCategoryAdapter(mChildData,currentPosition, this);
            mListView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        if (position > 0) {
            // Example: tapping list position 3 logs and returns mChildData index 2, because
            // position 0 is the header.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", String.valueOf(mChildData.get(position - 1).getPubId())));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pubCategoryVo", mChildData.get(position - 1));
            // The caller can pass this index back as "current_position" next time, so the same row
            // is highlighted.
            bundle.putInt("current_position", position - 1);
            intent.putExtras(bundle);
            // The caller has to check for result code 11000 to read "pubCategoryVo" from the
            // returned extras.
            setResult(11000, intent);
            onBackPressed();
        }
    }


    /**
     * Binds each category name to a row and colours the row at currentSelect orange. Its positions
     * are data indices, because the ListView leaves the header out of the adapter's positions.
     */
    public class DemandCheckCategoryAdapter extends BaseAdapter {

        private List<PubCategoryVo> data;
        private Context context;
        private int currentSelect;

        public DemandCheckCategoryAdapter(List<PubCategoryVo> data,int currentSelect, Context context) {
            this.data = data;
            this.currentSelect=currentSelect;
            this.context = context;
        }

        public int getCount() {
            return data.size();
        }

        public Object getItem(int position) {
            return data.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View view;

            ItemHolder holder = null;
            // New rows cache their TextView in an ItemHolder stored as the view tag, and recycled
            // rows reuse that holder.
            if (convertView == null) {
                holder = new ItemHolder();
                view = mInfalter.inflate(R.layout.pub_check_list_item, null);
                holder.itemText = (TextView) view.findViewById(R.id.pub_check_item);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ItemHolder) view.getTag();
            }

            // Both branches set a colour, so a recycled row that was highlighted before does not
            // keep the orange.
            if(currentSelect==position)
            {
                holder.itemText.setTextColor(context.getResources().getColor(R.color.orange));
            }else
            {
                holder.itemText.setTextColor(context.getResources().getColor(R.color.black_48));
            }
            holder.itemText.setText(data.get(position).getPubName());

            return view;
        }

    }

    static class ItemHolder {
        TextView itemText;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The frame around the list acts as an outside tap that dismisses the screen.
            case R.id.check_category_frame:
                this.onBackPressed();
                break;
        }
    }

}
