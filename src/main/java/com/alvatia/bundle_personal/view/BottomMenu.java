/*
 * A three-item text menu bar driven by a ViewPager. initView, run by both constructors, inflates
 * the menu layout and adds it to fill this vertical LinearLayout. initButtonName sets the labels
 * and the starting colours. setOnClickListener makes each item jump to its page, and
 * setOnSelectedListener recolours the items as pages change. Passing the same pager to both
 * listener methods keeps taps and highlighting in step.
 */
package com.alvatia.bundle_personal.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_personal.R;

/**
 * (个人中心)底部文字菜单栏
 */
public class BottomMenu extends LinearLayout {

    /**
     * Tap target for the second item: clicks anywhere on this layout, not only on textView2,
     * select page 1.
     */
    RelativeLayout textView2Layout;
    TextView titleTextView;
    TextView textView1, textView2, textView3;
    /**
     * Public so callers can write the second item's count text directly.
     */
    public TextView textCountTextView;
    View bottomMenu;
    Context context;

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomMenu(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // Inflated without a parent, so the layout root's own params are not applied. The
        // MATCH_PARENT params given to addView below are used instead.
        bottomMenu = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu, null);
        textView2Layout = (RelativeLayout) bottomMenu.findViewById(R.id.text2_layout);
        textView1 = (TextView) bottomMenu.findViewById(R.id.text1);
        textView2 = (TextView) bottomMenu.findViewById(R.id.text2);
        textView3 = (TextView) bottomMenu.findViewById(R.id.text3);
        textCountTextView = (TextView) bottomMenu.findViewById(R.id.text2_count_text_view);
        addView(bottomMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化菜单名称
     *
     * @param buttonName
     * @param color
     */
    public void initButtonName(String[] buttonName, int color) {
        // Precondition: buttonName holds at least three entries, else
        // ArrayIndexOutOfBoundsException. color is a colour resource id, not an ARGB value,
        // because it goes through getColor. The first item always starts in the selected colour,
        // matching page 0.
        textView1.setText(buttonName[0]);
        textView2.setText(buttonName[1]);
        textView3.setText(buttonName[2]);
        textView1.setTextColor(getResources().getColor(R.color.personal_menu_font_selected));
        textView2.setTextColor(getResources().getColor(color));
        textView3.setTextColor(getResources().getColor(color));
    }

    /**
     * 添加可以点中的菜单按钮
     *
     * @param viewPager
     */
    public void setOnClickListener(final ViewPager viewPager) {
        // This overloads View.setOnClickListener rather than overriding it, because it takes a
        // ViewPager. Item i maps to page i, for i from 0 to 2.
        textView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        textView2Layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        textView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });
    }

    /**
     * 选中某个按钮
     *
     * @param viewPager
     */
    public void setOnSelectedListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // All three items are reset to the normal colour first, so at most one is
                // highlighted. Positions outside 0 to 2 leave every item normal.
                textView1.setTextColor(getResources().getColor(R.color.personal_menu_font_normal));
                textView2.setTextColor(getResources().getColor(R.color.personal_menu_font_normal));
                textView3.setTextColor(getResources().getColor(R.color.personal_menu_font_normal));
                switch (position) {
                    case 0:
                        textView1.setTextColor(getResources().getColor(R.color.personal_menu_font_selected));
                        break;
                    case 1:
                        textView2.setTextColor(getResources().getColor(R.color.personal_menu_font_selected));
                        break;
                    case 2:
                        textView3.setTextColor(getResources().getColor(R.color.personal_menu_font_selected));
                        break;
                }
            }

            // The scroll callbacks are required by the interface; only a completed page selection
            // changes the colours.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }


}
