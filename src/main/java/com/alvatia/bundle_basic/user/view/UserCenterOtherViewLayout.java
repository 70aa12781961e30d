/*
 * Builds a user-center section that starts hidden and fills itself from a network call.
 * getItemInfo sends a request with data 2 and, when a user is cached, that user's id. On a
 * successful response with data it shows the section and calls bindView. bindView clears the list,
 * adds a 10dp spacer and renders each non-empty group (parta, then partb, then partc) through
 * setDataForView. Each entry becomes either an image banner that opens the web container or a
 * titled row that routes by URL, possibly behind a login check. updataGrade only stores grade
 * data, which is read when a settings URL is clicked.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.model.UserCenterGradeResponse;
import com.alvatia.bundle_basic.user.model.UserCenterItemRequest;
import com.alvatia.bundle_basic.user.model.UserCenterItemResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;

public class UserCenterOtherViewLayout extends LinearLayout{

    /**
     * Receives the spacer and every item row; bindView rebuilds its children each time it runs.
     */
    private LinearLayout otherListView;

    public UserCenterOtherViewLayout(Context context) {
        super(context);
        initView();
    }

    public UserCenterOtherViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserCenterOtherViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.user_center_other_layout, this, true);
        // Hidden until getItemInfo gets a response with data; a failed request hides it again.
        setVisibility(GONE);
        otherListView = (LinearLayout) findViewById(R.id.user_center_other_list_views);
    }

    public void bindView(UserCenterItemResponse.UserCenterItemInfo itemInfo){
        // Clearing first stops repeated bindView calls from stacking duplicate rows under the
        // previous ones.
        otherListView.removeAllViews();
        View topView = new View(getContext());
        LayoutParams topParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(getContext(), 10));
        topView.setLayoutParams(topParams);
        otherListView.addView(topView);
        // These casts require the getters to return ArrayList instances or null; null and empty
        // groups are skipped below and add nothing after the spacer.
        ArrayList<UserCenterItemResponse.EcSubCommonInfoDto> parta = (ArrayList<UserCenterItemResponse.EcSubCommonInfoDto>) itemInfo.getParta();
        ArrayList<UserCenterItemResponse.EcSubCommonInfoDto> partb = (ArrayList<UserCenterItemResponse.EcSubCommonInfoDto>) itemInfo.getPartb();
        ArrayList<UserCenterItemResponse.EcSubCommonInfoDto> partc = (ArrayList<UserCenterItemResponse.EcSubCommonInfoDto>) itemInfo.getPartc();
        if (parta != null && parta.size() > 0){
            setDataForView(parta);
        }
        if (partb != null && partb.size() > 0){
            setDataForView(partb);
        }
        if (partc != null && partc.size() > 0){
            setDataForView(partc);
        }
    }

    /**
     * Set only by updataGrade and null until then; getSettingInfo then writes the text "null" for
     * both the grade and the url parameters.
     */
    private UserCenterGradeResponse.UserCenterGrade userCenterGrade;

    private void setDataForView(ArrayList<UserCenterItemResponse.EcSubCommonInfoDto> datas){

        // The index is kept because a row's bottom margin depends on its position in this group.
        for (int i = 0;i < datas.size();i++){
            final UserCenterItemResponse.EcSubCommonInfoDto itemInfo = datas.get(i);
            if (itemInfo != null){
                // An entry with data type 1 and data 1 becomes an image-only banner with default
                // layout params. Every other entry becomes an icon, title and remark row.
                if(itemInfo.getDataType() == 1 && itemInfo.getData() == 1) {
                    LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.user_center_88_item_layout, null);
                    ImageView ico = (ImageView) itemView.findViewById(R.id.user_center_88_item_ico);
                    ZbjImageCache.getInstance().downloadImage(ico, itemInfo.getImgUrl(), R.drawable.user_center_88_default);
                    // A banner click logs the title and opens the item URL in the "web" bundle,
                    // bypassing the login check and the router used by normal rows.
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(itemInfo.getTitle(), null));
                            goCompanyManager(itemInfo.getUrl());
                        }
                    });
                    otherListView.addView(itemView);
                }else {
                    LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.user_center_other_item_layout, null);
                    //配置图标
                    ImageView itemIco = (ImageView) itemView.findViewById(R.id.user_center_other_item_view_ico);
                    ZbjImageCache.getInstance().downloadImage(itemIco, itemInfo.getIconUrl(), R.drawable.user_center_account_ico);
                    //配置标题
                    TextView title = (TextView) itemView.findViewById(R.id.user_center_other_item_view_title);
                    // An empty or missing title or remark shows as blank text rather than being
                    // passed to the TextView as is.
                    title.setText(ZbjStringUtils.isEmpty(itemInfo.getTitle()) ? "" : itemInfo.getTitle());
                    //配置内容
                    TextView content = (TextView) itemView.findViewById(R.id.user_center_other_item_view_content);
                    content.setText(ZbjStringUtils.isEmpty(itemInfo.getRemark())? "" : itemInfo.getRemark());
                    LayoutParams itemParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Rows before the last position get a 1dp gap that acts as a divider, and the
                    // last gets 10dp to separate groups. For three rows the gaps are 1dp, 1dp and
                    // 10dp. Position counts banners too, so a banner in last place leaves the
                    // preceding row with only 1dp.
                    if (i < datas.size() - 1){
                        itemParams.setMargins(0, 0, 0, ZbjConvertUtils.dip2px(getContext(), 1));
                    }else {
                        itemParams.setMargins(0, 0, 0, ZbjConvertUtils.dip2px(getContext(), 10));
                    }
                    // The entry is stored on the view so the click handler reads it back from the
                    // clicked view.
                    itemView.setTag(R.id.user_center_other_item_view, itemInfo);
                    itemView.setLayoutParams(itemParams);
                    otherListView.addView(itemView);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(itemInfo.getTitle(), null));
                            // Reads the tagged entry, which is the same object the listener
                            // captured.
                            UserCenterItemResponse.EcSubCommonInfoDto itemInfo = (UserCenterItemResponse.EcSubCommonInfoDto) v.getTag(R.id.user_center_other_item_view);
                            // Type 1 entries need a cached token; without one the login flow
                            // starts and no navigation happens.
                            if (itemInfo != null && itemInfo.getType() == 1 && UserCache.getInstance().getToken() == null) {
                                new LoginMgr().login(getContext());
                                return;
                            }
                            String url = itemInfo.getUrl();
                            if (!ZbjStringUtils.isEmpty(url)) {
                                // Only settings URLs get the extra query string. Other URLs, and
                                // empty ones, go to Routers.open unchanged.
                                if (url.contains("telnoren.com/me/setting")) {
                                    url = getSettingInfo(url);
                                }
                            }
                            Routers.open(getContext(), url);
                        }
                    });
                }
            }
        }
    }

    /**
     * Appends the stored grade level, the grade URL and the cached user's face value. For url "S"
     * with no grade and no face value, the result is "S?grade=null&&url=null&&header=".
     */
    private String getSettingInfo(String url) {
        String name = "";
        // The header value stays empty unless the cache, the user and the face value are all
        // present.
        if (UserCache.getInstance() != null && UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getFace() != null)
            name = UserCache.getInstance().getUser().getFace();
        return url + "?grade=" + (userCenterGrade == null ? null : userCenterGrade.currentLevel) + "&&url=" + (userCenterGrade == null ? null : userCenterGrade.getUrl()) + "&&header=" + name;
    }

    /**
     * Call updataGrade before users click settings rows if the grade parameters should be filled
     * in.
     */
    public void getItemInfo(){
        UserCenterItemRequest request = new UserCenterItemRequest();
        request.setData(2);
        if (UserCache.getInstance().getUser() != null) {
            request.setUserId(ZbjStringUtils.parseLong(UserCache.getInstance().getUser().getUserId()));
        }

        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<UserCenterItemResponse>() {
                    @Override
                    public void onSuccess(UserCenterItemResponse response) {
                        // A success with null data leaves the visibility as it was.
                        if (response != null && response.getData() != null) {
                            setVisibility(VISIBLE);
                            bindView(response.getData());
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        setVisibility(GONE);
                    }
                }).request();
    }
    /**
     * Stores the grade without rebinding, so only later settings clicks see the new value.
     */
    public void updataGrade(UserCenterGradeResponse.UserCenterGrade userCenterGrade) {
        this.userCenterGrade = userCenterGrade;
    }

    /**
     * Passes the URL under the "url" key to the container's "web" bundle.
     */
    private void goCompanyManager(String url){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }
}
