/*
 * Help-center screen with three tabs (question, ask and user), each backed by a fragment in one
 * container. Switching tabs shows one fragment and hides the other two. The index field records
 * the selected tab, which the base class reads to decide whether the share item is shown.
 * ShareEvent posts cache the data that performShare later sends, and GoAskEvent posts switch tabs
 * by clicking the buttons. While the question tab is checked, both back and toolbar navigation
 * first step back through the explorer's web view history. EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.alvatia.bundle_FAQ;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telnoren.app.ApiRequestBuilder;
import com.telnoren.app.HostProvider;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.b.ShareEvent;
import com.alvatia.bundle_FAQ.event.GoAskEvent;
import com.alvatia.bundle_FAQ.fragment.AnswerFragment;
import com.alvatia.bundle_FAQ.fragment.ExplorerFragment;
import com.alvatia.bundle_FAQ.fragment.UserFragment;
import com.alvatia.client.R;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.Config;

import io.rong.eventbus.EventBus;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 帮助中心
 */
public class FAQIndexActivity extends FAQBaseActivity {
    private Toolbar toolbar;//标题
    public RadioGroup radioGroup;//切换tab
    private RadioButton questionBtn;
    private RadioButton askBtn;
    private RadioButton userBtn;
    private ExplorerFragment explorerFragment;
    private AnswerFragment answerFragment;
    private UserFragment userFragment;
    /**
     * Holds 0 for question, 1 for ask and 2 for user. It is set by the tab listener and by the
     * GoAskEvent handler, and returned by getIndex.
     */
    private int index; //current position
    //分享
    private String url;
    private String img;
    private String title;
    private String content;

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each branch hides two fragments and shows one. commitAllowingStateLoss lets a switch
            // made after the state has been saved go through instead of throwing. A checkedId that
            // matches none of the buttons leaves index and the fragments unchanged.
            if (checkedId == questionBtn.getId()) {
                index = 0;
                getSupportFragmentManager().beginTransaction().hide(answerFragment).hide(userFragment).show(explorerFragment).commitAllowingStateLoss();
            } else if (checkedId == askBtn.getId()) {
                index = 1;
                getSupportFragmentManager().beginTransaction().show(answerFragment).hide(userFragment).hide(explorerFragment).commitAllowingStateLoss();
            } else if (checkedId == userBtn.getId()) {
                index = 2;
                getSupportFragmentManager().beginTransaction().hide(answerFragment).show(userFragment).hide(explorerFragment).commitAllowingStateLoss();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_index);
        EventBus.getDefault().register(this);
        // Points every ApiRequestBuilder at Config.JAVA_NEW_API_URL through the host provider.
        ApiRequestBuilder.setHostProvider(new HostProvider() {
            @NonNull
            @Override
            public String getHost() {
                return Config.JAVA_NEW_API_URL;
            }
        });
        Bundle bundle = getIntent().getExtras();
        toolbar = (Toolbar) findViewById(R.id.tool_bar_layout);
        toolbar.setTitle("");
        TextView title = ((TextView) toolbar.findViewById(R.id.tool_bar_custom_title));
        Drawable drawable = getResources().getDrawable(R.drawable.faq_index_title_icon);
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set to its
        // size first or the icon has no area.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(drawable, null, null, null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the question tab, this steps back in web history or falls through to
                // onBackPressed. On any other tab it finishes the screen directly.
                if (questionBtn.isChecked()) {
                    if (explorerFragment.webView != null && explorerFragment.webView.canGoBack()) {
                        explorerFragment.webView.goBack();
                    } else {
                        onBackPressed();
                    }
                } else {
                    finish();
                }
            }
        });

        radioGroup = (RadioGroup) findViewById(R.id.activity_faq_index_tab_layout);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        questionBtn = (RadioButton) findViewById(R.id.activity_faq_index_item_question);
        askBtn = (RadioButton) findViewById(R.id.activity_faq_index_item_ask);
        userBtn = (RadioButton) findViewById(R.id.activity_faq_index_item_user);

        // After recreation, the fragment manager already holds the three fragments. They are found
        // again by the class-name tags they were added with, because creating new ones would stack
        // extra copies in the container.
        if (savedInstanceState != null) {
            explorerFragment = (ExplorerFragment) getSupportFragmentManager().findFragmentByTag(ExplorerFragment.class.getName());
            answerFragment = (AnswerFragment) getSupportFragmentManager().findFragmentByTag(AnswerFragment.class.getName());
            userFragment = (UserFragment) getSupportFragmentManager().findFragmentByTag(UserFragment.class.getName());
            questionBtn.setChecked(true);
        } else {
            explorerFragment = (ExplorerFragment) ExplorerFragment.newInstance(bundle);
            answerFragment = (AnswerFragment) AnswerFragment.newInstance();
            userFragment = (UserFragment) UserFragment.newInstance();
            // On a fresh start, all three fragments are added once with only the explorer visible,
            // which matches index's default of 0.
            getSupportFragmentManager().beginTransaction().add(R.id.activity_faq_index_container, explorerFragment, explorerFragment.getClass().getName()).add(R.id.activity_faq_index_container, answerFragment, answerFragment.getClass().getName()).add(R.id.activity_faq_index_container, userFragment, userFragment.getClass().getName()).hide(answerFragment).hide(userFragment).show(explorerFragment).commit();
        }

        // An extra "pos" equal to 2 opens the user tab. Checking userBtn fires the listener, which
        // sets index to 2 and shows the user fragment.
        if (getIntent().getExtras() != null && getIntent().getExtras().getInt("pos") == 2) {
            userBtn.setChecked(true);
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(GoAskEvent event) {
        // Only tabs 0 and 1 are handled, and any other value is ignored. performClick checks the
        // button, which runs the tab listener that swaps the fragments.
        switch (event.getTab()) {
            case 0:
                index = 0;
                questionBtn.performClick();
                break;
            case 1:
                index = 1;
                askBtn.performClick();
                break;
        }
    }

    @Subscribe
    public void onEvent(ShareEvent shareEvent) {
        // A null event is ignored, and the earlier share values remain in place.
        if (shareEvent != null) {
            this.url = shareEvent.getUrl();
            this.img = shareEvent.getImg();
            this.title = shareEvent.getTitle();
            this.content = shareEvent.getContent();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void performShare() {
        // Sharing happens only when all four values are non-empty; otherwise only debug builds
        // show a toast. The listener's callbacks are empty, so the share's outcome is not acted
        // on.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(img) && !TextUtils.isEmpty(url)) {
            ZBJShareUtils.doSimpleShare(this, title, content, img, url, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(Platform platform, int i) {
                }
            });
        } else {
            if (Config.DEBUG) {
                ZbjToast.show(FAQIndexActivity.this, "网页还没有初始化完成");
            }
        }

    }

    @Override
    protected int getIndex() {
        return index;
    }


    @Override
    public void onBackPressed() {
        // On the question tab, web history is consumed before the default back action, which runs
        // only when there is no page to go back to.
        if (questionBtn.isChecked()) {
            if (explorerFragment.webView != null && explorerFragment.webView.canGoBack()) {
                explorerFragment.webView.goBack();
                return;
            }
        }
        super.onBackPressed();
    }
}
