/*
 * Feeds a list of circle posts: the activity passes a list of CommunityCircleListBean to bindData,
 * and getView inflates or reuses a row, caches its child views in a ViewHolder, then setData
 * copies one bean into that row. Each row shows the author, time, a tag label, a bolded identity
 * hashtag, counts, an optional service card, and either one large picture or up to six grid
 * thumbnails. Taps on the row, read count or comment count open the topic page with the bean's ids
 * in a Bundle. Picture, praise and "more" taps reach this adapter's onClick, which takes the bean
 * from the tapped view's tag. The shared vh field points at the holder of whichever row getView
 * touched last, so setData, setVisibleOrGone and initPicSize are only valid right after getView
 * has set it.
 */
package com.alvatia.bundle_community.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_community.CommunityIdentityCircleActivity;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.model.ServiceBlock;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_community.model.CommunityPraiseResponse;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommunityIdentityCircleAdapter extends BaseAdapter implements OnClickListener {

    public static final String TAG = "CommunityIdentityCircleAdapter";

    /**
     * Holder of the row being filled right now; reassigned on every getView call and read by the
     * helper methods instead of a parameter.
     */
    ViewHolder vh;

    /**
     * One request object reused for every praise; its token, type and id are overwritten before
     * each send.
     */
    private CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();

    /**
     * Kept across rows: when likeStatus is neither 0 nor 1, setData leaves this unchanged and the
     * row gets the icon chosen for an earlier row.
     */
    private Drawable drawable;

    private Drawable drawable2;

    /**
     * Copies of the most recently bound bean's values, overwritten by each setData call.
     */
    private String praiseNumbers;

    private String commentNumbers;

    private int likeStatus;

    private String gambitId;

    private int identityId;

    /**
     * Backing list; starts empty so getCount returns 0 before bindData, and must not be set to
     * null since getCount calls size on it.
     */
    private List<CommunityCircleListBean> circleVO;

    private PopupWindow popupWindow;

    /**
     * Set only by a comment-count tap and cleared by goCommunityCircleTopicPage, so it affects
     * just the one navigation that follows.
     */
    private boolean mCommentFlag = false;

    private CommunityIdentityCircleActivity context;

    /**
     * Last bean read by setData or goCommunityCircleTopicPage; onClick uses its own local bean
     * from the view tag instead.
     */
    private CommunityCircleListBean bean;

    private CommunityLogic logic;

    /**
     * Side length in pixels of each square grid thumbnail, applied by initPicSize.
     */
    private int mWidth;

    public CommunityIdentityCircleAdapter(CommunityIdentityCircleActivity context) {
        super();
        logic = new CommunityLogic(context);
        circleVO = new ArrayList<CommunityCircleListBean>();
        this.context = context;
        // Screen width minus 42dp of margins, split over three columns; e.g. WIDTH 1080 and dip2px
        // returning 126 gives (1080 - 126) / 3 = 318.
        mWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 42)) / 3;
    }

    /**
     * 进行页面数据的赋值
     *
     * @param circleVO2
     */
    public void bindData(List<CommunityCircleListBean> circleVO2) {
        // Keeps the caller's list by reference, so later edits to that list appear after the next
        // notifyDataSetChanged.
        circleVO = circleVO2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return circleVO.size();
    }

    @Override
    public Object getItem(int position) {
        return circleVO.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A new row is inflated and every child is looked up once into a holder kept as the view's
        // tag; a reused row takes that holder back.
        if (v == null) {
            vh = new ViewHolder();
            v = View.inflate(context, R.layout.community_circle_lv_item, null);
            vh.mViewBar = v.findViewById(R.id.item1_titlebar);
            vh.mTitleBarmore = (ImageView) v.findViewById(R.id.title_bar_more);
            vh.layoutPic1 = (FrameLayout) v.findViewById(R.id.layout_pic_1);
            vh.tvTxtLong = (TextView) v.findViewById(R.id.tv_txt_long);
            vh.ivCommuCircle = (ImageView) v.findViewById(R.id.iv_commu_circle);
            vh.mViewContent = (RelativeLayout) v.findViewById(R.id.item1_center2_6);
            // Must follow the creation of vh, because initPicSize stores the six grid cells into
            // it.
            initPicSize(v);
            vh.mBarHead = (CircleImageView) v.findViewById(R.id.mycircle_lv_item_head_image);
            vh.mBarTitle = (TextView) v.findViewById(R.id.mycircle_lv_item_head_title);
            vh.mBarTime = (TextView) v.findViewById(R.id.mycircle_lv_item_head_time);
            vh.tagSign = (TextView) v.findViewById(R.id.mycircle_lv_item_head_tag);
            vh.mContentTitle = (TextView) v.findViewById(R.id.activity_community_mycircle_lv_item_content);
            vh.mLook = (TextView) v.findViewById(R.id.mycircle_lv_item_foot_look);
            vh.mZan = (TextView) v.findViewById(R.id.mycircle_lv_item_foot_zan);
            vh.mComment = (TextView) v.findViewById(R.id.mycircle_lv_item_foot_comment);
            vh.mServiceBlock = (RelativeLayout) v.findViewById(R.id.circle_list_service);
            vh.mServiceAppLayout = (LinearLayout) vh.mServiceBlock.findViewById(R.id.service_layout_app);
            vh.mServiceImage = (ImageView) v.findViewById(R.id.circle_list_service_image);
            vh.mServiceTitle = (TextView) v.findViewById(R.id.circle_list_service_title);
            vh.mServicePc = (TextView) v.findViewById(R.id.circle_list_service_pc);
            vh.mServiceApp = (TextView) v.findViewById(R.id.circle_list_service_app);
            vh.mServiceNumber = (TextView) v.findViewById(R.id.circle_list_service_number);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        // Runs after vh is set for this row, since setData writes every field through vh.
        setData(position);

        // Listeners are created on each call so they capture this call's position, which matters
        // when the row view is reused for another position.
        vh.mComment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marks the next navigation as coming from the comment count, which adds
                // mCommentFlag true to the Bundle.
                mCommentFlag = true;
                goCommunityCircleTopicPage(position);
            }
        });
        vh.mLook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goCommunityCircleTopicPage(position);
            }
        });
        // 列表项的点击
        v.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                goCommunityCircleTopicPage(position);
            }
        });

        return v;
    }

    /**
     * 进入到话题界面
     *
     * @param position
     */
    private void goCommunityCircleTopicPage(int position) {
        // Looks the bean up when the tap happens, so the position must still be valid in circleVO
        // at that time.
        bean = (CommunityCircleListBean) getItem(position);
        Bundle bundle = new Bundle();
        // The flag is only added when set, and is cleared right away so later taps on the row or
        // read count do not carry it.
        if (mCommentFlag) {
            bundle.putBoolean("mCommentFlag", true);
            mCommentFlag = false;
        }
        // String concatenation turns the gambitId value into a string for the Bundle.
        bundle.putString("gambitId", "" + bean.gambitId);
        bundle.putString("zancount", bean.praiseNumbers);
        bundle.putInt("zanstatus", bean.likeStatus);
        bundle.putString("userId", bean.userId);
        bundle.putString("identityName", bean.identityName);

        // Opens the route named community_circle_topic with the post's id, praise count and
        // status, author id and identity name.
        ZbjContainer.getInstance().goBundle(context, "community_circle_topic", bundle);
    }

    /**
     * setView Data
     *
     * @param position
     */
    private void setData(int position) {
        bean = (CommunityCircleListBean) getItem(position);
        if (bean != null) {
            int gambitType;
            String address, content, createDate, head, title;
            ServiceBlock service;
            double number;
            String price, serviceApp, serviceImage, serviceName, serviceNumber;
            // Recomputed on every bind by comparing the logged-in user id; onClick uses it to
            // choose between the delete and report texts.
            bean.isMySelf = TextUtils.equals(UserCache.getInstance().getUserId(), bean.userId);
            vh.mTitleBarmore.setVisibility(View.VISIBLE);

            address = bean.city;
            commentNumbers = bean.commentNumbers;
            // The identity name wrapped in # is put in front of the text; e.g. identityName
            // "Designer" and content "Hi" give "#Designer#Hi".
            content = "#" + bean.identityName + "#";  //前面加上身份名称
            content = content + bean.content;
            createDate = ZbjCommonUtils.getCommuTimeFormat(bean.createTime);
            head = bean.face;
            gambitId = bean.gambitId;
            gambitType = bean.gambitType;
            identityId = bean.identityId;
            likeStatus = bean.likeStatus;
            praiseNumbers = bean.praiseNumbers;
            String province = bean.province;
            String source = bean.source;
            int status = bean.status;
            title = bean.nickname;
            String userId = bean.userId;
            int viewLogNumbers = bean.viewLogNumbers;

            // Only posts with gambitType 0 show the service card; all others hide it.
            if (gambitType == 0) {
                service = bean.service;
                vh.mServiceBlock.setVisibility(View.VISIBLE);
                // A service post has its image list emptied in the bean itself, so size below
                // becomes 0 and every picture area is hidden.
                if (bean.imageLinks != null && bean.imageLinks.size() > 0) {
                    bean.imageLinks.clear();
                }
                number = service.dAmount;
                price = service.amount;
                serviceApp = service.appAmount;
                serviceImage = service.imgurl;
                serviceName = service.title;
                serviceNumber = service.sales;
                if (!TextUtils.isEmpty(serviceImage)) {
                    ZbjImageCache.getInstance().downloadImage(vh.mServiceImage, serviceImage, R.drawable.default_ico);
                } else {
                    vh.mServiceImage.setImageResource(R.drawable.default_ico);
                }
                // dealAmount shows the app price unless it is exactly "0.0"; e.g. amount "100"
                // with appAmount "0.0" shows "¥ 100", with appAmount "88" shows "¥ 88".
                vh.mServicePc.setText("¥ " + dealAmount(price, serviceApp));
                // The saving line appears only for a positive dAmount; e.g. 12.0 is shown as
                // "省12.0", while 0 or less hides the whole layout.
                if (number > 0) {
                    vh.mServiceAppLayout.setVisibility(View.VISIBLE);
                    vh.mServiceApp.setText("省" + number);
                } else {
                    vh.mServiceAppLayout.setVisibility(View.GONE);
                }
                // A sales count of exactly "0" hides the field; any other value is shown with the
                // "笔" suffix.
                if (TextUtils.equals(serviceNumber, "0")) {
                    vh.mServiceNumber.setVisibility(View.GONE);
                } else {
                    vh.mServiceNumber.setText(serviceNumber + "笔");
                    vh.mServiceNumber.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(serviceName)) {
                    vh.mServiceTitle.setText(serviceName);
                } else {
                    vh.mServiceTitle.setText("");
                }
            } else {
                vh.mServiceBlock.setVisibility(View.GONE);
            }
            // The praise icon follows likeStatus: 0 gives the plain icon, 1 the praised icon.
            if (likeStatus == 0) {
                drawable = context.getResources().getDrawable(R.drawable.commu_praise);
            } else if (likeStatus == 1) {
                drawable = context.getResources().getDrawable(R.drawable.circle_list_yizan);
            }
            vh.mZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // A null face falls back to the default image; a non-null value, even empty, is passed
            // to the image cache.
            if (head != null) {
                ZbjImageCache.getInstance().downloadImage(vh.mBarHead, head, R.drawable.default_face);
            } else {
                vh.mBarHead.setImageResource(R.drawable.default_face);
            }
            vh.mBarTitle.setText(title);
            // Time and city are joined by three spaces; an empty city leaves just the time and the
            // spaces.
            vh.mBarTime.setText(createDate + "   " + (TextUtils.isEmpty(address) ? "" : address));
            String tag = bean.tags;
            if (TextUtils.isEmpty(tag)) {
                vh.tagSign.setVisibility(View.GONE);
            } else {
                // getTag maps the comma list to a label and returns null when no known code is
                // found, which hides the tag view.
                tag = getTag(tag);
                if (TextUtils.isEmpty(tag)) {
                    vh.tagSign.setVisibility(View.GONE);
                } else {
                    vh.tagSign.setVisibility(View.VISIBLE);
                    vh.tagSign.setText(tag);
                }
            }

            // The content always starts with "#" because of the prefix added above, so the bold
            // branch is taken; the span runs from 0 through the second "#", e.g. "#Designer#Hi"
            // has index2 9 and bolds characters 0 to 9, "#Designer#".
            if (content.subSequence(0, 1).equals("#")) {
                int index1 = content.indexOf("#");
                int index2 = content.indexOf("#", 1);
                SpannableString sp = new SpannableString(content);
                sp.setSpan(new StyleSpan(Typeface.BOLD), index1, index2 + 1,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                vh.mContentTitle.setText(sp);
            } else {
                vh.mContentTitle.setText(content);
            }

            // A count of zero is replaced by the word for that action; any other value is shown as
            // it is.
            vh.mLook.setText(TextUtils.equals(viewLogNumbers + "", "0") ? "阅读" : viewLogNumbers + "");
            vh.mZan.setText(TextUtils.equals(praiseNumbers + "", "0") ? "赞" : praiseNumbers + "");
            vh.mComment.setText(TextUtils.equals(commentNumbers + "", "0") ? "评论" : commentNumbers + "");

            int size = bean.imageLinks == null ? 0 : bean.imageLinks.size();

            // Zero images hide everything, one shows the large frame only, two to six show that
            // many grid cells in order; more than six falls to default, which changes no
            // visibility.
            switch (size) {

                case 0:
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(false, false, false, false, false, false);
                    break;
                case 1:
                    vh.layoutPic1.setVisibility(View.VISIBLE);
                    setVisibleOrGone(false, false, false, false, false, false);

                    break;
                case 2://两张图片的时候:显示第一排的两个
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(true, true, false, false, false, false);
                    break;
                case 3://三张图片的时候:显示第一排的三个，隐藏4，5，6
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(true, true, true, false, false, false);
                    break;
                case 4://四张图片的时候:1，2，3，4显示，隐藏5，6
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(true, true, true, true, false, false);
                    break;
                case 5:
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(true, true, true, true, true, false);
                    break;
                case 6:
                    vh.layoutPic1.setVisibility(View.GONE);
                    setVisibleOrGone(true, true, true, true, true, true);
                    break;
                default:
                    break;
            }
            // With one image, showPicMode fills the large picture and text view; otherwise image i
            // is loaded into child i of the grid, so the grid's child order must match the image
            // order.
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    if (size == 1) {
                        if (vh.layoutPic1.getVisibility() == View.VISIBLE) {
                            CommunityDynamicAdapter.showPicMode(context, bean.imageLinks.get(0), vh.ivCommuCircle, vh.tvTxtLong);
                        }
                    } else {
                        // 赋值
                        ZbjImageCache.getInstance().downloadImage((ImageView) vh.mViewContent.getChildAt(i), bean.imageLinks.get(i).url, R.drawable.default_ico);
                    }
                }
            }

            // Every clickable view carries the bean as its tag so onClick can find the post
            // without knowing the position.
            vh.ivCommuCircle.setTag(bean);
            vh.ivCommuCircle.setOnClickListener(this);   // 图片点击事件

            vh.mCircle_lv_pic1.setTag(bean);
            vh.mCircle_lv_pic2.setTag(bean);
            vh.mCircle_lv_pic3.setTag(bean);
            vh.mCircle_lv_pic4.setTag(bean);
            vh.mCircle_lv_pic5.setTag(bean);
            vh.mCircle_lv_pic6.setTag(bean);
            vh.layoutPic1.setTag(bean);

            vh.layoutPic1.setOnClickListener(this);
            vh.mCircle_lv_pic1.setOnClickListener(this);
            vh.mCircle_lv_pic2.setOnClickListener(this);
            vh.mCircle_lv_pic3.setOnClickListener(this);
            vh.mCircle_lv_pic4.setOnClickListener(this);
            vh.mCircle_lv_pic5.setOnClickListener(this);
            vh.mCircle_lv_pic6.setOnClickListener(this);
            vh.mZan.setTag(bean);
            vh.mZan.setOnClickListener(this);

            vh.mTitleBarmore.setTag(bean);
            vh.mTitleBarmore.setOnClickListener(this);
            // Records the list position on the bean so code holding only the bean can find its
            // row.
            bean.positionVal = position;
        }
    }

    /**
     * Returns other unless it equals "0.0" exactly; "0", "0.00" or null all return other.
     */
    private String dealAmount(String price, String other) {
        if (TextUtils.equals(other, "0.0")) {
            return price;
        } else {
            return other;
        }
    }

    /**
     * 设置控件是否可见
     *
     * @param pic1
     * @param pic2
     * @param pic3
     * @param pic4
     * @param pic5
     * @param pic6
     */
    private void setVisibleOrGone(boolean pic1, boolean pic2, boolean pic3,
                                  boolean pic4, boolean pic5, boolean pic6) {
        // Each flag controls one grid cell, in order from the first cell to the sixth.
        if (pic1) {
            vh.mCircle_lv_pic1.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic1.setVisibility(View.GONE);
        }
        if (pic2) {
            vh.mCircle_lv_pic2.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic2.setVisibility(View.GONE);
        }
        if (pic3) {
            vh.mCircle_lv_pic3.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic3.setVisibility(View.GONE);
        }
        if (pic4) {
            vh.mCircle_lv_pic4.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic4.setVisibility(View.GONE);
        }
        if (pic5) {
            vh.mCircle_lv_pic5.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic5.setVisibility(View.GONE);
        }
        if (pic6) {
            vh.mCircle_lv_pic6.setVisibility(View.VISIBLE);
        } else {
            vh.mCircle_lv_pic6.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化每张图片的大小
     */
    private void initPicSize(View view) {
        // Sizes the six grid cells to mWidth squares with center crop; their layout params are
        // cast to RelativeLayout params, so the cells must sit directly in a RelativeLayout.
        ArrayList<ImageView> ivs = new ArrayList<ImageView>();
        vh.mCircle_lv_pic1 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_1);
        vh.mCircle_lv_pic2 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_2);
        vh.mCircle_lv_pic3 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_3);
        vh.mCircle_lv_pic4 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_4);
        vh.mCircle_lv_pic5 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_5);
        vh.mCircle_lv_pic6 = (ImageView) view
                .findViewById(R.id.mycircle_lv_item1_pic_6);

        ivs.add(vh.mCircle_lv_pic1);
        ivs.add(vh.mCircle_lv_pic2);
        ivs.add(vh.mCircle_lv_pic3);
        ivs.add(vh.mCircle_lv_pic4);
        ivs.add(vh.mCircle_lv_pic5);
        ivs.add(vh.mCircle_lv_pic6);

        for (int i = 0; i < ivs.size(); i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivs.get(i)
                    .getLayoutParams();
            params.width = mWidth;
            params.height = mWidth;
            ivs.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Per-row cache of child views, stored as the row view's tag and reused whenever the row view
     * is reused.
     */
    class ViewHolder {
        CircleImageView mBarHead;
        ImageView mCircle_lv_pic1, mCircle_lv_pic2, mCircle_lv_pic3, mCircle_lv_pic4, mCircle_lv_pic5, mCircle_lv_pic6,
                mTitleBarmore, mServiceImage;
        TextView mBarTime, mBarTitle, mComment, mLook, mZan, mContentTitle, mServiceTitle, mServiceApp, mServicePc, mServiceNumber, tagSign;
        View mViewBar;
        RelativeLayout mViewContent, mServiceBlock;
        LinearLayout mServiceAppLayout;
        FrameLayout layoutPic1;
        ImageView ivCommuCircle;
        TextView tvTxtLong;

    }

    @Override
    public void onClick(View v) {

        // Every view that routes here was tagged with its bean in setData, so the cast finds the
        // post for that row.
        CommunityCircleListBean bean = (CommunityCircleListBean) v.getTag();
        switch (v.getId()) {

            // Each grid cell opens the image viewer at its own index, the first cell at 0 through
            // the sixth at 5.
            case R.id.mycircle_lv_item1_pic_1:
                mClickItemPic(0, bean);
                break;

            case R.id.mycircle_lv_item1_pic_2:
                mClickItemPic(1, bean);
                break;

            case R.id.mycircle_lv_item1_pic_3:
                mClickItemPic(2, bean);
                break;

            case R.id.mycircle_lv_item1_pic_4:
                mClickItemPic(3, bean);
                break;

            case R.id.mycircle_lv_item1_pic_5:
                mClickItemPic(4, bean);
                break;

            case R.id.mycircle_lv_item1_pic_6:
                mClickItemPic(5, bean);
                break;
            // The single large picture opens the viewer at the first image.
            case R.id.iv_commu_circle:
                mClickItemPic(0, bean);
                break;

            case R.id.mycircle_lv_item_foot_zan:
                // The praise is sent only when goLogin returns false.
                if (!ZbjCommonUtils.goLogin(context)) {
                    doPraise(bean);
                }
                break;

            // 点击三个标点后的效果
            case R.id.title_bar_more:

                // Fills the activity's complain dialog: the collect text follows bean.follow, the
                // other text shows delete for the user's own post or report otherwise, and then
                // the dialog is shown.
                if (null != bean) {
                    TextView t = (TextView) context.findViewById(R.id.tv_complain);
                    TextView collectView = (TextView) context.findViewById(R.id.collect);
                    View collectLine = context.findViewById(R.id.collect_line);
                    // 和收藏相关的
                    if (bean.follow) {
                        // 已经收藏过
                        collectView.setText("不再收藏此文章");
                    } else {
                        // 未收藏
                        collectView.setText("收藏此文章");
                    }
                    collectView.setTextColor(context.getResources().getColor(R.color.orange));
                    collectView.setVisibility(View.VISIBLE);
                    collectLine.setVisibility(View.VISIBLE);
                    // 和删除、举报相关的
                    if (bean.isMySelf && null != t) {
                        t.setText("删除此文章");
                    } else if (!bean.isMySelf && null != t) {
                        t.setText("举报此文章");
                    }
                    t.setTextColor(context.getResources().getColor(R.color._848484));

                    // The three dialog views get the same bean so their own click handlers know
                    // which post was chosen.
                    collectView.setTag(v.getTag());
                    context.findViewById(R.id.tv_cancle).setTag(v.getTag());
                    context.findViewById(R.id.tv_complain).setTag(v.getTag());
                    context.showAlert(R.id.dialog_commu_complain);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击查看大图
     *
     * @param position
     * @param bean
     */
    private void mClickItemPic(int position, CommunityCircleListBean bean) {
        // Sends every image URL in order plus the tapped index to the image_view route; imageLinks
        // must be non-null here since its size is read directly.
        ArrayList<String> pics = new ArrayList<String>();
        int size = bean.imageLinks.size();
        for (int i = 0; i < size; i++) {
            pics.add(bean.imageLinks.get(i).url);
        }
        Bundle data = new Bundle();
        data.putInt("img_postion", position);
        data.putStringArrayList("image_path_list", pics);
        ZbjContainer.getInstance().goBundle(context, "image_view", data);

    }

    /**
     * 点赞
     *
     * @param bean
     */
    private void doPraise(final CommunityCircleListBean bean) {
        // A null bean sends nothing; otherwise the request gets the token, praise type "4" and the
        // post's gambitId as a string.
        if (bean != null) {
            praiseRequest.setToken(UserCache.getInstance().getUser() != null ? UserCache.getInstance().getUser().getToken() : null);
            praiseRequest.praiseType = "4";
            praiseRequest.relevanceID = bean.gambitId + "";
            // This second token call is the one left in the request when it is sent.
            praiseRequest.setToken(UserCache.getInstance().getToken());
            logic.doCommunityUpdatePraise(praiseRequest,
                    new ZbjDataCallBack<CommunityPraiseResponse>() {
                        @Override
                        public void onComplete(int flag,
                                               CommunityPraiseResponse responseData, String msg) {
                            // Only a flag of 0 with non-null response and data updates the bean; a
                            // count of "0" is stored as the word "赞", and notifyDataSetChanged
                            // redraws so setData shows the new icon and count.
                            if (flag == 0 && responseData != null) {
                                if (responseData.data != null) {
                                    bean.likeStatus = responseData.data.status;
                                    bean.praiseNumbers = TextUtils.equals(
                                            responseData.data.praiseCount, "0") ? "赞"
                                            : responseData.data.praiseCount;
                                    notifyDataSetChanged();
                                }
                            }

                        }
                    }, true);
        }
    }

    /**
     * Splits the comma list, trims each part and returns the label for the first part that is "1"
     * to "4"; blank and unknown parts are skipped, e.g. " ,5, 3,1" returns the label for "3". With
     * no match, or if an exception is caught and printed, it returns null.
     */
    private String getTag(String tag) {
        String myTag = null;
        if (tag != null) {
            try {
                String[] strs = tag.split(",");
                int length = strs.length;
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        if (strs[i].trim().length() != 0) {
                            if (strs[i].trim().equals("1")) {
                                return "创业红人";
                            } else if (strs[i].trim().equals("2")) {
                                return "行业大咖";
                            } else if (strs[i].trim().equals("3")) {
                                return "经验达人";
                            } else if (strs[i].trim().equals("4")) {
                                return "平台专家";
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return myTag;
    }
}
