/*
 * Opens a dialog on the right side, 80% of BaseApplication.WIDTH wide, that lists service
 * categories. Each list row is a vertical block made by HireCategotyListItemView: a grey header
 * with the category name, then one tappable line for each child with a name, separated by divider
 * lines. Tapping a child sends the child's parent id, the category id, the child id, name and
 * opportunity to the listener, then closes the dialog. The listener is the constructor's context,
 * cast to IServerCategorySelectListener.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.listener.IServerCategorySelectListener;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.bean.ServerCategory;
import com.alvatia.client.R;

import java.util.List;

public class ServerCategoryMenu extends Dialog {

    class CategoryAdpter extends SimpleBaseAdapter<ServerCategory> {

        public CategoryAdpter(Context context, List<ServerCategory> dataList) {
            super(context, dataList);
            this.data = dataList;
        }

        @Override
        public int getItemResource() {
            return R.layout.hire_category_item;
        }


        @Override
        public View getItemView(int type, View convertView, SimpleBaseAdapter<ServerCategory>.ViewHolder holder) {
            // The first parameter is used as the item position.
            ServerCategory item = getItem(type);
            ViewGroup lay = (FrameLayout) holder.getView(R.id.contain);
            // Recycled rows still hold the block from their previous item, so the container is
            // emptied and a fresh block is built each time a row is bound.
            lay.removeAllViews();
            HireCategotyListItemView headerView = new HireCategotyListItemView(ServerCategoryMenu.this.getContext()).buildWith(item);
            lay.addView(headerView);
            return convertView;
        }
    }

    class HireCategotyListItemView extends LinearLayout {

        int dp12;
        int dp1;
        ServerCategory serverCategory;

        public HireCategotyListItemView(Context context) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            // The dp values are converted once per block; at density 3.0 this gives dp12 = 36px
            // and dp1 = 3px, and the int cast truncates fractions.
            dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            dp1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        }

        public HireCategotyListItemView buildWith(ServerCategory serverCategory) {
            this.serverCategory = serverCategory;
            // The header is always added first, even for a category with no children.
            addItem(getItem(serverCategory.getName(), true, null));
            for (int i = 0; i < serverCategory.getChildren().size(); i++) {
                ChildrenServerCategory child = serverCategory.getChildren().get(i);
                // Children with an empty name get no row and no divider.
                if (!TextUtils.isEmpty(child.getName())) {
                    addItem(getItem(child.getName(), false, child));
                    // The divider check uses the index, not the last row actually added: children
                    // [A, B, ""] produce A, divider, B, divider.
                    if (i != serverCategory.getChildren().size() - 1)
                        addView(getLine());
                }
            }
            return this;
        }

        private void addItem(TextView item) {
            addView(item);
        }

        private TextView getItem(String name, boolean isTitle, ChildrenServerCategory childCategory) {
            TextView t = new TextView(getContext());
            t.setPadding(dp12, dp12, dp12, dp12);
            t.setText(name);
            t.setTextSize(14);
            t.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));
            if (isTitle) {
                // The colors are ARGB strings; the DE prefix makes the text slightly translucent.
                t.setTextColor(Color.parseColor("#DE777777"));
                t.setBackgroundColor(getContext().getResources().getColor(R.color._eeeeee));
                // The header is marked clickable but has no listener, so tapping it selects
                // nothing.
                t.setClickable(true);
            } else {
                t.setTextColor(Color.parseColor("#DE000000"));
                t.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The category id comes from the block's serverCategory, while the parent
                        // id is read from the child itself.
                        listener.serverCategoryselected(childCategory.getParentId(), serverCategory.getId(),
                                childCategory.getId(), childCategory.getName(), childCategory.getOpportunity());
                        ServerCategoryMenu.this.dismiss();
                    }
                });
            }
            return t;
        }

        private View getLine() {
            View line = new View(getContext());
            line.setBackgroundColor(getResources().getColor(com.telnoren.face.R.color.gray));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp1);
            line.setLayoutParams(params);
            // The margin is set on the same params object the view already holds, so it still
            // applies at layout time.
            params.leftMargin = dp12;
            return line;
        }


    }


    IServerCategorySelectListener listener;

    public ServerCategoryMenu(Context context, List<ServerCategory> dataList) {
        super(context, R.style.WorkDialog);
        // The context must implement IServerCategorySelectListener; any other context throws
        // ClassCastException here.
        listener = (IServerCategorySelectListener) context;

        View lay = LayoutInflater.from(context).inflate(R.layout.server_category_menu, null);
        ListView listView = (ListView) lay.findViewById(R.id.list);

        setContentView(lay);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.RIGHT;
        // The width is a share of the application-wide width, for example 1080 * 0.8 = 864px; the
        // cast drops any fraction.
        lp.width = (int) (BaseApplication.WIDTH * 0.8);
        getWindow().setAttributes(lp);

        setCanceledOnTouchOutside(true);
        setCancelable(true);


        CategoryAdpter adapter = new CategoryAdpter(context, dataList);
        listView.setAdapter(adapter);
    }


}
