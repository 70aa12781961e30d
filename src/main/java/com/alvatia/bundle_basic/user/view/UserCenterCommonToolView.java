/*
 * Shows a titled block of tool entries arranged in rows of four. Each constructor inflates the
 * block's layout into this view and finds the row container. initData then sets the title, clears
 * the container and builds one horizontal LinearLayout per row, each holding exactly four
 * UserCenterToolsItemView cells. Slots past the end of the item list get cells initialised from
 * null, so the last row still has four columns.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;

import java.util.List;

/**
 * 常用工具组件
 */
public class UserCenterCommonToolView extends LinearLayout {

    private LinearLayout viewParent;
    /**
     * Number of columns in each row. Both the row count and the item index are derived from it.
     */
    private static final int LINE_NUMBER = 4;
    private final Context context;

    public UserCenterCommonToolView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserCenterCommonToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserCenterCommonToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_center_use_tools, this, true);
        viewParent = findViewById(R.id.user_tools_view);
    }

    /**
     * Can be called again to rebuild the block, because removeAllViews drops the rows from an
     * earlier call. An empty item list gives zero rows, leaving only the title.
     */
    public void initData(UserCenterConfigReponse.UserCenterData userCenterData) {
        List<UserCenterConfigReponse.UserCenterItem> itemList = userCenterData.getItems();
        TextView tvTitle = findViewById(com.telnoren.base.R.id.tv_title);
        tvTitle.setText(userCenterData.getTypeDesc());
        viewParent.removeAllViews();
        // The row count is the ceiling of size / 4. For 10 items, 10 / 4 = 2 with remainder 2, so
        // 3 rows. The last row holds items 8 and 9 plus two null cells.
        int rows = itemList.size() / LINE_NUMBER;
        if (itemList.size() % LINE_NUMBER != 0) {
            rows++;
        }
        for (int i = 0; i < rows; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < LINE_NUMBER; j++) {
                // index walks the items row by row. For example, row 1 at column 2 gives 1 * 4 + 2
                // = item 6.
                int index = i * LINE_NUMBER + j;
                UserCenterToolsItemView itemView = new UserCenterToolsItemView(context);
                if (index < itemList.size()) {
                    itemView.initView(itemList.get(index));
                } else {
                    itemView.initView(null);
                }
                linearLayout.addView(itemView.getItemView());
            }
            viewParent.addView(linearLayout);
        }
    }
}
