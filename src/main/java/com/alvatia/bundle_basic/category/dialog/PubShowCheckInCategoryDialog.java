/*
 * Shows a bottom sheet with two linked lists for picking a category from a server response: the
 * left list holds top-level categories and the right list holds the children of the selected one.
 * Selecting a left item asks the left adapter to mark it, and when the adapter reports a change
 * the dialog scrolls the left list and passes that item's child list and scroll offset to the
 * right adapter. A choice is reported through OnCategorySelectListener, and then the dialog
 * dismisses itself. A left item with no children counts as a final choice.
 */
package com.alvatia.bundle_basic.category.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.adapter.PubCheckInCategoryLAdapter;
import com.alvatia.bundle_basic.category.adapter.PubCheckInCategoryRAdapter;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.bean.ServerCategory;
import com.alvatia.bundle_server.model.JavaServerCategoryResponse;
import com.alvatia.client.R;

import java.util.List;

public class PubShowCheckInCategoryDialog  extends Dialog {
    private PubCheckInCategoryLAdapter mLeftAdapter;
    private PubCheckInCategoryRAdapter mRightAdapter;

    @BindView(R.id.bid_demand_category_l_list)
    ListView mLeftList;

    @BindView(R.id.bid_demand_category_r_list)
    ListView mRightList;

    private OnCategorySelectListener onCategorySelectListener;
    public PubShowCheckInCategoryDialog(@NonNull Context context, JavaServerCategoryResponse response) {
        super(context, R.style.theme_dialog_from_bottom);
        setCanceledOnTouchOutside(true);
        // The content view must be set before ButterKnife.bind, because bind looks the two lists
        // up in the window.
        getWindow().setContentView(R.layout.view_pub_demand_category);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet takes two thirds of BaseApplication.HEIGHT in integer math, so 1920 gives
        // 1280.
        params.height = BaseApplication.HEIGHT * 2 / 3;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        initData(response);
    }

    private void initData(JavaServerCategoryResponse response) {
        // With no response, no adapters are created and nothing is selected, so a later
        // updateSelectedUI call finds no left adapter.
        if (response == null) {
            return;
        }
        mLeftAdapter = new PubCheckInCategoryLAdapter(getContext(), response.data);
        mLeftList.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnEventListener(new PubCheckInCategoryLAdapter.OnEventListener() {
            @Override
            public void onItemSelected(int position, ServerCategory serverCategory) {
                if (serverCategory == null) {
                    return;
                }
                if (serverCategory.getChildren() == null || serverCategory.getChildren().size() == 0) {
                    if (onCategorySelectListener != null) {
                        // A leaf top-level category is reported with its id and empty strings for
                        // the other two values.
                        onCategorySelectListener.OnCategorySelect("" + serverCategory.getId(), "", "");
                    }
                    dismiss();
                }
                updateSelectedUI(position);
            }
        });

        // Starts with no list; updateSelectedUI(0) at the end of this method fills it with the
        // first category's children.
        mRightAdapter = new PubCheckInCategoryRAdapter(getContext(), null);
        mRightList.setAdapter(mRightAdapter);
        mRightAdapter.setOnEventListener(new PubCheckInCategoryRAdapter.OnEventListener() {
            @Override
            public void onItemSelected(int lPosition, ChildrenServerCategory rightNode, int rPosition) {
                if (rightNode == null) {
                    return;
                }
                if (onCategorySelectListener != null) {
                    // Reports the parent id, the child's row index and the child id, in that
                    // order.
                    onCategorySelectListener.OnCategorySelect(rightNode.getParentId() + "", rPosition + "", rightNode.getId() + "");
                }
                dismiss();
            }
        });

        updateSelectedUI(0);
    }


    public void updateSelectedUI(int position) {
        // Negative positions are clamped to 0, so -1 selects the first row.
        final int validIndex = transferValidSelectedIndex(position);
        // The left adapter returns {needUpdate, child list, scroll position}; when needUpdate is
        // false, both lists stay as they are.
        Object[] result = mLeftAdapter.updateSelectedUI(validIndex);
        boolean needUpdate = (boolean) result[0];
        if (!needUpdate) {
            return;
        }

        mLeftList.setSelection(validIndex);
        final List<ChildrenServerCategory> rList = (List<ChildrenServerCategory>) result[1];
        final int scrollToPosition = (int) result[2];
        mRightAdapter.updateUI(rList, scrollToPosition);
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.onCategorySelectListener = listener;
    }
    public interface OnCategorySelectListener {
        void OnCategorySelect(String categorySelectId, String pos, String topCategoryId);
    }

    private int transferValidSelectedIndex(int position) {
        return position < 0 ? 0 : position;
    }
}
