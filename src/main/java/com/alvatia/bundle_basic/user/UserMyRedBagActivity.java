/*
 * Shows the user's red packets in one list, filtered through two drop-down tabs. The left tab
 * picks the usage type (shop or trade) and the right tab picks valid or invalid. Each tab opens a
 * DropDownMenuViewMgr. Choosing an item updates mCurUsageType or mCurValidType, passes both values
 * to UserRedBagLogic through changeCurPageType and reloads the SimpleListView. The two type fields
 * are the shared filter state; they start as shop and valid, and the logic is built with those
 * values. onCreate fills the label arrays before initViews, because the drop-down managers are
 * built from them.
 */
package com.alvatia.bundle_basic.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.SimpleListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.DropDownMenuViewMgr;
import com.alvatia.bundle_basic.user.logic.UserRedBagLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

@Router
public class UserMyRedBagActivity extends BaseActivity {
     /**
      * The tab strip is also the anchor view that both drop-down menus are created against.
      */
     private LinearLayout mTabLayout;
     /**
      * In each of these arrays, index 0 is the left (usage) tab and index 1 is the right
      * (validity) tab.
      */
     private LinearLayout[] mTabItemLayout;
     private TextView[]     mTabTextViews;
     private ImageView[]    mTabImgViews;
     
     private DropDownMenuViewMgr[]    mDropDownViews;
     private SimpleListView mContentView;
     private UserRedBagLogic mLogic;
     
     /**
      * These hold values from UsageType and ValidType and are always sent to the logic together.
      */
     private byte      mCurUsageType;
     private byte      mCurValidType;
     
     String[] leftTexts;
     String[] rightTexts;
    
     LinearLayout mErrEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_redbag);
        mCurUsageType = UsageType.PAGE_SHOP;
        mCurValidType = ValidType.PAGE_VALID;
        
        
        mTabItemLayout = new LinearLayout[2];
        mTabTextViews  = new TextView[2];
        mTabImgViews   = new ImageView[2];
        mDropDownViews = new DropDownMenuViewMgr[2];
        
        // Label index 0 and 1 match drop-down item ids 0 and 1, and the chosen label becomes the
        // tab's text.
        leftTexts = new String[2];    
        leftTexts[0] = getResources().getString(R.string.red_bag_tab_left_0);
        leftTexts[1] = getResources().getString(R.string.red_bag_tab_left_1);
        
        rightTexts = new String[2];
        rightTexts[0] = getResources().getString(R.string.red_bag_tab_right_0);
        rightTexts[1] = getResources().getString(R.string.red_bag_tab_right_1);
        initViews();
        initData();
    }
    private View.OnClickListener mBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    private void initViews(){
        View view = findViewById(R.id.back);
        view.setOnClickListener(mBackClick);
        TextView title = (TextView) findViewById(R.id.nav_title);
        title.setText(Settings.resources.getString(R.string.my_red_envelope));
        
        mTabLayout   =   (LinearLayout)findViewById(R.id.red_bag_tab_layout);
        mTabItemLayout[0]  = (LinearLayout)findViewById(R.id.left_layout);
        mTabItemLayout[1]  = (LinearLayout)findViewById(R.id.right_layout);
        
        mTabTextViews[0]  = (TextView)findViewById(R.id.left_title);
        mTabTextViews[1]  = (TextView)findViewById(R.id.right_title);
        
        mTabImgViews[0]  = (ImageView)findViewById(R.id.left_ico);
        mTabImgViews[1]  = (ImageView)findViewById(R.id.right_ico);
        
        mTabItemLayout[0].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tab taps are ignored while the list is refreshing, so the filter cannot change
                // while a load is running.
                if (mContentView.isRefreshing()) {
                    return;
                }
                mDropDownViews[0].showDropDownWindow();
                // The opened tab turns red with a selected icon, and its dismiss listener resets
                // both to gray.
                mTabTextViews[0].setTextColor(Color.parseColor("#e53935"));
                mTabImgViews[0].setBackgroundResource(R.drawable.redbag_tab_selected_ico);
            }
        });
        mTabItemLayout[1].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mContentView.isRefreshing()) {
                    return;
                }
                // The right tab follows the same rules as the left: it is ignored during refresh
                // and highlighted until dismissed.
                mDropDownViews[1].showDropDownWindow();
                mTabTextViews[1].setTextColor(Color.parseColor("#e53935"));
                mTabImgViews[1].setBackgroundResource(R.drawable.redbag_tab_selected_ico);
            }
        });
        // The logic is created before the list view because SimpleListView is built on it.
        mLogic = new UserRedBagLogic(this, mCurUsageType, mCurValidType);
        
        // The custom empty view is inflated once and returned to the list each time it asks. The
        // right-tab handler swaps its message.
        mErrEmpty = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.empty_nomal_view, null);
        mErrEmpty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        ImageView imageView = (ImageView) mErrEmpty.findViewById(R.id.error_img_view);
        imageView.setImageResource(R.drawable.zhu_meiyou);
        // 0 is a fully transparent color, so no background shows behind the image.
        imageView.setBackgroundColor(0);
        
        TextView textView1 = (TextView) mErrEmpty.findViewById(R.id.error_info);
        textView1.setText(Settings.resources.getString(R.string.no_available_red_oh));
        // If the color lookup fails, the stack trace is printed and the text keeps its default
        // color.
        try {
            textView1.setTextColor(getResources().getColor(R.color.text_3));
        } catch(Exception e) {
            e.printStackTrace();
        }
        mContentView = new SimpleListView(this, 
                mLogic, new ContentViewListener() {
            public View getCustomerEmptyView() {
                return mErrEmpty;
            }
        });
        
        // Spacing and padding of 10dp are turned into pixels for the current screen density.
        mContentView.setDividerHeight(DensityUtils.dp2px(this, 10.0F), true);
        mContentView.setHorizonPadding(DensityUtils.dp2px(this, 10.0F));
        
        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.red_bag_content_layout);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(mContentView, param);
        // Item id 0 selects shop, and any other id selects trade.
        mDropDownViews[0] = new DropDownMenuViewMgr(this, mTabLayout, leftTexts, new DropDownMenuViewMgr.OnEventListener() {
            @Override
            public void onItemClick(int id) {
                if (id == 0) {
                    mCurUsageType = UsageType.PAGE_SHOP ;
                    mTabTextViews[0].setText(leftTexts[0]);
                } else {
                    mCurUsageType = UsageType.PAGE_TRADE;
                    mTabTextViews[0].setText(leftTexts[1]);
                }
                // Both current types are passed, so changing one tab keeps the other tab's choice
                // before the list reloads.
                mLogic.changeCurPageType(mCurUsageType, mCurValidType);
                mContentView.updateData();
            };
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTabTextViews[0].setTextColor(Color.parseColor("#666666"));
                mTabImgViews[0].setBackgroundResource(R.drawable.redbag_tab_unselected_ico);
            }
        });
        mDropDownViews[1] = new DropDownMenuViewMgr(this, mTabLayout, rightTexts, new DropDownMenuViewMgr.OnEventListener() {
            @Override
            public void onItemClick(int id) {
                // Besides the valid type, the empty-view message also changes, so an empty list
                // says whether valid or invalid packets were searched.
                if (id == 0) {
                    mCurValidType = ValidType.PAGE_VALID;
                    mTabTextViews[1].setText(rightTexts[0]);
                    View view = mErrEmpty.findViewById(R.id.error_info);
                    TextView textView = (TextView) view;
                    textView.setText(Settings.resources
                            .getString(R.string.no_available_red_oh));
                } else {
                    mCurValidType = ValidType.PAGE_INVALID;
                    mTabTextViews[1].setText(rightTexts[1]);
                    View view = mErrEmpty.findViewById(R.id.error_info);
                    TextView textView = (TextView) view;
                    textView.setText(Settings.resources
                            .getString(R.string.there_is_no_failure_of_red_packets_oh));
                }
                // As with the left tab, both types are sent and the list reloads from the start.
                mLogic.changeCurPageType(mCurUsageType, mCurValidType);
                mContentView.updateData();
            };
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTabTextViews[1].setTextColor(Color.parseColor("#666666"));
                mTabImgViews[1].setBackgroundResource(R.drawable.redbag_tab_unselected_ico);
            }
        });
        
    }
    private void initData() {
        // The first load uses the starting filter of shop and valid.
        mContentView.updateData();
    }
    
    /**
     * These byte values are what changeCurPageType receives for the left tab: 2 for shop and
     * unrestricted packets, 1 for trade.
     */
    public interface UsageType {
        /** 使用于不限制和店铺 **/
        byte PAGE_SHOP  = 2;
        /** 适用于交易 **/
        byte PAGE_TRADE = 1;
    }
    /**
     * These byte values are what changeCurPageType receives for the right tab: 0 for valid, 1 for
     * invalid.
     */
    public interface ValidType {
        /** 有效 **/
        byte PAGE_VALID   = 0;
        /** 无效 **/
        byte PAGE_INVALID = 1;
    }
}
