/*
 * Lists the creative types passed in CREATIVEINFOLIST with the one at POSITION preselected, and
 * returns the tapped entry under CREATIVEINFO with its index and result code 12000. Tapping the
 * empty area closes without a result.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.adapter.DemandCreativeAdapter;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求发布，创意征稿
 *
 */
public class DemandChooseCreativeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * These keys are used both to read the caller's extras and to return the choice.
     */
    public static final String POSITION = "position";
    public static final String CREATIVEINFOLIST = "creativeinfolist";
    public static final String CREATIVEINFO = "creativeinfo";

    private ListView mListView;
    private List<PubCreativeVO> list = new ArrayList<PubCreativeVO>();
    private List<PubCreativeVO> temp;
    private DemandCreativeAdapter myAdapter;
    private int mSelecePosition;

    private FrameLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sub_demand_check_creative_type);
        initBundle();
        initView();
    }

    private void initBundle() {
        Intent gIntent = getIntent();
        if (gIntent != null) {
            Bundle bundle = gIntent.getExtras();
            // The caller must supply the POSITION extra, since it is unboxed from Integer; a null
            // list only leaves the list empty.
            temp = (List<PubCreativeVO>) bundle.getSerializable(CREATIVEINFOLIST);
            mSelecePosition = (Integer) bundle.get(POSITION);
            if (temp != null) {
                // Copied into this activity's own list, which the adapter and onItemClick read.
                list.clear();
                list.addAll(temp);
            }
        }

    }

    private void initView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        // Unlike the category picker, this window fills the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);


        emptyLayout = (FrameLayout) findViewById(R.id.fl_empty_view);
        mListView = (ListView) findViewById(R.id.lv_creative_type);

        // Single choice mode lets the list keep one row checked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        emptyLayout.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        myAdapter = new DemandCreativeAdapter(this);
        mListView.setAdapter(myAdapter);

        // Hands the list and the preselected index to the adapter.
        myAdapter.addData(list, mSelecePosition);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_empty_view:
                this.finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // There is no header here, so position indexes list directly.
        Intent gIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CREATIVEINFO, list.get(position));
        bundle.putInt(POSITION, position);
        gIntent.putExtras(bundle);
        setResult(12000, gIntent);
        finish();

    }

}
