/*
 * TabLayout whose tabs use an inflated custom view, so the selected tab's text can be shown bold
 * and the others normal. initTab is the setup call: it adds one tab per string, attaches a custom
 * view to each, selects startIndex and bolds it, and only then registers the layout as its own
 * selection listener. After that, each selection bolds the new tab, onTabUnselected returns the
 * previous one to normal weight, and the new position is reported to the
 * BoldTabLayoutClickListener.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 项目名称:客户端  找服务首页
 * 类的介绍:扩展tab  点击文本加粗
 */

public class BoldTabLayout extends TabLayout implements   TabLayout.OnTabSelectedListener{
    private BoldTabLayoutClickListener listener ;
    /**
     * Kept from the constructor for inflating the tab item layout in getTabView.
     */
    private Context mContext;

    public BoldTabLayout(Context context) {
        super(context);
        this.mContext = context;
    }

    public BoldTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public BoldTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public void initTab( ArrayList<String> data , final int startIndex, BoldTabLayoutClickListener listener){
        this.listener = listener ;


        for (String aData : data) {
            addTab(this.newTab().setText(aData));

        }

        //遍历设置每个Tab的布局
        for (int i = 0; i < this.getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, data));
            }
        }

        // 初始化选定

        getTabAt(startIndex).select();
        // startIndex must name an existing tab, since getTabAt returns null otherwise; the
        // selected tab is bolded directly here because no listener is registered yet to do it.
        updateTabTextView(getTabAt(getSelectedTabPosition()), true);

        // Registered after the initial select, so the starting tab does not trigger onTabClick.
        this.addOnTabSelectedListener(BoldTabLayout.this);
    }

    /**
     * 获取自定义Tab的View
     */
    private View getTabView(int currentPosition, ArrayList<String >data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.neary_tab_item, null);
        TextView textView = view.findViewById(R.id.neary_tab_item_textview );
        textView.setText(data.get( currentPosition)) ;

        return view;
    }

    //更新选中Tab的样式
    private void updateTabTextView(Tab tab, boolean selected) {
        // Relies on the custom view set in initTab; a tab without one would give a null view here.
        if (selected) {
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.neary_tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //字体加粗
            textView.setText(tab.getText());



        } else {
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.neary_tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());


        }
    }




    @Override
    public void onTabSelected(Tab tab) {
          updateTabTextView( tab, true);
          this.listener.onTabClick( tab.getPosition());
    }

    @Override
    public void onTabUnselected(Tab tab) {
        updateTabTextView(tab, false);
    }

    /**
     * Tapping the already selected tab does nothing and does not call onTabClick.
     */
    @Override
    public void onTabReselected(Tab tab) {

    }


    public interface BoldTabLayoutClickListener {
        public void onTabClick(int index) ;
    }

}
