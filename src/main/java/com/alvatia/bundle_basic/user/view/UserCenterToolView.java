/*
 * Shows a titled grid of tool buttons that it builds at run time from a server response. Each
 * constructor inflates the same layout, which supplies the container that later receives every
 * generated child. The caller must then call initData with a host and a type. initData sends a
 * UserServiceToolsRequest through Tina, and a non-empty reply is handed to setToolsData.
 * setToolsData clears the container and adds a heading, a divider and rows of four item views
 * each.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.user.model.UserServiceToolsReponse;
import com.alvatia.bundle_basic.user.model.UserServiceToolsRequest;
import com.alvatia.client.R;

import java.util.List;

/**
 * 描述：个人中心-工具视图
 */
public class UserCenterToolView extends LinearLayout{
    private Context context;
    /**
     * Cells per row; it is static and not final, so one value is shared by every instance.
     */
    private static int LINE_NUMBER = 4; //每行的个数
    private LinearLayout viewParent;
    private int type;
    private EmployerUserCenterView host;
    public UserCenterToolView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserCenterToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public UserCenterToolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Attaches the inflated layout to this view and keeps the inner container, which setToolsData
     * uses, so this must run before any data arrives.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_center_tools,this,true);
        viewParent = (LinearLayout) findViewById(R.id.user_tools_view);
    }

    /**
     * host and type are stored before the request because setToolsData reads both when the success
     * callback runs.
     */
    public void initData(EmployerUserCenterView host, int type) {
        this.host = host;
        this.type = type;
        UserServiceToolsRequest userServiceToolsRequest = new UserServiceToolsRequest();
        userServiceToolsRequest.type = type;
        Tina.build().call(userServiceToolsRequest)
                .callBack(new TinaSingleCallBack<UserServiceToolsReponse>() {
                    @Override
                    public void onSuccess(UserServiceToolsReponse userServiceToolsReponse) {
                        // A null response, null data or empty list leaves whatever children the
                        // container already has; onFail below does nothing either.
                        if (null != userServiceToolsReponse && null != userServiceToolsReponse.data && userServiceToolsReponse.data.size() > 0) {
                            setToolsData(userServiceToolsReponse.data);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }

    private void setToolsData(List<UserServiceToolsReponse.UserCenterButton> list) {
        // Clearing first keeps a second initData call from stacking a new heading and grid under
        // the old ones.
        viewParent.removeAllViews();

        TextView textView = new TextView(context);
        LayoutParams textvParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        int padding = getResources().getDimensionPixelOffset(R.dimen.user_center_tools_left);
        textvParams.setMargins(padding,0,0,0);
        // Type 1 picks the first heading string and any other value picks the second.
        if (type == 1) {
            textView.setText("快捷工具");
        } else {
            textView.setText("常用功能");
        }
        textView.setTextColor(context.getResources().getColor(R.color._333333));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        // Fake bold thickens the paint rather than switching to a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        textvParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(textvParams);
        viewParent.addView(textView);

        ImageView imageView = new ImageView(context);
        // A divider one pixel high, spaced from the heading by the same dimension used for the
        // heading's left margin.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,1);
        imageView.setBackgroundColor(getResources().getColor(R.color._eeeeee));
        imageView.setLayoutParams(layoutParams);
        // The margin is set after setLayoutParams, but on the same params object the view already
        // holds, so it still applies at layout.
        layoutParams.setMargins(0,padding,0,0);
        viewParent.addView(imageView);
        // Rounds up so a partial last row is kept; for example, 10 items give 10/4 = 2 with
        // remainder 2, so 3 rows.
        int row = list.size()/LINE_NUMBER;
        if (list.size()%LINE_NUMBER != 0) {
            row += 1;
        }
        for (int i=0;i<row;i++) {
            LinearLayout layout = new LinearLayout(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Every row always gets LINE_NUMBER cells; with 10 items the last row holds indices 8
            // and 9, and indices 10 and 11 get initView(null).
            for (int n=0;n<LINE_NUMBER;n++) {
                int index =  i*LINE_NUMBER+n;
                // A fresh item view is made for each cell and is given the host stored by
                // initData.
                UserCenterToolsItemView itemView = new UserCenterToolsItemView(context, host);
                if(index < list.size()) {
                    itemView.initView(list.get(index));
                } else {
                    itemView.initView(null);
                }
                layout.addView(itemView.getItemView());
            }
            viewParent.addView(layout);
        }
    }

}
