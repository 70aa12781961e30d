/*
 * Builds a home-page module with an optional top margin, a centred title, a row of category tabs
 * and a horizontally scrolling row of counselor cards. The constructor inflates the layout and
 * passes the module to initView, which fills the title and the tabs. A tab click logs the click
 * and starts a request whose reply replaces the card row. The field mCounselorsRequestSeq is
 * shared by each request and its callbacks, so only the reply to the newest request is drawn.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.adver_bundle.model.CounselorsCategoryVo;
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.telnoren.adver_bundle.model.ModuleCounselorsVo;
import com.telnoren.adver_bundle.views.PublicCenterTitleView;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.af.BaseApplication;
import com.telnoren.adver_bundle.model.CounselorsItemVo;
import com.alvatia.bundle_basic.home_new.model.CounselorsRequest;
import com.alvatia.bundle_basic.home_new.model.CounselorsResponse;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class CounselorsView extends FrameLayout {
    private Context mContext;
    private ScrollTabLayout mCategoryLayout;
    private HorizontalScrollView mCounselorScrollLayout;
    private LinearLayout mCounselorLayout;
    /**
     * Raised once for each request; each callback compares the value it captured with this one and
     * drops a reply when a newer request has started since.
     */
    private int mCounselorsRequestSeq;

    public CounselorsView(@NonNull Context context, IndexHomeAdProfResponse.IndexHomeAdverProfModule module) {
        super(context);
        this.mContext = context;
        // The layout is attached to this view, so the ids below are found among its own children;
        // the three fields must be set before initView, because the tab setup uses
        // mCategoryLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_counselors_list, this);
        mCategoryLayout = view.findViewById(R.id.counselors_category_layout);
        mCounselorScrollLayout = view.findViewById(R.id.counselors_item_scroll_layout);
        mCounselorLayout = view.findViewById(R.id.counselors_item_layout);
        initView(view, module);
    }

    private void initView(View view, IndexHomeAdProfResponse.IndexHomeAdverProfModule module) {
        // The stub is only inflated when the module asks for a top margin; otherwise it stays an
        // empty placeholder.
        if (module.marginTop == true) {
            ViewStub stub = view.findViewById(R.id.index_top_margin);
            stub.inflate();
        }
        FrameLayout topLayout = view.findViewById(R.id.view_ad_top_title);
        // With no data the title area is hidden and the method returns early, so no tabs are added
        // and no request is ever made.
        ModuleCounselorsVo vo = (ModuleCounselorsVo) module.data;
        if (vo == null) {
            topLayout.setVisibility(GONE);
            return;
        }
        // The title area is cleared before the new title is added, so only one title shows.
        topLayout.removeAllViews();
        topLayout.setVisibility(VISIBLE);
        PublicCenterTitleView titleView = new PublicCenterTitleView(mContext, vo.getMainTitle(), vo.getTitle());
        titleView.showTopLine(true);
        topLayout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // module.params is passed through unchanged and later parsed as the JSON base of every
        // request's params.
        updateCounselorsCategoryList(vo.getModuleShowCateList(), module.params);
    }

    private void updateCounselorsCategoryList(List<CounselorsCategoryVo> categoryVoList, String params) {
        mCategoryLayout.removeAllViews();
        // A null or empty category list leaves the tab row empty and installs no click listener.
        if (categoryVoList != null && categoryVoList.size() > 0) {
            for (CounselorsCategoryVo categoryVo : categoryVoList) {
                mCategoryLayout.addTab(categoryVo.getCategoryNameShow());
            }
            mCategoryLayout.setOnTabClickListener(new ScrollTabLayout.OnTabClickListener() {
                @Override
                public void OnClick(int position) {
                    // Guards the index against the list, so for three categories only positions 0,
                    // 1 and 2 reach get().
                    if (position >= 0 && position <= categoryVoList.size() - 1) {
                        CounselorsCategoryVo categoryVo = categoryVoList.get(position);
                        // The logged value is the toString of the category's adviser-name list.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_tab", categoryVo.getCategoryAdviserNameList().toString()));
                        requestCounselorsBuyCate(categoryVo, params);
                    }
                }

                @Override
                public void OnReClick(int position) {
                    // A repeat click on the selected tab only logs; it sends no request, so the
                    // current cards stay.
                    if (position >= 0 && position <= categoryVoList.size() - 1) {
                        CounselorsCategoryVo categoryVo = categoryVoList.get(position);
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_tab", categoryVo.getCategoryAdviserNameList().toString()));
                    }
                }
            });
            mCategoryLayout.setSelectedTab(0);

        }
    }

    private void updateCounselorsItemList(List<CounselorsItemVo> itemVoList) {
        // Old cards are removed first, so each reply fully replaces the row.
        mCounselorLayout.removeAllViews();
        if (itemVoList != null && itemVoList.size() > 0) {
            for (CounselorsItemVo itemVo : itemVoList) {
                CounselorsItemView itemView = new CounselorsItemView(mContext, itemVo);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mCounselorLayout.addView(itemView, param);
            }
            // Scrolls back to the start, so a new list is not shown at the previous list's offset.
            mCounselorScrollLayout.scrollTo(0, 0);
        } else {
            // Null (a failed request) and an empty list both show a single placeholder instead of
            // cards.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_counselors_item_none, null);
            // Placeholder width is BaseApplication.WIDTH minus 30dp in pixels; for example, with
            // WIDTH 1080 and dip2px returning 90, it is 990 px.
            float width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT);
            mCounselorLayout.addView(emptyView, params);

        }
    }

    private void requestCounselorsBuyCate(CounselorsCategoryVo categoryVo, String params) {
        // Captures this request's number, so the callbacks below can tell whether a newer tab
        // click has replaced it.
        final int seq = ++mCounselorsRequestSeq;

        // The request object returned by callable() below is what onCallBack receives as object,
        // and only then is it sent with Tina.
        ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
            @Override
            public void onCallBack(Object object) {
                CounselorsRequest request = (CounselorsRequest) object;
                Tina.build().call(request).callBack(new TinaSingleCallBack<CounselorsResponse>() {
                    @Override
                    public void onSuccess(CounselorsResponse counselorsResponse) {
                        // A reply to an older request is ignored, so a slow earlier tab cannot
                        // overwrite the cards of the tab clicked last.
                        if (seq != mCounselorsRequestSeq) {
                            return;
                        }
                        // The inner list goes straight to updateCounselorsItemList, so a null or
                        // empty list shows the placeholder.
                        updateCounselorsItemList(counselorsResponse.data.data);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (seq != mCounselorsRequestSeq) {
                            return;
                        }
                        // A failed request is shown the same way as an empty result.
                        updateCounselorsItemList(null);
                    }
                }).request();

            }
        }).run(new ZbjSchedulers.SRunnable<CounselorsRequest>() {
            @Override
            public CounselorsRequest callable() {
                CounselorsRequest request = new CounselorsRequest();
                // adminCode is only set when a city is selected; otherwise the field keeps its
                // default.
                UserCity.UserCityData data = ZbjCommonUtils.getSelectedCity();
                if (data != null) {
                    request.adminCode = data.getAdminCode();
                }
                request.dataLoaderName = "more";
                request.moduleName = "home_adviser_module";
                // Joins the adviser names with commas and strips the trailing one: ["a", "b"]
                // becomes "a,b," and then "a,b"; an empty list stays "".
                StringBuilder builder = new StringBuilder();
                for (String cate : categoryVo.getCategoryAdviserNameList()) {
                    builder.append(cate).append(",");
                }
                if (!TextUtils.isEmpty(builder.toString())) {
                    int index = builder.length();
                    builder = new StringBuilder(builder.substring(0, index - 1));
                }
                JSONObject paramsObject = null;
                // A non-empty params string is parsed as the base object; an empty one starts from
                // a new JSONObject, so paramsObject is never null at the put below.
                if (!TextUtils.isEmpty(params)) {
                    paramsObject = JSON.parseObject(params);
                } else {
                    paramsObject = new JSONObject();
                }
                // categoryId replaces any value of the same key that came in through params.
                paramsObject.put("categoryId", builder.toString());
                request.params = paramsObject;
                request.pagerId = "-999";
                return request;
            }
        });
    }
}
