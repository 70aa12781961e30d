/*
 * Feeds a ListView with community dynamic entries or, when no dynamics are bound, with shop cards
 * from a separate shop list; getCount, getItemViewType and getItem all use data when it is
 * non-empty and fall back to unFollowData otherwise. getView maps each row to one of six holder
 * classes by view type. It inflates a layout and attaches its holder only when convertView is
 * null, and it rebinds the holder on every call. Holders register the adapter itself as click
 * listener and tag tapped views with the bound bean; onClick then dispatches by view id to
 * navigation, image preview, coupon fetching, praise or follow. Praise and follow go through
 * CommunityLogic, and on success they change the shared bean, refresh the list and post the bean
 * on HermesEventBus. Click statistics go to ZbjClickManager and depend on typeOfStat, which
 * callers set to one of the TYPEOF_STAT values.
 */
package com.alvatia.bundle_community.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.utils.DigitalTools;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.BuyerShopVOList;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.bean.Coupon;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.bean.Service;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityFollowRequest;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.CommuDynaListOnePicImageView;
import com.alvatia.bundle_community.widget.ZbjImageSpan;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityDynamicAdapter extends BaseAdapter implements View.OnClickListener {

    /** Shows image in imageView sized as the lists do (same as ZbjCommonUtils.showPicMode). */
    public static void showPicMode(android.content.Context context, Image image, ImageView imageView, TextView txtLongPic) {
        // Delegates without reading any adapter state, so it needs no adapter instance and gives
        // the same sizing that CommunityPic1Holder uses for its single picture.
        ZbjCommonUtils.showPicMode(context, image, imageView, txtLongPic);
    }


    public static final String TAG = CommunityDynamicAdapter.class.getSimpleName();

    /**
     * Values for typeOfStat. onClick, doPraise, doFollow and doUnFollow switch on the literals 1
     * to 4 rather than on these names, so renumbering them would change which statistic is logged.
     * Only TYPEOF_STAT_LATEST is compared by name, in bindHolder. The fields are not final, so
     * reassigning them would change that comparison as well.
     */
    public static int TYPEOF_STAT_FOCUS = 1;
    public static int TYPEOF_STAT_RECOMM = 2;
    public static int TYPEOF_STAT_LATEST = 3;
    public static int TYPEOF_STAT_PIG_PERPECTIVE = 4;

    /**
     * View-type ids returned by getItemViewType. ListView requires every id to lie between 0 and
     * getViewTypeCount() minus 1, which is why they run densely from 0 to 5.
     */
    private final int ITEM_TYPE_PIC_1 = 0;

    private final int ITEM_TYPE_PIC_6 = 1;

    private final int ITEM_TYPE_PIC_4 = 2;

    private final int ITEM_TYPE_GIFT = 3;

    private final int ITEM_TYPE_SERVICE = 4;

    private final int ITEM_TYPE_FOLLOW = 5;

    /**
     * Returned by getViewTypeCount. It must stay above the largest ITEM_TYPE value, because
     * ListView hands a recycled view back only to rows of the same type, and the holder casts in
     * getView rely on that.
     */
    private final int MAX_TYPE_COUNT = 6;

    /**
     * Used as the Context for inflation, resources and toasts, and cast to ZbjBaseActivity for
     * CommunityLogic. The constructor therefore throws ClassCastException for any other Activity.
     */
    private Activity mContext;

    /**
     * Self reference that every BaseHolder subclass passes to setOnClickListener. This makes the
     * adapter's onClick the single handler for header, counter, picture, service and gift views.
     */
    private CommunityDynamicAdapter mCommunityDynamicAdapter;

    /**
     * Pixel cap for a service price TextView. It is set once in the constructor from the screen
     * width, and setServicePriceWidth clamps measured text widths to it.
     */
    private int servicePriceLayoutWidth;

    public CommunityDynamicAdapter(Activity mContext) {
        super();
        this.mContext = mContext;
        this.mCommunityDynamicAdapter = this;
        // The cast is where a non-ZbjBaseActivity context fails. Field initializers such as data
        // and praiseRequest have already run by this point, so the lists exist before the
        // constructor body.
        logic = new CommunityLogic((ZbjBaseActivity) mContext);
        /* 自定义宫格布局每个格子的宽度 */
        mMorePicWidth = (int) ((BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 42)) / 3.0);
        // Screen width minus 42dp, split into three equal grid cells. Example: with WIDTH at 1080
        // px and density 3, 42dp is 126 px, and (1080 - 126) / 3.0 = 318 px after the int cast.
        // The price cap is half of what is left after 134dp: (1080 - 402) / 2 = 339 px, with
        // integer division dropping an odd pixel.
        servicePriceLayoutWidth = (BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 134)) / 2;
    }

    /**
     * Tab this list belongs to, compared with the TYPEOF_STAT values. It stays 0 until set. With
     * 0, no tab-specific statistic is logged, and bindHolder still draws the essence and stick
     * icons because 0 is not TYPEOF_STAT_LATEST.
     */
    public int typeOfStat = 0;

    /**
     * Public and mutable. A caller that edits it directly must call notifyDataSetChanged itself.
     * While it is non-empty, unFollowData is never shown, even if it still holds entries.
     */
    public List<CommunityDynamicListBean> data = new ArrayList<>();

    /**
     * Shop cards shown only while data is empty. bindData and bindUnFollowData clear the other
     * list so the two stay exclusive.
     */
    private List<BuyerShopVOList> unFollowData = new ArrayList<>();

    /**
     * Created in the constructor from the host activity. Every praise and follow request goes
     * through it.
     */
    private CommunityLogic logic;

    /**
     * Set once in the constructor and applied by CommunityPic6Holder.initParams to every grid
     * cell, both width and height.
     */
    private int mMorePicWidth;//多图展示是每个图像的宽度

    /**
     * Replaces the whole content with the given page and refreshes. A null argument is ignored
     * completely, so the old rows and the old display stay as they were.
     */
    public void bindData(List<CommunityDynamicListBean> data) {
        if (data != null) {
            unFollowData.clear();
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties both lists without calling notifyDataSetChanged. The attached ListView keeps its old
     * count until the next notify, which bindData, addData or bindUnFollowData will send.
     */
    public void removeAllData() {
        unFollowData.clear();
        this.data.clear();
    }

    /**
     * Appends a page to data. unFollowData is not cleared here, but once data is non-empty the
     * shop cards are no longer reachable through getCount or getItem.
     */
    public void addData(List<CommunityDynamicListBean> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Switches the list to shop cards by clearing data first. A null argument leaves both lists
     * and the display unchanged.
     */
    public void bindUnFollowData(List<BuyerShopVOList> unfollows) {
        if (unfollows != null) {
            data.clear();
            unFollowData.clear();
            unFollowData.addAll(unfollows);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Returns the size of whichever list is active: data if it is non-empty, else
        // unFollowData, else 0. Example: 3 dynamics and 5 shops give 3, and 0 dynamics with 5
        // shops give 5.
        int dynamicsSize = data.size();
        int unFollowSize = unFollowData.size();
        int size = 0;
        if (dynamicsSize > 0) {
            size = dynamicsSize;
        } else if (unFollowSize > 0) {
            size = unFollowSize;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;

        int dynamicsSize = data.size();
        int unFollowSize = unFollowData.size();

        // Uses the same list choice as getCount and getItem, so a position that is valid for the
        // count is valid here too.
        if (dynamicsSize > 0) {
            CommunityDynamicListBean bean = data.get(position);

            if (bean == null) {
                type = ITEM_TYPE_PIC_1;
            } else {
                // Types 14 and 11 use the single-picture layout for 0 or 1 pictures and the grid
                // layout for 2 or more; for example, 4 pictures map to ITEM_TYPE_PIC_6. Types 12
                // and 15 share the service layout, type 13 uses the gift layout, and any other
                // type falls back to the single-picture layout.
                if (bean.dynamicType == 14 || bean.dynamicType == 11) {
                    List<Image> picList = bean.picList;
                    type = picList == null || picList.size() <= 1 ? ITEM_TYPE_PIC_1 : ITEM_TYPE_PIC_6;
                } else if (bean.dynamicType == 13) {
                    type = ITEM_TYPE_GIFT;
                } else if (bean.dynamicType == 12) {
                    type = ITEM_TYPE_SERVICE;
                } else if (bean.dynamicType == 15) {
                    type = ITEM_TYPE_SERVICE;
                } else {
                    type = ITEM_TYPE_PIC_1;
                }
            }
        } else if (unFollowSize > 0) {
            BuyerShopVOList bean = unFollowData.get(position);
            // Non-null shop entries get the follow layout. A null entry falls back to type 0,
            // whose holder receives a null bean and binds nothing.
            type = bean == null ? ITEM_TYPE_PIC_1 : ITEM_TYPE_FOLLOW;
        }

        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Fixed at six whatever the content. ListView sizes its recycling pools from this value,
        // so it must not change while the adapter is attached.
        return MAX_TYPE_COUNT;
    }

    @Override
    public Object getItem(int position) {

        int dynamicsSize = data.size();
        int unFollowSize = unFollowData.size();
        Object o = null;

        if (dynamicsSize > 0) {
           o =  data.get(position);
        } else if (unFollowSize > 0) {
            o =  unFollowData.get(position);
        }

        return o;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. Ids are not stable across bindData or addData, because
        // positions shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Recycling relies on ListView passing only a convertView that was created for the same
        // view type. That is why the getTag casts below match the layout's holder class.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_PIC_1:
                // Inflate and initView run only for fresh views. Recycled views keep their holder
                // and their child listeners, and only bindHolder runs again.
                if (convertView == null) {
                    CommunityPic1Holder pic1Holder = new CommunityPic1Holder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_pic_1, parent, false);
                    /* 初始化View */
                    pic1Holder.initView(convertView);
                    /* 设置View与数据的关系 */
                    convertView.setTag(pic1Holder);
                }
                CommunityPic1Holder holder = (CommunityPic1Holder) convertView.getTag();
                if (holder != null) {
                    // bindHolder re-reads the item and overwrites the state it manages, because a
                    // recycled view may still show another row's data.
                    holder.bindHolder(position);
                }
                break;
            case ITEM_TYPE_PIC_4:
                if (convertView == null) {
                    CommunityPic4Holder pic4Holder = new CommunityPic4Holder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_pic_4, parent, false);
                    pic4Holder.initView(convertView);
                    convertView.setTag(pic4Holder);
                }
                CommunityPic4Holder pic4Holder = (CommunityPic4Holder) convertView.getTag();
                if (pic4Holder != null) {
                    pic4Holder.bindHolder(position);
                }
                break;
            case ITEM_TYPE_PIC_6:
                if (convertView == null) {
                    CommunityPic6Holder pic6Holder = new CommunityPic6Holder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_pic_6, parent, false);
                    pic6Holder.initView(convertView);
                    convertView.setTag(pic6Holder);
                }
                CommunityPic6Holder pic6Holder = (CommunityPic6Holder) convertView.getTag();
                if (pic6Holder != null) {
                    pic6Holder.bindHolder(position);
                }
                break;
            case ITEM_TYPE_SERVICE:
                if (convertView == null) {
                    CommunityServiceHolder serviceHolder = new CommunityServiceHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_service, parent, false);
                    serviceHolder.initView(convertView);
                    convertView.setTag(serviceHolder);
                }
                CommunityServiceHolder serviceHolder = (CommunityServiceHolder) convertView.getTag();
                if (serviceHolder != null) {
                    serviceHolder.bindHolder(position);
                }
                break;
            case ITEM_TYPE_GIFT:
                if (convertView == null) {
                    CommunityGiftHolder giftHolder = new CommunityGiftHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_gift, parent, false);
                    giftHolder.initView(convertView);
                    convertView.setTag(giftHolder);
                }
                CommunityGiftHolder giftHolder = (CommunityGiftHolder) convertView.getTag();
                if (giftHolder != null) {
                    giftHolder.bindHolder(position);
                }
                break;
            case ITEM_TYPE_FOLLOW: {
                if (convertView == null) {
                    CommunityNoFollowHolder noFollowHolder = new CommunityNoFollowHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_item_no_follow, parent, false);
                    noFollowHolder.initView(convertView);
                    convertView.setTag(noFollowHolder);
                }
                CommunityNoFollowHolder noFollowHolder = (CommunityNoFollowHolder) convertView.getTag();
                if (noFollowHolder != null) {
                    noFollowHolder.bindHolder(position);
                }
            }
            break;
        }

        final int position_tmp = position;

        // The row listener is replaced on every bind so that it captures the current position.
        // Child views that have their own listener consume their taps before the row listener sees
        // them.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The item is looked up at click time rather than captured at bind time. The click
                // therefore acts on whatever the active list holds at that position when it is
                // tapped.
                Object tag = getItem(position_tmp);
                if (tag != null && tag instanceof CommunityDynamicListBean) {
                    CommunityDynamicListBean bean_tmp = (CommunityDynamicListBean) tag;
                    // Row taps pass isClickComment false; the comment counter passes true through
                    // onClick.
                    skipWhere(bean_tmp, false);

                    /* 统计  点击一条动态*/
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("dynamic", mContext.getString(R.string.click_on_a_dynamic) + bean_tmp.dynamicId));

                } else if (tag != null && tag instanceof BuyerShopVOList) {
                    BuyerShopVOList bean_tmp = (BuyerShopVOList) tag;
                    // Shop cards open the shop page directly, with no login check.
                    toShop(bean_tmp.shopId);
                }
            }
        });


        return convertView;
    }

    /**
     * Shared header, counters and follow button for every dynamic layout. Subclasses call
     * super.initView and then setListener, because BaseHolder.initView finds the views but does
     * not register any listener.
     */
    class BaseHolder {
        public TextView tvCommunityTitle, tvComment, tvPraise, tvContent, tvWatchCount, tvShopGrade, tvShopTianPeng, tvCommunityAddress; // 标题, TextView
        public ImageView ivCommunityAvatar; //  头像, ImageView
        public TextView tvCommunityTime; // 动态时间, TextView
        public Button btFoucus; // 关注, Button
        /**
         * Bean from the latest bindHolder. Subclass bind methods read it after super.bindHolder,
         * and onClick reads the same object back through the view tags.
         */
        public CommunityDynamicListBean bean;
        /**
         * True only for dynamicType 11. It selects the fixed title and avatar instead of the
         * shop's own, and it hides the badges and address.
         */
        public boolean isPigPerspective;

        public void initView(View rootView) {
            tvCommunityTitle = (TextView) rootView.findViewById(R.id.tv_community_title);
            ivCommunityAvatar = (ImageView) rootView.findViewById(R.id.iv_community_avatar);
            tvCommunityTime = (TextView) rootView.findViewById(R.id.tv_community_time);
            tvCommunityAddress = (TextView) rootView.findViewById(R.id.tv_community_address);
            btFoucus = (Button) rootView.findViewById(R.id.bt_foucus);
            // Made visible once here. bindHolder later changes it only for dynamic types 11 to 14.
            btFoucus.setVisibility(View.VISIBLE);
            tvShopGrade = (TextView) rootView.findViewById(R.id.tv_shop_grade);
            tvShopTianPeng = (TextView) rootView.findViewById(R.id.tv_shop_tianpeng);
            tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            tvWatchCount = (TextView) rootView.findViewById(R.id.tv_watch_count);
            tvComment = (TextView) rootView.findViewById(R.id.tv_comment_count);
            tvPraise = (TextView) rootView.findViewById(R.id.tv_praise_count);
        }

        /**
         * Every registered view routes to the adapter's onClick, which identifies the view by id
         * and reads the bean from its tag. bindHolder must therefore tag each of these views.
         */
        public void setListener() {
            tvCommunityTitle.setOnClickListener(mCommunityDynamicAdapter);
            tvComment.setOnClickListener(mCommunityDynamicAdapter);
            tvPraise.setOnClickListener(mCommunityDynamicAdapter);
            btFoucus.setOnClickListener(mCommunityDynamicAdapter);
        }

        public void bindHolder(int position) {

            // A null item, including a null shop entry mapped to type 0, casts to a null bean. In
            // that case none of the base views are touched and they keep the recycled content.
            bean = (CommunityDynamicListBean) getItem(position);
            if (bean != null) {

                isPigPerspective = bean.dynamicType == 11;

                /**标题或动态名称*/
                if (isPigPerspective) {
                    tvCommunityTitle.setText(mContext.getString(R.string.eight_quit_perspective));
                    ivCommunityAvatar.setImageResource(R.drawable.ic_pig_perspective);

                    tvShopGrade.setVisibility(View.GONE);
                    tvShopTianPeng.setVisibility(View.GONE);
                    tvCommunityAddress.setVisibility(View.GONE);
                } else {
                    tvShopGrade.setVisibility(View.VISIBLE);
                    tvShopTianPeng.setVisibility(View.VISIBLE);
                    tvCommunityAddress.setVisibility(View.VISIBLE);

                    tvCommunityTitle.setText(bean.brandName);
                    /*等级显示*/
                    if (bean.getPlatform() == 2) {
                        tvShopGrade.setVisibility(View.GONE);
                        tvShopTianPeng.setVisibility(View.VISIBLE);
                    } else if (bean.getPlatform() == 1) {
                        /*技术能力等级*/
                        tvShopTianPeng.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.ability)) {
                            tvShopGrade.setText(bean.ability);
                            tvShopGrade.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(bean.abilityColor));
                            tvShopGrade.setVisibility(View.VISIBLE);
                        } else {
                            tvShopGrade.setVisibility(View.GONE);
                        }
                    } else {
                        tvShopGrade.setVisibility(View.GONE);
                        tvShopTianPeng.setVisibility(View.GONE);
                    }

                    /**根据服务地址设置服务区域*/
                    String address = bean.city;
                    // A null or empty city is shown as an empty string.
                    String addressText = (TextUtils.isEmpty(address)) ? "" : address;
                    tvCommunityAddress.setText(addressText);

                    ZbjImageCache.getInstance().downloadImage(ivCommunityAvatar,
                            bean.face
                            , R.drawable.default_face);
                }

                /**动态时间*/
                String timeFormat = ZbjCommonUtils.getCommuTimeFormat(bean.createTime);
                // The time is formatted for every dynamic, including type 11.
                tvCommunityTime.setText(timeFormat);

                /** 浏览、赞、评论 数量*/
                if (bean.dynamicType == 11 && (
                        bean.bjViewType == 1
                                || bean.bjViewType == 2)) {
                    // Type 11 with bjViewType 1 or 2 hides the praise counter and shows the
                    // comment label without a count. INVISIBLE rather than GONE keeps the praise
                    // slot's space, so the row layout does not shift.
                    tvPraise.setVisibility(View.INVISIBLE);

                    String str = mContext.getString(R.string.comment);

                    tvComment.setText(str);
                } else {
                    tvPraise.setVisibility(View.VISIBLE);

                    String str_0 = mContext.getString(R.string.zan);
                    // Only a count of exactly "0" is replaced by the label. Any other string is
                    // shown as it is, and a null count is not equal to "0", so setText receives
                    // null and shows nothing.
                    tvPraise.setText(TextUtils.equals(bean.praiseCount, "0") ? str_0 : bean.praiseCount);

                    String str_1 = mContext.getString(R.string.comment);
                    tvComment.setText(TextUtils.equals(bean.commentCount, "0") ? str_1 : bean.commentCount);
                }

                String str_2 = mContext.getString(R.string.read);
                // The view count uses the same rule: exactly "0" is shown as the read label.
                tvWatchCount.setText(TextUtils.equals(bean.viewCount, "0") ? str_2 : bean.viewCount);

                // The latest tab always shows plain content. Other tabs prefix icons when the
                // dynamic is essence or stick, and show plain content when it is neither.
                if (typeOfStat == TYPEOF_STAT_LATEST) {
                    /* 最新、不显示 精 或 顶图标*/
                    tvContent.setText(bean.content);
                } else {
                    boolean isEssence = bean.isEssence;
                    boolean isStick = bean.isStick;
                    if (isEssence || isStick) {
                        SpannableString spannableString = getSpannableString(isEssence, isStick);
                        tvContent.setText(spannableString);
                    } else {
                        tvContent.setText(bean.content);
                    }
                }
                /* 是否已赞 赞按钮样式, Textview */
                //是否点赞状态（0：未赞、1：已赞）
                Drawable drawable = null;
                // A status other than 0 or 1 leaves drawable null, which removes the left icon
                // from the praise counter.
                if (bean.isPraiseStatus == 0) {
                    drawable = mContext.getResources().getDrawable(R.drawable.commu_praise);
                } else if (bean.isPraiseStatus == 1) {
                    drawable = mContext.getResources().getDrawable(R.drawable.circle_list_yizan);
                }
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                // These tags let the adapter's shared onClick find the bean for each view. They
                // are refreshed on every bind, so a recycled view never keeps a stale bean.
                tvCommunityTitle.setTag(bean);
                tvComment.setTag(bean);
                tvPraise.setTag(bean);
                btFoucus.setTag(bean);

                // Followed shops get the go-to-shop style and unfollowed shops get the follow
                // style. onClick uses the same isFollow flag to choose between toShop and
                // doFollow.
                if (bean.isFollow) {
                   /*已关注*/
                    btFoucus.setTextColor(mContext.getResources().getColor(R.color.search_result_navi_orange));
                    btFoucus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_border_commu_goshop));
                    btFoucus.setText(mContext.getString(R.string.go_to_the_shop));
                } else {
                    // 未关注
                    btFoucus.setTextColor(mContext.getResources().getColor(R.color.orange));
                    btFoucus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_border_commu_foucus));
                    btFoucus.setText(mContext.getString(R.string.concern));
                }

                // Types 12, 13 and 14 show the button and type 11 hides it. Any other type keeps
                // whatever visibility the recycled view last had.
                switch (bean.dynamicType) {
                    case 11:
                        btFoucus.setVisibility(View.GONE);
                        break;
                    case 12:
                        btFoucus.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        btFoucus.setVisibility(View.VISIBLE);
                        break;
                    case 14:
                        btFoucus.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        /**
         * Leading spaces reserve characters for the icon spans. With both flags, content "Hi"
         * becomes "    Hi": the stick icon covers index 0 and the essence icon covers index 2,
         * with spaces at 1 and 3 as gaps. With one flag, "  Hi" puts the icon at index 0 followed
         * by a space. It returns null when neither flag is set, so callers check the flags first.
         */
        private SpannableString getSpannableString(boolean isEssence, boolean isStick) {
            SpannableString spannableString = null;
            if (isEssence && isStick) {

                spannableString = new SpannableString("    " + bean.content);
                ZbjImageSpan imageSpanTop = new ZbjImageSpan(mContext, R.drawable.ding);
                ZbjImageSpan imageSpanEssence = new ZbjImageSpan(mContext, R.drawable.jing);

                // EXCLUSIVE_EXCLUSIVE stops the icon span from growing if text is inserted at its
                // edges.
                spannableString.setSpan(imageSpanTop, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(imageSpanEssence, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (isEssence) {
                    spannableString = new SpannableString("  " + bean.content);
                    ZbjImageSpan imageSpanEssence = new ZbjImageSpan(mContext, R.drawable.jing);

                    spannableString.setSpan(imageSpanEssence, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (isStick) {
                    spannableString = new SpannableString("  " + bean.content);

                    ZbjImageSpan imageSpanTop = new ZbjImageSpan(mContext, R.drawable.ding);

                    spannableString.setSpan(imageSpanTop, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spannableString;
        }
    }

    /**
     * Single-picture row. Its picture view is an extra tap target that onClick reports as preview
     * index 0.
     */
    class CommunityPic1Holder extends BaseHolder {
        private CommuDynaListOnePicImageView ivCommunity;
        private TextView tvTxtLong;

        CommunityPic1Holder() {
            super();
        }

        public void initView(View rootView) {
            super.initView(rootView);

            ivCommunity = (CommuDynaListOnePicImageView) rootView.findViewById(R.id.iv_community);
            tvTxtLong = (TextView) rootView.findViewById(R.id.tv_txt_long);

            setListener();
        }

        @Override
        public void setListener() {
            super.setListener();

            ivCommunity.setOnClickListener(mCommunityDynamicAdapter);

        }

        public void bindHolder(int position) {
            super.bindHolder(position);

            // Re-checks bean because the base bind leaves it null for null items.
            List<Image> picList = bean == null ? null : bean.picList;
            if (picList != null && picList.size() != 0) {
                ivCommunity.setVisibility(View.VISIBLE);
                ivCommunity.setTag(bean);

                // Only the first picture is shown. ZbjCommonUtils.showPicMode sizes it and decides
                // the long-picture label. The tag lets onClick open the preview of all pictures.
                ZbjCommonUtils.showPicMode(mContext, picList.get(0), ivCommunity, tvTxtLong);
            } else {
                // Hidden when there are no pictures, so a text-only dynamic takes no image space.
                ivCommunity.setVisibility(View.GONE);
            }
        }
    }

    class CommunityPic4Holder extends BaseHolder {
        public ImageView ivCommunityPic1;

        public ImageView ivCommunityPic2;

        public ImageView ivCommunityPic3;

        public ImageView ivCommunityPic4;

        CommunityPic4Holder() {
            super();
        }

        public void initView(View rootView) {
            super.initView(rootView);

            ivCommunityPic1 = (ImageView) rootView.findViewById(R.id.iv_community_1);
            ivCommunityPic2 = (ImageView) rootView.findViewById(R.id.iv_community_2);
            ivCommunityPic3 = (ImageView) rootView.findViewById(R.id.iv_community_3);
            ivCommunityPic4 = (ImageView) rootView.findViewById(R.id.iv_community_4);

            setListener();
        }

        @Override
        public void setListener() {
            super.setListener();
        }
    }

    /**
     * Grid row of up to six square cells. ivs keeps the cells in index order so that initParams
     * can size them all together.
     */
    class CommunityPic6Holder extends BaseHolder {
        private List<ImageView> ivs = new ArrayList<>();
        public ImageView ivCommunityPic1;
        public ImageView ivCommunityPic2;
        public ImageView ivCommunityPic3;
        public ImageView ivCommunityPic4;
        public ImageView ivCommunityPic5;
        public ImageView ivCommunityPic6;

        CommunityPic6Holder() {
            super();
        }

        public void initView(View rootView) {
            super.initView(rootView);

            // Cleared before filling so that the list holds exactly the six cells of this layout.
            ivs.clear();

            tvCommunityTitle = (TextView) rootView.findViewById(R.id.tv_community_title);

            ivCommunityPic1 = (ImageView) rootView.findViewById(R.id.iv_community_1);
            ivs.add(ivCommunityPic1);

            ivCommunityPic2 = (ImageView) rootView.findViewById(R.id.iv_community_2);
            ivs.add(ivCommunityPic2);

            ivCommunityPic3 = (ImageView) rootView.findViewById(R.id.iv_community_3);
            ivs.add(ivCommunityPic3);

            ivCommunityPic4 = (ImageView) rootView.findViewById(R.id.iv_community_4);
            ivs.add(ivCommunityPic4);

            ivCommunityPic5 = (ImageView) rootView.findViewById(R.id.iv_community_5);
            ivs.add(ivCommunityPic5);

            ivCommunityPic6 = (ImageView) rootView.findViewById(R.id.iv_community_6);
            ivs.add(ivCommunityPic6);

            initParams(ivs);

            setListener();
        }

        /**
         * Casts to RelativeLayout.LayoutParams, so each cell must be a direct child of a
         * RelativeLayout in the layout. Each cell becomes mMorePicWidth pixels square, and
         * CENTER_CROP fills the square without distortion.
         */
        private void initParams(List<ImageView> ivs) {
            int size = ivs.size();
            for (int i = 0; i < size; i++) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivs.get(i).getLayoutParams();
                params.width = mMorePicWidth;
                params.height = mMorePicWidth;

                ivs.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }

        @Override
        public void setListener() {
            super.setListener();

            ivCommunityPic1.setOnClickListener(mCommunityDynamicAdapter);
            ivCommunityPic2.setOnClickListener(mCommunityDynamicAdapter);
            ivCommunityPic3.setOnClickListener(mCommunityDynamicAdapter);
            ivCommunityPic4.setOnClickListener(mCommunityDynamicAdapter);
            ivCommunityPic5.setOnClickListener(mCommunityDynamicAdapter);
            ivCommunityPic6.setOnClickListener(mCommunityDynamicAdapter);
        }

        public void bindHolder(int position) {
            super.bindHolder(position);
            // No null check is needed when called from getView: this holder is chosen only for
            // non-null beans whose picList has two or more entries.
            List<Image> picList = bean.picList;

            if (picList != null) {
                // Shows as many cells as there are pictures. With 7 or more, all six cells show
                // and the rest are reachable only in the preview that imgClick opens. Sizes 0 and
                // 1 never reach here, because getItemViewType sends them to the single-picture
                // layout.
                switch (picList.size()) {
                    case 2:
                        setVisibleOrGone(true, true, false, false, false, false);
                        break;
                    case 3:
                        setVisibleOrGone(true, true, true, false, false, false);
                        break;
                    case 4:
                        setVisibleOrGone(true, true, true, true, false, false);
                        break;
                    case 5:
                        setVisibleOrGone(true, true, true, true, true, false);
                        break;
                    case 6:
                        setVisibleOrGone(true, true, true, true, true, true);
                        break;
                    default:
                        setVisibleOrGone(true, true, true, true, true, true);
                        break;
                }
            }

        }

        /**
         * Flag n shows cell n, tags it with the bean and loads picList index n - 1; a false flag
         * hides the cell. Callers may pass true only for indexes below picList.size(), or get
         * throws.
         */
        private void setVisibleOrGone(boolean showPic1, boolean showPic2, boolean showPic3, boolean showPic4, boolean showPic5, boolean showPic6) {

            List<Image> picList = bean.picList;

            if (showPic1) {
                ivCommunityPic1.setVisibility(View.VISIBLE);
                ivCommunityPic1.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic1,
                        picList.get(0).url
                        , R.drawable.default_ico);

            } else {
                ivCommunityPic1.setVisibility(View.GONE);
            }

            if (showPic2) {
                ivCommunityPic2.setVisibility(View.VISIBLE);
                ivCommunityPic2.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic2,
                        picList.get(1).url
                        , R.drawable.default_ico);
            } else {
                ivCommunityPic2.setVisibility(View.GONE);
            }

            if (showPic3) {
                ivCommunityPic3.setVisibility(View.VISIBLE);
                ivCommunityPic3.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic3,
                        picList.get(2).url
                        , R.drawable.default_ico);
            } else {
                ivCommunityPic3.setVisibility(View.GONE);
            }

            if (showPic4) {
                ivCommunityPic4.setVisibility(View.VISIBLE);
                ivCommunityPic4.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic4,
                        picList.get(3).url
                        , R.drawable.default_ico);
            } else {
                ivCommunityPic4.setVisibility(View.GONE);
            }

            if (showPic5) {
                ivCommunityPic5.setVisibility(View.VISIBLE);
                ivCommunityPic5.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic5,
                        picList.get(4).url
                        , R.drawable.default_ico);
            } else {
                ivCommunityPic5.setVisibility(View.GONE);
            }

            if (showPic6) {
                ivCommunityPic6.setVisibility(View.VISIBLE);
                ivCommunityPic6.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityPic6,
                        picList.get(5).url
                        , R.drawable.default_ico);
            } else {
                ivCommunityPic6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Up to two service cards: the first uses the unsuffixed views and the second uses the views
     * ending in S. Both cards open the dynamic's detail page through onClick.
     */
    class CommunityServiceHolder extends BaseHolder {
        private List<Service> serviceList;
        public TextView tvCommunityServiceTitle;
        public TextView tvCommunityServicePrice;
        public TextView tvAppamountSave;
        public TextView tvCommunityServiceDeal;
        public TextView tvFan;

        public TextView tvCommunityServiceTitleS;
        public TextView tvCommunityServicePriceS;
        public TextView tvAppamountSaveS;
        public TextView tvCommunityServiceDealS;
        public TextView tvFans;

        public ImageView ivCommunityServiceAvatar;
        public ImageView ivCommunityServiceAvatarS;

        public FrameLayout layoutService;
        public LinearLayout layoutAppamountSave;

        public FrameLayout layoutServiceS;
        public LinearLayout layoutAppamountSaveS;

        CommunityServiceHolder() {
            super();
        }

        public void initView(View rootView) {
            super.initView(rootView);

            layoutService = (FrameLayout) rootView.findViewById(R.id.layout_service);
            ivCommunityServiceAvatar = (ImageView) rootView.findViewById(R.id.iv_community_service_avatar);
            tvCommunityServiceTitle = (TextView) rootView.findViewById(R.id.tv_community_service_title);
            tvCommunityServicePrice = (TextView) rootView.findViewById(R.id.tv_community_service_price);
            layoutAppamountSave = (LinearLayout) rootView.findViewById(R.id.layout_appamount_save);
            tvAppamountSave = (TextView) rootView.findViewById(R.id.tv_appamount_save);
            tvCommunityServiceDeal = (TextView) rootView.findViewById(R.id.tv_community_service_deal);
            tvFan = (TextView) rootView.findViewById(R.id.fan1);

            layoutServiceS = (FrameLayout) rootView.findViewById(R.id.layout_service_s);
            ivCommunityServiceAvatarS = (ImageView) rootView.findViewById(R.id.iv_community_service_avatar_s);
            tvCommunityServiceTitleS = (TextView) rootView.findViewById(R.id.tv_community_service_title_s);
            tvCommunityServicePriceS = (TextView) rootView.findViewById(R.id.tv_community_service_price_s);
            layoutAppamountSaveS = (LinearLayout) rootView.findViewById(R.id.layout_appamount_save_s);
            tvAppamountSaveS = (TextView) rootView.findViewById(R.id.tv_appamount_save_s);
            tvCommunityServiceDealS = (TextView) rootView.findViewById(R.id.tv_community_service_deal_s);
            tvFans = (TextView) rootView.findViewById(R.id.fan2);

            setListener();
        }

        @Override
        public void setListener() {
            super.setListener();

            layoutService.setOnClickListener(mCommunityDynamicAdapter);
            layoutServiceS.setOnClickListener(mCommunityDynamicAdapter);
        }

        @Override
        public void bindHolder(int position) {
            super.bindHolder(position);

            // Sizes 1 and 2 set both cards explicitly. Any other size, 0 or 3 and more, leaves the
            // cards as the recycled view had them.
            serviceList = bean.serviceInfos;
            if (serviceList != null) {
                switch (serviceList.size()) {
                    case 1:
                        setVisibleOrGone(true, false);
                        break;
                    case 2:
                        setVisibleOrGone(true, true);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Both cards run the same steps: avatar, title, price with optional unit, rebate badge,
         * price width, savings row and sales label.
         */
        public void setVisibleOrGone(boolean showService1, boolean showService2) {
            String price, priceUnit;

            if (showService1) {
                layoutService.setVisibility(View.VISIBLE);
                layoutService.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityServiceAvatar,
                        serviceList.get(0).img
                        , R.drawable.default_ico);

                tvCommunityServiceTitle.setText(serviceList.get(0).subject);

                double appAmount = serviceList.get(0).appAmount;
                double amount = serviceList.get(0).amount;

                // The app price wins unless it is 0. Example: amount 100 and appAmount 88 show ¥
                // plus the formatted 88, while appAmount 0 shows the formatted amount instead.
                if (appAmount == 0) {
                    price = "¥" + ZbjCommonUtils.getDecimalFormat(amount + "");
                } else {
                    price = "¥" + ZbjCommonUtils.getDecimalFormat(appAmount + "");
                }

                priceUnit = serviceList.get(0).unit;
                // The unit is appended after a slash only when it is present; a unit u gives
                // "¥88/u". The width measured below includes it.
                price = (TextUtils.isEmpty(priceUnit)) ? price : price + "/" + priceUnit;

                // A comratio of 0 hides the badge. Otherwise the badge shows 返, the ratio's string
                // form and a percent sign.
                if (serviceList.get(0).comratio == 0) {
                    tvFan.setVisibility(View.GONE);
                } else {
                    tvFan.setVisibility(View.VISIBLE);
                    tvFan.setText("返" + serviceList.get(0).comratio + "%");
                }
                // The width is measured on the plain string, before getRmb resizes its first
                // character.
                setServicePriceWidth(price, tvCommunityServicePrice);
                tvCommunityServicePrice.setText(getRmb(price));
                setAppAmountSave(appAmount, amount, layoutAppamountSave, tvAppamountSave);
                setServiceDeal(serviceList.get(0).sales, tvCommunityServiceDeal);


            } else {
                layoutService.setVisibility(View.GONE);
            }

            if (showService2) {
                layoutServiceS.setVisibility(View.VISIBLE);
                layoutServiceS.setTag(bean);

                ZbjImageCache.getInstance().downloadImage(ivCommunityServiceAvatarS,
                        serviceList.get(1).img
                        , R.drawable.default_ico);

                tvCommunityServiceTitleS.setText(serviceList.get(1).subject);

                double appAmount = serviceList.get(1).appAmount;
                double amount = serviceList.get(1).amount;
                // Same price, unit and badge rules as the first card, applied to the second
                // service.
                if (appAmount == 0) {
                    price = "¥" + ZbjCommonUtils.getDecimalFormat(amount + "");
                } else {
                    price = "¥" + ZbjCommonUtils.getDecimalFormat(appAmount + "");
                }
                priceUnit = serviceList.get(1).unit;
                price = (TextUtils.isEmpty(priceUnit)) ? price : price + "/" + priceUnit;
                if (serviceList.get(1).comratio == 0) {
                    tvFans.setVisibility(View.GONE);
                } else {
                    tvFans.setVisibility(View.VISIBLE);
                    tvFans.setText("返" + serviceList.get(1).comratio + "%");
                }
                setServicePriceWidth(price, tvCommunityServicePriceS);
                tvCommunityServicePriceS.setText(getRmb(price));
                setAppAmountSave(appAmount, amount, layoutAppamountSaveS, tvAppamountSaveS);
                setServiceDeal(serviceList.get(1).sales, tvCommunityServiceDealS);
            } else {
                layoutServiceS.setVisibility(View.GONE);
            }

        }

        /**
         * Sets the view to the text's measured width, capped at servicePriceLayoutWidth. Example:
         * with a 339 px cap, text measuring 200.7 px gives 200 after the int cast, and 400 px is
         * cut to 339.
         */
        private void setServicePriceWidth(String price, TextView tvCommunityServicePriceS) {
            float textWidth = tvCommunityServicePriceS.getPaint().measureText(price);

            if (textWidth >= servicePriceLayoutWidth) {
                tvCommunityServicePriceS.setWidth(servicePriceLayoutWidth);
            } else {
                tvCommunityServicePriceS.setWidth((int) textWidth);
            }
        }

        /**
         * Zero sales hide the label. Otherwise it shows the count, two spaces and the pen string.
         */
        private void setServiceDeal(int sales, TextView tvCommunityServiceDealS) {
            if (sales == 0) {
                tvCommunityServiceDealS.setVisibility(View.GONE);
            } else {
                tvCommunityServiceDealS.setVisibility(View.VISIBLE);
                tvCommunityServiceDealS.setText(sales + "  " + mContext.getString(R.string.pen));
            }
        }

        /**
         * The savings row shows only when an app price exists and is below the list price.
         * Example: amount 100 and appAmount 88 give saveAmount 12, formatted as "12.00", then
         * passed through getDecimalFormat after the province prefix. An app price equal to or
         * above the amount leaves save null and hides the row.
         */
        private void setAppAmountSave(double appAmount, double amount, LinearLayout linearLayoutappamountsaveS, TextView textViewappamountsaveS) {
            String save = null;
            if (appAmount != 0) {
                double saveAmount = amount - appAmount;
                if (saveAmount > 0) {
                    save = String.format("%.2f", saveAmount);
                }
            }
            if (!TextUtils.isEmpty(save)) {
                linearLayoutappamountsaveS.setVisibility(View.VISIBLE);
                save = mContext.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(save);
                textViewappamountsaveS.setText(save);
            } else {
                linearLayoutappamountsaveS.setVisibility(View.GONE);
            }
        }

        /**
         * Gives the first character, the ¥ sign, an absolute size of 12dp.
         * SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at index 0 take that size too. An empty str
         * would throw, but every caller passes a string that starts with ¥.
         */
        public SpannableString getRmb(String str) {

            SpannableString spanStr = new SpannableString(str);

            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 12));
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spanStr;
        }
    }

    /**
     * Coupon card. The whole gift layout is a tap target that fetches the coupon through onClick,
     * after a login check.
     */
    class CommunityGiftHolder extends BaseHolder {
        public TextView tvMoney;
        public TextView tvGiftDesc;

        public RelativeLayout giftLayout;

        public ImageView ivHuodong;//活动图片
        public ImageView ivYongjin;//佣金图片

        CommunityGiftHolder() {
            super();
        }

        public void initView(View rootView) {
            super.initView(rootView);

            tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
            tvGiftDesc = (TextView) rootView.findViewById(R.id.tv_gift_desc);
            giftLayout = (RelativeLayout) rootView.findViewById(R.id.gift_layout);

            ivHuodong = (ImageView)rootView.findViewById(R.id.iv_gift_huodong);
            ivYongjin = (ImageView)rootView.findViewById(R.id.iv_gift_yongjin);
            setListener();
        }

        @Override
        public void setListener() {
            super.setListener();

            giftLayout.setOnClickListener(mCommunityDynamicAdapter);
        }

        @Override
        public void bindHolder(int position) {
            super.bindHolder(position);

            // The tag is set before the coupon check, so a tap on a card without a coupon still
            // reaches onClick, which then does nothing for it.
            giftLayout.setTag(bean);

            Coupon coupon = bean.coupon;
            if (coupon != null) {
                // Classification of 1 or more without rebate puts the huodong image in the
                // ivYongjin slot alone. Classification 0 with rebate puts yongjin there.
                // Classification of 1 or more with rebate shows both slots, and 0 without rebate
                // hides both. A negative classification matches no branch and keeps the recycled
                // icons.
                int classification = coupon.getClassification();
                Boolean isFan = coupon.isRebate();

                if(classification >=1 && !isFan){
                    ivYongjin.setImageResource(R.drawable.huodong);
                    ivYongjin.setVisibility(View.VISIBLE);
                    ivHuodong.setVisibility(View.GONE);
                }else if(classification ==0 && isFan){
                    ivYongjin.setImageResource(R.drawable.yongjin);
                    ivYongjin.setVisibility(View.VISIBLE);
                    ivHuodong.setVisibility(View.GONE);
                }else if(classification >=1 && isFan){

                    ivHuodong.setImageResource(R.drawable.huodong);
                    ivYongjin.setImageResource(R.drawable.yongjin);

                    ivHuodong.setVisibility(View.VISIBLE);
                    ivYongjin.setVisibility(View.VISIBLE);
                }else if(classification ==0&& !isFan){
                    ivHuodong.setVisibility(View.GONE);
                    ivYongjin.setVisibility(View.GONE);
                }

                // Coupon types 0 and 2 show a face value whose final character, the last character
                // of the yuan string, is enlarged to 16dp. Type 1 shows a discount. Any other type
                // leaves tvMoney and tvGiftDesc as the recycled view had them.
                switch (coupon.couponType) {
                    case 0:
                    case 2:
                        String faceValue = DigitalTools.removeTailZero(coupon.getFaceValue());
                        faceValue += mContext.getString(R.string.yuan);
                        SpannableString spannableString = new SpannableString(faceValue);
                        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 16));
                        spannableString.setSpan(span, faceValue.length() - 1, faceValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvMoney.setText(spannableString);

                        String mount = DigitalTools.removeTailZero(coupon.getEnoughMoney());
                        // A minimum spend that equals "0" hides the condition line. Otherwise the
                        // line reads the full string, the amount, then the meta_use string.
                        if (!TextUtils.equals(mount, "0")) {
                            tvGiftDesc.setVisibility(View.VISIBLE);
                            String str = "";
                            if (coupon != null) {
                                str = mContext.getString(R.string.full);
                                str += DigitalTools.removeTailZero(coupon.getEnoughMoney());
                                str += mContext.getString(R.string.meta_use);
                            }
                            tvGiftDesc.setText(str);
                        } else {
                            tvGiftDesc.setVisibility(View.GONE);
                        }

                        break;
                    case 1: // 折扣券
                        String discount = DigitalTools.removeTailZero(coupon.getDiscount());
                        discount += mContext.getString(R.string.discount);
                        SpannableString spannableString2 = new SpannableString(discount);
                        // Same 16dp size on the final character, here the last character of the
                        // discount string. Discount coupons never show the condition line.
                        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 16));
                        spannableString2.setSpan(span2,
                                discount.length() - 1,
                                discount.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvMoney.setText(spannableString2);
                        tvGiftDesc.setVisibility(View.GONE);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Shop card for unFollowData. Unlike the BaseHolder family, it registers no adapter listener;
     * it gives the follow button its own listener on every bind instead.
     */
    class CommunityNoFollowHolder {
        private TextView tvCommunityTitle;
        private ImageView ivCommunityAvatar; //  头像, ImageView
        private TextView tvCommunityTime; // 服务区域 serviceArea, TextView
        private Button btDynamicFollow; // 关注, Button
        private TextView tvShopGrade;

        private TextView tvShopTianPemg;

        private TextView tvFollows;//已有多少人关注

        private LinearLayout layoutOfTags;
        private TextView tvTg1, tvTg2;

        private BuyerShopVOList bean;

        CommunityNoFollowHolder() {
        }

        public void initView(View rootView) {
            ivCommunityAvatar = (ImageView) rootView.findViewById(R.id.iv_community_avatar);
            tvCommunityTitle = (TextView) rootView.findViewById(R.id.tv_community_title);
            tvShopGrade = (TextView) rootView.findViewById(R.id.tv_shop_grade);
            tvShopTianPemg = (TextView) rootView.findViewById(R.id.tv_shop_tianpeng);
            tvCommunityTime = (TextView) rootView.findViewById(R.id.tv_community_time);
            btDynamicFollow = (Button) rootView.findViewById(R.id.bt_dynamic_follow);

            layoutOfTags = (LinearLayout) rootView.findViewById(R.id.layout_tags);
            tvTg1 = (TextView) rootView.findViewById(R.id.tv_tg1);
            tvTg2 = (TextView) rootView.findViewById(R.id.tv_tg2);

            tvFollows = (TextView) rootView.findViewById(R.id.tv_follows);
        }

        public void bindHolder(int position) {

            // The cast holds because this holder is created only for ITEM_TYPE_FOLLOW, which
            // getItemViewType returns only for non-null entries of unFollowData.
            bean = (BuyerShopVOList) getItem(position);
            if (bean != null) {
                ZbjImageCache.getInstance().downloadImage(ivCommunityAvatar,
                        bean.face
                        , R.drawable.default_face);
                tvCommunityTitle.setText(bean.brandName);

                /*等级显示*/
                int showgrade = bean.getPlatform();
                // Platform 2 shows tianpeng. Every other value falls to the ability badge, unlike
                // BaseHolder, which hides both badges for platforms other than 1 and 2.
                if (showgrade == 2) {
                    tvShopGrade.setVisibility(View.GONE);
                    tvShopTianPemg.setVisibility(View.VISIBLE);
                } else {
                    tvShopTianPemg.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.ability)) {
                        tvShopGrade.setText(bean.ability);
                        tvShopGrade.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(bean.abilityColor));
                        tvShopGrade.setVisibility(View.VISIBLE);
                    } else {
                        tvShopGrade.setVisibility(View.GONE);
                    }
                }

                tvCommunityTime.setText(bean.serviceArea);

                //已有多少人关注
                tvFollows.setText(mContext.getString(R.string.already_existing) + (TextUtils.isEmpty(bean.followCount) ? "0" : bean.followCount) + mContext.getString(R.string.people_concern));

                // A null or empty followCount is shown as 0, between the already_existing and
                // people_concern strings.
                tvFollows.setText(mContext.getString(R.string.already_existing) + (TextUtils.isEmpty(bean.followCount) ? "0" : bean.followCount) + mContext.getString(R.string.people_concern));

                // Followed shops get the go-to-shop button in the _b0b0b0 colour. The click
                // handler below uses the same flag to open the shop instead of following it.
                if (bean.isFollow) {
                    //已关注 去店铺
                    btDynamicFollow.setText(mContext.getString(R.string.go_to_the_shop));
                    btDynamicFollow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_border_commu_goshop));
                    btDynamicFollow.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));
                } else {
                    btDynamicFollow.setText(mContext.getString(R.string.concern));
                    btDynamicFollow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_border_commu_foucus));
                    btDynamicFollow.setTextColor(mContext.getResources().getColor(R.color.orange));
                }

                List<String> list = bean.expertTagName;
                if (list != null && list.size() > 0) {
                    layoutOfTags.setVisibility(View.VISIBLE);

                    int size = list.size();
                    // default sits before case 2, so any size above 2 falls through and shows the
                    // first two tags. Size 1 shows one tag and passes null, which hides the second
                    // tag.
                    switch (size) {
                        default:
                        case 2:
                            String tag1 = list.get(0);
                            String tag2 = list.get(1);
                            setTagVisible(tag1, tag2);
                            break;
                        case 1:
                            String tag = list.get(0);
                            setTagVisible(tag, null);
                            break;
                    }
                } else {
                    layoutOfTags.setVisibility(View.GONE);
                }

            } else {
                // A null bean only hides the tag row; the other views keep the recycled row's
                // content.
                layoutOfTags.setVisibility(View.GONE);
            }

            // Recreated on every bind. When tapped, it reads the holder's bean field, so it acts
            // on the shop bound most recently. When goLogin returns true, nothing else runs.
            // Otherwise followed shops open the shop page and others go to doFollow for
            // BuyerShopVOList.
            btDynamicFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ZbjCommonUtils.goLogin(mContext)) {
                        if (bean.isFollow) {
                            toShop(bean.shopId);
                        } else {
                            doFollow(bean);
                        }
                    }
                }
            });
        }

        /**
         * Empty or null tags hide their view, so a shop with a single tag shows only tvTg1.
         */
        public void setTagVisible(String tag1, String tag2) {

            if (TextUtils.isEmpty(tag1)) {
                tvTg1.setVisibility(View.GONE);
            } else {
                tvTg1.setVisibility(View.VISIBLE);
                tvTg1.setText(tag1);
            }

            if (TextUtils.isEmpty(tag2)) {
                tvTg2.setVisibility(View.GONE);
            } else {
                tvTg2.setVisibility(View.VISIBLE);
                tvTg2.setText(tag2);
            }
        }
    }


    /**
     * Passes shopId under the key user_id. Concatenating with "" turns a null id into the text
     * "null" instead of a null extra.
     */
    public void toShop(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + shopId);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);//店铺详情页面
    }

    /**
     * Also stores isClickComment on the shared bean before the bundle is built. bjViewType 2 is
     * checked first, so it takes precedence over dynamicType 15. For type 15, a non-null detail
     * URL opens the web bundle. Without a URL, the detail bundle is opened with the bean.
     * Every other dynamic is sent to detail with wherePost set to 2.
     */
    private void skipWhere(CommunityDynamicListBean bean, boolean isClickComment) {
        Bundle bundle = new Bundle();
        bean.isClickComment = isClickComment;

        if (bean.bjViewType == 2) {
            bundle.putSerializable("pig_perspectiv_bean_key", bean);
            ZbjContainer.getInstance().goBundle(mContext, "community_dynamic_pig_perspective", bundle);
        } else if(bean.dynamicType == 15){//有详情链接时打开网页
            // Only a null URL falls back to the detail bundle; an empty but non-null URL still
            // opens the web bundle.
            if(bean.dynamicDetailUrl!=null){
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", bean.dynamicDetailUrl);
                bundle2.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle2);
            } else {
                bundle.putSerializable("detail_bean_key", bean);
                ZbjContainer.getInstance().goBundle(mContext, "community_dynamic_detail", bundle);
            }
        } else {
            // wherePost 2 is set only on this path. The bjViewType 2 and type-15 paths keep
            // whatever value the bean already had.
            bean.wherePost = 2;
            bundle.putSerializable("detail_bean_key", bean);
            ZbjContainer.getInstance().goBundle(mContext, "community_dynamic_detail", bundle);
        }
    }

    public void onClick(View v) {
        // Every view registered with this listener gets a CommunityDynamicListBean tag in
        // bindHolder. The cast would throw for any other tag type.
        CommunityDynamicListBean bean = (CommunityDynamicListBean) v.getTag();
        String str = "";

        int id = v.getId();
        if (id == R.id.tv_community_title) {

        }
        else if (id == R.id.bt_foucus) {
            /*如果尚未登陆则弹出用户登陆框*/
            boolean b = ZbjCommonUtils.goLogin(mContext);
            // goLogin returning true means the login prompt has taken over, so nothing else runs.
            if (!b) {

                String userId = UserCache.getInstance().getUserId();
                String shopId = bean.shopId;

                // Detects the user's own shop by comparing the cached user id with shopId.
                // TextUtils.equals also treats two null values as equal, which shows the toast
                // too.
                if (TextUtils.equals(userId, shopId)) {
                    ZbjToast.show(mContext, mContext.getString(R.string.can_not_pay_attention_to_their_own_shop_oh));
                } else {
                    if (bean.isFollow) {
                        toShop(bean.shopId);
                    } else {
                        doFollow(bean);
                    }
                    // The statistic is logged for both the go-to-shop tap and the follow tap,
                    // before any follow request has completed.
                    str = mContext.getString(R.string.focus_button);
                    stat(bean.dynamicId, "dynamic_follow", str);
                }

            }
        } else if (id == R.id.tv_comment_count) {
            // Opens the detail with isClickComment true and then logs. Tabs 1 to 3 share one
            // statistic, tab 4 uses its own action, and typeOfStat 0 logs nothing.
            skipWhere(bean, true);
            switch (typeOfStat) {
                case 1: // 关注
                    str = mContext.getString(R.string.click_on_a_dynamic_comment);
                    stat(bean.dynamicId, "dynamic_comment", str);
                    break;
                case 2: // 推荐
                    str = mContext.getString(R.string.click_on_a_dynamic_comment);
                    stat(bean.dynamicId, "dynamic_comment", str);
                    break;
                case 3: // 最新
                    str = mContext.getString(R.string.click_on_a_dynamic_comment);
                    stat(bean.dynamicId, "dynamic_comment", str);
                    break;
                case 4: // 猪八界视角
                    str = mContext.getString(R.string.eight_quit_view_of_a_dynamic_comment_button);
                    stat(bean.dynamicId, "dynamic_bajiencomment", str);
                    break;
            }
        } else if (id == R.id.tv_praise_count) {
            doPraise(bean);
        } else if (id == R.id.iv_community) {
            // The single picture and the first grid cell both open the preview at index 0; the
            // other cells map to indexes 1 to 5.
            imgClick(bean, 0);
        } else if (id == R.id.iv_community_1) {
            imgClick(bean, 0);
        } else if (id == R.id.iv_community_2) {
            imgClick(bean, 1);
        } else if (id == R.id.iv_community_3) {
            imgClick(bean, 2);
        } else if (id == R.id.iv_community_4) {
            imgClick(bean, 3);
        } else if (id == R.id.iv_community_5) {
            imgClick(bean, 4);
        } else if (id == R.id.iv_community_6) {
            imgClick(bean, 5);
        } else if (id == R.id.layout_service || id == R.id.layout_service_s) {

            // Both service cards open the same dynamic detail; which service was tapped is not
            // passed on.
            goDetail(bean);

        } else if (id == R.id.gift_layout) {//跳转到领取礼券方法方法

            // Coupon fetching needs a logged-in user. doGetRedEnvelope receives the coupon's URL.
            if (!ZbjCommonUtils.goLogin(mContext)) {
                if (bean != null) {
                    if (null != bean.coupon) {
                        String url = bean.coupon.getUrl();
                        ZbjCommonUtils.doGetRedEnvelope(mContext, url);
                    }
                }
            }

        }
    }

    /**
     * A single request object is reused for every praise, and its fields are overwritten before
     * each call.
     */
    private CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();

    //点赞请求
    private void doPraise(final CommunityDynamicListBean bean) {
        // Returns early for a null bean or when the login prompt appears. Otherwise the result
        // arrives asynchronously through the callback.
        if (bean == null) return;

        /*如果尚未登陆则弹出用户登陆框*/
        boolean b = ZbjCommonUtils.goLogin(mContext);
        if (b) return;

        // The new status and count come from the response rather than being flipped locally, so
        // the row shows what the server reports.
        praiseRequest.praiseType = "1";
        praiseRequest.relevanceID = bean.dynamicId;
        logic.doCommunityUpdatePraise(praiseRequest, new ZbjDataCallBack<CommunityPraiseResponse>() {
            @Override
            public void onComplete(int status, CommunityPraiseResponse bean_res, String desc) {
                // Only status 0 updates anything. Other statuses, and a response without a data
                // block, leave the bean and the row unchanged.
                if (status == 0) {
                    if (bean_res == null || bean_res.data == null) return;
                    // 点赞按钮显示(0:未赞，1:已赞）
                    bean.isPraiseStatus = bean_res.data.status;

                    /*更新点赞的个数*/
                    bean.praiseCount = bean_res.data.praiseCount;
                    notifyDataSetChanged();

                    /*通知详情更新赞的状态*/
                    bean.wherePost = 1;
                    // wherePost is set to 1 before posting, while skipWhere's detail path uses 2.
                    // Receivers get the same bean object that the list shows.
                    HermesEventBus.getDefault().post(bean);

                    String str = "";
                    // Tabs 1 to 3 share the praise statistic and tab 4 uses its own action.
                    // typeOfStat 0 logs nothing.
                    switch (typeOfStat) {
                        case 1: //关注
                            str = mContext.getString(R.string.a_dynamic_point_like_button);
                            stat(bean.dynamicId, "dynamic_praise", str);
                            break;
                        case 2: //推荐
                            str = mContext.getString(R.string.a_dynamic_point_like_button);
                            stat(bean.dynamicId, "dynamic_praise", str);
                            break;
                        case 3: //最新
                            str = mContext.getString(R.string.a_dynamic_point_like_button);
                            stat(bean.dynamicId, "dynamic_praise", str);
                            break;
                        case 4: //猪八界视角
                            str = mContext.getString(R.string.eight_quit_perspective_of_a_dynamic_point);
                            stat(bean.dynamicId, "dynamic_bajienpraise", str);
                            break;
                    }

                }
            }
        }, true);
    }

    // 点击关注
    private void doFollow(final CommunityDynamicListBean bean) {
        // Follows the dynamic's shop. On success, isFollow is set only on this bean, so other rows
        // from the same shop keep their old button until they are updated.
        if (bean == null) return;

        CommunityFollowRequest followRequest = new CommunityFollowRequest();
        followRequest.followUserId = bean.shopId;
        logic.doCommunityFollow(followRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse res, String desc) {
                if (status == 0) {
                    ZbjToast.show(mContext, mContext.getString(R.string.focus_on_success));
                    bean.isFollow = true;
                    bean.wherePost = 1;

                    HermesEventBus.getDefault().post(bean);
                    notifyDataSetChanged();
                    String str = "";
                    // The follow tab logs nothing on follow. Tabs 2 to 4 each log their own
                    // action, keyed by dynamicId.
                    switch (typeOfStat) {
                        case 1: //关注
                            break;
                        case 2: //推荐
                            str = mContext.getString(R.string.recommend_tab_under_the_attention_button);
                            stat(bean.dynamicId, "dynamic_nfollow", str);
                            break;
                        case 3: //最新
                            str = mContext.getString(R.string.latest_tab_under_the_button);
                            stat(bean.dynamicId, "dynamic_zfollow", str);
                            break;
                        case 4: //猪八界视角
                            str = mContext.getString(R.string.eight_quit_angle_of_view_more_than_id_page);
                            stat(bean.dynamicId, "dynamic_bajiefollow", str);
                            break;
                    }

                }
            }
        }, true);
    }

    private void doFollow(final BuyerShopVOList bean) {
        // Follow for shop cards. Unlike the dynamic overload, it sets no wherePost, and its
        // statistic is keyed by shopId.
        if (bean == null) return;

        CommunityFollowRequest followRequest = new CommunityFollowRequest();
        followRequest.followUserId = bean.shopId;
        logic.doCommunityFollow(followRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse res, String desc) {
                if (status == 0) {
                    ZbjToast.show(mContext, mContext.getString(R.string.focus_on_success));
                    bean.isFollow = true;
                    notifyDataSetChanged();
                    HermesEventBus.getDefault().post(bean);
                    String str = mContext.getString(R.string.pay_attention_to_tab_under_the_button);
                    stat(bean.shopId, "dynamic_gfollow", str);
                }
            }
        }, true);
    }

    private void doUnFollow(final CommunityDynamicListBean bean) {
        // Counterpart of doFollow for dynamics: on success it resets isFollow, refreshes, sets
        // wherePost 1, posts the bean and logs the tab's unfollow statistic. It shows no toast.
        if (bean == null) return;

        CommunityFollowRequest followRequest = new CommunityFollowRequest();
        followRequest.followUserId = bean.shopId;
        logic.doCommunityUnFollow(followRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse res, String desc) {
                if (status == 0) {
                    bean.isFollow = false;
                    notifyDataSetChanged();

                    bean.wherePost = 1;

                    HermesEventBus.getDefault().post(bean);

                    String str = "";
                    switch (typeOfStat) {
                        case 1: //关注
                            str = mContext.getString(R.string.pay_attention_to_tab_under_the_button);
                            stat(bean.dynamicId, "dynamic_gfollow", str);
                            break;
                        case 2: //推荐
                            str = mContext.getString(R.string.recommend_tab_to_cancel_the_attention_button);
                            stat(bean.dynamicId, "dynamic_nfollow", str);
                            break;
                        case 3: //最新
                            str = mContext.getString(R.string.latest_tab_under_the_cancel_button);
                            stat(bean.dynamicId, "dynamic_nfollow", str);
                            break;
                        case 4: //猪八界视角
                            str = mContext.getString(R.string.eight_quit_view_of_the_list_of_id_pages_to);
                            stat(bean.dynamicId, "dynamic_nbajiefollow", str);
                            break;
                    }
                }
            }
        }, true);
    }

    private void doUnFollow(final BuyerShopVOList bean) {
        // Counterpart of the shop-card doFollow: on success it resets isFollow, refreshes, posts
        // the bean and logs by shopId, with no toast.
        if (bean == null) return;

        CommunityFollowRequest followRequest = new CommunityFollowRequest();
        followRequest.followUserId = bean.shopId;
        logic.doCommunityUnFollow(followRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse res, String desc) {
                if (status == 0) {
                    bean.isFollow = false;
                    notifyDataSetChanged();
                    HermesEventBus.getDefault().post(bean);
                    String str = mContext.getString(R.string.pay_attention_to_tab_under_the_cancel_button);
                    stat(bean.shopId, "dynamic_ngfollow", str);
                }
            }
        }, true);
    }

    /**
     * Unlike skipWhere, this sets neither isClickComment nor wherePost, so the bean keeps the
     * values left by any earlier navigation.
     */
    private void goDetail(CommunityDynamicListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail_bean_key", bean);
        ZbjContainer.getInstance().goBundle(mContext, "community_dynamic_detail", bundle);
    }

    /**
     * Builds the preview list from each picture's artUrl, not from the url used for thumbnails,
     * and opens it at the tapped index. The statistic reads the same index, so position must be
     * below picList.size(). Callers meet this because only cells bound to existing pictures are
     * visible and tappable.
     */
    private void imgClick(CommunityDynamicListBean bean, int position) {
        ArrayList<String> imageUrlList = new ArrayList<>();
        if (bean != null) {

            int size = bean.picList.size();

            for (int i = 0; i < size; i++) {
                String url = bean.picList.get(i).artUrl;
                imageUrlList.add(url);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("img_postion", position);
            bundle.putStringArrayList("image_path_list", imageUrlList);
            ZbjContainer.getInstance().goBundle(mContext, "image_view", bundle);

            /* 统计 */
            ClickElement cTrack = new ClickElement("dynamic_pic",
                    mContext.getString(R.string.a_dynamic_picture) + imageUrlList.get(position));
            ZbjClickManager.getInstance().insertNormalLog(cTrack);
        }
    }

    /**
     * Sets the page value to the zh_dynamic_id string plus ID before logging, which ties the click
     * log to that id. A null ID appends the text "null".
     */
    private void stat(String ID, String action, String label) {
        ZbjClickManager.getInstance().setPageValue(mContext.getString(R.string.zh_dynamic_id) + ID);
        ClickElement cTrack = new ClickElement(action, label);
        ZbjClickManager.getInstance().insertNormalLog(cTrack);
    }
}
