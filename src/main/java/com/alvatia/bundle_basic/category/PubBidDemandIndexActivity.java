/*
 * Shows the bid demand's first-level categories as a list; tapping one with sub-categories opens a
 * side popup of second-level categories. Picking a leaf either hands the choice back to the caller
 * or opens the describe page, depending on quickDemandTag. Index data comes from the "index_data"
 * extra when present; otherwise a network request fetches it, and a failed request shows the error
 * view. The adapter and popup share selection state, so the footer tap, the back key and a right
 * fling each reset the adapter's selection before closing the popup. The popup is built on the
 * first tap that needs it and reused after that.
 */
package com.alvatia.bundle_basic.category;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.lanvevio.bobowitkey.R;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.adapter.PubBidDemandIndexListAdapter;
import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.bundle_basic.category.model.SelectedCategoryItem;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryView;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryWindow;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.voice.activity.VoiceRecordDemandActivity;

import java.io.Serializable;

/**
 * 竞价需求发布：需求分组编辑（首页）界面
 */
public class PubBidDemandIndexActivity extends BaseActivity implements GestureDetector.OnGestureListener {

    private View mTitleView;                    // 标题栏
    private ListView mIndexList;                // 二级门类列表
    private LinearLayout mErrorView;            // 加载失败界面
    private View viocePubRootView;                    // 脚布局

    /**
     * Null until the first tap on a category with sub-categories, then kept and reused for the
     * activity's lifetime.
     */
    private PubBidDemandCategoryWindow mCategoryDialog;        // 点击之后弹出的对话框

    /**
     * Null until index data arrives, which is why every close path checks it before resetting the
     * selection.
     */
    private PubBidDemandIndexListAdapter mIndexListAdapter;        // 二级门类列表适配器
    private GestureDetector detector;

    /**
     * getInt yields 0 when the key is absent, so only an explicit non-zero extra makes a pick
     * return a result instead of opening the describe page.
     */
    private int quickDemandTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        setContentView(com.alvatia.client.R.layout.layout_pub_bid_demand_index);

        // initView must run first, because initData sets the adapter on the ListView that initView
        // looks up.
        initView();
        initData();
        // Created after the views and data are set up; the touch overrides below read this field.
        detector = new GestureDetector(this, this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTitleView = findViewById(com.alvatia.client.R.id.bid_demand_index_list_title);
        ImageView leftBtn = (ImageView) findViewById(com.alvatia.client.R.id.title_left_image_view);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(com.alvatia.client.R.id.title_text_view);
        title.setText(getResources().getString(com.alvatia.client.R.string.bid_demand_index_title));
        mIndexList = (ListView) findViewById(com.alvatia.client.R.id.bid_demand_index_list);
        mErrorView = (LinearLayout) findViewById(com.alvatia.client.R.id.bid_demand_index_error);
        // The footer has to be inflated here before it can be added, and it is attached before
        // initData gives the list an adapter.
        initBottomView();
        mIndexList.addFooterView(viocePubRootView);
    }

    private void initBottomView() {
        viocePubRootView = View.inflate(this, com.alvatia.client.R.layout.layout_voice_btn, null);
        // A tap on the footer's own area, outside its inner buttons, closes an open popup and
        // clears the list highlight; any error from dismiss is ignored.
        viocePubRootView.setOnClickListener(v -> {
            if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                if (mIndexListAdapter != null) {
                    mIndexListAdapter.resetSelected();
                }
                try {
                    mCategoryDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });

        //声音需求
        View mVoiceView = viocePubRootView.findViewById(com.alvatia.client.R.id.pub_voice_view);
        mVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice screen needs RECORD_AUDIO: only on grant is the click logged and the
                // recording activity started, while a cancel does nothing.
                checkPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                    @Override
                    public void onGrant() {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("voice_demand",null));
                        startActivity(new Intent(PubBidDemandIndexActivity.this, VoiceRecordDemandActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        View mHelpView = viocePubRootView.findViewById(com.alvatia.client.R.id.pub_help_view);
        mHelpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //帮助小助手
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upper_right_help", null));
                // Navigates by the route name "demand_help" through the container instead of by
                // class.
                ZbjContainer.getInstance().goBundle(PubBidDemandIndexActivity.this, "demand_help");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the popup open, Back only closes it and resets the selection, and returns false, so
        // the activity is not finished; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                if (mIndexListAdapter != null) {
                    mIndexListAdapter.resetSelected();
                }
                mCategoryDialog.dismiss();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Read before the index data is checked, so the tag is kept even when the data must be
            // fetched from the network.
            quickDemandTag = data.getInt("quickDemandTag");
            Serializable indexData = data.getSerializable("index_data");
            if (indexData != null) {
                // The extra must hold a PubBidDemandIndexData; any other Serializable type would
                // throw ClassCastException here.
                PubBidDemandIndexResponse.PubBidDemandIndexData indexDatas = (PubBidDemandIndexResponse.PubBidDemandIndexData) indexData;
                if (indexDatas != null) {
                    mIndexListAdapter = new PubBidDemandIndexListAdapter(this, indexDatas);
                    mIndexListAdapter.setOnEventListener(mOnEventListener);
                    mIndexList.setAdapter(mIndexListAdapter);
                    // Returning here skips the network request when the caller already passed the
                    // index data.
                    return;
                }
            }
        }

        // Reached when there are no extras or no "index_data" extra.
        PubBidDemandIndexRequest req = new PubBidDemandIndexRequest();
        new MainCategoryLogic(this).doGetPubBidDemandIndex(req, new ZbjDataCallBack<PubBidDemandIndexResponse>() {

            @Override
            public void onComplete(int code, PubBidDemandIndexResponse data, String msg) {
                // Only code 0 with a non-null payload and inner data counts as success; anything
                // else shows the error view and leaves the list without an adapter.
                if (code == 0 && data != null && data.getData() != null) {
                    mIndexListAdapter = new PubBidDemandIndexListAdapter(PubBidDemandIndexActivity.this, data.getData());
                    mIndexListAdapter.setOnEventListener(mOnEventListener);
                    mIndexList.setAdapter(mIndexListAdapter);
                } else {
                    mErrorView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 初始化对话框
     *
     * @return 是否为首次创建
     */
    private boolean initCategoryDialog() {
        // The return value tells the caller whether to fill the whole popup (new) or only move its
        // selection (reused).
        if (mCategoryDialog != null) {
            return false;
        }
        mCategoryDialog = new PubBidDemandCategoryWindow(this, (byte) 1, this);
        mCategoryDialog.setAnimationStyle(com.alvatia.client.R.style.dialog_animation_left);
        mCategoryDialog.setBackgroundDrawable(new ColorDrawable());
        mCategoryDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width is BaseApplication.WIDTH minus 113 dp. For example, if WIDTH is 1080 and 113 dp
        // converts to 339 px, the popup is 741 px wide; with the 113 dp x-offset used when it is
        // shown, it spans from 339 px to 1080.
        mCategoryDialog.setWidth(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 113));
        mCategoryDialog.setOnEventListener(new PubBidDemandCategoryView.OnEventListener() {
            @Override
            public void onLeavePage(int firstIndex, int sndIndex, PubBidDemandCategorySndData data) {
                // Logs the second-level id; a null id is appended as the text "null".
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_pub", data.getPubCategory2Id() + ""));
                onCategorySelected(firstIndex, sndIndex, data);
            }

            @Override
            public void onLeftSelected(PubBidDemandCategoryFirstData data) {
            }

            @Override
            public int onGetSelectedIndex() {
                return 0;
            }
        });
        return true;
    }

    /**
     * 二级门类一旦选择之后就去到下一步(填写详情界面)
     */
    private void onCategorySelected(int firstIndex, int sndIndex, PubBidDemandCategorySndData data) {
        // Any non-zero tag means this screen was opened to pick a category, so the choice goes
        // back to the caller instead of moving forward.
        if (quickDemandTag != 0) {
            Intent intent = new Intent();
            final Bundle bundle = new Bundle();
            SelectedCategoryItem bean = new SelectedCategoryItem();
            // A null second-level id becomes -1, so the result always carries a numeric id.
            if (data.getPubCategory2Id() == null) {
                bean.setCategoryId(-1);
            } else {
                bean.setCategoryId(data.getPubCategory2Id());
            }
            bean.setCategoryName(data.getCategory2Name());
            bundle.putSerializable("selected_category", bean);
            intent.putExtras(bundle);
            // setResult must come before finish so the caller receives RESULT_OK with the
            // "selected_category" extra.
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            goPubBidDemandDescribePage(firstIndex, sndIndex, data);
        }
    }

    /**
     * 进入竞价需求填写详情页面
     *
     * @param firstIndex 一级门类的角标
     * @param sndIndex   二级门类的角标
     * @param data       二级门类的对象
     */
    private void goPubBidDemandDescribePage(int firstIndex, int sndIndex, PubBidDemandCategorySndData data) {
        Bundle bundle = new Bundle();
        // Besides the chosen indices and item, the whole index data is passed on, so the describe
        // page does not have to fetch it again.
        bundle.putInt("page_type", 1);
        bundle.putInt("selected_first_index", firstIndex);
        bundle.putInt("selected_snd_index", sndIndex);
        bundle.putSerializable("selected_index_data", data);
        // The adapter is non-null here, since every selection reaching this method comes from the
        // adapter's listener.
        bundle.putSerializable("index_data", mIndexListAdapter.getIndexData());
        ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_describe", bundle);
    }

    /**
     * Receives taps on first-level rows from the adapter and either selects a leaf directly or
     * opens the popup.
     */
    private PubBidDemandIndexListAdapter.OnEventListener mOnEventListener = new PubBidDemandIndexListAdapter.OnEventListener() {
        @Override
        public void onItemSelected(int selectedIndex, PubBidDemandCategoryFirstData data) {
            if (data == null) {
                return;
            }
            // When the helper reports no second-level data, the first-level item is converted to a
            // second-level one and chosen at once, with sndIndex -1 marking that no sub-category
            // index applies.
            if (!PubBidDemandIndexHelper.hasCategorySndData(data)) { // 一级门类只有一个二级门类
                PubBidDemandCategorySndData sndCategoryData = PubBidDemandIndexHelper.transferFirst2Snd(data);
                if (sndCategoryData == null) {
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", sndCategoryData.getPubCategory2Id() + ""));
                onCategorySelected(selectedIndex, -1, sndCategoryData);
            } else {
                // Scrolls the tapped row into view and logs the first-level id before showing the
                // popup.
                mIndexList.setSelection(selectedIndex);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", data.getPubCategory1Id() + ""));
                // A newly created popup gets the full index data; a reused one already holds it
                // and only moves its selection.
                if (initCategoryDialog()) {
                    mCategoryDialog.updateWholeUI(selectedIndex, mIndexListAdapter.getIndexData());
                } else {
                    mCategoryDialog.updateSelectedUI(selectedIndex);
                }
                // Anchored below the title bar and shifted 113 dp right, so a strip of the list
                // stays visible on the left.
                mCategoryDialog.showAsDropDown(mTitleView, ZbjConvertUtils.dip2px(PubBidDemandIndexActivity.this, 113), 0);
            }
        }

        @Override
        public void setOnStaticInfoHide() {

        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the gesture detector first; when it consumes one (a qualifying right
        // fling), the views never see it. Otherwise the window's views get the event, and only
        // unhandled ones reach the base class's onTouchEvent. Exceptions from either path are
        // swallowed so the touch still falls through to super.
        try {
            if (detector.onTouchEvent(ev)) {
                return true;
            }
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Guards against touches arriving before onCreate has created the detector.
        if (detector != null) {
            return detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public boolean onDown(MotionEvent arg0) {
        // GestureDetector returns onDown's value for ACTION_DOWN, so returning false leaves down
        // events to the views.
        return false;
    }


    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        try {
            ZbjLog.i("Fling", "Fling Happened!");
            if (motionEvent == null || motionEvent1 == null) {
                return false;
            }
            // A right fling needs a horizontal velocity above 200 and a vertical distance under
            // half the horizontal one. For example, from (100,500) to (400,560): dx is 300 and dy
            // is 60, under 150, so it qualifies. Leftward flings have negative velocity and never
            // pass.
            if (v > 200 && Math.abs(motionEvent1.getY() - motionEvent.getY()) < Math.abs(motionEvent1.getX() - motionEvent.getX()) / 2) {
                ZbjLog.w("Fling", "右滑");
                if (mCategoryDialog != null && mCategoryDialog.isShowing()) {
                    if (mIndexListAdapter != null) {
                        mIndexListAdapter.resetSelected();
                    }
                    try {
                        mCategoryDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                // Returns true even when no popup was open, so every qualifying right fling is
                // consumed before the views see it.
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any exception is treated as an unhandled fling, so the event continues to the views.
            return false;
        }
    }


    @Override
    public void onLongPress(MotionEvent arg0) {
    }


    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        // Returning false leaves scrolling to the list and popup.
        return false;
    }


    @Override
    public void onShowPress(MotionEvent arg0) {
    }


    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        // Returning false leaves taps to the views, so row and button clicks still work.
        return false;
    }

}
