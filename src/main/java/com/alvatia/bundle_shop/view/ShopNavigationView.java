/*
 * Top navigation bar of a shop page with four tabs, indexed 0 to 3, and a two-option sub selector
 * that appears under tab 2 only. When a listener is set and the clicked tab is not already
 * current, onClick stores the current tab in oldPosition, restyles the bar through foucusState and
 * reports the new and old index to onTabClickListener. foucusState clears every tab with
 * resetState and then highlights one. The icon style depends on the view's tag: "top" removes the
 * top icons and "center" shows the chosen tab's selected icon, so a tag must be set before any tab
 * change. sellerPositon keeps the sub-option choice across tab switches.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 店铺顶部导航菜单
 * @Filename ShopNavigationView.java
 */
public class ShopNavigationView extends FrameLayout implements
        View.OnClickListener {

    // 首页 indicator(底部财条)
    TextView mIndexIndicator;
    // 服务 indicator(底部财条)
    TextView mSerivceIndicator;
    // 用户秀  indicator(底部财条)
    TextView mUserSellerIndicator;
    // 服务商 indicator(底部财条)
    TextView mDetailIndicator;
    TextView mIndexText;
    TextView mSerivceText;
    TextView mUserSellerText;
    TextView mDetailText;
    View mUserSelllerParentView;
    RadioButton mIntroductionButton;
    RadioButton mExampleButton;
    // 点击事件监听
    onTabClickListener mClickListener;
    /**
     * Currently highlighted tab, 0 to 3. It starts at 0, so calling foucusState(0) before any
     * other change does nothing.
     */
    public int targetPosition=0;
    /**
     * The tab that was current before the last click, passed as the second onTabClick argument.
     */
    public int oldPosition=0;
    /**
     * Sub-option under tab 2: 0 selects the introduction button and any other value selects the
     * example button.
     */
    public int sellerPositon=0;
    Context mContext;

    /**
     * Uses AbsListView layout params with full width and wrapped height, the type a list child
     * needs.
     */
    public ShopNavigationView(Context context) {
        super(context);
        mContext = context;
        setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        init();
    }

    public ShopNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Shared by both constructors: inflates the bar, sends clicks from the four tab frames and
     * both sub-option buttons to onClick, and hides the sub-option panel until tab 2 is chosen.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(
                R.layout.activity_service_shop_head_nav, this, true);
        findViewById(R.id.frame_shop_nav_index).setOnClickListener(this);
        findViewById(R.id.frame_shop_nav_service).setOnClickListener(this);
        findViewById(R.id.frame_shop_user_seller_show).setOnClickListener(this);
        findViewById(R.id.frame_shop_detail_info).setOnClickListener(this);


        mIndexText = (TextView) findViewById(R.id.textview_shop_index_text);
        mIndexIndicator = (TextView) findViewById(R.id.textview_shop_index_indicator);
        mSerivceText = (TextView) findViewById(R.id.textview_shop_service_text);
        mSerivceIndicator = (TextView) findViewById(R.id.textview_shop_service_indicator);
        mUserSellerText = (TextView) findViewById(R.id.textview_user_seller_text);
        mUserSellerIndicator = (TextView) findViewById(R.id.textview_user_seller_indicator);
        mDetailText = (TextView) findViewById(R.id.textview_shop_detail_text);
        mDetailIndicator = (TextView) findViewById(R.id.textview_shop_detail_indicator);


        mUserSelllerParentView = findViewById(R.id.user_seller_select_view);
        mIntroductionButton = (RadioButton) findViewById(R.id.shop_introduction_view);
        mIntroductionButton.setOnClickListener(this);
        mExampleButton = (RadioButton) findViewById(R.id.shop_example_view);
        mExampleButton.setOnClickListener(this);

        mUserSelllerParentView.setVisibility(GONE);

    }

    @Override
    public void onClick(View v) {
        // 判断点击事件id对应位置序列 是否在当前位置 否则更改状态 通过接口通知 activity
        if (this.mClickListener == null) return;
        // A click on the tab that is already current is ignored, so the listener hears only actual
        // changes.
        if (targetPosition ==0&&v.getId() == R.id.frame_shop_nav_index) return;
        if (targetPosition ==1&&v.getId() == R.id.frame_shop_nav_service) return;
        if (targetPosition ==2&&v.getId() == R.id.frame_shop_user_seller_show) return;
        if (targetPosition ==3&&v.getId() == R.id.frame_shop_detail_info) return;
        // Runs for sub-option clicks too, so after one of those oldPosition equals targetPosition.
        oldPosition = targetPosition;
        switch (v.getId()) {
            // 首页
            case R.id.frame_shop_nav_index:
                foucusState(0);
                mClickListener.onTabClick(0,oldPosition);
                break;
            // 全部技能
            case R.id.frame_shop_nav_service:
                foucusState(1);
                mClickListener.onTabClick(1,oldPosition);
                break;
            // 用户秀
            case R.id.frame_shop_user_seller_show:
                foucusState(2);
                mClickListener.onTabClick(2,oldPosition);
                // After the tab change, tab 2 also reports the remembered sub-option, e.g. 1 if
                // the example button was chosen last.
                mClickListener.onUserSellerTabClick(sellerPositon);
                break;
            // 服务商
            case R.id.frame_shop_detail_info:
                foucusState(3);
                mClickListener.onTabClick(3,oldPosition);
                break;
            // Sub-option clicks leave the tab as it is; they recolor the two buttons and report 0
            // or 1.
            case R.id.shop_introduction_view:
                setSellerPositon(0);
                mClickListener.onUserSellerTabClick(0);
                break;

            case R.id.shop_example_view:
                setSellerPositon(1);
                mClickListener.onUserSellerTabClick(1);

                break;
            default:
                break;
        }
    }
    /**
     * 点击事件监听
     * @param listener
     */
    public void setOnTabClickListener(onTabClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * 导航条按钮点击事件监听接口
     */
    public interface onTabClickListener {
        public void onTabClick(int j, int i);//j为目标位置 i为旧点击位置

        /**
         * Receives the sub-option index: 0 or 1 from the buttons, or the stored sellerPositon when
         * tab 2 is clicked.
         */
        public void onUserSellerTabClick(int i);

    }

    /**
     * 取消tab body顶部图标
     */
    public void hideTabTopDrawable() {
        // All four labels end up with no compound drawable at all; resetState calls this when the
        // tag is "top".
        Drawable index = getResources().getDrawable(
                R.drawable.shop_home_normal);
        index.setBounds(0, 0, index.getMinimumWidth(),
                index.getMinimumHeight());
        mIndexText.setCompoundDrawables(null, null, null, null);

        Drawable mall = getResources().getDrawable(
                R.drawable.shop_all_service_normal);
        mall.setBounds(0, 0, mall.getMinimumWidth(),
                mall.getMinimumHeight());
        mSerivceText.setCompoundDrawables(null, null, null, null);

        Drawable myzbj = getResources().getDrawable(
                R.drawable.shop_seller_show_normal);
        myzbj.setBounds(0, 0, myzbj.getMinimumWidth(),
                myzbj.getMinimumHeight());
        mUserSellerText.setCompoundDrawables(null, null, null, null);

        Drawable publish = getResources().getDrawable(
                R.drawable.shop_dynamic_normal);
        publish.setBounds(0, 0, publish.getMinimumWidth(),
                publish.getMinimumHeight());
        mDetailText.setCompoundDrawables(null, null, null, null);

    }

    /**
     * 重置所有tab指示器状态
     */
    private void resetState() {
        //判断是否隐藏顶部Drawaable
        if(getTag().equals("top")){
            hideTabTopDrawable();
        }else{
            showNomalDrawable();
        }
        // Every text returns to the normal color and every indicator bar turns transparent,
        // including both sub-option buttons, before foucusState paints the chosen tab.
        mIndexText.setTextColor(getResources().getColor(R.color.shop_black_90));
        mIndexIndicator.setBackgroundResource(com.youku.player.ui.R.color.transparent);
        mSerivceText.setTextColor(getResources().getColor(R.color.shop_black_90));
        mSerivceIndicator.setBackgroundResource(com.youku.player.ui.R.color.transparent);
        mUserSellerText.setTextColor(getResources().getColor(R.color.shop_black_90));
        mUserSellerIndicator.setBackgroundResource(com.youku.player.ui.R.color.transparent);
        mIntroductionButton.setTextColor(getResources().getColor(R.color.shop_black_90));
        mExampleButton.setTextColor(getResources().getColor(R.color.shop_black_90));
        mDetailText.setTextColor(getResources().getColor(R.color.shop_black_90));
        mDetailIndicator.setBackgroundResource(com.youku.player.ui.R.color.transparent);
    }
    /**
     * 设置tab body默认图标
     */
    private void showNomalDrawable() {
        // Puts each tab's normal icon above its label; bounds are set to the drawable's minimum
        // size because setCompoundDrawables uses the bounds already on the drawable.
        Drawable index = getResources().getDrawable(
                R.drawable.shop_home_normal);
        index.setBounds(0, 0, index.getMinimumWidth(),
                index.getMinimumHeight());
        mIndexText.setCompoundDrawables(null, index, null, null);

        Drawable mall = getResources().getDrawable(
                R.drawable.shop_all_service_normal);
        mall.setBounds(0, 0, mall.getMinimumWidth(),
                mall.getMinimumHeight());
        mSerivceText.setCompoundDrawables(null, mall, null, null);

        Drawable myzbj = getResources().getDrawable(
                R.drawable.shop_seller_show_normal);
        myzbj.setBounds(0, 0, myzbj.getMinimumWidth(),
                myzbj.getMinimumHeight());
        mUserSellerText.setCompoundDrawables(null, myzbj, null, null);

        Drawable publish = getResources().getDrawable(
                R.drawable.shop_dynamic_normal);
        publish.setBounds(0, 0, publish.getMinimumWidth(),
                publish.getMinimumHeight());
        mDetailText.setCompoundDrawables(null, publish, null, null);
    }

    /**
     * 更改 tab选中状态
     * @param targetPosition
     */
    public void foucusState(int targetPosition) {
        // Equal positions return at once, so repeated calls leave the styling untouched; a new
        // position first resets all tabs and then highlights the chosen one.
        if (this.targetPosition != targetPosition) {
            this.targetPosition = targetPosition;
            resetState();
            setTargetPostion(targetPosition);
            switch (targetPosition) {
                case 0:// 首页
                    mUserSelllerParentView.setVisibility(GONE);
                    // Only the "center" tag swaps in the selected icon; with "top" the icons stay
                    // cleared, and with any other tag the normal icon stays.
                    if(getTag().equals("center")){
                        Drawable index = getResources().getDrawable(
                                R.drawable.shop_home_select);
                        index.setBounds(0, 0, index.getMinimumWidth(),
                                index.getMinimumHeight());
                        mIndexText.setCompoundDrawables(null, index, null, null);
                    }
                    mIndexText.setTextColor(getResources().getColor(R.color.orange));
                    mIndexIndicator.setBackgroundResource(R.color.orange);
                    break;
                case 1:// 全部服务
                    mUserSelllerParentView.setVisibility(GONE);

                    if(getTag().equals("center")){
                        Drawable serivceDrawable = getResources().getDrawable(
                                R.drawable.shop_all_service_select);
                        serivceDrawable.setBounds(0, 0, serivceDrawable.getMinimumWidth(),
                                serivceDrawable.getMinimumHeight());
                        mSerivceText.setCompoundDrawables(null, serivceDrawable, null, null);
                    }
                    mSerivceText.setTextColor(getResources().getColor(R.color.orange));
                    mSerivceIndicator.setBackgroundResource(R.color.orange);
                    break;
                case 2:// 用户秀
                    // The sub-option panel is shown only for tab 2; every other case hides it.
                    mUserSelllerParentView.setVisibility(View.VISIBLE);
                    if(getTag().equals("center")) {
                        //tab body顶部图标
                        Drawable userSellerDrawable = getResources().getDrawable(
                                R.drawable.shop_seller_show_select);
                        userSellerDrawable.setBounds(0, 0, userSellerDrawable.getMinimumWidth(),
                                userSellerDrawable.getMinimumHeight());
                        mUserSellerText.setCompoundDrawables(null, userSellerDrawable, null, null);
                    }
                    //tab 文字及指示条
                    mUserSellerText.setTextColor(getResources().getColor(R.color.orange));
                    mUserSellerIndicator.setBackgroundResource(R.color.orange);

                    //用户秀子选项
                    if(sellerPositon ==0){
                        mIntroductionButton.setTextColor(getResources().getColor(R.color.orange));
                    }else{
                        mExampleButton.setTextColor(getResources().getColor(R.color.orange));
                    }
                    break;
                case 3:// 服务商
                    mUserSelllerParentView.setVisibility(GONE);

                    if(getTag().equals("center")) {
                        Drawable dynamicDrawable = getResources().getDrawable(
                                R.drawable.shop_dynamic_select);
                        dynamicDrawable.setBounds(0, 0, dynamicDrawable.getMinimumWidth(),
                                dynamicDrawable.getMinimumHeight());
                        mDetailText.setCompoundDrawables(null, dynamicDrawable, null, null);
                    }
                    mDetailText.setTextColor(getResources().getColor(R.color.orange));
                    mDetailIndicator.setBackgroundResource(R.color.orange);
                    break;
            }
        }
    }
    /**
     * 隐藏首页
     */
    public void hiddenIndex(){
        // Hides the first tab and moves focus to tab 1 without calling the listener, after setting
        // oldPosition to 0. If tab 1 was already current, foucusState changes nothing.
        findViewById(R.id.frame_shop_nav_index).setVisibility(GONE);
        setOldPosition(0);
        foucusState(1);
    }

    public int getTargetPostion() {
        return targetPosition;
    }

    /**
     * Only stores the index; unlike foucusState it restyles nothing.
     */
    public  void setTargetPostion(int targetPostion) {
        this.targetPosition = targetPostion;
    }

    public  int getOldPosition() {
        return oldPosition;
    }

    public  void setOldPosition(int oldPostion) {
        this.oldPosition = oldPostion;
    }

    public int getSellerPositon() {
        return sellerPositon;
    }

    /**
     * Stores the sub-option and recolors both buttons at once, whichever tab is current: 0
     * highlights introduction and any other value highlights example.
     */
    public void setSellerPositon(int sellerPositon) {
        this.sellerPositon = sellerPositon;
        if(sellerPositon==0){
            mIntroductionButton.setTextColor(mContext.getResources().getColor(R.color.orange));
            mExampleButton.setTextColor(getResources().getColor(R.color.shop_black_90));
        }else{
            mIntroductionButton.setTextColor(getResources().getColor(R.color.shop_black_90));
            mExampleButton.setTextColor(mContext.getResources().getColor(R.color.orange));
        }
    }

    /**
     * Plays one 100 ms scale from 90% to full size on all four labels at once; no pivot is given,
     * so each label grows from its top-left corner.
     */
    public void playAmin(){
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.0f,
                0.9f, 1.0f
        );
        scaleAnimation.setDuration(100);
        mIndexText.startAnimation(scaleAnimation);
        mSerivceText.startAnimation(scaleAnimation);
        mUserSellerText.startAnimation(scaleAnimation);
        mDetailText.startAnimation(scaleAnimation);
    }
}
