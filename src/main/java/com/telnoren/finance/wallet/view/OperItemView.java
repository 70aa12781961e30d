/*
 * Shows one operation entry as an icon and a title inflated from wallet_main_oper_item. Callers
 * create it, fill it through resetData and attach their own click listener.
 */
package com.telnoren.finance.wallet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.model.OperModel;

public class OperItemView extends ConstraintLayout {
    @BindView(3867)
    ImageView imgItem;
    @BindView(4482)
    TextView tvTitle;
    @BindView(3868)
    ImageView imgMore;
    public OperItemView(Context context) {
        super(context);
        initView();
    }

    public OperItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_main_oper_item,this,true);
        ButterKnife.bind(this);
    }

    /**
     * A null model is ignored and the current icon and title stay; only the model's imgRes and
     * title are read here.
     */
    public void resetData(OperModel item){
        if(item==null)return;
        imgItem.setImageResource(item.imgRes);
        tvTitle.setText(item.title);
    }
}
