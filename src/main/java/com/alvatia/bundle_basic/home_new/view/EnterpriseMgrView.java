/*
 * Builds a vertical banner from a 10dp gray strip, an inflated content layout and a second strip.
 * Tapping the banner opens the enterprise-manager web page. Tapping its apply button does the same
 * and then records a click event for the current scene. initScene should run first: it fills the
 * scene name, service name and intention that applyClick appends as query parameters, and it sets
 * the scene that clickLog switches on. Getters expose the titles, the button and the strips so
 * callers can change text or hide the separators.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

public class EnterpriseMgrView extends LinearLayout {
    /**
     * Defaults to INDEX, but the three text fields stay null until initScene, so clickLog treats
     * the view as INDEX while the URL gets no parameters.
     */
    private SceneType sceneType = SceneType.INDEX;
    private String sceneName;         //场景名称
    private String serviceName;       //当前页面服务名
    private String intention;         //雇主意向

    @BindView(R.id.big_title)
    TextView bigTitle;
    @BindView(R.id.small_title)
    TextView smallTitle;
    @BindView(R.id.apply_button)
    TextView applyButton;
    private View topSplitView;
    private View bottomSplitView;

    public EnterpriseMgrView(Context context) {
        super(context);
        initView();
    }

    public EnterpriseMgrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        this.setOrientation(VERTICAL);

        topSplitView = new View(getContext());
        topSplitView.setBackgroundResource(R.color._f4f4f4);
        addView(topSplitView, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(getContext(), 10)));
        // The layout is inflated with attachToRoot false and added explicitly so it sits between
        // the two strips.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_enterprise_mgr_view, this, false));
        bottomSplitView = new View(getContext());
        bottomSplitView.setBackgroundResource(R.color._f4f4f4);
        addView(bottomSplitView, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(getContext(), 10)));

        // Binding comes after the layout is added, since the ids are found among this view's
        // children.
        ButterKnife.bind(this);

        // A tap on the banner outside the apply button opens the page without logging a click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyClick();
            }
        });
    }

    /**
     * Only PUBLISH keeps serviceName as its own parameter; FIND_CASE, CATEGORY and SERVICE_LIST
     * only splice it into the intention text, and INDEX and ME ignore it.
     */
    public void initScene(SceneType sceneType, String serviceName) {

        this.sceneType = sceneType;
        switch (this.sceneType) {
            case INDEX:
                this.sceneName = "sz首页";
                this.serviceName = "";
                intention = "雇主在首页提交";
                break;
            case FIND_CASE:
                this.sceneName = "sz案例中心";
                this.serviceName = "";
                intention = "雇主在浏览" + serviceName + "案例时提交";
                break;
            case PUBLISH:
                this.sceneName = "sz发需求";
                this.serviceName = serviceName;
                // A PUBLISH call with an empty service name gets the generic intention and no
                // serviceName parameter.
                if (TextUtils.isEmpty(this.serviceName)) {
                    intention = "雇主在发布需求时提交";
                } else {
                    intention = "雇主在查看" + serviceName + "服务时并发布需求时提交";
                }
                break;
            case CATEGORY:
                this.sceneName = "sz频道页";
                this.serviceName = "";
                intention = "雇主在浏览" + serviceName + "频道时提交";
                break;
            case SERVICE_LIST:
                this.sceneName = "sz列表";
                this.serviceName = "";
                intention = "雇主在浏览" + serviceName + "列表时提交";
                break;
            case ME:
                this.sceneName = "sz我的";
                this.serviceName = "";
                intention = "雇主在个人中心提交";
                break;
            default:
                this.sceneName = "";
                this.serviceName = "";
                intention = "";
                break;
        }
    }


    @OnClick(R.id.apply_button)
    public void onClick() {
        applyClick();
        clickLog();
    }

    private void applyClick() {
        Bundle bundle = new Bundle();
        // The values are encoded and appended to the constant, so it must already end where the
        // first parameter can follow. INDEX gives the URL plus "sceneName=sz首页&intention=雇主在首页提交",
        // with each value encoded.
        // With no scene set, every field is null and the bare URL is opened.
        String url = Config.ENTERPRISE_MANAGER_URL;
        // Only non-empty values are appended; sceneName comes first and the others are prefixed
        // with an ampersand. For PUBLISH with service "logo" the query becomes
        // sceneName=sz发需求&serviceName=logo&intention=..., with each value encoded.
        if (!TextUtils.isEmpty(sceneName)) {
            url += ("sceneName=" + Uri.encode(sceneName));
        }
        if (!TextUtils.isEmpty(serviceName)) {
            url += ("&serviceName=" + Uri.encode(serviceName));
        }
        if (!TextUtils.isEmpty(intention)) {
            url += ("&intention=" + Uri.encode(intention));
        }
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }

    /**
     * INDEX and CATEGORY record nothing; each other scene logs one event with no extra value.
     */
    private void clickLog() {
        switch (sceneType) {
            case INDEX:
                break;
            case FIND_CASE:
                ClickElement e = new ClickElement("discover_case_claimmanager", null);
                ZbjClickManager.getInstance().insertNormalLog(e);
                break;
            case PUBLISH:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_claimmanager", null));
                break;
            case CATEGORY:
                break;
            case SERVICE_LIST:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_list_claimmanager", null));
                break;
            case ME:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("user_center_claimmanager", null));
                break;
            default:
                break;

        }
    }

    public TextView getBigTitle() {
        return bigTitle;
    }

    public TextView getSmallTitle() {
        return smallTitle;
    }

    public TextView getApplyButton() {
        return applyButton;
    }

    /**
     * Hiding a strip removes its 10dp of gray spacing.
     */
    public View getTopSplitView() {
        return topSplitView;
    }

    public View getBottomSplitView() {
        return bottomSplitView;
    }

    /**
     * Selects the page context used for the URL parameters and the click log.
     */
    public enum SceneType {
        INDEX,
        FIND_CASE,
        PUBLISH,
        CATEGORY,
        SERVICE_LIST,
        ME
    }
}
