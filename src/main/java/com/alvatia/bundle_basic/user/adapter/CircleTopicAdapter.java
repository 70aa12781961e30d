/*
 * Drives the list on UserMyCircleActivity that shows the user's circle topics. Each TopicModel
 * gets one of three row layouts: a single picture, a grid of two to six pictures, or a linked
 * service. getView reuses rows through view holders. BaseHolder fills the author, counters and
 * content shared by every layout, and each subclass then adds its own part, so subclasses must
 * call super first. A row click logs the event and routes to the topic page. A click on a row's
 * "more" icon goes back to the adapter, which reads the topic from the icon's tag and opens the
 * complaint dialog.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.UserMyCircleActivity;
import com.alvatia.bundle_basic.user.model.TopicImg;
import com.alvatia.bundle_basic.user.model.TopicModel;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.bundle_server_new.model.internal.ServiceDatilVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the click listener for every row's "more" icon. Each holder registers it in
 * setListener, so there is one shared handler rather than one per row.
 */
public class CircleTopicAdapter extends BaseAdapter implements View.OnClickListener {

  public static final String TAG = CircleTopicAdapter.class.getSimpleName();

  /**
   * Typed as the activity rather than a plain Context because onClick calls its findViewById and
   * showAlert.
   */
  private UserMyCircleActivity mContext;

  /**
   * Gives the inner holders a direct reference to the adapter to pass to setOnClickListener.
   */
  private CircleTopicAdapter mCircleTopicAdapter;

  /**
   * View type values must stay within 0 to getViewTypeCount() - 1, which is 0..2 here, as
   * BaseAdapter requires.
   */
  private final int ITEM_TYPE_PIC_1 = 0;

  private final int ITEM_TYPE_PIC_6 = 1;

  private final int ITEM_TYPE_PIC_7 = 2;

  /**
   * Side length in pixels of one grid cell, fixed at construction. Example: a screen width of 1080
   * with 42dp equal to 126px gives (1080 - 126) / 3 = 318.
   */
  private int mWidth = 0;

  /**
   * Held by reference, because the constructor assigns the caller's list directly. removeItem
   * changes that same list.
   */
  private List<TopicModel> data;

  private CommunityPraiseRequest praiseRequest = new CommunityPraiseRequest();

  private CommunityLogic logic;

  public CircleTopicAdapter(UserMyCircleActivity context, List<TopicModel> data) {
    super();
    mContext = context;
    mCircleTopicAdapter = this;
    // 三列图片宽度
    mWidth = (BaseApplication.screenWidth - DensityUtils.dip2px(context, 42.0F)) / 3;
    this.data = data;
  }

  /**
   * 删除
   * 
   * @param bean
   */
  public void removeItem(TopicModel bean) {

    // List.remove(Object) drops the first element equal to bean and does nothing if none matches.
    // The list is told to refresh either way.
    data.remove(bean);
    this.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The single-picture layout is the fallback for gambitType 1 with no image list, exactly one
    // image, or more than six images.
    int type = ITEM_TYPE_PIC_1;
    TopicModel item = data.get(position);
    if (item == null) {
      // A null item fails here. getView asks for the type before binding, so no holder ever binds
      // a null topic.
      throw new NullPointerException(Settings.resources.getString(R.string.the_data_object_for_the_current_null_is_item));
    } else if (item.gambitType == 1) {
      List<TopicImg> topicImgs = item.imageLinks;
      // Example: 1 image stays single, 2 to 6 images use the grid, and 7 images fall back to
      // single.
      if (topicImgs != null && topicImgs.size() <= 6 && topicImgs.size() > 1) {
        type = ITEM_TYPE_PIC_6;
      }
    } else if (item.gambitType == 0) {
      // gambitType 0 always uses the service layout, whatever images it has.
      type = ITEM_TYPE_PIC_7;
    } else {
      // Any gambitType other than 0 or 1 throws, so the data list may only hold those two kinds.
      throw new IllegalArgumentException(Settings.resources.getString(R.string.unknown_type_error));
    }
    return type;
  }

  @Override
  public int getViewTypeCount() {
    // Must equal the number of distinct types. ListView keeps a separate recycle pool per type,
    // which is what makes each tag cast in getView match its layout.
    return 3;
  }

  @Override
  public Object getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so ids shift after removeItem.
    return position;
  }

  @Override
  public View getView(int position, View convertView, final ViewGroup parent) {
    // The type is resolved first, so a recycled convertView comes from the same type's pool and
    // carries that type's holder in its tag.
    int type = getItemViewType(position);
    switch (type) {
      case ITEM_TYPE_PIC_1:
        if (convertView == null) {
          CommunityPic1Holder holder = new CommunityPic1Holder();
          convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_circle_item_pic_1, parent, false);
          // Views are looked up once per inflated row, and the holder is stored as the tag for
          // later reuse.
          holder.initView(convertView);
          convertView.setTag(holder);
        }
        CommunityPic1Holder viewHolder1 = (CommunityPic1Holder) convertView.getTag();
        if (viewHolder1 != null) {
          viewHolder1.bindHolder(position);
        }
        break;
      case ITEM_TYPE_PIC_6:
        if (convertView == null) {
          CommunityPic6Holder holder = new CommunityPic6Holder();
          convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_circle_item_pic_6, parent, false);
          holder.initView(convertView);
          convertView.setTag(holder);
        }
        CommunityPic6Holder viewHolder6 = (CommunityPic6Holder) convertView.getTag();
        if (viewHolder6 != null) {
          viewHolder6.bindHolder(position);
        }
        break;
      case ITEM_TYPE_PIC_7:
        if (convertView == null) {
          CommunityServiceHolder holder = new CommunityServiceHolder();
          convertView = LayoutInflater.from(mContext).inflate(R.layout.view_my_circle_service_item, parent, false);
          holder.initView(convertView);
          convertView.setTag(holder);
        }
        CommunityServiceHolder viewHolder7 = (CommunityServiceHolder) convertView.getTag();
        if (viewHolder7 != null) {
          viewHolder7.bindHolder(position);
        }
        break;
    }
    // The item is read again here and captured as final for the listener. The listener is replaced
    // on every bind, so a recycled row opens the topic it now shows, not an earlier one.
    final TopicModel beanModel = (TopicModel) getItem(position);
    convertView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (beanModel != null) {
          // The click is logged before navigating.
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic", "" + beanModel.gambitId));

          Bundle bundle = new Bundle();
          // Every value goes in as a string except zanstatus, which is an int. The keys are what
          // the target page receives.
          bundle.putString("gambitId", "" + beanModel.gambitId);
          bundle.putString("zancount", "" + beanModel.praiseNumbers);
          bundle.putInt("zanstatus", beanModel.likeStatus);
          bundle.putString("userId", String.valueOf(beanModel.userId));
          bundle.putString("identityName", beanModel.identityName);
          // The destination page is chosen by route name through PageRouter, not by an explicit
          // class.
          PageRouter.getInstance().navigate(mContext, "community_circle_topic", bundle);
        }
      }
    });

    return convertView;
  }

  @Override
  public void onClick(View v) {
    // BaseHolder.bindHolder puts the row's current topic on the "more" icon's tag, so this is the
    // topic of the row that was tapped.
    final TopicModel topicModel = (TopicModel) v.getTag();
    switch (v.getId()) {

      case R.id.title_bar_more:
        // The topic is put on the complaint view before the dialog opens, so whatever handles the
        // dialog can find which topic it concerns.
        mContext.findViewById(R.id.tv_complain).setTag(topicModel);
        mContext.showAlert(R.id.dialog_commu_complain);
        break;

      default:
        break;
    }
  }

  /**
   * 1张图片 + 内容的布局
   */
  class CommunityPic1Holder extends CircleTopicAdapter.BaseHolder {

    private TextView tvTxtLong;

    private ImageView ivCommunity;

    CommunityPic1Holder() {
      super();
    }

    @Override
    public void initView(View convertView) {
      super.initView(convertView);
      ivCommunity = (ImageView) convertView.findViewById(R.id.iv_community);
      tvTxtLong = (TextView) convertView.findViewById(R.id.tv_txt_long);
      setListener();
    }

    @Override
    public void setListener() {
      super.setListener();
    }

    @Override
    public void bindHolder(int position) {
      // The base bind sets topicModel. Through getView it is never null here, because
      // getItemViewType rejects null items.
      super.bindHolder(position);

      List<TopicImg> topicImgs = topicModel.imageLinks;
      if (topicImgs != null && topicImgs.size() != 0) {
        ivCommunity.setVisibility(View.VISIBLE);
        ivCommunity.setTag(topicModel);
        TopicImg topicImg = topicImgs.get(0);
        int width = 0;
        int height = 0;
        // A null, empty, or literal "null" string parses to 0. A non-numeric value throws, is
        // caught, and leaves 0 for any side not yet parsed. Example: width "640" with height "abc"
        // gives 640 and 0.
        try {
          width = (null != topicImg.getWidth()) && !"".equals(topicImg.getWidth()) && !"null".equals(topicImg.getWidth()) ? Integer.parseInt(topicImg.getWidth()) : 0;

          height = null != topicImg.getHeight() && !"".equals(topicImg.getHeight()) && !"null".equals(topicImg.getHeight()) ? Integer.parseInt(topicImg.getHeight()) : 0;
        } catch (Exception e) {
        }
        Image image = new Image();
        image.width = width;
        image.height = height;
        String url = topicImg.getUrl();
        image.url = url;
        ZbjCommonUtils.showPicMode(mContext, image, ivCommunity, tvTxtLong);
      } else {
        // Only the visibility changes. GONE keeps a recycled row from showing an earlier topic's
        // picture.
        ivCommunity.setVisibility(View.GONE);
      }
    }

  }

  /**
   * 最多6张图片的布局
   */
  class CommunityPic6Holder extends CircleTopicAdapter.BaseHolder {

    public ImageView ivCommunityPic1;
    public ImageView ivCommunityPic2;
    public ImageView ivCommunityPic3;
    public ImageView ivCommunityPic4;
    public ImageView ivCommunityPic5;
    public ImageView ivCommunityPic6;

    /**
     * The slots are kept in order 1 to 6, matching indexes 0 to 5 of imageLinks.
     */
    private List<ImageView> ivs = new ArrayList<ImageView>();

    CommunityPic6Holder() {
      super();
    }

    @Override
    public void initView(View convertView) {
      super.initView(convertView);
      // Cleared first so that calling initView again does not add the same views twice.
      ivs.clear();
      ivCommunityPic1 = (ImageView) convertView.findViewById(R.id.iv_community_1);
      ivs.add(ivCommunityPic1);
      ivCommunityPic2 = (ImageView) convertView.findViewById(R.id.iv_community_2);
      ivs.add(ivCommunityPic2);
      ivCommunityPic3 = (ImageView) convertView.findViewById(R.id.iv_community_3);
      ivs.add(ivCommunityPic3);
      ivCommunityPic4 = (ImageView) convertView.findViewById(R.id.iv_community_4);
      ivs.add(ivCommunityPic4);
      ivCommunityPic5 = (ImageView) convertView.findViewById(R.id.iv_community_5);
      ivs.add(ivCommunityPic5);
      ivCommunityPic6 = (ImageView) convertView.findViewById(R.id.iv_community_6);
      ivs.add(ivCommunityPic6);
      initParams(ivs);
      setListener();
    }

    private void initParams(List<ImageView> ivs) {
      int length = ivs.size();

      for (int i = 0; i < length; i++) {
        // This cast assumes every grid image sits in a RelativeLayout. The params are changed
        // before the row's first layout, which is why no explicit re-layout follows.
        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) ivs.get(i).getLayoutParams();
        rParams.width = mWidth;
        rParams.height = mWidth;
        // CENTER_CROP fills each square cell, cropping pictures that are not square.
        ivs.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    }

    @Override
    public void setListener() {
      super.setListener();
    }

    @Override
    public void bindHolder(int position) {
      super.bindHolder(position);
      List<TopicImg> topicImgs = topicModel.imageLinks;
      if (topicImgs != null) {
        // The image count sets how many slots show. Example: 4 images shows slots 1 to 4 and hides
        // 5 and 6. getView only sends topics with 2 to 6 images here, so cases 2 to 6 cover every
        // call from it.
        switch (topicImgs.size()) {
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
     * Flag n shows slot n and loads imageLinks[n-1], so a true flag needs the list to have at
     * least n entries.
     */
    private void setVisibleOrGone(boolean isShow1, boolean isShow2, boolean isShow3, boolean isShow4, boolean isShow5, boolean isShow6) {
      List<TopicImg> topicImgs = topicModel.imageLinks;

      if (isShow1) {
        ivCommunityPic1.setVisibility(View.VISIBLE);
        // Each visible image carries the topic in its tag, like the "more" icon.
        ivCommunityPic1.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic1, topicImgs.get(0).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic1.setVisibility(View.GONE);
      }

      if (isShow2) {
        ivCommunityPic2.setVisibility(View.VISIBLE);
        ivCommunityPic2.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic2, topicImgs.get(1).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic2.setVisibility(View.GONE);
      }

      if (isShow3) {
        ivCommunityPic3.setVisibility(View.VISIBLE);
        ivCommunityPic3.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic3, topicImgs.get(2).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic3.setVisibility(View.GONE);
      }

      if (isShow4) {
        ivCommunityPic4.setVisibility(View.VISIBLE);
        ivCommunityPic4.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic4, topicImgs.get(3).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic4.setVisibility(View.GONE);
      }

      if (isShow5) {
        ivCommunityPic5.setVisibility(View.VISIBLE);
        ivCommunityPic5.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic5, topicImgs.get(4).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic5.setVisibility(View.GONE);
      }

      if (isShow6) {
        ivCommunityPic6.setVisibility(View.VISIBLE);
        ivCommunityPic6.setTag(topicModel);
        ZbjImageCache.getInstance().downloadImage(ivCommunityPic6, topicImgs.get(5).getUrl(), R.drawable.default_ico);
      } else {
        ivCommunityPic6.setVisibility(View.GONE);
      }
    }

  }

  class CommunityServiceHolder extends CircleTopicAdapter.BaseHolder {

    /**
     * Holds the same item as topicModel, read again in bindHolder.
     */
    public TopicModel serviceTopic;
    private ImageView serviceImg;
    private TextView serviceTitle;
    private TextView servicePrice;
    private TextView serviceTime;
    private LinearLayout serviceLayout;
    private TextView mobilePrice;

    CommunityServiceHolder() {
      super();
    }

    @Override
    public void initView(View convertView) {
      super.initView(convertView);
      serviceImg = (ImageView) convertView.findViewById(R.id.circle_service_img);
      serviceTitle = (TextView) convertView.findViewById(R.id.circle_service_title);
      servicePrice = (TextView) convertView.findViewById(R.id.circle_service_price);
      serviceTime = (TextView) convertView.findViewById(R.id.circle_service_time);
      serviceLayout = (LinearLayout) convertView.findViewById(R.id.layout_appamount_save_service_count_1);
      mobilePrice = (TextView) convertView.findViewById(R.id.tv_appamount_save_service_count_1);
      setListener();
    }

    @Override
    public void setListener() {
      super.setListener();
    }

    @Override
    public void bindHolder(int position) {
      super.bindHolder(position);
      // Looks the item up again on its own rather than using topicModel from the base bind;
      // nothing is set when the item is null, and a missing service clears the service views.
      serviceTopic = (TopicModel) getItem(position);
      if (serviceTopic != null) {
        ServiceDatilVo service = serviceTopic.service;
        if (service != null) {
          ZbjImageCache.getInstance().downloadImage(serviceImg, service.imgurl, R.drawable.default_ico);
          serviceTitle.setText(service.title);

          // The app price is used unless it is null, blank, or exactly "0.0" after trimming.
          // Example: " 0.0 " falls back to getAmount(), but "0" is shown as-is.
          if ((service.getAppAmount() == null) || (service.getAppAmount().trim().length() == 0) || service.getAppAmount().trim().equals("0.0")) {
            servicePrice.setText(service.getAmount());
          } else {
            servicePrice.setText(service.getAppAmount());
          }

          String damount = service.getDamount();
          double saveAmount = 0;
          // Null or empty damount, or text that Double cannot parse, leaves saveAmount at 0, which
          // hides the saving row.
          if (null != damount && !"".equals(damount)) {
            try {
              saveAmount = Double.parseDouble(damount);
            } catch (Exception e) {
            }
          }

          if (saveAmount > 0) {
            serviceLayout.setVisibility(View.VISIBLE);
            // Two decimals in the default locale. Example: "12.5" shows as the R.string.province
            // text, a space, then 12.50.
            String strSaveAmount = String.format("%.2f", saveAmount);
            mobilePrice.setText(Settings.resources.getString(R.string.province) + " " + strSaveAmount);
          } else {
            serviceLayout.setVisibility(View.GONE);
          }
          // Sales count, two spaces, then the R.string.pen label.
          serviceTime.setText(service.sales + "  " + Settings.resources.getString(R.string.pen));
        } else {
          // Every service view is reset so a recycled row does not keep an earlier topic's
          // service.
          serviceImg.setImageResource(R.drawable.default_ico);
          serviceTitle.setText("");
          servicePrice.setText("");
          serviceLayout.setVisibility(View.GONE);
          serviceTime.setText("");
        }
      }
    }

  }

  /**
   * Owns the header and footer views shared by all three layouts. Subclasses call initView,
   * setListener and bindHolder on it before their own steps.
   */
  class BaseHolder {
    public TopicModel topicModel;
    public TextView tvCommunityTitle;
    public TextView tvCommunityTime;
    public TextView tvWatchCount;
    public TextView tvComment;
    public TextView tvPraise;
    public ImageView tvSet;
    public ImageView ivCommunityAvatar;
    public TextView tvContent;
    public TextView tvTags;

    public void initView(View convertView) {
      tvCommunityTitle = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_title);
      ivCommunityAvatar = (ImageView) convertView.findViewById(R.id.mycircle_lv_item_head_image);
      tvCommunityTime = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_time);
      tvTags = (TextView) convertView.findViewById(R.id.mycircle_lv_item_head_tag);
      tvSet = (ImageView) convertView.findViewById(R.id.title_bar_more);
      // Forced visible on every row, whatever the layout's default.
      tvSet.setVisibility(View.VISIBLE);
      tvContent = (TextView) convertView.findViewById(R.id.tv_content);
      tvWatchCount = (TextView) convertView.findViewById(R.id.tv_watch_count);
      tvComment = (TextView) convertView.findViewById(R.id.tv_comment_count);
      tvPraise = (TextView) convertView.findViewById(R.id.tv_praise_count);
    }

    public void setListener() {
      // Every row hands the same adapter instance to its icon, and onClick tells rows apart by the
      // tag.
      tvSet.setOnClickListener(mCircleTopicAdapter);
    }

    public void bindHolder(int position) {
      // Subclasses read topicModel after this call, so it must run first in their bindHolder.
      topicModel = (TopicModel) getItem(position);

      if (topicModel != null) {

        // default_face is passed to the image cache with the avatar URL.
        ZbjImageCache.getInstance().downloadImage(ivCommunityAvatar, topicModel.face, R.drawable.default_face);
        // 昵称
        if (null != tvCommunityTitle) {
          // Of the shared views only the title is null-checked. The others are expected in all
          // three layouts.
          tvCommunityTitle.setText(TextUtils.isEmpty(topicModel.nickname) ? "" : "" + topicModel.nickname);
        }
        // The tag label shows only when tagName has non-space characters.
        if ((!TextUtils.isEmpty(topicModel.tagName)) && (topicModel.tagName.trim().length() != 0)) {
          tvTags.setVisibility(View.VISIBLE);
          tvTags.setText(topicModel.tagName);
        } else {
          tvTags.setVisibility(View.GONE);
        }
        // 所在城市，时间
        if (topicModel.city == null) {
          // createTime goes through a string for formatting. The city is added after four spaces
          // only when it is non-null.
          tvCommunityTime.setText(ZbjCommonUtils.getCommuTimeFormat(topicModel.createTime + ""));
        } else {
          tvCommunityTime.setText(ZbjCommonUtils.getCommuTimeFormat(topicModel.createTime + "") + "    " + topicModel.city);
        }

        // 阅读数量
        if (topicModel.viewLogNumbers == 0) {
          tvWatchCount.setText(Settings.resources.getString(R.string.read));
        } else {
          tvWatchCount.setText("" + topicModel.viewLogNumbers);
        }
        // 赞数量
        if (topicModel.praiseNumbers == 0) {
          tvPraise.setText(Settings.resources.getString(R.string.zan));
        } else {
          tvPraise.setText("" + topicModel.praiseNumbers);
        }
        // 评论数量
        if (topicModel.commentNumbers == 0) {
          tvComment.setText(Settings.resources.getString(R.string.comment));
        } else {
          tvComment.setText("" + topicModel.commentNumbers);
        }

        String modeOrigin = "#" + topicModel.identityName + "#";

        String text = modeOrigin + topicModel.content;

        // modeOrigin always starts with '#', so this test holds for any topic and the bold branch
        // runs.
        if (text.subSequence(0, 1).equals("#")) {

          int begin = text.indexOf("#");
          // end is the second '#', which closes identityName when the name has no '#' of its own.
          // Example: "#Designer#Hello" gives begin 0 and end 9, and the span 0..10 bolds
          // "#Designer#".
          int end = text.indexOf("#", 1);
          SpannableString spannableString = new SpannableString(text);
          StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

          spannableString.setSpan(styleSpan, begin, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
          tvContent.setText(spannableString);
        } else {
          tvContent.setText(text);
        }
        // 按点赞状态选择图标
        Drawable drawable = null;
        // likeStatus 0 picks commu_praise and 1 picks circle_list_yizan. Any other value leaves
        // drawable null, which clears the left icon.
        if (topicModel.likeStatus == 0) {
          drawable = mContext.getResources().getDrawable(R.drawable.commu_praise);
        } else if (topicModel.likeStatus == 1) {
          drawable = mContext.getResources().getDrawable(R.drawable.circle_list_yizan);
        }

        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The adapter's onClick reads this tag to know which topic the "more" icon belongs to.
        tvSet.setTag(topicModel);
      }
    }
  }

  private void setAppAmountSave(double appAmount, double damount, LinearLayout layout, TextView tvAppAmount) {
    String strSaveAmount = null;
    // A saving is shown only when appAmount is non-zero and damount is above it. Example: 100 and
    // 80 give "20.00", which is passed through getDecimalFormat and appended to the
    // R.string.province text with no space.
    if (appAmount != 0) {
      double saveAmount = damount - appAmount;
      if (saveAmount > 0) {
        strSaveAmount = String.format("%.2f", saveAmount);
      }
    }

    if (!TextUtils.isEmpty(strSaveAmount)) {
      layout.setVisibility(View.VISIBLE);
      tvAppAmount.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(strSaveAmount));
    } else {
      layout.setVisibility(View.GONE);
    }
  }
}
