/*
 * Binds each recommended service item into one row: it loads the image, writes the title, price,
 * city and sales count, builds one label per non-empty category name, and sets a row click that
 * logs the service id and then opens that service through the CommonProxy. The parent adapter
 * supplies getItem and the ViewHolder lookups. The list passed in is also kept here so callers can
 * read it through getData. The inflater made in the constructor is used only for the category
 * labels.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_basic.home.fragment.model.GuessLikeTaskResponse.DataBean.ServiceItemsBean;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class GuessLikeTaskAdapter extends SimpleBaseAdapter<ServiceItemsBean> {


    /**
     * Same list reference handed to the superclass; getData returns it as is.
     */
    private List<ServiceItemsBean> data;
    private Context context;
    /**
     * Navigation helper that the row click handler calls to open a service's details.
     */
    private CommonProxy mCommonProxy;
    LayoutInflater inflater;
    public List<ServiceItemsBean> getData() {
        return data;
    }
    public GuessLikeTaskAdapter(Context context, List<ServiceItemsBean> data, CommonProxy mCommonProxy) {
        super(context, data);
        this.data = data;
        this.context = context;
        this.mCommonProxy = mCommonProxy;
        // Obtained once from the context so each bind can inflate label views without looking it
        // up again.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemResource() {
        // Row layout; every id looked up in getItemView has to exist in it.
        return R.layout.index_bajie_user_like_item;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getItemView(int i, View view, ViewHolder viewHolder) {
        // Item at position i, taken from the parent adapter; every field read below assumes it is
        // non-null.
        ServiceItemsBean favoriteVO = (ServiceItemsBean) getItem(i);
        //获取布局中的各个控件
        ImageView faceView = (ImageView) viewHolder.getView(R.id.index_userlike_face);
        TianPengTextView brandNameView = (TianPengTextView) viewHolder.getView(R.id.index_userlike_brandname);
        TextView aoeView = (TextView) viewHolder.getView(R.id.index_userlike_aoe);
        TextView priceView = (TextView) viewHolder.getView(R.id.index_userlike_price);
        TextView cityView = (TextView) viewHolder.getView(R.id.view_userlike_city);
        View separatorLine  = (View)viewHolder.getView(R.id.separator_line);
        ImageView isZbjMeal = (ImageView) viewHolder.getView(R.id.index_zbj_meal);
        TextView advTagView = (TextView) viewHolder.getView(R.id.tv_adv_tag);
        TextView dealCountView = (TextView) viewHolder.getView(R.id.view_userlike_deal_count);

        LinearLayout flagLayout = (LinearLayout) viewHolder.getView(R.id.view_userlike_flag);
        TextView sstView = (TextView) viewHolder.getView(R.id.ic_sst);

        String faceUrl = favoriteVO.getImgUrl();
        //设置图片
        ZbjImageCache.getInstance().downloadImage(faceView, faceUrl);

        /** 设置品牌名字 */
        brandNameView.setNormalText(favoriteVO.getTitle());
        // The unit is appended only when it is present: showAmount "300" with unit "day" gives "¥
        // 300/day", and with an empty unit gives "¥ 300".
        priceView.setText("¥ " + (!TextUtils.isEmpty(favoriteVO.getUnit()) ? favoriteVO.getShowAmount() + "/" + favoriteVO.getUnit() : favoriteVO.getShowAmount()));
        // The city label and its separator are shown or hidden together, so no stray divider stays
        // when there is no city. Both are reset on every bind because rows are reused.
        if (!TextUtils.isEmpty(favoriteVO.getCityName())) {
            cityView.setVisibility(View.VISIBLE);
            separatorLine.setVisibility(View.VISIBLE);
            cityView.setText(favoriteVO.getCityName());
        } else {
            cityView.setVisibility(View.GONE);
            separatorLine.setVisibility(View.GONE);
        }
        cityView.setText(favoriteVO.getCityName());
        // The sales count is placed between two localized strings read from Settings.resources.
        dealCountView.setText(Settings.resources.getString(R.string.already_traded) + favoriteVO.getSales() + Settings.resources.getString(R.string.pen));

        // Cleared first because a recycled row still holds the labels of the item it showed
        // before; without this, labels would pile up.
        flagLayout.removeAllViews();
        // The layout becomes visible only once a non-empty name is added. When the list is null or
        // empty it is set INVISIBLE, which still keeps its space in the row.
        if (favoriteVO.getCate3Name() != null && favoriteVO.getCate3Name().size() > 0) {
            for (int j = 0; j < favoriteVO.getCate3Name().size(); j++) {
                String proerty = (String) favoriteVO.getCate3Name().get(j);
                if (!TextUtils.isEmpty(proerty)) {
                    // Inflated with no parent, so the label gets the LinearLayout's default layout
                    // params when it is added.
                    TextView proertyView = (TextView) inflater.inflate(R.layout.view_index_service_property, null);
                    proertyView.setText(proerty);
                    proertyView.setSingleLine();
                    proertyView.setEllipsize(TextUtils.TruncateAt.END);
                    flagLayout.setVisibility(View.VISIBLE);
                    flagLayout.addView(proertyView);
                }

            }
        } else {
            flagLayout.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind and replaces the old one, so a click always refers to
        // the item currently shown in the row.
        viewHolder.getView(R.id.index_guess_like_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged under "guessyoulike" with the service id as a string before
                // navigation starts.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guessyoulike",""+favoriteVO.getServiceId()));
                mCommonProxy.goServerInfo(favoriteVO.getServiceId()+"");
            }
        });
        return view;

    }
}
