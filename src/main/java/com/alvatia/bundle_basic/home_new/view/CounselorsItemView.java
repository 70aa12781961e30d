/*
 * Card view for one counselor. The constructor fills in the name, job, introduction, avatar and
 * category labels from a CounselorsItemVo and wires two clicks. Tapping the card opens the
 * counselor's web detail page. Tapping the contact button collects the base category ids, runs the
 * login flow first if no user is cached, and then requests a chat session over the network. If the
 * session data is complete it opens the IM screen; if not, or if the request fails, it falls back
 * to the detail page. Every outcome of a contact attempt logs the same click event, with an id
 * string built by genContactEc.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.router.IMRouter;
import com.telnoren.adver_bundle.model.CounselorsItemVo;
import com.alvatia.bundle_basic.home_new.model.ContactCounselorsRequest;
import com.alvatia.bundle_basic.home_new.model.ContactCounselorsResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 顾问列表子项
 */
public class CounselorsItemView
    extends FrameLayout {

    /**
     * The adviser id goes both into the contact request and into every logged id string.
     */
    private String adviserId;
    private String url;
    /**
     * Captured at construction and iterated on each contact click, so it must be non-null by the
     * time the button is tapped.
     */
    private List<CounselorsItemVo.BaseCategoryInfo> baseCategorys;
    private View contactView;
    private View loadingView;
    private View loadingImage;

    public CounselorsItemView(@NonNull Context context, CounselorsItemVo itemVo) {
        super(context);
        adviserId = itemVo.getAdviserId();
        url = itemVo.getUrl();
        baseCategorys = itemVo.getBaseCategorys();

        LayoutInflater.from(context).inflate(R.layout.view_counselors_item_new, this);

        /**
         * 基本信息
         */
        //姓名
        TextView name = (TextView)findViewById(R.id.counselor_item_name);
        name.setText(itemVo.getShowName());

        //岗位
        TextView positionView = (TextView)findViewById(R.id.counselor_item_job);
        positionView.setText(itemVo.getWorkDescription());

        //简介
        TextView introduce = (TextView)findViewById(R.id.counselor_item_introduce);
        // Example: work experience "5 years" with industries ["Retail", "Food"] becomes "5
        // years/Retail/Food", and any line breaks are then removed from the whole string.
        StringBuilder builder = new StringBuilder(itemVo.getWorkExperience());
        List<String> industryNames = itemVo.getIndustryName();
        for (String s : industryNames) {
            builder.append("/").append(s);
        }
        introduce.setText(builder.toString().replace("\n", ""));

        //头像
        ImageView headerView = (ImageView)findViewById(R.id.counselor_item_image);
        ZbjImageCache.getInstance().downloadImage(headerView,
            itemVo.getAvatar(), R.drawable.default_face);

        /**
         * 标签
         */
        SingleLineLabelLayout labelLayout =
            (SingleLineLabelLayout)findViewById(R.id.counselor_item_label);
        // Each category name gets its own label view, inflated without a parent, and the label
        // layout receives all of them in one call.
        ArrayList<View> childLabels = new ArrayList<>();
        List<String> categoryNames = itemVo.getCategoryName();
        for (String categoryName : categoryNames) {
            View label = LayoutInflater.from(context).inflate(R.layout.view_counselors_label_item, null);
            TextView labelTv = label.findViewById(R.id.label);
            labelTv.setText(categoryName);
            childLabels.add(label);
        }
        labelLayout.addInnerView(childLabels);

        /**
         * 详情页
         */
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("order_consultant_apphomepage_detailpage",adviserId));

                // The card click reads the URL from itemVo when the click happens, while the
                // contact fallback uses the url field copied in the constructor.
                goDetail(itemVo.getUrl());
            }
        });
        /**
         * 联系顾问
         */
        loadingView = findViewById(R.id.loading_view);
        loadingImage = findViewById(R.id.loading_image);
        contactView = findViewById(R.id.counselor_item_contact);
        contactView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category id list is rebuilt on every click from the base categories captured
                // at construction.
                final List<Integer> allCategories = new ArrayList<>();
                for (CounselorsItemVo.BaseCategoryInfo baseCategory : baseCategorys) {
                    allCategories.add(baseCategory.getId());
                }
                // With no cached user, contactIm runs only after a successful login; a failed
                // login just logs the event with an empty advice id and makes no contact.
                if (UserCache.getInstance().getUser() == null) {
                    LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                        @Override
                        public void loginSuccess(int userId, boolean isFirstLogin, String identity) {
                            contactIm(allCategories);
                        }

                        @Override
                        public void loginFailed(@NotNull String errorText) {
                            //登录失败
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_consultant",genContactEc("",allCategories.toString())));
                        }
                    });
                    loginMgr.login(context);
                } else {
                    contactIm(allCategories);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 联系顾问
     * @param allCategories 所有三级类目
     */
    private void contactIm(final List<Integer> allCategories) {
        // The request carries the adviser id, a fixed order type of 1, and the base category ids.
        ContactCounselorsRequest request = new ContactCounselorsRequest();
        request.setAdviserId(adviserId);
        request.setOrderType(1);
        request.setCategory3IdList(allCategories);

        // The loading indicator is shown and hidden only when the view's context is a
        // BaseActivity; in any other context the request runs without one.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                Context context = getContext();
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                Context context = getContext();
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
            }
        }).call(request).callBack(new TinaSingleCallBack<ContactCounselorsResponse>() {
            @Override
            public void onSuccess(ContactCounselorsResponse contactCounselorsResponse) {
                // getData() is dereferenced directly, so every field read here depends on the
                // response carrying a data object.
                String adviceId = contactCounselorsResponse.getData().getAdviceId();
                String userId = contactCounselorsResponse.getData().getUserId();
                String advisorId = contactCounselorsResponse.getData().getAdvisorId();
                String seatId = contactCounselorsResponse.getData().getSeatId();
                // The user, advisor and seat ids must all be present to open IM; the advice id is
                // not checked because it is used only in the log.
                if (TextUtils.isEmpty(userId) ||
                    TextUtils.isEmpty(advisorId) ||
                    TextUtils.isEmpty(seatId)) {
                    //会话信息不全时打开详情页
                    goDetail(url);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_consultant",genContactEc("",allCategories.toString())));
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_consultant",genContactEc(adviceId,allCategories.toString())));
                    openIMRouter(userId, advisorId, seatId);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // On a failed request the event is logged with an empty advice id, and then the
                // detail page opens if a URL exists.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_apphomepage_consultant",genContactEc("",allCategories.toString())));
                goDetail(url);
            }
        }).request();
    }

    private void goDetail(String url) {
        // An empty or null URL means no navigation happens at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }

    /**
     * 布局动画
     */
    private void startContactRequest() {
        // Rotates 0 to 359 degrees about the view's centre: pivot type 1 is relative to self, and
        // 0.5 of the width and height is the middle. It repeats without end (-1) at 500ms per
        // turn, and the contact button stays disabled until endContactRequest runs.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, 1,
                0.5f, 1, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        loadingView.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.startAnimation(rotateAnimation);
        contactView.setEnabled(false);
    }

    /**
     * 布局动画
     */
    public void endContactRequest() {
        // Reverses startContactRequest: it hides both loading views, stops the spin and enables
        // the contact button again.
        loadingView.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
        loadingImage.clearAnimation();
        contactView.setEnabled(true);
    }

    /**
     * The IM activity receives the three session ids from the contact response as string extras.
     */
    private void openIMRouter(String userId, String advisorId, String seatId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putString("user_advisory_id", advisorId);
        bundle.putString("seat_id", seatId);
        Intent intent = new Intent(getContext(), IMRouter.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Each placeholder word in the template is replaced but its braces stay. Example: adviser
     * "A1", advice id "" and categories "[3, 7]" give "{A1},{},{3, 7}". The substring strips the
     * list's brackets, so categoryIds must be at least two characters long (an empty list gives
     * "[]", which becomes ""). A null adviserId or adviceId makes String.replace throw.
     */
    private String genContactEc(String adviceId,String categoryIds){
        String adviserIdEc = "{adviserId},{adviceId},{categoryIds}" ;
        adviserIdEc = adviserIdEc.replace("adviserId",adviserId).replace("adviceId",adviceId).replace("categoryIds",(categoryIds.substring(1,categoryIds.length()-1)));
        return adviserIdEc ;
    }
}
