/*
 * A horizontal row of guarantee items that shows only as many as fit on one line. Each add method
 * turns guarantee type codes into inflated item views held in itemViews. addViews then waits for
 * the next layout pass and moves the items into the row left to right until one no longer fits.
 * Every call replaces the earlier list and, once laid out, the earlier row.
 */
package com.alvatia.widget.guarantee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.widget.guarantee.model.GuaranteeSupportedType;

import java.util.ArrayList;
import java.util.List;

public class SingleLineLayout extends LinearLayout {

    /**
     * Items built by the last add call, read when the layout listener fires, not when it is
     * registered.
     */
    private List<View> itemViews;

    /**
     * Width still free in the row during the fill; it starts at the row's width.
     */
    private int lastWidth;

    public SingleLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addHireItems(ArrayList<GuaranteeSupportedType> list) {
        itemViews = new ArrayList<>();
        for (GuaranteeSupportedType data : list) {
            View view =  LayoutInflater.from(getContext()).inflate(R.layout.view_guarantee_item_hire, null);
            TextView itemText = (TextView) view.findViewById(R.id.guarantee_text);
            ImageView itemImage = (ImageView) view.findViewById(R.id.guarantee_image);
            // Only type 1 yields an item here; any other code is skipped, so input with no 1
            // leaves an empty row.
            switch (data.getGuaranteeType()) {
                case 1:
                    itemText.setText(getContext().getString(R.string.ensure_complete));
                    itemImage.setImageResource(R.drawable.guarantee_complete);
                    itemViews.add(view);
                    break;
            }
        }
        addViews();
    }

    /**
     * A service order's guarantees: each supported type with a label (1, 2, 4, 5 and 6, the codes
     * the shop's guarantee tags use) becomes an item; other types are skipped. Each call replaces
     * the earlier item list.
     */
    public void addServiceOrderItems(ArrayList<GuaranteeSupportedType> list) {
        itemViews = new ArrayList<>();
        for (GuaranteeSupportedType data : list) {
            int textId;
            switch (data.getGuaranteeType()) {
                case 1:
                    textId = R.string.ensure_complete;
                    break;
                case 2:
                    textId = R.string.guaranteed_original;
                    break;
                case 4:
                    textId = R.string.ensure_maintenance;
                    break;
                case 5:
                    textId = R.string.guarantee_source;
                    break;
                case 6:
                    textId = R.string.guarantee_effect;
                    break;
                default:
                    continue;
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_guarantee_item_hire, null);
            ((TextView) view.findViewById(R.id.guarantee_text)).setText(getContext().getString(textId));
            // Only type 1 gets an icon; the other labelled types keep whatever image the item
            // layout defines.
            if (data.getGuaranteeType() == 1) {
                ((ImageView) view.findViewById(R.id.guarantee_image)).setImageResource(R.drawable.guarantee_complete);
            }
            itemViews.add(view);
        }
        addViews();
    }

    /**
     * The shop's security (guarantee) ids: each id is taken as a guarantee type and shown as
     * addHireItems shows it.
     */
    public void addSeclds(List<Integer> secIds) {
        ArrayList<GuaranteeSupportedType> list = new ArrayList<>();
        // A null list becomes an empty list, which still clears the row when laid out; null ids
        // are skipped.
        if (secIds != null) {
            for (Integer id : secIds) {
                if (id == null) {
                    continue;
                }
                GuaranteeSupportedType type = new GuaranteeSupportedType();
                type.setGuaranteeType(id);
                list.add(type);
            }
        }
        addHireItems(list);
    }

    private void addViews() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once so the fill runs a single time, not on every
                // later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                lastWidth = getWidth();
                removeAllViews();
                // UNSPECIFIED lets each item report its natural width, whatever space is left.
                int w = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                for (View view : itemViews) {
                    view.measure(w, h);
                    int width = view.getMeasuredWidth();
                    // Filling stops at the first item that does not fit, even if later, narrower
                    // ones would. Example: a row 300 wide with items 120, 100 and 90: 120 fits
                    // leaving 180, 100 fits leaving 80, and 90 exceeds 80, so it and all items
                    // after it are dropped.
                    if (width <= lastWidth) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        addView(view, params);
                        lastWidth -= width;
                    } else {
                        break;
                    }
                }
            }
        });
    }
}
