/*
 * Card view for one counselor search result. The constructor fills in the name, title, experience
 * line, avatar and category labels from a Counselor and wires two click targets. Tapping the card
 * logs a click and opens the counselor's url in the web bundle. Tapping contact first makes sure a
 * user is logged in. contactIm then sends a ContactCounselorsRequest through Tina, showing the
 * host activity's loading while it runs, and either opens the IM screen or falls back to the web
 * detail. adviserId, url and baseCategorys are copied from the item at construction for the
 * handlers to use later, and each contact outcome is logged with a string built by genContactEc.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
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
import com.alvatia.bundle_basic.home_new.model.ContactCounselorsRequest;
import com.alvatia.bundle_basic.home_new.model.ContactCounselorsResponse;
import com.alvatia.bundle_basic.home_new.view.SingleLineLabelLayout;
import com.alvatia.bundle_search_tab.model.CounselorResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CounselorItemView extends FrameLayout {

    /**
     * genContactEc replaces the words inside the braces with plain string replace, and the braces
     * remain. For example, adviser 7, advice 12 and ids [3, 4] give {7},{12},{3, 4}.
     */
    private static final String CONTACT_EC_TEMPLATE = "{adviserId},{adviceId},{categoryIds}";

    private String adviserId;
    private String url;
    private List<CounselorResponse.BaseCategory> baseCategorys;

    private View contactView;
    private View loadingView;
    private View loadingImage;

    public CounselorItemView(@NonNull Context context, CounselorResponse.Counselor itemVo) {
        super(context);

        adviserId = itemVo.getAdviserId();
        url = itemVo.getUrl();
        baseCategorys = itemVo.getBaseCategorys();

        LayoutInflater.from(context).inflate(R.layout.view_counselors_item_new, this);

        TextView name = findViewById(R.id.counselor_item_name);
        name.setText(itemVo.getShowName());

        TextView jobTitle = findViewById(R.id.counselor_item_job);
        jobTitle.setText(itemVo.getDescription());

        TextView introduce = findViewById(R.id.counselor_item_introduce);
        // For example, experience 5 and industries A and B give the fixed suffix after 5, followed
        // by /A/B; newlines are then removed so the text stays on one line.
        StringBuilder stringBuilder = new StringBuilder(itemVo.getWorkExperience() + "年工作经验");
        for (String s : itemVo.getIndustryName()) {
            stringBuilder.append("/").append(s);
        }
        introduce.setText(stringBuilder.toString().replace("\n", ""));

        ImageView head = findViewById(R.id.counselor_item_image);
        ZbjImageCache.getInstance()
                .downloadImage(head, itemVo.getAvatar(), R.drawable.default_face);

        SingleLineLabelLayout labelView = findViewById(R.id.counselor_item_label);
        ArrayList<View> labelViews = new ArrayList<>();
        // Null categories are skipped; one label view is inflated for each remaining category, and
        // they are handed to the label layout in one batch.
        for (CounselorResponse.BaseCategory baseCategory : itemVo.getBaseCategorys()) {
            if (baseCategory == null)
                continue;
            View labelItemView = LayoutInflater.from(context).inflate(R.layout.view_counselors_label_item, null);
            TextView label = labelItemView.findViewById(R.id.label);
            label.setText(baseCategory.getName());
            labelViews.add(labelItemView);
        }
        labelView.addInnerView(labelViews);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_appsearch_detailpage",
                        adviserId));
                // The card click reads the url from the item at click time, while the contact
                // fallbacks use the copied url field.
                goDetail(itemVo.getUrl());
            }
        });

        contactView = findViewById(R.id.counselor_item_contact);
        contactView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category ids are gathered before the login check so the login callback and the
                // direct path send the same list.
                ArrayList<Integer> categoryIds = new ArrayList<>();
                for (CounselorResponse.BaseCategory baseCategory : baseCategorys) {
                    categoryIds.add(baseCategory.getId());
                }
                // With no cached user, the contact request waits for a successful login; a failed
                // login only logs the contact event with an empty advice id.
                if (UserCache.getInstance().getUser() == null) {
                    new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                        @Override
                        public void loginSuccess(int method, boolean isNewUser, String identity) {
                            contactIm(categoryIds);
                        }

                        @Override
                        public void loginFailed(@NotNull String s) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_appsearch_consultant",
                                    genContactEc("", categoryIds.toString())));
                        }
                    }).login(getContext());
                } else {
                    contactIm(categoryIds);
                }
            }
        });

        loadingView = findViewById(R.id.loading_view);
        loadingImage = findViewById(R.id.loading_image);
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
     * Sends a contact request for this adviser with order type 1 and the given category ids. The
     * start and end callbacks show and hide loading only when the view's context is a
     * BaseActivity.
     */
    private void contactIm(ArrayList<Integer> categoryIds) {
        ContactCounselorsRequest request = new ContactCounselorsRequest();
        request.setAdviserId(adviserId);
        request.setOrderType(1);
        request.setCategory3IdList(categoryIds);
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
        })
                .call(request)
                .callBack(new TinaSingleCallBack<ContactCounselorsResponse>() {
                    @Override
                    public void onSuccess(ContactCounselorsResponse contactCounselorsResponse) {
                        String adviceId = contactCounselorsResponse.getData().getAdviceId();
                        String userId = contactCounselorsResponse.getData().getUserId();
                        String advisorId = contactCounselorsResponse.getData().getAdvisorId();
                        String seatId = contactCounselorsResponse.getData().getSeatId();
                        // Opening IM needs all three ids; if any is empty the user gets the web
                        // detail instead, and the event is logged without an advice id.
                        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(advisorId) || TextUtils.isEmpty(seatId)) {
                            goDetail(url);
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_appsearch_consultant",
                                    genContactEc("", categoryIds.toString())));
                            return;
                        }
                        // adviceId is logged as returned, even if empty, because only userId,
                        // advisorId and seatId decide the IM route.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_appsearch_consultant",
                                genContactEc(adviceId, categoryIds.toString())));
                        openIMRouter(userId, advisorId, seatId);

                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On a failed request the event is logged with an empty advice id and the
                        // web detail is opened as the fallback.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_consultant_appsearch_consultant",
                                genContactEc("", categoryIds.toString())));
                        goDetail(url);
                    }
                }).request();
    }

    /**
     * Opens the url in the container's web bundle under the key url; a null or empty url does
     * nothing.
     */
    private void goDetail(String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }


    /**
     * Shows the loading overlay with an image spinning around its own centre once every 500 ms,
     * repeating without end, and disables the contact button.
     */
    private void startContactRequest(){
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 359.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(500L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingView.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.startAnimation(rotateAnimation);
        contactView.setEnabled(false);
    }

    /**
     * Undoes each step of startContactRequest: it hides both loading views, stops the spin and
     * enables contact again.
     */
    public void endContactRequest(){
        loadingView.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
        loadingImage.clearAnimation();
        contactView.setEnabled(true);
    }

    /**
     * Starts IMRouter with the user id, advisor id and seat id passed as extras under the keys id,
     * user_advisory_id and seat_id.
     */
    private void openIMRouter(String userId, String advisorId, String seatId) {
        Bundle extraData = new Bundle();
        extraData.putString("id", userId);
        extraData.putString("user_advisory_id", advisorId);
        extraData.putString("seat_id", seatId);
        Intent intent = new Intent(getContext(), IMRouter.class);
        intent.putExtras(extraData);
        getContext().startActivity(intent);
    }

    /**
     * categoryIds must have at least two characters, as from List.toString(), or substring throws.
     * An empty list's [] yields an empty last field.
     */
    private String genContactEc(String adviceId, String categoryIds) {
        // categoryIds is a list's toString(); its surrounding brackets are stripped
        return CONTACT_EC_TEMPLATE.replace("adviserId", adviserId)
                .replace("adviceId", adviceId)
                .replace("categoryIds", categoryIds.substring(1, categoryIds.length() - 1));
    }
}
