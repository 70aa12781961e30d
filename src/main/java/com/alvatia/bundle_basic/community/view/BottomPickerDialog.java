/*
 * Presents a list of arbitrary items on a single non-cyclic wheel in a bottom dialog and reports
 * the chosen index. MyWheelAdapter exposes the items list to the WheelView. The submit button
 * hands the wheel's current index to the registered listener and then dismisses, while the cancel
 * button and the outside-touch view only dismiss. setCurrentItems can preselect an entry after
 * construction.
 */
package com.alvatia.bundle_basic.community.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.alvatia.client.R;

import java.util.List;

public class BottomPickerDialog<T> extends Dialog {

    private List<T> items;
    private WheelView wv_option;
    private OnOptionsSelectListener optionsSelectListener;

    public BottomPickerDialog(Context context, List<T> items) {
        super(context, R.style.theme_dialog_from_bottom);
        this.items = items;
        Window window = this.getWindow();
        // The window reference is taken before the content view is set, and its layout is widened
        // to fill the screen afterwards.
        this.setContentView(R.layout.dialog_bottom_picker);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView();
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }


    private void initView() {
        wv_option = findViewById(R.id.wheel_options);
        wv_option.setTextSize(18);
        wv_option.setTextColorOut(0xffa8a8a8);
        wv_option.setTextColorCenter(0xff2a2a2a);
        wv_option.setDividerColor(0xffd5d5d5);
        wv_option.setDividerType(WheelView.DividerType.FILL);
        wv_option.setLineSpacingMultiplier(1.6f);
        wv_option.setAdapter(new MyWheelAdapter());
        // Starts on the first entry; setCurrentItems can move it later.
        wv_option.setCurrentItem(0);
        wv_option.setCyclic(false);
        wv_option.setIsOptions(true);

        this.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                // Only the index is reported, so the caller maps it back to its own items list.
                optionsSelectListener.onOptionsSelected(wv_option.getCurrentItem());
            }
            this.dismiss();
        });

        this.findViewById(R.id.btn_cancel).setOnClickListener(v -> this.dismiss());

        this.findViewById(R.id.view_touch_outside).setOnClickListener(v -> this.dismiss());
    }


    class MyWheelAdapter implements WheelAdapter {
        @Override
        public Object getItem(int index) {
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            // Indexes outside the list render as an empty string instead of throwing.
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }

    public void setCurrentItems(int index) {
        // Guards only against a null items list; the index is passed to the wheel unchecked.
        if (items != null) {
            wv_option.setCurrentItem(index);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelected(int options1);
    }
}
