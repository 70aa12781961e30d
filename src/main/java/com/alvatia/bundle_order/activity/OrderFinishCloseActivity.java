/*
 * Shows the screen for a closed order. An optional toast message comes from the "toast" extra. The
 * page has a title bar and a recommendation empty view that reads "order closed" and suggests
 * services. The content is installed through the inherited setCustomContentView, and the title
 * view is set up after that.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.recommed.GerenalRcommedEmptyView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class OrderFinishCloseActivity extends OrderBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        Bundle bd=getIntent().getExtras();
        if(null!=bd){
            String tip=bd.getString("toast");
            // A message that is null, empty or only whitespace shows no toast.
            if(null!=tip&&!"".equals(tip.trim())){
                ZbjToast.show(this,tip);
            }
        }

        View topChooserView = LayoutInflater.from(this).inflate(
                R.layout.layout_frame_title, null);
        View  content = LayoutInflater.from(this).inflate(
                R.layout.layout_close_order, null);
        setCustomContentView(topChooserView,content);

        initTitleView(Settings.resources.getString(R.string.order_details));

        // The recommendation view is looked up inside the inflated content, not in the activity's
        // root.
        GerenalRcommedEmptyView recommed_empty_view=(GerenalRcommedEmptyView)content.findViewById(R.id.recommed_empty_view);
        recommed_empty_view.setTitle("订单已关闭","#999999", 14,null,getResources().getDrawable(R.drawable.order_close_top_ico),null,null);
        recommed_empty_view.setSkipButton(null,"#ff6900",14,null);
        recommed_empty_view.setListLale("你可能还需要","#999999",15);
        recommed_empty_view.initDefaultRecommedServiceLoad(false,true);

    }

    /**
     * 初始化titleBar
     */
    protected void initTitleView(String title) {
        customTitleView.setTitleText(title);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        // The back button's clicks go to this activity's onClick, which passes them to the parent
        // class.
        customTitleView.setLeftButtonOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The switch has only a default case, so every click is handled by the parent class.
        super.onClick(view);
        switch (view.getId()){
            default:
                break;
        }
    }
}
