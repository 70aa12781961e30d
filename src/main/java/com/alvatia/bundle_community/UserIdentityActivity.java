/*
 * Shows the signed-in user a server-supplied list of identities as colored tags, lets them pick
 * one, and submits the change. onCreate builds the views, fills an eight-color palette and then
 * fetches the list. setData turns each item into a tag in a flow layout, and clicking a tag stores
 * that item in tempInfo. The confirm button sends the old and new identity ids. On success it
 * updates the cached user and returns the chosen name to the caller with RESULT_OK.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.FlowLayout;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.bean.IdentityInfo;
import com.alvatia.bundle_community.bean.IdentityResponse;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.widget.MyTextView;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserIdentityActivity extends ZbjBaseActivity implements View.OnClickListener {

    private ImageView backView;
    private TextView titleView;
    private TextView sureView;
    private FlowLayout flowLayout;
    private CommunityLogic communityLogic;
    private UserInfo userInfo;
    /**
     * Tags cycle through these eight colors by list index modulo 8, so the ninth tag (index 8)
     * reuses the first color.
     */
    private int[] colorArray = new int[8];
    /**
     * The item picked by a tag click. It stays null until a click, and while null the confirm
     * button only shows a tip.
     */
    private IdentityInfo tempInfo;
    private EasyLoad easyLoad = null;
    /**
     * Holds every tag created by setData, in list order, so a click handler can restyle all the
     * other tags.
     */
    private List<MyTextView> listView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_identity);
        // Views and the palette must be ready before initData, because the fetch callback uses
        // easyLoad and setData reads flowLayout and colorArray.
        initView();
        colorArray[0] = getResources().getColor(R.color._4fa1f5);
        colorArray[1] = getResources().getColor(R.color._ff6c99);
        colorArray[2] = getResources().getColor(R.color._ffa147);
        colorArray[3] = getResources().getColor(R.color._cc967c);
        colorArray[4] = getResources().getColor(R.color._7fd781);
        colorArray[5] = getResources().getColor(R.color._9180f2);
        colorArray[6] = getResources().getColor(R.color._4ac9c0);
        colorArray[7] = getResources().getColor(R.color._ff806f);
        initData();
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.nav_title);
        sureView = (TextView) findViewById(R.id.identity_sure);
        flowLayout = (FlowLayout) findViewById(R.id.identity_flowLayout);
        titleView.setText(getString(R.string.modified_identit));
        // The loader stays visible until the fetch callback switches it to success or error.
        easyLoad = new EasyLoad(this).show();
        backView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    private void initData() {
        communityLogic = new CommunityLogic(this);
        userInfo = UserCache.getInstance().getUser();
        // With no cached user the activity closes without fetching, so the loader is never
        // resolved.
        if (userInfo == null) {
            finish();
        } else {
            communityLogic.doGetAllIdentities(2, new ZbjDataCallBack<IdentityResponse>() {
                @Override
                public void onComplete(int stateCode, IdentityResponse infosResponse, String msg) {
                    // A stateCode of 0 counts as success. A null response or null data still
                    // reports success but adds no tags.
                    if (stateCode == 0) {
                        easyLoad.success();
                        if (null != infosResponse && null != infosResponse.getData()) {
                            setData(infosResponse.getData());
                        }
                    } else {
                        easyLoad.error();
                    }
                }
            }, false);
        }


    }

    private void setData(List<IdentityInfo> infos) {
        // One params object is shared by all tags: an 8dp right and bottom margin and no left or
        // top margin, which spaces tags only between and below each other.
        ViewGroup.MarginLayoutParams mLayoutParamsCM = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        final int hpadding = DensityUtils.dip2px(this, 10.0F);
        final int vpadding = DensityUtils.dip2px(this, 5.0F);
        final int margin = DensityUtils.dip2px(this, 8.0F);
        mLayoutParamsCM.leftMargin = 0;
        mLayoutParamsCM.rightMargin = margin;
        mLayoutParamsCM.topMargin = 0;
        mLayoutParamsCM.bottomMargin = margin;
        int count = infos.size();
        for (int i = 0; i < count; i++) {
            final IdentityInfo info = infos.get(i);
            info.setSign(1);

            final MyTextView view = new MyTextView(this);
            view.setBorderAndColor(0, colorArray[i % 8]);
            view.setTextSize(13);
            try {
                // The cached user's numeric id is turned into a string and compared with the
                // trimmed server id, so 12 matches " 12 ". The matching tag is drawn filled with
                // white text and the rest are outlined. Highlighting a tag here does not set
                // tempInfo, so confirming without a click still asks for a choice.
                if (String.valueOf(UserCache.getInstance().getUser().getIdentityId()).equals(info.getIdentityId().trim())) {
                    view.isStroke(false);
                    view.setTextColor(getResources().getColor(R.color.white));
                } else {
                    view.isStroke(true);
                    view.setTextColor(colorArray[i % 8]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.isStroke(true);
                view.setTextColor(colorArray[i % 8]);
            }
            // The color is stored on the item so a click handler can later restore this tag's
            // outline color.
            info.setColorVal(colorArray[i % 8]);
            view.setTextSize(15);
            view.setPadding(hpadding, vpadding, hpadding, vpadding);
            view.setLayoutParams(mLayoutParamsCM);
            view.setText(info.getIdentityName());
            view.setTag(info);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching is by trimmed name. The clicked view becomes filled and is stored
                    // as the selection, and every tag with a different name is reset to its
                    // outline and stored color.
                    for (int i = 0; i < listView.size(); i++) {
                        IdentityInfo tempInfo = (IdentityInfo) v.getTag();
                        IdentityInfo listInfo = (IdentityInfo) listView.get(i).getTag();
                        if (tempInfo.getIdentityName().trim().equals(listInfo.getIdentityName().trim())) {
                            ((MyTextView) v).isStroke(false);
                            ((MyTextView) v).setTextColor(getResources().getColor(R.color.white));
                            // This sets the activity field, which the local tempInfo above hides
                            // inside this loop.
                            UserIdentityActivity.this.tempInfo = tempInfo;
                        } else {
                            listView.get(i).isStroke(true);
                            listView.get(i).setBorderAndColor(0, listInfo.getColorVal());
                            listView.get(i).setTextColor(listInfo.getColorVal());
                        }
                    }
                }
            });

            listView.add(view);
            flowLayout.addView(view, mLayoutParamsCM);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.identity_sure) {
            if (null == tempInfo) {
                showTip(getString(R.string.please_choose_your_identity));
            } else {
                // The click log records the selected name before the request is attempted.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("choose_category", tempInfo.getIdentityName()));
                long newId = 0;
                long oldId = 0;
                // Parse or lookup failures stop here, and no request is sent.
                try {
                    // The old id comes from the cache and the new id is parsed from a string. A
                    // non-numeric new id throws NumberFormatException and is caught below.
                    oldId = UserCache.getInstance().getUser().getIdentityId();
                    newId = Long.parseLong(tempInfo.getIdentityId());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                //提交所选项
                communityLogic.doGetUpdateIdentity(newId, oldId, new ZbjDataCallBack<JavaBaseResponse>() {
                    @Override
                    public void onComplete(int stateCode, JavaBaseResponse infosResponse, String msg) {
                        // A result is returned only when stateCode is 0 and the response is
                        // non-null. In every other case the activity stays open and shows no
                        // message.
                        if (stateCode == 0) {
                            if (null != infosResponse) {
                                showTip(getString(R.string.update_success));
                                try {
                                    // The cache is updated so a later visit highlights the new
                                    // choice. If the update throws, the error is logged and the
                                    // result is still returned.
                                    UserCache.getInstance().getUser().setIdentityId(Long.parseLong(tempInfo.getIdentityId()));
                                    UserCache.getInstance().getUser().setIdentityName(tempInfo.getIdentityName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent();
                                // The caller reads the chosen name from the "type" extra.
                                intent.putExtra("type", tempInfo.getIdentityName());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                    }
                }, false);
            }
        } else if (id == R.id.back) {
            // Logs the back click and closes without setting a result.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
            finish();
        }
    }

}
