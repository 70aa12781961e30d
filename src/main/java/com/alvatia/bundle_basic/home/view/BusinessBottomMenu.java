/*
 * Five-tab bottom menu. Init inflates a layout and, for each slot i, looks up a container, an icon
 * view and a label using the id arrays at index i, then gives the icon its active and default
 * drawables from the image arrays. showClickType is the selection path: it stores the index, puts
 * the matching slot in active icon and selected text colour, and puts every other slot back to
 * default. The badge and visibility methods each act on one slot after a range check.
 * setOnClickListener hands one listener to all fifteen views, which tell themselves apart through
 * tags.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ZbjMenuLayout;

public class BusinessBottomMenu extends LinearLayout {
    /**
     * All six static arrays share one slot index from 0 to 4 and must keep five entries, because
     * init loops a fixed 5 times over them and over the three view arrays.
     */
    private static final int[] rlId = new int[]{R.id.rl1, com.alvatia.client.R.id.rl2, com.alvatia.client.R.id.rl3, R.id.rl4, R.id.rl5};
    private static final int[] menuId = new int[]{R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5};
    private static final int[] textId = new int[]{R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5};
    /**
     * Filled once in init. Index i of each view array belongs to the same tab.
     */
    private final RelativeLayout[] rlView = new RelativeLayout[5];
    private final ZbjMenuLayout[] selectView = new ZbjMenuLayout[5];
    private final TextView[] mfont = new TextView[5];
    private static final int[] activeImg = {
            R.drawable.home_business_active_button,
            R.drawable.home_business_shop_active_button,
            R.drawable.home_business_manage_active_button,
            R.drawable.home_business_msg_active_button,
            R.drawable.home_business_my_active_button
    };
    private static final int[] defaultImg = {
            R.drawable.home_business_default_button,
            R.drawable.home_business_shop_default_button,
            R.drawable.home_business_manage_default_button,
            R.drawable.home_business_msg_default_button,
            R.drawable.home_business_my_default_button
    };
    private int selectedTextColor;
    private int unselectedTextColor;
    private LinearLayout menubg;
    /**
     * Holds the last index passed to showClickType. It stays 0 until that first call, which
     * matches the first slot that init activates.
     */
    private int currentType;

    public BusinessBottomMenu(Context context) {
        super(context);
        init();
    }

    public BusinessBottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Both colours are read once here and are applied only by showClickType.
        selectedTextColor = getResources().getColor(R.color.business_buttom_text_selected);
        unselectedTextColor = getResources().getColor(R.color.business_buttom_text_unselect);
        // Passing this with true attaches the inflated views as children, so the findViewById
        // calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.business_menu_buttom, this, true);
        ZbjCommonUtils.Companion.setViewGray(this);
        menubg = (LinearLayout) this.findViewById(R.id.bottom_bg);
        for (int i = 0; i < 5; i++) {
            rlView[i] = (RelativeLayout) this.findViewById(rlId[i]);
            selectView[i] = (ZbjMenuLayout) this.findViewById(menuId[i]);
            // Each icon receives its pair of drawables before any setActive or setDefault call
            // switches between them.
            selectView[i].init(activeImg[i], defaultImg[i]);
            mfont[i] = this.findViewById(textId[i]);
            //设定标签
            rlView[i].setTag(i);
            selectView[i].setTag(i);
            mfont[i].setTag(i);
        }
        //默认选中第一个（首页）
        selectView[0].setActive();
    }

    public int getCurrentType() {
        return currentType;
    }

    /***
     * 显示点击的tab
     */
    public void showClickType(int type) {
        // There is no range check here: a type outside 0 to 4 is still stored, no slot matches i
        // == type, and every slot is drawn in its default state.
        this.currentType = type;
        for (int i = 0; i < 5; i++) {
            if (i == type) {
                selectView[i].setActive();
                mfont[i].setTextColor(selectedTextColor);
            } else {
                selectView[i].setDefault();
                mfont[i].setTextColor(unselectedTextColor);
            }
        }
    }

    /**
     * The listener is not set on the menu itself. It goes on the container, icon and label of
     * every slot, and only containers and icons also get a click-name tag under R.id.tag_id_click.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        for (int i = 0; i < 5; i++) {
            rlView[i].setOnClickListener(l);
            selectView[i].setOnClickListener(l);
            mfont[i].setOnClickListener(l);
        }
        rlView[0].setTag(R.id.tag_id_click, "homepage_business");
        rlView[1].setTag(R.id.tag_id_click, "shop");
        rlView[2].setTag(R.id.tag_id_click, "manage");
        rlView[3].setTag(R.id.tag_id_click, "message");
        rlView[4].setTag(R.id.tag_id_click, "hirer_center");
        selectView[0].setTag(R.id.tag_id_click, "homepage_business");
        selectView[1].setTag(R.id.tag_id_click, "shop");
        selectView[2].setTag(R.id.tag_id_click, "manage");
        selectView[3].setTag(R.id.tag_id_click, "message");
        selectView[4].setTag(R.id.tag_id_click, "hirer_center");
    }

    public void showMsg(int position, String msgCount) {
        // Slot 0 never shows a count badge, while showRedCircle and hideMsg still accept it.
        if (position == 0) return;
        // Positions outside 0 to 4 are ignored without any error.
        if (position > -1 && position < selectView.length)
            selectView[position].showRedCount(msgCount);
    }

    public void showRedCircle(int position) {
        if (position > -1 && position < selectView.length)
            selectView[position].showNoCountRedCircle();
    }

    public void hideMsg(int position) {
        if (position > -1 && position < selectView.length)
            selectView[position].hideRed();
    }

    public void hideTab(int position) {
        if (position > -1 && position < selectView.length) {
            // INVISIBLE keeps the slot's space, so the other tabs do not shift. Only the icon and
            // label are hidden, and the container keeps its click listener.
            selectView[position].setVisibility(INVISIBLE);
            mfont[position].setVisibility(INVISIBLE);
        }
    }

    public void showTab(int position) {
        if (position > -1 && position < selectView.length) {
            selectView[position].setVisibility(VISIBLE);
            mfont[position].setVisibility(VISIBLE);
        }
    }
}
