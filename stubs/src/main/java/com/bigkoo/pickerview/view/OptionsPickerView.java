/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): picks one
 * option on each of up to three linked wheels (the second wheel lists the sub-options of the first
 * wheel's choice, the third those of the second's) and reports the three indexes on confirm. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setIsOptions(true);
        }
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(0);
                fillThird(0);
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fillSecond(option2);
        fillThird(option3);
    }

    private void fillSecond(int selected) {
        if (options2 == null) {
            return;
        }
        int i = wheel1.getCurrentItem();
        wheel2.setAdapter(new ArrayWheelAdapter<>(i < options2.size() ? options2.get(i) : null));
        wheel2.setCurrentItem(selected);
    }

    private void fillThird(int selected) {
        if (options3 == null) {
            return;
        }
        int i = wheel1.getCurrentItem();
        int j = wheel2.getCurrentItem();
        List<List<T>> sub = i < options3.size() ? options3.get(i) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<>(sub != null && j < sub.size() ? sub.get(j) : null));
        wheel3.setCurrentItem(selected);
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2 == null ? 0 : wheel2.getCurrentItem(),
                    options3 == null ? 0 : wheel3.getCurrentItem(), submit);
        }
    }
}
