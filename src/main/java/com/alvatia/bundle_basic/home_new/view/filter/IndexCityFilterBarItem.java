/*
 * City filter tab on the shared filter item layout. It shows the default label "本地优先" until a city
 * with a region id is set. setSelected only switches between the orange text with the selected
 * icon and the grey text with the plain icon. The filter bar stores the chosen city here and later
 * hands it back to the city window as the current choice.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_search.model.City;
import com.alvatia.client.R;

public class IndexCityFilterBarItem extends LinearLayout {

    @BindView(R.id.filter_text)
    TextView filterText;

    @BindView(R.id.filter_ico)
    ImageView filterIco;

    /**
     * Null until set; it is kept even when the label falls back to the default.
     */
    private City selectedCity;

    public IndexCityFilterBarItem(Context context) {
        super(context);
        initView();
    }

    public IndexCityFilterBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_service_filter_item, this);
        ButterKnife.bind(this);
        filterText.setText("本地优先");
        filterIco.setImageResource(R.drawable.ico_filter_city);
    }

    public void setText(String text) {
        filterText.setText(text);
    }

    @Override
    public void setSelected(boolean selected) {
        if(selected){
            filterText.setTextColor(getContext().getResources().getColor(R.color._ff6900));
            filterIco.setImageResource(R.drawable.ico_filter_city_selected);
        }else{
            filterText.setTextColor(getContext().getResources().getColor(R.color._666666));
            filterIco.setImageResource(R.drawable.ico_filter_city);
        }
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(City selectedCity) {
        this.selectedCity = selectedCity;
        // A city whose region id is null or empty is still stored, but the label reverts to
        // "本地优先". Only a non-empty id shows getRegion_name.
        if (null != selectedCity && !TextUtils.isEmpty(selectedCity.getRegion_id())) {
            filterText.setText(selectedCity.getRegion_name());
        } else {
            filterText.setText("本地优先");
        }
    }
}
