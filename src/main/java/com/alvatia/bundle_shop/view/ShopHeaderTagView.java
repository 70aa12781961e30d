/*
 * Builds a shop header strip of rounded chips inside this vertical view. buildWith inflates the
 * tag layout into itself and finds its content container. It then adds an optional leading chip
 * with the recommending-user count, followed by one chip per impression item showing its name. The
 * caller's click listener goes on both the container and this view, so a tap anywhere on the strip
 * reaches it. buildWith returns null when there are no items, and each call inflates the layout
 * again, so call it once per instance.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.adapter.ShopSpecialityDialogAdapter;
import com.alvatia.bundle_shop.model.bean.index.ShopImpressionItem;
import com.alvatia.client.R;

import java.util.List;

public class ShopHeaderTagView extends LinearLayout {
    private Context mContext;
    private Dialog bottomDialog;
    private ShopSpecialityDialogAdapter adapter;
    public ShopHeaderTagView(Context context) {
        super(context);
        mContext=context;
        setOrientation(LinearLayout.VERTICAL);

    }

    public ShopHeaderTagView buildWith(Integer userCount, List<ShopImpressionItem> imprList, final View.OnClickListener listener) {
        if(imprList==null||imprList.size()==0){
            // Nothing is inflated on this path, so the view stays empty and callers must check for
            // null before adding it.
            return null;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_header_tag, this, true);

        LinearLayout linearLayout= (LinearLayout) findViewById(R.id.ll_shop_speciality_moudle_content);
        if(listener!=null){
            linearLayout.setOnClickListener(listener);
            setOnClickListener(listener);
        }
        // The count chip is added first so it sits leftmost. It is skipped for a null or zero
        // count.
        setFirstView(linearLayout,userCount);
        int len = imprList.size();
        for (int i = 0; i <len; i++) {
            Object obj = imprList.get(i);
            // Elements of another runtime type, which unchecked generics could allow, get no chip.
            if(obj instanceof ShopImpressionItem){
                ShopImpressionItem item=(ShopImpressionItem)obj;
                LinearLayout ll=new LinearLayout(mContext);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setGravity(Gravity.CENTER);
                ll.setPadding(20,10,20,10);
                ll.setBackgroundResource(R.drawable.corner_solid_half_circle);
                TextView tv= new TextView(mContext);
                ImageView iv= new ImageView(mContext);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // The single-argument setTextSize uses scaled pixels, while the count chip sets 13
                // in dip.
                tv.setTextSize(13);
                tv.setTextColor(Color.GRAY);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With more than one item, every item chip gets weight 1 and they share the row's
                // spare width. A single item keeps weight 0 and wraps its text.
                if(len>1) {
                    llp.weight = 1;
                }
                // Example with three items: the first chip gets only a 15px right margin, and the
                // second and third get 15px on both sides.
                if(i==0){
                    llp.setMargins(0, 0, 15, 0);
                }else{
                    llp.setMargins(15, 0, 15, 0);
                }

                tv.setText(item.getName());
                ll.addView(tv);
                ll.addView(iv);
                linearLayout.addView(ll,llp);

            }
        }
        return this;
    }
    public void onClickValue(String en,String loc){
    }
    private void setFirstView(LinearLayout linearLayout,Integer userCount) {
        // A null count is checked before the comparison with 0, so auto-unboxing can't throw.
        if(userCount==null||userCount==0){
            return;
        }
        LinearLayout ll=new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        ll.setPadding(20,10,20,10);
        ll.setBackgroundResource(R.drawable.corner_solid_half_circle);
        TextView tv= new TextView(mContext);
        TextView label= new TextView(mContext);
        tv.setTextColor(Color.parseColor("#FF6900"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        label.setTextColor(Color.GRAY);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight depends on the count value, not on the number of chips. A count of 1 leaves
        // weight 0, so this chip keeps its wrap width while weighted item chips split the rest.
        if(userCount>1) {
            llp.weight = 1;
        }
        llp.setMargins(0, 0, 15, 0);

        // Concatenation turns the count into text. setText(int) would treat the number as a string
        // resource id.
        tv.setText(""+userCount);
        // A fixed gray label follows the orange count number in the same chip.
        label.setText("人推荐");
        ll.addView(tv);
        ll.addView(label);
        linearLayout.addView(ll,llp);
    }


}
