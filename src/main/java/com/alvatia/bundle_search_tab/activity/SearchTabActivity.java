/*
 * Hosts a search results screen. It reads category ids, a keyword and a display name from the
 * launching intent, fills the search box with them, and embeds a TabOfShopView that holds the
 * listing. The search box reports edits and submitted keywords back through the Callback methods,
 * which forward them to the tab view or run a full refresh. A background request supplies the
 * title of the remind publish view. Publish taps branch on login: logged-in users confirm in a
 * dialog with an agreement check before the tab view publishes a demand, while others go straight
 * to the demand screen through DemandProxy.
 */
package com.alvatia.bundle_search_tab.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.model.ClassificationResponse;
import com.alvatia.bundle_basic.category.model.FirstCategoryItem;
import com.alvatia.bundle_basic.category.model.SecondCategoryItem;
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order.view.AgreementView;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.SearchDemandRemindReponse;
import com.alvatia.bundle_search_tab.model.SearchDemandRemindRequest;
import com.alvatia.bundle_search_tab.view.SearchContentEditView;
import com.alvatia.bundle_search_tab.view.TabOfShopView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZBJCountDownTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnClickListener for its own buttons and SearchContentEditView.Callback so the search
 * box can push text changes and refresh requests back here.
 */
@Router
public class SearchTabActivity extends BaseActivity
        implements View.OnClickListener, SearchContentEditView.Callback {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_SHOP = 1;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_CASE = 3;

    /**
     * Fallback demand text that onPubViewClick uses when no keyword is entered;
     * showPubDemandAlertDialog builds the same text from its own literal.
     */
    public static final String UNKNOWN_KEYWORD = "其他或不确定";

    private SearchContentEditView mSearchBox;
    public TextView remindPubView;
    private ZBJCountDownTimer mTimerTickCount;
    private ImageView mGoHeadImg;
    private TabOfShopView mTabOfShopView;

    private Animation mScaleAnim;
    /**
     * Only stored here through setSelectedCity; refreshByKeyword hands it to the tab view's filter
     * bar before requesting data.
     */
    private City mSelectedCity;

    /**
     * Ids from the intent; a comma-separated categoryId extra replaces this list, and categoryId
     * is then narrowed to the list's first entry.
     */
    private ArrayList<String> categoryIdList;
    public String categoryId;
    private String mName;
    /**
     * Current search keyword; it starts from the "word" extra and is replaced by refreshByKeyword
     * or setKeyword, both of which also push it into the search box.
     */
    private String mKeyword;

    private DemandProxy mDemandProxy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_search_tab);
        // initIntent must run first, because initView seeds the search box from mKeyword and
        // mName, and the DemandProxy created there is needed by the click handlers.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        mDemandProxy = new DemandProxy(this);
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("categoryId");
        if(categoryIdList == null){
            categoryIdList = new ArrayList<String>();
        }
        categoryIdList =intent.getStringArrayListExtra("categoryIdList");
        // A categoryId extra takes priority: for example "12,34" becomes the list [12, 34], and
        // the next check resets categoryId to "12".
        if(categoryId != null) {
            categoryIdList = new ArrayList<String>(Arrays.asList(categoryId.split(",")));
        }
        // When neither extra supplies ids, categoryIdList and categoryId both stay null.
        if(categoryIdList != null && categoryIdList.size() > 0) {
            categoryId = categoryIdList.get(0);
        }
        mKeyword = intent.getStringExtra("word");
        mName = intent.getStringExtra("name");
        // Without a name extra, the name is resolved by matching categoryId against the first
        // target parameter of the third-level items in the cached classification tree.
        if(TextUtils.isEmpty(mName)) {
            // Look up the category name in the cached classification tree
            try {
                // A missing cache entry or a null anywhere in the tree throws, and the empty catch
                // below swallows it, leaving mName empty.
                ClassificationResponse response = (ClassificationResponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.CLASSFICTION_KEY + 0);
                List<FirstCategoryItem> list = response.getData().getClassifications();
                for(int i = 0; i < list.size(); i++) {
                    List<SecondCategoryItem> blocks = list.get(i).getBlocks();
                    for(int j = 0; j < blocks.size(); j++) {
                        List<ThirdCategoryItem> contents = blocks.get(j).getContents();
                        for(int k = 0; k < contents.size(); k++) {
                            ThirdCategoryItem item = contents.get(k);
                            if(item.getTargetInfo().getTargetParam1().equals(categoryId)) {
                                mName = item.getText();
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {}
            // The click-statistics page value is the id and keyword concatenated, so "12" with no
            // keyword gives "12null"; it is set only on this no-name path.
            ZbjClickManager.getInstance().setPageValue(categoryId+mKeyword);
        }
    }

    private void initView() {
        findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);
        mSearchBox = findViewById(R.id.search_content_lay);
        // The keyword wins over the category name when both exist, so a category opened without a
        // word shows its name in the box.
        mSearchBox.setKeyword(ZbjStringUtils.isEmpty(mKeyword)? mName : mKeyword);
        mSearchBox.setActivity(this);
        mSearchBox.setCallback(this);
        findViewById(R.id.more_layout).setOnClickListener(this);
        mGoHeadImg = findViewById(R.id.go_head_img);
        mGoHeadImg.setOnClickListener(this);
        findViewById(R.id.pub_view).setOnClickListener(this);
        remindPubView = findViewById(R.id.pub_view_remind);
        remindPubView.setOnClickListener(this);
        showRemindPubView(false);
        remindPubView.setTag(R.id.pub_view_remind, true);

        FrameLayout frameLayout = findViewById(R.id.search_shop_view);
        // The tab view is created in code and added to the placeholder frame; later refreshes,
        // scroll-to-top and demand publishing all go through this one instance.
        mTabOfShopView = new TabOfShopView(this);
        frameLayout.addView(mTabOfShopView);
    }

    private void initData() {
        SearchDemandRemindRequest searchDemandRemindRequest = new SearchDemandRemindRequest();
        // The request runs without blocking setup: on success a non-empty title replaces the
        // remind view text, and on failure the layout's text stays.
        Tina.build().call(searchDemandRemindRequest)
                .callBack(new TinaSingleCallBack<SearchDemandRemindReponse>() {
                    @Override
                    public void onSuccess(SearchDemandRemindReponse searchDemandRemindReponse) {
                        if (searchDemandRemindReponse != null && searchDemandRemindReponse.getData() != null
                                && !ZbjStringUtils.isEmpty(searchDemandRemindReponse.getData().getTitle())) {
                            remindPubView.setText(searchDemandRemindReponse.getData().getTitle());
                        }
                    }
                    @Override
                    public void onFail(TinaException e) {}
                }).request();
    }

    public void showRemindView() {
    }

    public void showRemindPubView(boolean show) {
    }

    public void showPubView(boolean show) {
    }

    /**
     * Opens the demand screen with the keyword prefilled after a fixed prefix, falling back to
     * UNKNOWN_KEYWORD for a null or empty keyword; position is passed as the page name.
     */
    public void onPubViewClick(String keyword, String position) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(keyword)) {
            bundle.putString("KEY_DEFAULT_TEXT", "我想找人做: " + keyword);
        } else {
            bundle.putString("KEY_DEFAULT_TEXT", "我想找人做: " + UNKNOWN_KEYWORD);
        }
        bundle.putInt("key_bus_module", 146);
        bundle.putString("key_bus_page_name", position);
        mDemandProxy.startDemandActivity(bundle, 1, null, false);
    }

    @Override
    public void onClick(View v) {
        // Both publish views share one branch, and the keyword is read from the search box at
        // click time rather than from mKeyword, so unsubmitted edits are included.
        switch (v.getId()) {
            case io.rong.servicekit.R.id.back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
                finish();
                break;
            case R.id.more_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("map", null));
                showMoreView();
                break;
            case R.id.pub_view:
            case R.id.pub_view_remind:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search_results_publlish", "发需求"));
                // Logged-out users skip the confirmation dialog and go straight to onPubViewClick.
                if (isLogin()) {
                    showPubDemandAlertDialog(new PubDemanDialogCallback() {
                        @Override
                        public void ok(boolean needAgreement) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("float_publish_confirm", null));
                            // When the dialog reports that an agreement is still needed,
                            // publishing waits for DemandProxy's agreementSuccess callback;
                            // otherwise it publishes at once, in both cases reading the box again
                            // at that moment.
                            if (needAgreement) {
                                mDemandProxy.goAgreementAndDemand(new DemandProxy.AgreementSuccess() {
                                    @Override
                                    public void agreementSuccess() {
                                        mTabOfShopView.pubDemand(getInputKeyword(), "列表页底部浮动发需求");
                                    }
                                });
                            } else {
                                mTabOfShopView.pubDemand(getInputKeyword(), "列表页底部浮动发需求");
                            }
                        }

                        @Override
                        public void dismiss() {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("float_publish_cancel", null));
                        }
                    }, getInputKeyword());
                } else {
                    onPubViewClick(getInputKeyword(), "列表页底部浮动发需求");
                }
                break;
            // Scrolls the listing back to the top; the visibility of this image is set from
            // outside through setGoHeadImgVisbility.
            case R.id.go_head_img:
                if (mTabOfShopView == null || mTabOfShopView == null) {
                    return;
                }
                if (mTabOfShopView != null) {
                    mTabOfShopView.backToTop();
                }
                break;
        }
    }

    /**
     * Returns the live text of the search box, which can differ from mKeyword until a keyword is
     * submitted.
     */
    public String getInputKeyword() {
        return mSearchBox.getKeyword();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A full refresh stores and shows the keyword, clears the tab view's request state, reapplies
     * the selected city to the filter bar and then requests data; without a filter bar no data
     * request is made.
     */
    public void refreshByKeyword(String keyword) {
        mKeyword = keyword;
        mSearchBox.setKeyword(keyword);
        mTabOfShopView.resetRequest();
        if (mTabOfShopView != null && mTabOfShopView.getFilterTabBar() != null) {
            mTabOfShopView.getFilterTabBar().setSelectedCity(mSelectedCity);
            mTabOfShopView.requestData();
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setGoHeadImgVisbility(int visbility) {
        mGoHeadImg.setVisibility(visbility);
    }

    /**
     * Opens the all-categories bundle through the container rather than by building an intent
     * here.
     */
    private void showMoreView() {
        ZbjContainer.getInstance().goBundle(this, "all_category");
    }

    /**
     * Forces the remind view on or off, and each branch changes visibility only when it differs
     * from the requested state.
     */
    public void showRemindPubViewForce(boolean isShow) {
        if (isShow) {
            if (remindPubView.getVisibility() != View.VISIBLE) {
                remindPubView.setVisibility(View.VISIBLE);
            }
        } else {
            if (remindPubView.getVisibility() != View.GONE) {
                remindPubView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Result of the publish confirmation dialog: ok carries whether an agreement still has to be
     * signed, and dismiss reports the cancel button.
     */
    public interface PubDemanDialogCallback{
        void ok(boolean needAgreement);
        void dismiss();
    }

    /**
     * Colours the quoted keyword in the title. For the keyword "logo", middle is six characters
     * including the quotes, and the prefix is also six characters, so the span covers indices 6 to
     * 12.
     */
    public void showPubDemandAlertDialog(final PubDemanDialogCallback callback, String keyword) {
        String middle = "\"" + (TextUtils.isEmpty(keyword) ? "其他或不确定" : keyword) + "\"";
        String content = "您将发布一个" + middle + "的需求";
        int p = "您将发布一个".length();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff6900")), p, p + middle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pub_demand, null);
        TextView titleText = view.findViewById(R.id.title_text);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);
        TextView okBtn = view.findViewById(R.id.ok_btn);
        final AgreementView agreementView = view.findViewById(R.id.agreement_view);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss errors are swallowed so that the cancel callback still fires.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                }
                if (callback != null) {
                    callback.dismiss();
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does nothing until the agreement box is checked; after that the dialog closes
                // before the callback runs, and here the callback must be non-null.
                if (!agreementView.isAgreementCheck()) {
                    return;
                }
                dialog.dismiss();
                callback.ok(agreementView.needAgreement());
            }
        });
        titleText.setText(spannableString);
    }

    /**
     * A user counts as logged in when the user cache holds a user object.
     */
    private boolean isLogin() {
        return UserCache.getInstance().getUser() != null;
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Updates both the field and the search box but, unlike refreshByKeyword, starts no request.
     */
    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
        mSearchBox.setKeyword(mKeyword);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the list itself, which is null when no ids were passed.
     */
    public List<String>getCategoryIdList() {
        return categoryIdList;
    }

    /**
     * Changes only the field; categoryIdList and mName are not recomputed.
     */
    public void setCategoryId(String mCategoryId) {
        this.categoryId = mCategoryId;
    }

    public City getSelectedCity() {
        return mSelectedCity;
    }

    public void setSelectedCity(City mSelectedCity) {
        this.mSelectedCity = mSelectedCity;
    }

    @Override
    public void onTextChange(CharSequence text) {
        // Each edit is forwarded to the tab view as plain text; a full refresh only happens
        // through onKeywordRefresh.
        mTabOfShopView.updateKeyword(text.toString());
    }

    @Override
    public void onKeywordRefresh(String keyword) {
        // A submitted keyword takes the full refreshByKeyword path.
        refreshByKeyword(keyword);
    }

}
