/*
 * A row view that inflates its own layout into itself and binds three TextViews through
 * ButterKnife. setData fills the title, a price line made of the price hint followed by the amount
 * and unit in orange via Html, and a deal line made of the sales count between two string
 * resources. Null data hides the row.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_search.model.SearchServiceInShop;
import com.alvatia.client.R;

public class ServiceInShopView extends LinearLayout {

    @BindView(R.id.tv_service_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_price)
    TextView tvPrice;
    @BindView(R.id.tv_service_deal)
    TextView tvDeal;

    public ServiceInShopView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_service_in_shop,this);
        ButterKnife.bind(this);
    }

    public void setData(SearchServiceInShop data){
        // A row hidden by null data stays GONE after later non-null data, because this method
        // never sets it back to visible.
        if(data==null){
            setVisibility(GONE);
        }else {
            tvTitle.setText(data.getSubject());
            tvPrice.setText(Html.fromHtml(getResources().getString(R.string.hint_price)+"<font color=\"#FF6900\" >"+data.getAmount()+data.getUnit()+"</font>"));
            tvDeal.setText(getResources().getString(R.string.hint_deal)+data.getSales()+getResources().getString(R.string.pen));

        }

    }
}
