/*
 * Shows the subcategories passed in the "detailInfo" extra as a list under a header, with the row
 * at "current_position" in orange. Tapping a row returns that PubCategoryVo and its index with
 * result code 11000 and closes; tapping the empty area closes without a result. The header shifts
 * list positions by one, so each lookup subtracts one.
 */
package com.alvatia.bundle_basic.order;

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
import com.alvatia.bundle_basic.order.model.PubCategoryVo;
import com.alvatia.bundle_basic.order.model.PubCategoryVoReponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求发布分类选择 - 实现二级展示
 *
 */
public class DemandChooseCotegoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LayoutInflater mInfalter;

    /**
     * Shared with the adapter, which keeps this same list instance.
     */
    private List<PubCategoryVo> mChildData = new ArrayList<PubCategoryVo>(0);
    /**
     * 选择列表
     */
    private ListView mListView;
    /**
     * 当前选择的位置 - 从上一界面传入
     */
    private int mCurrentSelect;

    private DemandCheckCategoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sub_demand_check_category);
        mInfalter = LayoutInflater.from(this);
        // Logs the page view under "pub".
        ZbjClickManager.getInstance().changePageView("pub", null);

        initView();
        initData();
    }

    private void initView() {

        Window window = getWindow();
        // The window spans the screen width and is only as tall as its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        mListView = (ListView) findViewById(R.id.category_sub_check_data_list);

        View headView = mInfalter.inflate(R.layout.pub_check_head, null);
        // The header takes list position 0.
        mListView.addHeaderView(headView);

        mListView.setOnItemClickListener(this);
        FrameLayout emptyView = (FrameLayout) findViewById(R.id.empty_view);
        // The area outside the list closes the screen.
        emptyView.setOnClickListener(this);
    }

    private void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the screen stays open with an empty list.
        if (bundle != null) {
            PubCategoryVoReponse model = (PubCategoryVoReponse) bundle.getSerializable("detailInfo");
            // Index into the data list, 0 when absent.
            mCurrentSelect = bundle.getInt("current_position", 0);
            if (null != model) {
                updateView(model, mCurrentSelect);
            } else {
                showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
                this.finish();
            }
        }
    }

    protected void updateView(PubCategoryVoReponse model, int currentPostion) {
        mChildData.clear();
        mChildData.addAll(model.getData());

        // An adapter is attached only when there is at least one item.
        if (mChildData.size() > 0) {
            mAdapter = new DemandCheckCategoryAdapter(mChildData, currentPostion, this);
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long postion) {
        // Position 0 is the header. Example: tapping position 3 returns mChildData item 2 and
        // current_position 2.
        if (position > 0) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", String.valueOf(mChildData.get(position - 1).getPubId())));
            Intent gIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pubCategoryVo", mChildData.get(position - 1));
            // Sent back as a data index, the same form the adapter's currentSelect uses, so
            // passing it in again highlights the same row.
            bundle.putInt("current_position", position - 1);
            gIntent.putExtras(bundle);
            setResult(11000, gIntent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.empty_view) {
            finish();
        }
    }

    /**
     * currentSelect is an index into data, not a list position; its row is coloured orange and the
     * rest black_48.
     */
    public class DemandCheckCategoryAdapter extends BaseAdapter {

        private List<PubCategoryVo> data;
        private Context context;
        private int currentSelect;

        public DemandCheckCategoryAdapter(List<PubCategoryVo> data, int currentSelect, Context context) {
            this.data = data;
            this.currentSelect = currentSelect;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup viewGroup) {
            ItemHolder itemHolder = null;
            // Reuses a recycled row and its holder when one is given.
            if (null == contentView) {
                itemHolder = new ItemHolder();
                contentView = mInfalter.inflate(R.layout.pub_check_list_item, null);
                itemHolder.itemText = (TextView) contentView.findViewById(R.id.pub_check_item);
                contentView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) contentView.getTag();
            }
            if (currentSelect == position) {
                itemHolder.itemText.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                itemHolder.itemText.setTextColor(context.getResources().getColor(com.telnoren.platform.R.color.black_48));
            }
            itemHolder.itemText.setText(data.get(position).getPubName());
            return contentView;
        }

    }

    static class ItemHolder {
        TextView itemText;
    }

}
