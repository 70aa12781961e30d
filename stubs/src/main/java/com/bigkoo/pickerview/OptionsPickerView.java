/* Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview, not served by Maven Central): the
 * older one-call options picker; it shows a list on a wheel and reports the chosen index on
 * confirm. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final PickerOptions options = new PickerOptions();
    private ArrayList<T> items;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        options.context = context;
        options.optionsSelectListener = new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null) {
                    listener.onOptionsSelect(options1, options2, options3);
                }
            }
        };
    }

    public void setPicker(ArrayList<T> optionsItems) {
        items = optionsItems;
    }

    public void setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        com.bigkoo.pickerview.view.OptionsPickerView<T> picker =
                new com.bigkoo.pickerview.view.OptionsPickerView<>(options);
        picker.setPicker(items);
        picker.show();
    }
}
