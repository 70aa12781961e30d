/*
 * Shows the category grid as a dialog anchored to the bottom of the screen, full width and two
 * thirds of the screen height. All setup runs in the constructor, in this order: content view,
 * view binding, window sizing, then the adapter and its tap handler. A tapped category goes to the
 * listener set here, if there is one, and the dialog then closes. The cancel icon or a touch
 * outside also closes it.
 */
package com.alvatia.bundle_basic.home_new.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home_new.adapter.IndexCategoryAdapter;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class IndexCategoryDialog extends Dialog {

    public interface OnCategoryClickListener {
        void onCateGoryClick(int position, LabelNavigationData data);
    }

    private List<LabelNavigationData> cateGoryData;
    @BindView(R.id.cancel_view)
    ImageView cancelView;
    @BindView(R.id.category_list)
    GridView categoryList;
    private IndexCategoryAdapter.OnCategoryClickListener onCategoryClickListener;

    public IndexCategoryDialog(@NonNull Context context, List<LabelNavigationData> cateGoryData) {
        super(context, R.style.theme_dialog_from_bottom);
        this.cateGoryData = cateGoryData == null ? new ArrayList<LabelNavigationData>() : cateGoryData;
        setCanceledOnTouchOutside(true);
        getWindow().setContentView(R.layout.dialog_index_category);
        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is the match-parent value, so the window spans the full width.
        lp.width = -1;
        // Integer two thirds of BaseApplication.HEIGHT; for a height of 1920 this gives 1280.
        lp.height = BaseApplication.HEIGHT * 2 / 3;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        initView();
    }

    private void initView() {
        IndexCategoryAdapter categoryAdapter = new IndexCategoryAdapter(getContext(), cateGoryData);
        categoryList.setAdapter(categoryAdapter);
        // The dialog's listener field is read at tap time, so setOnCategoryClickListener works
        // even though it can only be called after construction.
        categoryAdapter.setOnCategoryClickListener((position, data) -> {
            if (onCategoryClickListener != null) {
                onCategoryClickListener.onCateGoryClick(position, data);
            }
            // Closes after every category tap, whether or not a listener is set.
            dismiss();
        });

        cancelView = (ImageView) findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from dismissing, or from showing below, is swallowed and not passed to
            // the caller.
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {

        }
    }

    public void setOnCategoryClickListener(IndexCategoryAdapter.OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }
}
