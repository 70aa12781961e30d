/*
 * Filter bar item with a text label beside an optional icon, inflated from one layout in both
 * constructors. Setters change the text (empty text is ignored), the color and the icon. The other
 * methods map a sort id and state to an icon resource, each by its own rule: getIconByTag from a
 * FilterLabel, getUpdateIconByTag from an int value, getUpdateIconBySort from a string value and
 * type, and getUpdateIconBySelected. updateFilterItem uses getUpdateIconBySelected with the orange
 * color when active and the _666666 color otherwise.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class FilterItemView extends LinearLayout{

    /**
     * Zero stands for no icon; setIco makes the icon INVISIBLE for it, so its layout space is
     * kept.
     */
    public static final int NO_ICO = 0;
    public static final int RES_FILTER_CITY_SELECT_UP = R.drawable.ico_filter_city_selected_up;
    public static final int RES_FILTER_CITY_SELECT_DOWN = R.drawable.ico_filter_city_selected_down;

    private TextView text;
    private ImageView ico;

    public FilterItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_filter_label, this);
        initView();
    }

    public FilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_filter_label, this);
        initView();
    }

    private void initView(){
        text = findViewById(R.id.filter_text);
        ico = findViewById(R.id.filter_ico);
    }

    /**
     * Null or empty text keeps the current text, which lets setTextAndIco(null, ...) change only
     * the color and icon.
     */
    public void setText(String t) {
        if (!TextUtils.isEmpty(t)) {
            text.setText(t);
        }
    }

    public void setIco(int icoSrc) {
        if (icoSrc == NO_ICO) {
            ico.setVisibility(INVISIBLE);
        } else {
            ico.setImageResource(icoSrc);
            ico.setVisibility(VISIBLE);
        }
    }

    public void setText(String t, int textColor) {
        setText(t);
        text.setTextColor(textColor);
    }

    public void setTextAndIco(String t, int textColor, int icoSrc) {
        setText(t, textColor);
        setIco(icoSrc);
    }

    /**
     * Id 0 always gives the down arrow. Id 4 gives the up arrow when active with value 1, 4 or 5,
     * the down arrow when active with any other value, and 0 when inactive. Id 1 gives the
     * ascending, descending or plain price icon for value 2, 3 or anything else. Id 5 gives
     * ico_filter_selected only when the request and its navigation value ids are both non-null.
     * Any other id gives 0.
     */
    public int getIconByTag(FilterLabel label, boolean isActive) {
        int sort = label.getId();
        switch (sort) {
            case 0:
                return R.drawable.ico_filter_city_selected_down;
            case 4:
                if (isActive) {
                    if ("1".equals(label.getValue()) || "5".equals(label.getValue()) || "4".equals(label.getValue())) {
                        return R.drawable.ico_filter_city_selected_up;
                    }
                    return R.drawable.ico_filter_city_selected_down;
                }
                return 0;
            case 1:
                if ("2".equals(label.getValue())) {
                    return R.drawable.ico_filter_price_asc;
                } else if ("3".equals(label.getValue())) {
                    return R.drawable.ico_filter_price_desc;
                } else {
                    return R.drawable.ico_filter_price;
                }
            case 5:
                if (label.getRequest() != null && label.getRequest().getNavigationValueIds() != null) {
                    return R.drawable.ico_filter_selected;
                } else {
                    return R.drawable.ico_filter;
                }
            default:
                return 0;
        }
    }


    /**
     * The int value is compared as text, so a value of 2 gives the ascending price icon. Ids 0 and
     * 4 share one up/down rule based only on isActive, id 5 chooses selected or plain by isActive,
     * and any other id gives 0.
     */
    public int getUpdateIconByTag(int sort, int value, boolean isActive) {
        int icoId = 0;
        switch (sort) {
            case 0:
            case 4:
                icoId = isActive ? R.drawable.ico_filter_city_selected_up : R.drawable.ico_filter_city_selected_down;
                break;
            case 1:
                if ("2".equals(value + "")) {
                    icoId = R.drawable.ico_filter_price_asc;
                } else if ("3".equals(value + "")) {
                    icoId = R.drawable.ico_filter_price_desc;
                } else {
                    icoId = R.drawable.ico_filter_price;
                }
                break;
            case 5:
                icoId = isActive ? R.drawable.ico_filter_selected : R.drawable.ico_filter;
                break;
            default:
                break;
        }
        return icoId;
    }

    /**
     * Only ids 1 and 4 can give an icon, and id 4 does so only with type 2. For example, sort 4,
     * value "5" and type 2 give the up arrow, while type 1 gives NO_ICO.
     */
    public int getUpdateIconBySort(int sort, String value, int type) {
        int icoId = NO_ICO;
        switch (sort) {
            case 1:
                if ("2".equals(value)) {
                    icoId = R.drawable.ico_filter_price_asc;
                } else if ("3".equals(value)) {
                    icoId = R.drawable.ico_filter_price_desc;
                } else {
                    icoId = R.drawable.ico_filter_price;
                }
                break;
            case 4:
                if (type == 2) {
                    if ("1".equals(value) || "5".equals(value) || "4".equals(value)) {
                        icoId = R.drawable.ico_filter_city_selected_up;
                    } else {
                        icoId = R.drawable.ico_filter_city_selected_down;
                    }
                }
                break;
        }
        return icoId;
    }

    /**
     * Null text means only the color and the icon change; the icon comes from
     * getUpdateIconBySelected.
     */
    public void updateFilterItem(int sort, boolean active) {
        if (active) {
            setTextAndIco(null, Settings.resources.getColor(com.lanvevio.bobowitkey.R.color.orange), getUpdateIconBySelected(sort, active));
        } else {
            setTextAndIco(null, Settings.resources.getColor(R.color._666666), getUpdateIconBySelected(sort, active));
        }
    }

    /**
     * Id 0 shows the down arrow only when selected, id 5 switches between the selected and plain
     * filter icons, and any other id hides the icon.
     */
    public int getUpdateIconBySelected(int sort, boolean selected) {
        switch (sort) {
            case 0:
                if (selected) {
                    return R.drawable.ico_filter_city_selected_down;
                }else {
                    return NO_ICO;
                }
            case 5:
                if (selected) {
                    return R.drawable.ico_filter_selected;
                }else {
                    return R.drawable.ico_filter;
                }
            default:
                return NO_ICO;
        }
    }
}
