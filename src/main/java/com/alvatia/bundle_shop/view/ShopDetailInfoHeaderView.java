/*
 * Builds the header of a shop page from a ShopDetailIndexInfo: avatar, name, badges, location,
 * service labels, trade figures, skills, a closed-shop notice and whether to show a live icon. The
 * constructors inflate the layout and cache its children in initView, so buildWith and the setters
 * only update those cached views. buildWith keeps the data in mIndexInfo, which the data-page jump
 * and the live check read later; a tap before buildWith sends a null shopInfo. The live icon
 * itself is shown by the OperListener the host sets, and it must be set before buildWith to
 * receive the decision.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_live.floatingview.FloatingView;
import com.alvatia.bundle_shop.model.bean.index.ShopBaseInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopSkill;
import com.alvatia.bundle_shop.model.bean.index.ShopTrade;
import com.alvatia.bundle_shop.model.shop.ShopInfoCloseStateInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.RoundCornerImageView;
import com.alvatia.widget.ShopHeadRelativeLayout;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.util.List;

public class ShopDetailInfoHeaderView extends RelativeLayout {

	private Context mContext = null;

	private ShopHeadRelativeLayout shopHeadRelativeLayout;
	private RoundCornerImageView civAvatar;
	private ImageView ivNameTag;
	private TextView tvShopName;
	private LinearLayout tagRootView;
	private TextView promissView;
	private TextView tvShopLevel;
	private TextView tvShopType;
	private TextView tvShopYanxuan;
	private TextView tvMember;
	private TextView tvShopLocation;
	private ZBJFlowLayout shopStartView;

	private LinearLayout shopHeadDataLayout;
	private TextView tvCount;
	private TextView tvIncome;
	private TextView tvCompositeScore;
	private TextView tvCompletionRate;
	private TextView tvReturnRate;

	private LinearLayout skillView;

	private LinearLayout viewStopStatement;
	private TextView tvStopStatementTitle;
	private TextView tvStopStatementContent;

	/**
	 * Created on the first tag tap and reused afterwards, so the member text inside it is built
	 * only once.
	 */
	private Dialog bottomDialog;
	private ShopDetailIndexInfo mIndexInfo;
	/**
	 * Receives the live-icon decision made at the end of each buildWith; while null, the decision
	 * is dropped.
	 */
	private OperListener operListener;

	public interface OperListener{
		void showLivingIcon(boolean isShow, String anchorId);
	}

	/**
	 * The click listener argument is not kept; all taps are wired inside initView.
	 */
	public ShopDetailInfoHeaderView(Context context, View.OnClickListener onClickListener) {
		super(context);
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.layout_shop_header_view_content, this, true);
		initView();
	}

	public ShopDetailInfoHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.layout_shop_header_view_content, this, true);
		initView();
	}

	private void initView() {
		shopHeadRelativeLayout = findViewById(R.id.background_view);
		// The background, the trade-figure row and the skill row all open the shop data page
		// through goShopDataActivity.
		shopHeadRelativeLayout.setOnClickListener(view -> goShopDataActivity());

		// 头像
		civAvatar = (RoundCornerImageView) findViewById(R.id.serviceshop_face);
		tvShopName = (TextView) findViewById(R.id.shop_nickname_text_view);
		ivNameTag = findViewById(R.id.iv_name_tag);
		tagRootView = findViewById(R.id.shop_tag_root_view);
		tagRootView.setOnClickListener(v -> {
			showShopInfoDialog();
		});
		// 是否有承诺保证
		promissView = (TextView) findViewById(R.id.shop_promiss_text_view);
		tvShopLevel = (TextView) findViewById(R.id.shop_level_text_view);
		tvShopType = (TextView) findViewById(R.id.shop_type_text_view);
		tvShopYanxuan = (TextView) findViewById(R.id.shop_yanxuan_text_view);

		tvMember = (TextView) findViewById(R.id.shop_member_text_view);
		tvShopLocation = (TextView) findViewById(R.id.shop_location);
		shopStartView = (ZBJFlowLayout) findViewById(R.id.shop_start_view);

		shopHeadDataLayout = (LinearLayout) findViewById(R.id.shop_bottom_layout);
		shopHeadDataLayout.setOnClickListener(view -> goShopDataActivity());
		tvCount = (TextView) findViewById(R.id.shop_concern_count_text_view);
		tvIncome = (TextView) findViewById(R.id.tv_income_recent);
		tvCompositeScore = findViewById(R.id.tv_composite_score);
		tvCompletionRate = findViewById(R.id.tv_completion_rate);
		tvReturnRate = findViewById(R.id.tv_return_rate);

		skillView = findViewById(R.id.skill_view);
		skillView.setOnClickListener(view -> goShopDataActivity());

		viewStopStatement = findViewById(R.id.view_stop_statement);
		tvStopStatementTitle = findViewById(R.id.tv_stop_statement_title);
		tvStopStatementContent = findViewById(R.id.tv_stop_statement_content);

		// Starts with the bundled default image so the header has a background before any download
		// from setBackground arrives.
		setBackgroundView(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.shop_head_default_bg));
	}

	/**
	 * 跳转到店铺数据
	 */
	public void goShopDataActivity() {
		// Logs the tap as element "data", then passes the whole index info under "shopInfo", which
		// is still null if buildWith has not run.
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("data", null));

		Bundle bundle = new Bundle();
		bundle.putSerializable("shopInfo", mIndexInfo);
		ZbjContainer.getInstance().goBundle(mContext, "shop_data", bundle);
	}

	private void showShopInfoDialog() {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("label", null));

		// Builds the dialog on the first call and only shows it on later calls.
		initDialog();
		bottomDialog.show();
	}

	private void initDialog() {
		if (bottomDialog == null) {
			bottomDialog = new Dialog(getContext(), R.style.bottomDialog);
			View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shop_identity_dialog, null);

			View cancelBtn = contentView.findViewById(R.id.bt_cancel);
			cancelBtn.setOnClickListener(v -> {
				// Dismiss runs only while the dialog is showing, and any exception it throws is
				// swallowed, so the tap then does nothing.
				if (null != bottomDialog && bottomDialog.isShowing()) {
					try {
						bottomDialog.dismiss();
					} catch (Exception ignored) {

					}
				}
			});

			TextView tvMember = contentView.findViewById(R.id.member_text_view);
			showMemeberView(tvMember);

			bottomDialog.setContentView(contentView);

			// The layout params are read only after setContentView, because a view inflated with a
			// null parent has none until it is attached; the width is then set to the full screen
			// width in pixels.
			ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
			layoutParams.width = getResources().getDisplayMetrics().widthPixels;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			contentView.setLayoutParams(layoutParams);

			bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
			bottomDialog.getWindow().setWindowAnimations(R.style.bottomDialog_Animation);
		}
	}

	/**
	 * Only the last four characters of the member string become a link, drawn in _ff6900 with no
	 * underline, so the string needs at least four characters or setSpan throws. Tapping the link
	 * opens the "web" bundle with Config.SUPER_URL.
	 */
	private void showMemeberView(TextView tvMember) {
		String memberStr = mContext.getResources().getString(R.string.shop_member_more_str);
		SpannableString spannableString = new SpannableString(memberStr);
		spannableString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View view) {
				Bundle bundle = new Bundle();
				bundle.putString("url", Config.SUPER_URL);
				ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(mContext.getResources().getColor(R.color._ff6900));
				ds.setUnderlineText(false);
			}

		}, memberStr.length() - 4, memberStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Applies the same colour as the ClickableSpan's updateDrawState to the same range.
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color._ff6900));
		spannableString.setSpan(foregroundColorSpan, memberStr.length() - 4, memberStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// A highlight colour of 0 is transparent, so tapping the link shows no highlight;
		// LinkMovementMethod is what lets the ClickableSpan receive taps at all.
		tvMember.setHighlightColor(0);
		setClickable(true);
		tvMember.setMovementMethod(LinkMovementMethod.getInstance());
		tvMember.setText(spannableString);
	}

	/**
	 * 设置停止营业公告
	 */
	public void setStopStatement(int show, String title, String content) {
		// Any show value other than 1 hides the notice and returns, leaving the title and content
		// views as they were.
		if (show == 1) {
			viewStopStatement.setVisibility(View.VISIBLE);
		} else {
			viewStopStatement.setVisibility(View.GONE);
			return;
		}

		// 标题和内容都为空则隐藏
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
			viewStopStatement.setVisibility(View.GONE);
			return;
		}

		viewStopStatement.setVisibility(View.VISIBLE);
		if (title == null || "".equals(title.trim())) {
			tvStopStatementTitle.setVisibility(View.GONE);
		} else {
			tvStopStatementTitle.setVisibility(View.VISIBLE);
			tvStopStatementTitle.setText(title);
		}

		if (content == null || "".equals(content.trim())) {
			tvStopStatementContent.setVisibility(View.GONE);
		} else {
			tvStopStatementContent.setVisibility(View.VISIBLE);
			tvStopStatementContent.setText(content);
		}
	}

	/**
	 * 设置用户擅长领域
	 */
	public void setShopSkill(List<ShopSkill> skills) {
		// A null or empty list hides the row. Otherwise the row is cleared before the new
		// ShopHeaderSkillView is added, so repeated calls replace the old skills instead of
		// stacking them; if buildWith returns null, the row stays visible but empty.
		if (skills != null && skills.size() != 0) {
			skillView.setVisibility(View.VISIBLE);
			ShopHeaderSkillView shopHeaderSkillView = new ShopHeaderSkillView(mContext,this);
			shopHeaderSkillView = shopHeaderSkillView.buildWith(skills);
			skillView.removeAllViews();
			if (shopHeaderSkillView != null) {
				skillView.addView(shopHeaderSkillView);
			}
		} else {
			skillView.setVisibility(View.GONE);
		}
	}

	public void setFollow(int count) {
		// Counts above 10000 are shown in units of ten thousand, rounded half up to two places:
		// 12345 becomes 1.2345, shown as "1.23" followed by the ten_thousand string. A count of
		// exactly 10000 is shown as is.
		if (count > 10000) {
			BigDecimal div = new BigDecimal(count).divide(new BigDecimal("10000"));
			String s = div.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			tvCount.setText("粉丝数" + s + Settings.resources.getString(R.string.ten_thousand));
		} else {
			tvCount.setText("粉丝数" + count);
		}
	}

	public void setBackgroundView(Bitmap bitmap) {
		ShopHeadRelativeLayout shopHeadRelativeLayout = (ShopHeadRelativeLayout) findViewById(R.id.background_view);
		// Passes 15+60 dp, converted to pixels, to the custom layout together with the bitmap.
		shopHeadRelativeLayout.setImage(bitmap, ZbjConvertUtils.dip2px(mContext, 15+60), false);
	}

	/**
	 * obj must be a ShopDetailIndexInfo, or the cast throws ClassCastException. When base info is
	 * missing, the method returns after storing mIndexInfo but before changing any view.
	 */
	public void buildWith(Object obj) {
		if (obj == null) {
			return;
		}
		mIndexInfo = (ShopDetailIndexInfo) obj;
		if (mIndexInfo == null) {
			return;
		}

		ShopBaseInfo baseInfo = mIndexInfo.getBaseInfo();
		ShopTrade tradeInfo = mIndexInfo.getTradeInfo();
		Integer selfsupport = mIndexInfo.getSelfsupport();
		ShopInfoCloseStateInfo closeShopReminderVO = mIndexInfo.getCloseShopReminderVO();

		// 校验
		if (baseInfo == null) {
			return;
		}

		final String shopName = baseInfo.getShopName();				// 店铺名称
		final String shopFaceUrl = baseInfo.getShopAvatar();			// 头像
		// A null user type counts as 0, which falls into the personal branch below.
		final int userType = baseInfo.getUserType() == null ? 0 : baseInfo.getUserType(); 		// 用户类型
		final String provinceName = baseInfo.getProvinceName();
		final String cityName = baseInfo.getCityName();

		String levelName = baseInfo.getAbilityName();

		// The name tag shows only when selfsupport is exactly 1; null hides it.
		if (selfsupport != null && selfsupport == 1){
			ivNameTag.setVisibility(View.VISIBLE);
		} else {
			ivNameTag.setVisibility(View.GONE);
		}

		ZbjImageCache.getInstance().downloadImage(civAvatar, shopFaceUrl, R.drawable.discover_server_header);
		tvShopName.setText(shopName);

		//判断是否是有承诺保证
		if (mIndexInfo.getPromiseInfo()!=null&& ZbjStringUtils.parseDouble(mIndexInfo.getPromiseInfo().getAmount())>0){
			promissView.setVisibility(View.VISIBLE);
		}else {
			promissView.setVisibility(View.GONE);
		}

		// An empty level name leaves whatever text the level view already had.
		if (levelName != null && !"".equals(levelName)) {
			tvShopLevel.setText(levelName);
		}

		if (userType == 2) { // 企业店铺
			tvShopType.setText("企业");
		} else {
			tvShopType.setText("个人");
		}

		// The member and tvShopYanxuan views are only ever made visible here; when a flag is not
		// 1, the view keeps its previous visibility.
		if (baseInfo.memberInfo == 1){
			tvMember.setVisibility(View.VISIBLE);
		}

		if (mIndexInfo.getTradeInfo() != null && mIndexInfo.getTradeInfo().yxTag == 1) {
			tvShopYanxuan.setVisibility(View.VISIBLE);
		}

		// A city that differs from the province gives "province.city", such as "P.C"; a null city,
		// or one equal to the province, shows the province alone.
		if (cityName != null && !cityName.equals(provinceName)) {
			tvShopLocation.setText(provinceName + "." + cityName);
		} else {
			tvShopLocation.setText(provinceName);
		}

		bindShopStartView(baseInfo);

		if (tradeInfo != null) {
			String historyAmount = tradeInfo.getHistoryAmount(); //历史
			String comprehensiveScore = tradeInfo.getComprehensiveScore(); //综合评分

			Integer completionRate = tradeInfo.getCompletionRate();
			Integer employeeNums = tradeInfo.getEmployeeNums();

			// Income and score are written only when they parse to more than 0; otherwise the
			// views keep their earlier text. A completion rate of 85 shows "85%" and null shows
			// "--"; an employee count of null or 0 shows "--".
			if (!TextUtils.isEmpty(historyAmount) && ZbjStringUtils.parseDouble(historyAmount) > 0) {
					tvIncome.setText(ZbjCommonUtils.Companion.formatNum(historyAmount, false));
			}
			if (!TextUtils.isEmpty(comprehensiveScore) && ZbjStringUtils.parseDouble(comprehensiveScore) > 0) {
				tvCompositeScore.setText(comprehensiveScore);
			}

			tvCompletionRate.setText(completionRate == null ? "--" : completionRate + "%");
			tvReturnRate.setText(employeeNums == null || employeeNums == 0 ? "--" : employeeNums + "");
		}

		setShopSkill(mIndexInfo.getSkills());

		// With no close reminder, the notice is hidden outright.
		if (closeShopReminderVO != null) {
			setStopStatement(closeShopReminderVO.getShow(),closeShopReminderVO.getTitle(),closeShopReminderVO.getContent());
		}else {
			viewStopStatement.setVisibility(View.GONE);
		}

		// Runs last and relies on baseInfo being non-null, which the early return above
		// guarantees.
		initLiveView();
	}

	private void bindShopStartView(ShopBaseInfo data) {
		// Clears the old labels first, so each call rebuilds the list; empty strings are skipped.
		shopStartView.removeAllViews();
		if (data.getServiceStar() == null || data.getServiceStar().size() <= 0) {
			return;
		}
		for (int i = 0; i < data.getServiceStar().size(); i++) {
			String userInfoDZ = data.getServiceStar().get(i);
			if (ZbjStringUtils.isEmpty(userInfoDZ))
				continue;
			TextView mLabelView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.shop_start_item_layout, null);
			mLabelView.setText(userInfoDZ);
			shopStartView.addView(mLabelView);
		}
	}

	/**
	 * A null or empty url keeps the current background. Glide loads the bitmap asynchronously and
	 * the target swaps it in when it arrives; the null branch falls back to the bundled default
	 * image.
	 */
	public void setBackground(String url) {
		if (url == null || "".equals(url)) {
			return;
		}
		Glide.with(mContext)
			 .asBitmap()
			 .load(url)
			 .into(new SimpleTarget<Bitmap>() {
					 @Override
					 public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
						 if (bitmap != null) {
							 setBackgroundView(bitmap);
						 } else {
							 Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.shop_head_default_bg);
							 setBackgroundView(defaultBitmap);
						 }
					 }
			 });
	}

	private void initLiveView() {
		// Asks for the icon only when the shop is live (status 1), the shop id as text differs
		// from the logged-in user id, and no floating window is already showing; in every other
		// case it sends false with the same anchor id.
		boolean isLiving = mIndexInfo.getLiveStatus() == 1;
		boolean isShopSelf = (mIndexInfo.getBaseInfo().getShopId() + "").equals(UserCache.getInstance().getUserId());
		if (!isLiving || isShopSelf || liveIconShowing()) {
			if (operListener != null) {
				operListener.showLivingIcon(false, mIndexInfo.getAnchorId());
			}
		} else {
			if (operListener != null) {
				operListener.showLivingIcon(true, mIndexInfo.getAnchorId());
			}
		}
	}

	/**
	 * Looks up the tvShowFloatWindow view inside the floating view and returns true when it is
	 * found; any exception during the lookup counts as not showing.
	 */
	protected boolean liveIconShowing() {
		ImageView tipCardView = null;
		try {
			tipCardView = FloatingView.get().getView().findViewById(R.id.tvShowFloatWindow);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tipCardView != null;
	}

	public void setOperListener(OperListener l) {
		this.operListener = l;
	}

	/** Follow and unfollow taps of the shop page. */
	public interface FollowOnClickListener {
		void sureFollow();

		void cancelFollow();
	}

	private FollowOnClickListener followClickListener;

	public void setFollowClickListener(FollowOnClickListener l) {
		this.followClickListener = l;
	}

	/**
	 * The shop page's form, with its shop type. This header shows a new shop's ShopDetailIndexInfo;
	 * other objects (an old shop's base info) leave it as it is.
	 */
	public void buildWith(Object obj, int shopType) {
		if (obj instanceof ShopDetailIndexInfo) {
			buildWith(obj);
		}
	}

	/** Shows the follower count; a missing count shows 0. */
	public void setFollow(com.alvatia.bundle_shop.model.ShopFollowResponse.Follow follow) {
		setFollow(follow.getFollowCount() == null ? 0 : follow.getFollowCount());
	}

	/** The shop avatar as shown, for sharing; null until it has loaded. */
	public Bitmap getFace() {
		if (civAvatar != null && civAvatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
			return ((android.graphics.drawable.BitmapDrawable) civAvatar.getDrawable()).getBitmap();
		}
		return null;
	}
}
