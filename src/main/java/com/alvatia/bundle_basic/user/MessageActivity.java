package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.fragment.TabEntity;
import com.alvatia.bundle_im.event.UnReadNoticeMsgEvent;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

@Router
public class MessageActivity extends BaseActivity {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private View lineLeft;
    private View lineRight;
    private ImageView back;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HermesEventBus.getDefault().register(this);
        setContentView(R.layout.activity_message_list);
        initView();
        getUnreadTipsState();
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager_user_msg);

        tabLayout = (CommonTabLayout) findViewById(R.id.user_message_tab_layout);
        lineLeft = findViewById(R.id.line_left);
        lineRight = findViewById(R.id.line_right);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        String[] titles = getResources().getStringArray(R.array.message_title);

        MessageViewPagerAdapter messageViewPagerAdapter = new MessageViewPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(messageViewPagerAdapter);

        for (int i=0;i<titles.length;i++){
            tabEntities.add(new TabEntity(titles[i]));
        }

        tabLayout.setTabData(tabEntities);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                if (position == 0){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("im", null));
                    lineLeft.setVisibility(View.VISIBLE);
                    lineRight.setVisibility(View.INVISIBLE);
                }else{
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("trade_message", null));
                    lineLeft.setVisibility(View.INVISIBLE);
                    lineRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        lineLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 获取未读消息
     */
    private void getUnreadTipsState() {
        if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            mUserLogic.doGetUnReadNoticeNumber("1", new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {
                @Override
                public void onComplete(int i, GetUnreadNoticeNumberResponse getUnreadNoticeNumberResponse, String s) {
                    if(i == 0){

                        if (getUnreadNoticeNumberResponse == null
                                || getUnreadNoticeNumberResponse.getData() == null)
                            return;

                        if (getUnreadNoticeNumberResponse.getData().getUnreadCount() > 0) {
                            tabLayout.showDot(1);
                        } else {
                            tabLayout.hideMsg(1);
                        }

                    }
                }
            },false);

            mUserLogic.doGetUnReadNoticeNumber("9", new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {
                @Override
                public void onComplete(int i, GetUnreadNoticeNumberResponse getUnreadNoticeNumberResponse, String s) {
                    if(i == 0){

                        if (getUnreadNoticeNumberResponse == null
                                || getUnreadNoticeNumberResponse.getData() == null)
                            return;

                        if (getUnreadNoticeNumberResponse.getData().getUnreadCount() > 0) {
                            tabLayout.showDot(1);
                        } else {
                            tabLayout.hideMsg(1);
                        }

                    }
                }

            },false);

        }
    }

    /**
     * 根据未读通知事件显示或隐藏红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(UnReadNoticeMsgEvent event) {
        if (event != null) {
            if(event.unreadNoticeMsg){
                tabLayout.showDot(1);
            }else{
                tabLayout.hideMsg(1);
            }

        }
    }

}
