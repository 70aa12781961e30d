/*
 * Screen for choosing up to five cities from a province list. onCreate first restores the cities
 * passed in the selected_cities extra, then asks ChooseCityPresenterImpl for the city data.
 * onRequestCitySuccess sorts the provinces, builds the letter index and links a left province list
 * to a right city list. Tapping a province shows its cities and hides the index, and tapping a
 * city adds a removable chip to the flow layout. Back closes the city list first, and OK returns
 * the chosen cities under the same key as the result.
 */
package com.alvatia.bundle_basic.home_new.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.adapter.LeftCityAdapter;
import com.alvatia.bundle_basic.home_new.adapter.RightCityAdapter;
import com.alvatia.bundle_basic.home_new.presenter.ChooseCityPresenter;
import com.alvatia.bundle_basic.home_new.presenter.ChooseCityPresenterImpl;
import com.alvatia.bundle_basic.home_new.utils.CityUtils;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_basic.user.model.SelectedCityItem;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChooseCityActivity extends BaseActivity implements ChooseCityPresenter.View {

    private TextView mIndexTextView;

    private ListView mLeftListView;

    private ListView mRightListView;
    /**
     * The pixel height of one index letter. IndexOnPreDrawListener sets it, and the touch listener
     * uses it to turn a y position into a letter slot; it stays 0 until that pre-draw pass.
     */
    private int mItemHeight;

    /**
     * Distinct first letters, in the order the sorted provinces first produce them.
     */
    private ArrayList<String> mIndexStr = new ArrayList<>();
    /**
     * Maps each letter to the position of the first province with that letter in the sorted list.
     */
    private Map<String, Integer> mMapIndexStrPosition = new ConcurrentHashMap<>();
    /**
     * The chosen cities, kept in step with the chip views in mSelectedCityLayout and capped at
     * five by addSelectedCity.
     */
    private ArrayList<SelectedCityItem> mSelectedCitys = new ArrayList<>();

    private FlowLayout mSelectedCityLayout;
    private LinearLayout mIndexLayout;
    private EasyLoad mEasyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_choose_city);
        initView();
        initData();
        // initData has already run at this point, so cities passed in the intent show as chips
        // while the list is loading.
        ChooseCityPresenterImpl chooseCityPresenter = new ChooseCityPresenterImpl(this);
        chooseCityPresenter.p_getCity();
    }

    private void initView() {
        mSelectedCityLayout = (FlowLayout) findViewById(R.id.selected_city);
        mIndexLayout = (LinearLayout) findViewById(R.id.index_layout);
        mIndexTextView = (TextView) findViewById(R.id.index_text);
        mLeftListView = (ListView) findViewById(R.id.left_list_view);
        mRightListView = (ListView) findViewById(R.id.right_list_view);
        // This mirrors the hardware back key: an open city list is closed and the index shown
        // again, otherwise the screen finishes.
        findViewById(R.id.city_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightListView.getVisibility() != View.GONE) {
                    mRightListView.setVisibility(View.GONE);
                    mIndexLayout.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
        findViewById(R.id.city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish() so that the calling screen receives it.
                sendCityData();
                finish();
            }
        });
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            ArrayList<SelectedCityItem> cities = getIntent().getExtras().getParcelableArrayList("selected_cities");
            if (cities != null) {
                // Only the first five passed cities are tried, and addSelectedCity also drops any
                // with a repeated city id.
                int count = Math.min(5, cities.size());
                for (int i = 0; i < count; i++) {
                    addSelectedCity(cities.get(i));
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRightListView.getVisibility() != View.GONE) {
                mRightListView.setVisibility(View.GONE);
                mIndexLayout.setVisibility(View.VISIBLE);
                // Returning false here keeps the key away from super, so the screen stays open
                // with only the city list closed. Otherwise finish() is called and the key still
                // goes on to super.
                return false;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendCityData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Puts the live list in the bundle, holding the cities in the order they were added.
        bundle.putParcelableArrayList("selected_cities", mSelectedCitys);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    private void initIndexText(List<CompanyCityResponse.ProviceItem> datas) {
        // Example: sorted provinces whose first letters are A, A and B give mIndexStr [A, B] and
        // positions {A=0, B=2}.
        for (CompanyCityResponse.ProviceItem item : datas) {
            String val = CityUtils.getFirstUpLetter(item.getRegionName());
            if (!mIndexStr.contains(val)) {
                mIndexStr.add(val);
            }
            if (!mMapIndexStrPosition.containsKey(val)) {
                // indexOf scans from the start using equals, so it returns the first equal item's
                // position, and each put costs one pass over the list.
                mMapIndexStrPosition.put(val, datas.indexOf(item));
            }
        }
        // The letters are built on the next pre-draw, when mIndexLayout has a measured height to
        // divide among them.
        mIndexLayout.getViewTreeObserver().addOnPreDrawListener(new IndexOnPreDrawListener());
        mIndexLayout.setOnTouchListener(new IndexOnTouchListener());
    }

    private void addSelectedCity(final SelectedCityItem item) {
        // A repeated city id returns before the limit check, so picking an already chosen city
        // does nothing and shows no toast.
        for (SelectedCityItem cityItem : mSelectedCitys) {
            if (cityItem.getCityId() == item.getCityId()) {
                return;
            }
        }
        // At five chosen cities, any further pick shows a toast and is not added.
        if (mSelectedCitys.size() >= 5) {
            ZbjToast.show(ChooseCityActivity.this, "最多选择5个城市");
            return;
        }

        final View selectedCityView = LayoutInflater.from(this).inflate(
                R.layout.layout_selected_city_town_item, null);

        TextView city_name = (TextView) selectedCityView
                .findViewById(R.id.city_name);
        ImageView city_cancel = (ImageView) selectedCityView.findViewById(R.id.city_cancel);
        city_name.setText(item.getCityName());

        city_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove uses equals on the item this chip was created for, and the layout is
                // hidden once its last chip is gone.
                mSelectedCitys.remove(item);
                mSelectedCityLayout.removeView(selectedCityView);
                if (mSelectedCityLayout.getChildCount() <= 0)
                    mSelectedCityLayout.setVisibility(View.GONE);
            }
        });
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The list entry and its chip are added together, which keeps mSelectedCitys and the
        // layout in step for the cancel handler above.
        mSelectedCitys.add(item);
        mSelectedCityLayout.addView(selectedCityView, layoutParams);
        if (mSelectedCityLayout.getVisibility() != View.VISIBLE) {
            mSelectedCityLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRequestCitySuccess(CompanyCityResponse response) {
        // The provinces are sorted before indexing, so the index positions match the row order of
        // the left list.
        List<CompanyCityResponse.ProviceItem> datas = CityUtils.insertSort(response.data);
        initIndexText(datas);
        final LeftCityAdapter adapter = new LeftCityAdapter(this, datas);
        mLeftListView.setAdapter(adapter);
        // No city data is given at construction. updateData supplies each tapped province's child
        // regions, its parsed id and its name.
        final RightCityAdapter rightCityAdapter = new RightCityAdapter(this);
        mRightListView.setAdapter(rightCityAdapter);
        adapter.setOnProvinceClickListener(new LeftCityAdapter.OnProvinceClickListener() {
            @Override
            public void onClick(CompanyCityResponse.ProviceItem item) {
                // The province id arrives as a string and is parsed to an int here before it is
                // handed to the adapter.
                rightCityAdapter.updateData(item.getChildRegion(), ZbjStringUtils.parseInt(item.getRegionId()), item.getRegionName());
                if (mRightListView.getVisibility() != View.VISIBLE) {
                    mRightListView.setVisibility(View.VISIBLE);
                    mIndexLayout.setVisibility(View.GONE);
                }
            }
        });
        rightCityAdapter.setOnTownClickListener(new RightCityAdapter.OnTownClickListener() {
            @Override
            public void onClick(SelectedCityItem selectedCity) {
                addSelectedCity(selectedCity);
            }
        });
    }

    @Override
    public void showBlockLoading() {
        // The loader is created on the first show and reused on every later call.
        if (mEasyLoad == null)
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        // mEasyLoad is created in showBlockLoading, so this needs that method to have run first,
        // as the presenter's call order does.
        mEasyLoad.success();
    }

    private class IndexOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Example: 26 letters at 20 px each, so y = 45 gives slot 2. The range check below
            // ignores slots outside the list of letters.
            int index = (int) (event.getY() / mItemHeight);
            if (index > -1 && index < mIndexStr.size()) {
                String key = mIndexStr.get(index);
                if (mMapIndexStrPosition.containsKey(key)) {
                    int position = mMapIndexStrPosition.get(key);
                    // Header rows come before the data rows, so their count is added to the
                    // province position.
                    if (mLeftListView.getHeaderViewsCount() > 0) {
                        mLeftListView.setSelectionFromTop(
                                position
                                        + mLeftListView.getHeaderViewsCount(), 0);
                    } else {
                        mLeftListView.setSelectionFromTop(position, 0);
                    }
                }
                mIndexTextView.setVisibility(View.VISIBLE);
                mIndexTextView.setText(mIndexStr
                        .get(index));
            }
            // The strip is tinted while pressed or dragged, and on release the tint is cleared and
            // the letter bubble hidden.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    mIndexLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
                    mIndexTextView.setVisibility(View.INVISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mIndexLayout.setBackgroundColor(Color.parseColor("#43bababb"));
                    break;
                case MotionEvent.ACTION_DOWN:
                    mIndexLayout.setBackgroundColor(Color.parseColor("#43bababb"));
                    break;
                default:
                    break;
            }
            // Returning true consumes the gesture, so the MOVE and UP events keep arriving here.
            return true;
        }
    }

    private class IndexOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            mIndexLayout.removeAllViews();
            // The listener removes itself, so the letters are built only once for each
            // initIndexText call.
            mIndexLayout.getViewTreeObserver().removeOnPreDrawListener(this);
            int totalHeight = mIndexLayout.getHeight();
            int count = mIndexStr.size();
            // With no letters there is nothing to lay out, and this check also keeps the division
            // below from dividing by zero.
            if (count == 0) {
                return true;
            }
            // Integer division: a 530 px strip with 26 letters gives 20 px each, and the 10 px
            // left over stays empty at the bottom.
            mItemHeight = totalHeight / count;
            for (String value : mIndexStr) {
                TextView indexItem = new TextView(ChooseCityActivity.this);
                indexItem
                        .setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight));
                indexItem.setText(value);
                // The single-argument setTextSize is in sp, so the letters scale with the user's
                // font setting.
                indexItem.setTextSize(10);
                indexItem.setTextColor(getResources().getColor(
                        R.color._999999));
                mIndexLayout.addView(indexItem);
            }
            return true;
        }
    }

}
