/*
 * Feeds a RecyclerView with a ranked list of service providers followed by a load-more footer row.
 * The list lives in serviceProviders: addData appends to it, addDataAll replaces it, and both
 * rebind every row. With isShowPark false, as it starts, getItemCount and getItemViewType make the
 * last row the footer. The footer's spinner and text follow footer_state, which changeState sets.
 * Each item row shows its rank, photo and name, a row of labels built from user type, ability and
 * gold status, and one metric chosen by rankingType; tapping a row logs a click event and then
 * opens the shop detail screen for that shop id.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.model.FindServiceProvider;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.Label;
import com.alvatia.bundle_find.model.RankingType;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_find.view.LabelLinearLayout;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds holders only for TYPE_ITEM
     * and TYPE_FOOTER.
     */
    static final int TYPE_HEAD = -1;//头布局类型
    static final int TYPE_ITEM = 0;//类型服务商的item
    static final int TYPE_FOOTER = 1;//加载更多
    /**
     * Group id of the shown category, or 0 when the constructor gets no group; it is used only to
     * build the click-log label.
     */
    public int categoryId = 0;
    private Context context;
    /**
     * Decides whether the open-time row shows, which metric scoreCountTextView shows, and the
     * click-log prefix.
     */
    public RankingType rankingType = RankingType.POP;
    private List<FindServiceProvider> serviceProviders = new ArrayList<FindServiceProvider>();
    private boolean isShowPark = false;
    /**
     * Footer states: LOAD_FINISH hides the whole footer, LOADING_MORE shows spinner and text,
     * NO_MORE shows only the text.
     */
    final static public int LOAD_FINISH = -1;// 数据加载完成
    final static public int LOADING_MORE = 1;// 正在加载更多数据...
    final static public int NO_MORE = 2;// 没有更多数据
    /**
     * Starts at LOADING_MORE, so a new list shows the spinner until changeState is called.
     */
    int footer_state = LOADING_MORE;

    public HomeServiceProviderAdapter(Context context, RankingType rankingType, GroupCategory group) {
        this.context = context;
        this.rankingType = rankingType;
        if (null != group) {
            this.categoryId = group.getGroupId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(context, R.layout.layout_vp_item, null);
            // Inflating with a null parent leaves the view without layout params, so they are set
            // here to fill the width.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(context, R.layout.layout_service_provider_load_more, null);
            // The footer's height is fixed at 50 dp, converted to an int by
            // MeasureViewUtils.display2dp.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) MeasureViewUtils.display2dp(context, 50)));
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        FindServiceProvider data = null;
        // Data is read only for positions before the last row, so the footer row never indexes
        // past the list; with 3 providers there are 4 rows and position 3 leaves data null.
        if (serviceProviders.size() > 0 && position < getItemCount() - 1) {
            data = serviceProviders.get(position);
        }


        if (viewHolder instanceof MyViewHolder) {//设置item数据
            // The time row is first hidden for POP and REP and shown otherwise; the NEW branch
            // further down sets it again. The rank text is position + 1, so ranks start at 1.
            if (rankingType == RankingType.POP) {
                ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.GONE);
            } else if (rankingType == RankingType.REP) {
                ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.VISIBLE);
            }
            ((MyViewHolder) viewHolder).indexTextView.setText((position + 1) + "");
            final String shopId = data.getShopId();
            String shopPhoto = data.getShopPhoto();
            String name = data.getBrandName();
            // Labels are collected in display order (user type, then grade, then gold badge) and
            // handed to LabelLinearLayout.currentLabelView.
            List<Label> labels = new ArrayList<Label>();
            FindServiceProvider.Ability ability = data.getAbilityVO();

            int goldStatus = data.getGoldStatus();
            int userType = data.getUserType();
            // userType 1 adds a PERSON label and 2 an ENTERPRISE label; any other value adds no
            // type label.
            if (userType == 1) {
                Label label = new Label();
                label.setType(Label.LabelType.PERSON);
                labels.add(label);
            } else if (userType == 2) {
                Label label = new Label();
                label.setType(Label.LabelType.ENTERPRISE);
                labels.add(label);
            }
            if (null != ability) {// 等级
                Label label = new Label();
                Label.LabelType labelType = Label.LabelType.GRADE;
                // The ability name becomes the value shown on the grade label.
                labelType.setValue(ability.getAbilityName());
                label.setType(labelType);
                labels.add(label);
            }

            // goldStatus 3 or 7 gives DIAMOND, 4 or 8 gives CROWN and 6 gives TONG; any other
            // value adds no badge.
            if (goldStatus == 3 || goldStatus == 7) {
                Label label = new Label();
                label.setType(Label.LabelType.DIAMOND);
                labels.add(label);
            } else if (goldStatus == 4 || goldStatus == 8) {
                Label label = new Label();
                label.setType(Label.LabelType.CROWN);
                labels.add(label);
            } else if (goldStatus == 6) {
                Label label = new Label();
                label.setType(Label.LabelType.TONG);
                labels.add(label);
            }

            String cityName = data.getCityName();
            String goodCommentRatio = data.getGoodCommentRatio();
            String openShopMonth = data.getOpenShopMonth();
            String lastQuarterIncomeTimes = data.getLastQuarterIncomeTimes();
            String expertTagName = "";
            List<String> expertTagNames = data.getExpertTagNames();
            String text = context.getResources().getString(R.string.expert_);
            StringBuilder tagNames = new StringBuilder();
            // The first tag starts the builder and each later tag is appended after a comma; tags
            // ["A", "B"] give the expert_ text followed by "A,B", while a null or empty list
            // leaves only the expert_ text.
            if (expertTagNames != null && expertTagNames.size() > 0) {
                for (String tagName : expertTagNames) {
                    if (!"".equals(tagNames.toString().trim())) {
                        tagNames.append(",");
                        tagNames.append(tagName);
                    } else {
                        tagNames = new StringBuilder(tagName);
                    }
                }
                expertTagName = text + tagNames.toString();
            } else {
                expertTagName = text;
            }


            // The location row is hidden when the city is null or blank.
            if (null != cityName && !"".equals(cityName.trim())) {
                ((MyViewHolder) viewHolder).localLayout.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) viewHolder).localLayout.setVisibility(View.GONE);
            }

            ((MyViewHolder) viewHolder).nameTextView.setText(name);


            // The first three ranks get a red index background and the rest orange.
            if (position < 3) {
                ((MyViewHolder) viewHolder).indexTextView.setBackgroundResource(R.drawable.red_index_bg);
            } else {
                ((MyViewHolder) viewHolder).indexTextView.setBackgroundResource(R.drawable.orange_index_bg);
            }

            // The shop photo is loaded through ZbjImageCache, with default_face passed as the
            // default drawable.
            ZbjImageCache.getInstance().downloadImage(((MyViewHolder) viewHolder).faceImageView, shopPhoto, R.drawable.default_face);
            ((MyViewHolder) viewHolder).labelLayout.currentLabelView(labels);

            // For NEW, the time row shows only when openShopMonth is not blank; a value of "3"
            // renders shop_start followed by "3个月" in red.
            if (rankingType == RankingType.NEW) {
                if (null != openShopMonth && !"".equals(openShopMonth.trim())) {
                    ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.GONE);
                }
                String str = context.getResources().getString(R.string.shop_start) + "<font color=\"red\">"
                        + openShopMonth + "个月</font>";
                ((MyViewHolder) viewHolder).timeTextView.setText(Html.fromHtml(str));
            } else {
                ((MyViewHolder) viewHolder).timeLayout.setVisibility(View.GONE);
            }

            // For REP the ratio is read as a fraction and truncated to a whole percent, so "0.987"
            // shows 98%; a null or unparsable ratio throws, the exception is swallowed, and 0% is
            // shown.
            if (rankingType == RankingType.REP) {
                int s = 0;
                try {
                    s = (int) (Float.parseFloat(goodCommentRatio) * 100);
                } catch (Exception e) {
                }
                String str = context.getResources().getString(
                        R.string.good_comment_rate)
                        + "：<font color=\"red\">"
                        + s
                        + "%</font>";
                ((MyViewHolder) viewHolder).scoreCountTextView.setText(Html.fromHtml(str));
            } else {
                // Other rankings show the last-quarter deal count in orange, between the two
                // service_provider_deal_count strings.
                String str = context.getResources().getString(
                        R.string.service_provider_deal_count1)
                        + "<font color=\"#FF6900\">"
                        + lastQuarterIncomeTimes
                        + context.getResources().getString(
                        R.string.service_provider_deal_count2) + "</font>";
                ((MyViewHolder) viewHolder).scoreCountTextView.setText(Html.fromHtml(str));
            }
            ((MyViewHolder) viewHolder).loaclTextView.setText(cityName);
            ((MyViewHolder) viewHolder).expertTextView.setText(expertTagName);
            // The listener is set again on every bind, so a recycled row always uses the shopId of
            // its current data.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click is logged before navigating to the shop.
                    dealTabClick(shopId);

                    skipShop(context, shopId);
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder fTag = (FootViewHolder) viewHolder;
            // Position 0 is the footer only when the list is empty; the switch below sets these
            // views again for each of the three known states.
            if (position == 0) {
                fTag.loadMoreProgressBar.setVisibility(View.GONE);
                fTag.loadMoreTextView.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOAD_FINISH:
                    // LOAD_FINISH hides the whole footer; the finish text is still set on the
                    // hidden view.
                    fTag.itemView.setVisibility(View.GONE);
                    fTag.loadMoreProgressBar.setVisibility(View.GONE);
                    fTag.loadMoreTextView.setVisibility(View.GONE);
                    fTag.loadMoreTextView.setText(context.getResources().getString(R.string.data_finish_));
                    break;
                case LOADING_MORE:
                    fTag.itemView.setVisibility(View.VISIBLE);
                    fTag.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    fTag.loadMoreTextView.setVisibility(View.VISIBLE);
                    fTag.loadMoreTextView.setText(context.getResources().getString(R.string.loading_));
                    break;
                case NO_MORE:
                    fTag.itemView.setVisibility(View.VISIBLE);
                    fTag.loadMoreProgressBar.setVisibility(View.GONE);
                    fTag.loadMoreTextView.setVisibility(View.VISIBLE);
                    fTag.loadMoreTextView.setText(context.getResources().getString(R.string.find_no_more_data));
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With isShowPark true, row 0 is the header and the second-to-last row is the footer;
        // otherwise the footer is last, so 2 providers give 3 rows with positions 0 and 1 as items
        // and 2 as the footer.
        if (isShowPark) {
            if (position == 0) {
                return TYPE_HEAD;
            } else if (position + 2 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, or two when isShowPark also adds a header.
        if (isShowPark) {
            return serviceProviders.size() + 2;
        } else {
            return serviceProviders.size() + 1;
        }
    }

    /**
     * 增加指定数据
     */
    public void addData(List serviceProvidersList) {
        // A null or empty page is ignored without a rebind. The raw list is added unchecked, so
        // its elements must be FindServiceProvider, or onBindViewHolder fails when it reads them.
        if (serviceProvidersList == null || serviceProvidersList.size() == 0) {
            return;
        }
        serviceProviders.addAll(serviceProvidersList);
        notifyDataSetChanged();
    }

    /**
     * 替换指定数据
     *
     * @param serviceProvidersList
     */
    public void addDataAll(List serviceProvidersList) {
        // A null or empty list keeps the current rows instead of clearing them; otherwise the old
        // rows are dropped and the new ones added.
        if (serviceProvidersList == null || serviceProvidersList.size() == 0) {
            return;
        }
        if (serviceProviders.size() > 0) {
            serviceProviders.clear();
        }
        serviceProviders.addAll(serviceProvidersList);
        notifyDataSetChanged();
    }

    public List<FindServiceProvider> getServiceProviders() {
        // Returns the adapter's own list, so changes made through it show only after a later
        // notify call.
        return serviceProviders;
    }

    /**
     * 改变页脚的状态，
     * 如果为<code>-1</code>表明数据全部加载完毕；
     * 如果为<code>1</code>表明正在加载；
     * 如果为<code>2</code>表明没有更多有效数据；
     *
     * @param state <code>-1</code>表明数据加载完毕；
     *              <code>1</code>表明正在加载；
     *              <code>2</code>表明没有更多有效数据；
     */
    public void changeState(int state) {
        // Any int is stored; for a value other than the three states, the footer's switch matches
        // no case and the footer views keep their last settings.
        footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * 返回是否以加载全部的状态
     *
     * @return <code>true</code>为已完全加载，<code>false</code>为未完全加载
     */
    public boolean isLoadingFinish() {
        // Only NO_MORE counts as finished; LOAD_FINISH returns false.
        if (footer_state == NO_MORE) {
            return true;
        } else {
            return false;
        }
    }

    // ViewHolder类，缓存图片和文字
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once per inflated row and reused on every bind.
         */
        private ImageView faceImageView;
        private TextView indexTextView;
        private TextView nameTextView;
        private LabelLinearLayout labelLayout;
        private LinearLayout localLayout;
        private TextView loaclTextView;
        private LinearLayout timeLayout;
        private TextView timeTextView;
        private TextView scoreCountTextView;
        private TextView expertTextView;

        public MyViewHolder(View convertView) {
            super(convertView);
            faceImageView = (ImageView) convertView.findViewById(R.id.face_image_view);
            indexTextView = (TextView) convertView.findViewById(R.id.index_text_view);
            nameTextView = (TextView) convertView.findViewById(R.id.service_provider_name_text_view);
            labelLayout = (LabelLinearLayout) convertView.findViewById(R.id.label_layout);
            timeLayout = (LinearLayout) convertView.findViewById(R.id.time_layout);
            timeTextView = (TextView) convertView.findViewById(R.id.time_text_view);
            localLayout = (LinearLayout) convertView.findViewById(R.id.local_layout);
            loaclTextView = (TextView) convertView.findViewById(R.id.local_text_view);
            scoreCountTextView = (TextView) convertView.findViewById(R.id.score_count_text_view);
            expertTextView = (TextView) convertView.findViewById(R.id.expert_text_view);
        }
    }

    /**
     * Holds a header row view and looks up no child views.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {


        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 页脚ViewHolder，加载更多的进度条和文字
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView loadMoreTextView;
        private ProgressBar loadMoreProgressBar;

        public FootViewHolder(View convertView) {
            super(convertView);
            loadMoreProgressBar = (ProgressBar) convertView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) convertView.findViewById(R.id.load_more_text_view);
        }
    }

    /**
     * The shop id is passed under the key "user_id" to the container's "shop_detail" bundle.
     */
    public void skipShop(Context context, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * 服务商tab，点击时的埋点
     */
    private void dealTabClick(String shopId) {
        // The label is the ranking prefix followed by categoryId and shopId with no separator:
        // POP, category 12 and shop "345" give "focus_popular+12345". Any other ranking type logs
        // an empty label.
        String evtLabel = "";
        if (rankingType == RankingType.POP) {
            evtLabel = "focus_popular+" + categoryId + shopId;
        } else if (rankingType == RankingType.REP)
            evtLabel = "focus_praise+" + categoryId + shopId;
        else if (rankingType == RankingType.NEW) {
            evtLabel = "focus_new+" + categoryId + shopId;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_shop", evtLabel));
    }

}
