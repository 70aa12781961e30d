/*
 * Binds each FavoritePersonalServiceItem row of a favourites list: the shop header, up to three
 * case pictures, a single price or a price range, a rating bar, sold and evaluation counts, and a
 * follow button. getView reuses rows through a ViewHolder and calls updateItemData. A row click
 * opens the service by id, and a follow-button click goes through followShop to UserLogic. When
 * the follow request calls back, the button is restyled and the item's care flag is flipped, so
 * the next click sends the opposite request. The constructor casts the context to
 * MyFavoriteActivity, so any other context throws ClassCastException.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.MyFavoriteActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.FavoritePersonalServiceItem;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EvaluateStarView;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;

import java.util.List;

public class MyFavoritePersonalListAdapter extends ContentBaseDataAdapter<FavoritePersonalServiceItem> {

	Context mContext;

	LayoutInflater mInflater;

	/**
	 * 单列布局资源id
	 */
	int mResId = R.layout.layout_shop_favorite_personal;
	/**
	 * Built once per adapter from the activity context and reused for every follow and unfollow
	 * request.
	 */
	UserLogic mUserLogic;
	/**
	 * Height in pixels of the case-picture strip, shared by all rows: WIDTH minus 42 dp, split in
	 * three. If WIDTH is 1080 and dip2px turns 42 dp into 126, the strip is 318 pixels high.
	 */
	private int mServiceImgHeight;

	public MyFavoritePersonalListAdapter(Context context, List<FavoritePersonalServiceItem> datas) {
		super(datas);
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mUserLogic = new UserLogic((MyFavoriteActivity) mContext);
		mServiceImgHeight = (BaseApplication.WIDTH - DensityUtils.dip2px(this.mContext, 42)) / 3;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(mResId, null);
			// Tagging before the lookups is fine because the tag holds the same holder object that
			// is filled in below.
			view.setTag(holder);
			holder.shopHead = (CircleImageView) view.findViewById(R.id.head_face_civ);
			holder.shopName = (TextView) view.findViewById(R.id.item_text_view);
			holder.shopAuth = (TextView) view.findViewById(R.id.item_text_Auth);
			holder.shopProfession = (TextView) view.findViewById(R.id.favorite_personal_profession);
			holder.shopFollowCount = (TextView) view.findViewById(R.id.favorite_personal_follow_count);
			holder.splitLine = view.findViewById(R.id.favorite_personal_split);
			holder.shopDistance = (TextView) view.findViewById(R.id.favorite_personal_distance);
			holder.shopFollow = (TextView) view.findViewById(R.id.favorite_personal_follow);

			holder.serviceImg[0] = (ImageView) view.findViewById(R.id.favorite_personal_img0);
			holder.serviceImg[1] = (ImageView) view.findViewById(R.id.favorite_personal_img1);
			holder.serviceImg[2] = (ImageView) view.findViewById(R.id.favorite_personal_img2);

			holder.serviceName = (TextView) view.findViewById(R.id.favorite_personal_service_name);
			holder.servicePrice = (TextView) view.findViewById(R.id.favorite_personal_service_price);
			holder.serviceDes = (TextView) view.findViewById(R.id.favorite_personal_service_des);
			holder.serviceSellerCount = (TextView) view.findViewById(R.id.favorite_personal_seller_count);
			holder.serviceEvaluate = (TextView) view.findViewById(R.id.favorite_personal_evaluate);
			holder.serviceEvaluateStarView = (EvaluateStarView) view.findViewById(R.id.favorite_personal_evaluate_star);

			// The strip height is set only when a row view is created; recycled views keep it.
			holder.imgLayout = (LinearLayout) view.findViewById(R.id.favorite_personal_img);
			LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) holder.imgLayout
					.getLayoutParams();
			layoutParams.height = mServiceImgHeight;
			holder.imgLayout.setLayoutParams(layoutParams);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		updateItemData(holder, mDataList.get(position));
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The captured position is checked against the current list size, so a click that
				// arrives after the list shrank does nothing instead of throwing.
				if (position < 0 || position >= mDataList.size()) {
					return;
				}
				FavoritePersonalServiceItem selectedCompanyServiceItem = mDataList.get(position);
				goServerActivity(selectedCompanyServiceItem.getServiceId());
			}

		});
		return view;
	}

	protected void goServerActivity(long serviceId) {
		// Ids of zero or below open nothing; other ids go to the personal_service bundle as a
		// string under serviceId.
		if (serviceId > 0) {
			Bundle bundle = new Bundle();
			bundle.putString("serviceId", "" + serviceId);
			ZbjContainer.getInstance().goBundle(mContext, "personal_service", bundle);
		}
	}

	private void updateItemData(final ViewHolder holder, final FavoritePersonalServiceItem server) {
		if (server != null) {
			ZbjImageCache.getInstance().downloadImage(holder.shopHead, server.getShopPhoto(), R.drawable.default_face);
			holder.shopName.setText(getValidString(server.getBrandName(), ""));

			holder.shopProfession.setText(getValidString(server.getProfession(), ""));

			// With at least one picture the strip is shown. Slots without a picture are still
			// passed to downloadImage, with a null URL and placeholder 0 instead of being skipped,
			// so every slot of a reused holder is rebound on each pass.
			if (server.getCasePics() != null && server.getCasePics().size() > 0) {
				holder.imgLayout.setVisibility(View.VISIBLE);
				ZbjImageCache.getInstance().downloadImage(holder.serviceImg[0], server.getCasePics().get(0), R.drawable.default_face);
				if (server.getCasePics().size() > 1) {
					ZbjImageCache.getInstance().downloadImage(holder.serviceImg[1], server.getCasePics().get(1), R.drawable.default_face);
				} else {
					ZbjImageCache.getInstance().downloadImage(holder.serviceImg[1], null, 0);
				}
				if (server.getCasePics().size() > 2) {
					ZbjImageCache.getInstance().downloadImage(holder.serviceImg[2], server.getCasePics().get(2), R.drawable.default_face);
				} else {
					ZbjImageCache.getInstance().downloadImage(holder.serviceImg[2], null, 0);
				}
			} else {
				holder.imgLayout.setVisibility(View.GONE);
			}

			holder.serviceName.setText(getValidString(server.getServiceName(), ""));

			// A missing or unparseable price leaves 0, because Float.parseFloat throws on null or
			// bad text and the exception is swallowed; maxPrice and score below follow the same
			// rule.
			float price = 0.0f;
			try {
				price = Float.parseFloat(server.getPrice());
			} catch (Exception ex) {
			}
			float maxPrice = 0.0f;
			try {
				maxPrice = Float.parseFloat(server.getMaxPrice());
			} catch (Exception ex) {
			}
			// A range is shown only when maxPrice differs from zero and from price by at least
			// 0.00001. Example: price "100", maxPrice "200" and unit "次" give "¥100-¥200/次" from
			// the display strings; a maxPrice of 100 or 0 falls through to the single price.
			if (((maxPrice - 0) >= 0.00001f || (maxPrice - 0) <= -0.00001f)
					&& ((maxPrice - price) >= 0.00001f || (maxPrice - price) <= -0.00001f)) {
				if (TextUtils.isEmpty(server.getUnit())) {
					holder.servicePrice.setText(getValidStringPre("¥", server.getPriceShow(), "--")
							+ getValidStringPre("-¥", server.getMaxPriceShow(), "--"));
				} else {
					holder.servicePrice.setText(getValidStringPre("¥", server.getPriceShow(), "--")
							+ getValidStringPre("-¥", server.getMaxPriceShow(), "--") + "/" + server.getUnit());
				}
			} else {
				// Without a unit, a missing single price shows as an empty string; with a unit it
				// shows as "--". The unit is appended without a slash, so "50" and "次" show
				// "¥50次".
				if (TextUtils.isEmpty(server.getUnit())) {
					holder.servicePrice.setText(getValidStringPre("¥", server.getPriceShow(), ""));
				} else {
					holder.servicePrice.setText(getValidStringPre("¥", server.getPriceShow(), "--") + server.getUnit());
				}
			}
			if (TextUtils.isEmpty(server.getContent())) {
				holder.serviceDes.setVisibility(View.GONE);
			} else {
				holder.serviceDes.setVisibility(View.VISIBLE);
			}
			holder.serviceDes.setText(getValidString(server.getContent(), ""));

			float score = 0.0f;
			try {
				score = Float.parseFloat(server.getEvaluationScore());
			} catch (Exception ex) {
			}
			// The star view takes a percentage of a five-point score: 4.5 gives 90, and the (int)
			// cast truncates 4.33 to 86. A zero, negative or unparseable score hides it.
			if (score > 0.0f) {
				holder.serviceEvaluateStarView.setProgress((int) (score / 5.0f * 100));
				holder.serviceEvaluateStarView.setVisibility(View.VISIBLE);
			} else {
				holder.serviceEvaluateStarView.setVisibility(View.GONE);
			}

			if (server.isAuth()) {
				holder.shopAuth.setVisibility(View.VISIBLE);
			} else {
				holder.shopAuth.setVisibility(View.GONE);
			}

			String fansCount = "";
			// A negative follower count shows as 0; the resulting text is also measured to size
			// shopName below.
			if (server.getAttentionCount() < 0) {
				fansCount = "0" + mContext.getResources().getString(R.string.fans);
			} else {
				fansCount = server.getAttentionCount() + mContext.getResources().getString(R.string.fans);
			}
			// 获取fans控件宽度
			int fansCountMarginRight = (int) holder.shopFollowCount.getPaint().measureText(fansCount);
			holder.shopFollowCount.setText(fansCount);

			// 获取Distance控件宽度
			String shopDistance = "";
			// With no distance, an empty string is shown and measured at zero width, and the split
			// line is hidden.
			if (!TextUtils.isEmpty(server.getDistance())) {
				shopDistance = server.getDistance();
				holder.splitLine.setVisibility(View.VISIBLE);
			} else {
				holder.splitLine.setVisibility(View.GONE);
			}
			int distanceMarginRight = (int) holder.shopDistance.getPaint().measureText(shopDistance);
			holder.shopDistance.setText(shopDistance);

			if (server.isCare()) {
				holder.shopFollow.setBackgroundResource(R.drawable.round_bkg_1);
				holder.shopFollow.setText(mContext.getResources().getString(R.string.already_concerned));
				holder.shopFollow.setTextColor(Color.parseColor("#b0b0b0"));
			} else {
				holder.shopFollow.setBackgroundResource(R.drawable.round_bkg_0);
				holder.shopFollow.setText(mContext.getResources().getString(R.string.concern));
				holder.shopFollow.setTextColor(Color.parseColor("#ff5647"));
			}

			holder.shopFollow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// isCare and shopId are read when the button is tapped, not when the row was
					// bound, so the request matches the item's flag after any earlier toggle.
					final boolean isCare = server.isCare();
					final long shopId = server.getShopId();
					followShop(isCare, shopId, new ZbjDataCallBack<JavaBaseResponse>() {
						@Override
						public void onComplete(int tt, JavaBaseResponse response, String message) {
							// The callback shown here does not read tt, response or message; on
							// any call it styles the button for the opposite of isCare and stores
							// that state on the item.
							if (!isCare) {
								holder.shopFollow.setBackgroundResource(R.drawable.round_bkg_1);
								holder.shopFollow.setText(mContext.getResources().getString(R.string.already_concerned));
								holder.shopFollow.setTextColor(Color.parseColor("#b0b0b0"));
							} else {
								holder.shopFollow.setBackgroundResource(R.drawable.round_bkg_0);
								holder.shopFollow.setText(mContext.getResources().getString(R.string.concern));
								holder.shopFollow.setTextColor(Color.parseColor("#ff5647"));
							}
							server.setCare(!isCare);
						}
					});

				}
			});

			// 销售量
			if (server.getSaleCount() < 0) {
				// Negative sale counts show as 0, and so do negative evaluation counts below.
				holder.serviceSellerCount.setText(mContext.getResources().getString(R.string.sold) + " 0");
			} else {
				holder.serviceSellerCount
						.setText(mContext.getResources().getString(R.string.sold) + " " + server.getSaleCount());
			}
			// 评价量
			if (server.getEvaluationCount() < 0) {
				holder.serviceEvaluate
						.setText(mContext.getResources().getString(R.string.evaluate) + " 0");
			} else {
				holder.serviceEvaluate
						.setText(mContext.getResources().getString(R.string.evaluate) + " " + server.getEvaluationCount());
			}

			// shopName's maximum width is WIDTH less 133 dp and the measured fans and distance
			// texts. For example, WIDTH 1080, 133 dp as 399, and text widths of 120 and 90 leave
			// 471 pixels.
			holder.shopName.setMaxWidth(BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 133)
					- fansCountMarginRight - distanceMarginRight);

		}
	}

	private void followShop(boolean isUp, long id, ZbjDataCallBack<JavaBaseResponse> listener) {

		// Without a cached user, the login bundle opens and the listener is never called, so the
		// button and the care flag stay unchanged.
		if (UserCache.getInstance().getUser() == null) {
			Bundle bundle = new Bundle();
			ZbjContainer.getInstance().goBundle(mContext, "login", bundle);
		} else {

			// isUp carries the item's current care flag: true removes the shop through
			// doFavoriteDelShop, false adds it through doFavoriteAddShop.
			if (isUp) {
				mUserLogic.doFavoriteDelShop(id, 0, listener, true);
			} else {
				mUserLogic.doFavoriteAddShop(id, 0, listener, true);
			}
		}
	}

	private String getValidString(String source, String defaultValue) {
		// Both null and empty strings fall back to the default.
		return (!TextUtils.isEmpty(source)) ? source : defaultValue;
	}

	private String getValidStringPre(String flag, String source, String defaultValue) {
		return (!TextUtils.isEmpty(source)) ? (flag + source) : defaultValue;
	}

	static class ViewHolder {

		CircleImageView shopHead;
		TextView shopName;
		TextView shopAuth;
		TextView shopProfession;
		TextView shopFollowCount;
		View splitLine;
		TextView shopDistance;
		TextView shopFollow;

		LinearLayout imgLayout;
		/**
		 * Three slots, filled in getView, one for each case picture that updateItemData can show.
		 */
		ImageView[] serviceImg = new ImageView[3];

		TextView serviceName;
		TextView servicePrice;
		TextView serviceDes;
		TextView serviceSellerCount;
		TextView serviceEvaluate;
		EvaluateStarView serviceEvaluateStarView;
	}

}
