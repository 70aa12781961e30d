/*
 * Flow-wrapped row of promise badges: buildWith inflates one image item for each of five promise
 * flags on the shop model that equals 1, in a fixed order, and adds it with a 6 dp margin on every
 * side. A flag with any other value adds nothing. Views are only added, never removed, so each
 * call appends a new set after any existing children.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.bundle_shop.model.shop.ShopVo;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.widget.FlowLayout;

import io.rong.imkit.R;

public class ShopPromiseView extends FlowLayout {

    /**
     * Only the attribute-set constructor exists, so this view is created by layout inflation,
     * which is how ShopHead2View obtains it by id.
     */
    public ShopPromiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void buildWith(ShopVo vo) {
        // One params object is shared by every badge added in this call, so changing it later
        // would change all of them.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = ZbjConvertUtils.dip2px(getContext(), 6.0F);
        lp.rightMargin = ZbjConvertUtils.dip2px(getContext(), 6.0F);
        lp.topMargin = ZbjConvertUtils.dip2px(getContext(), 6.0F);
        lp.bottomMargin = ZbjConvertUtils.dip2px(getContext(), 6.0F);

        if (vo.getIsPromiseCreate() == 1) {
            // Inflated with a null parent, so the item's own root layout params are dropped and lp
            // supplies its size and margins instead.
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                    R.layout.gridview_item_shop_promise, null);
            view.setImageResource(R.drawable.shop_promise1);
            addView(view, lp);
        }
        if (vo.getIsPromiseFinish() == 1) {
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                    R.layout.gridview_item_shop_promise, null);
            view.setImageResource(R.drawable.shop_promise2);
            addView(view, lp);
        }
        if (vo.getIsPromiseMaintain() == 1) {
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                    R.layout.gridview_item_shop_promise, null);
            view.setImageResource(R.drawable.shop_promise3);
            addView(view, lp);
        }
        if (vo.getIsPromisePromotion() == 1) {
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                    R.layout.gridview_item_shop_promise, null);
            view.setImageResource(R.drawable.shop_promise4);
            addView(view, lp);
        }
        if (vo.getIsPromiseSoundcode() == 1) {
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(
                    R.layout.gridview_item_shop_promise, null);
            view.setImageResource(R.drawable.shop_promise5);
            addView(view, lp);
        }

    }
}
