/*
 * Builds a shop detail screen as a fixed list of seven rows, each bound from the one
 * ShopDetailResponse given at construction. The rows are score comparison, evaluation summary,
 * honesty and trade figures, self introduction, license images, service promises and areas of
 * expertise. getView dispatches by position to one init method per row. Each init method inflates
 * its row layout when that row's data is present, or a shared empty layout otherwise, keeps the
 * widgets in a holder stored as the view tag, and then fills them. The license row and its click
 * listener share picUrl, and havaPlayAnim lets the evaluation bars animate only on the first bind.
 */
package com.alvatia.bundle_shop.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_shop.model.shop.LicenseImage;
import com.alvatia.bundle_shop.model.shop.Score;
import com.alvatia.bundle_shop.model.shop.Security;
import com.alvatia.bundle_shop.model.shop.ShopDetailResponse;
import com.alvatia.bundle_shop.model.shop.ShopEvaluation;
import com.alvatia.bundle_shop.model.shop.ShopImpress;
import com.alvatia.bundle_shop.model.shop.ShopVo;
import com.alvatia.bundle_shop.model.shop.TradeService;
import com.alvatia.bundle_shop.model.shop.UserCategory;
import com.alvatia.bundle_shop.model.shop.UserScore;
import com.alvatia.bundle_shop.view.MoreTextView;
import com.alvatia.bundle_shop.view.ShopDetailGridview;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.PageRouter;

/**
 * Position, item view type and row kind are the same number, so the list keeps a separate recycle
 * pool per row and a convertView handed back is one built earlier for the same position.
 */
public class ShopDetailAdapter extends BaseAdapter {

	/**
	 * Row positions in display order; each also serves as that row's view type. TYPE_COUNT is both
	 * the row count and the type count, so a new row needs a new constant, a larger count and a
	 * new branch in getView.
	 */
	private static final int TYPE_POINT = 0;
	private static final int TYPE_EVALUATION = 1;
	private static final int TYPE_HONEST = 2;
	private static final int TYPE_INTRODUCTION = 3;
	private static final int TYPE_LICENSE = 4;
	private static final int TYPE_PROMISE = 5;
	private static final int TYPE_AREAS = 6;
	private static final int TYPE_COUNT = 7;

	/**
	 * Written at the start of each getView call and read only within that call; it carries no
	 * state between calls.
	 */
	private int mCurrentType;

	private Resources mResource;

	/**
	 * URLs of the license images currently shown. initLicense fills it without the resize suffix,
	 * and mImageClick hands the whole list to the image viewer, using the clicked image's tag as
	 * an index into it.
	 */
	List<String> picUrl = new ArrayList<String>(0);

	private LayoutInflater mInflater;

	Context mContext;
	/**
	 * Set only in the constructor, so the data a row sees while filling is the same data that
	 * chose its layout at inflate time. That is why each fill step can re-test the data instead of
	 * checking which layout a recycled view carries.
	 */
	ShopDetailResponse mShopDetailResponse;
	ShopVo mShopVo;
	BaseTaskInfo mTaskInfo;

	/**
	 * Set on the first evaluation bind so the bar and count animation plays once per adapter
	 * instance; later binds apply the final widths at once.
	 */
	private boolean havaPlayAnim = false;

	public ShopDetailAdapter(Context context,
			ShopDetailResponse shopDetailResponse, ShopVo shopVo,
			BaseTaskInfo taskInfo) {
		mContext = context;
		mResource = context.getResources();
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mShopDetailResponse = shopDetailResponse;
		mShopVo = shopVo;
		mTaskInfo = taskInfo;
		picUrl.clear();
	}

	@Override
	public int getCount() {
		return TYPE_COUNT;
	}

	@Override
	public Object getItem(int position) {
		// Every position returns the whole response, since each row shows a different slice of the
		// same object.
		return mShopDetailResponse;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must stay equal to getCount because each position is its own type, and ListView requires
		// every value from getItemViewType to be below this count.
		return TYPE_COUNT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Positions 0 to 6 map one to one onto the row kinds, and getCount never reports more, so
		// every position reaches a branch.
		mCurrentType = getItemViewType(position);
		if (mCurrentType == TYPE_POINT) {
			convertView = initPointView(convertView);
		} else if (mCurrentType == TYPE_EVALUATION) {
			convertView = initEvaluation(convertView);
		} else if (mCurrentType == TYPE_HONEST) {
			convertView = initHonest(convertView);
		} else if (mCurrentType == TYPE_INTRODUCTION) {
			convertView = initIntroduction(convertView);
		} else if (mCurrentType == TYPE_LICENSE) {
			convertView = initLicense(convertView);
		} else if (mCurrentType == TYPE_PROMISE) {
			convertView = initPromise(convertView);
		} else if (mCurrentType == TYPE_AREAS) {
			convertView = initAreas(convertView);
		}

		return convertView;

	}

	class PointViewHolder {
		TextView mPointQualityView;
		TextView mPointQualityNumView;
		TextView mPointSpeedView;
		TextView mPointSpeedNumView;
		TextView mPointAttitudeView;
		TextView mPointAttitudeNumView;

	}

	/**
	 * Shows quality, speed and attitude scores to two decimals, each with a comparison figure from
	 * getScoreper. A positive figure reads as higher by that percent in red, zero reads as level
	 * in red, and a negative figure reads as lower by its absolute value in green. For example, a
	 * speed figure of -3.5 becomes lower 3.50% in green.
	 */
	private View initPointView(View convertView) {
		UserScore mUserScores = mShopDetailResponse.getUserScores();
		PointViewHolder holder;
		// The layout is chosen once, at first inflate. With no UserScore the empty layout is used
		// and the holder keeps null fields, which the fill step never touches because it re-checks
		// the same null.
		if (convertView == null) {
			holder = new PointViewHolder();
			if (mUserScores != null) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_point_item, null);
				holder.mPointQualityView = (TextView) convertView
						.findViewById(R.id.point_quality);
				holder.mPointQualityNumView = (TextView) convertView
						.findViewById(R.id.point_quality_num);
				holder.mPointSpeedView = (TextView) convertView
						.findViewById(R.id.point_speed);
				holder.mPointSpeedNumView = (TextView) convertView
						.findViewById(R.id.point_speed_num);
				holder.mPointAttitudeView = (TextView) convertView
						.findViewById(R.id.point_attitude);
				holder.mPointAttitudeNumView = (TextView) convertView
						.findViewById(R.id.point_attitude_num);
			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}

			// The holder is tagged even for the empty layout, so the recycled path can cast getTag
			// without a separate branch.
			convertView.setTag(holder);

		} else {
			holder = (PointViewHolder) convertView.getTag();
		}
		if (mUserScores != null) {
			Score mScore = mUserScores.getScore();
			Score mScoreper = mUserScores.getScoreper();
			// Both objects are needed; if either is missing, the row keeps whatever text its
			// layout set.
			if (mScore != null && mScoreper != null) {
				holder.mPointSpeedView
						.setText(get2siteFloat(mScore.getSpeed()));
				holder.mPointAttitudeView.setText(get2siteFloat(mScore
						.getAttitude()));
				holder.mPointQualityView.setText(get2siteFloat(mScore
						.getQuality()));

				// The sign picks the word and colour while Math.abs strips it from the number, so
				// a quality figure of 12.3 shows as higher 12.30% in red.
				if (mScoreper.getQuality() > 0) {
					holder.mPointQualityNumView.setText("高"
							+ get2siteFloat(Math.abs(mScoreper.getQuality()))
							+ "%");
					holder.mPointQualityNumView.setTextColor(mResource
							.getColor(R.color.red));
				} else {
					if (mScoreper.getQuality() == 0) {
						holder.mPointQualityNumView.setText("持平");
						holder.mPointQualityNumView.setTextColor(mResource
								.getColor(R.color.red));
					} else {
						holder.mPointQualityNumView.setText("低"
								+ get2siteFloat(Math.abs(
										mScoreper.getQuality())) + "%");
						holder.mPointQualityNumView.setTextColor(mResource
								.getColor(R.color.green));
					}
				}
				if (mScoreper.getSpeed() > 0) {
					holder.mPointSpeedNumView
							.setText("高"
									+ get2siteFloat(Math.abs(mScoreper
											.getSpeed())) + "%");
					holder.mPointSpeedNumView.setTextColor(mResource
							.getColor(R.color.red));
				} else {
					if (mScoreper.getSpeed() == 0) {
						holder.mPointSpeedNumView.setText("持平");
						holder.mPointSpeedNumView.setTextColor(mResource
								.getColor(R.color.red));
					} else {
						holder.mPointSpeedNumView.setText("低"
								+ get2siteFloat(Math.abs(mScoreper.getSpeed()))
								+ "%");
						holder.mPointSpeedNumView.setTextColor(mResource
								.getColor(R.color.green));
					}
				}
				if (mScoreper.getAttitude() > 0) {
					holder.mPointAttitudeNumView.setText("高"
							+ get2siteFloat(Math.abs(mScoreper.getAttitude()))
							+ "%");
					holder.mPointAttitudeNumView.setTextColor(mResource
							.getColor(R.color.red));
				} else {
					if (mScoreper.getAttitude() == 0) {
						holder.mPointAttitudeNumView.setText("持平");
						holder.mPointAttitudeNumView.setTextColor(mResource
								.getColor(R.color.red));
					} else {
						holder.mPointAttitudeNumView.setText("低"
								+ get2siteFloat(Math.abs(mScoreper
										.getAttitude()))
								+ "%");
						holder.mPointAttitudeNumView.setTextColor(mResource
								.getColor(R.color.green));
					}
				}

			}
		}
		return convertView;
	}

	/**
	 * The pattern ##0.00 keeps at least one integer digit and exactly two fraction digits, so 4.8
	 * gives 4.80 and 0 gives 0.00.
	 */
	private String get2siteFloat(double param) {
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(param);
	}

	class EvaluationViewHolder {
		LinearLayout mGoodCommentView;
		TextView mGoodRatTextView;
		ImageView mGoodView;
		TextView mGoodEvalutionView;
		ImageView mCommonView;
		TextView mCommonEvalutionView;
		ImageView mBadView;
		TextView mBadEvalutionView;
		GridView mGridView;
		TextView mLookAllEvaluationtext;
		ImageView mLookAllEvaluationIcon;
		LinearLayout mLookAllEvaluationView;
	}

	/**
	 * Fills the evaluation row: the overall good comment ratio, the impression grid, the counts of
	 * good, middle and bad evaluations, three bars sized by share, and the entry to the full
	 * evaluation page.
	 */
	private View initEvaluation(View convertView) {
		final ShopEvaluation mShopEvaluations = mShopDetailResponse
				.getShopEvaluations();
		EvaluationViewHolder holder;
		if (convertView == null) {
			holder = new EvaluationViewHolder();
			if (mShopEvaluations != null) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_evaluation_item, null);
				holder.mGoodCommentView = (LinearLayout) convertView
						.findViewById(R.id.good_comment);
				holder.mGoodRatTextView = (TextView) convertView
						.findViewById(R.id.good_comment_ratio_view);
				holder.mGoodView = (ImageView) convertView
						.findViewById(R.id.evaluation_good);
				holder.mGoodEvalutionView = (TextView) convertView
						.findViewById(R.id.evaluation_good_text);
				holder.mCommonView = (ImageView) convertView
						.findViewById(R.id.evaluation_common);
				holder.mCommonEvalutionView = (TextView) convertView
						.findViewById(R.id.evaluation_common_text);
				holder.mBadView = (ImageView) convertView
						.findViewById(R.id.evaluation_bad);
				holder.mBadEvalutionView = (TextView) convertView
						.findViewById(R.id.evaluation_bad_text);
				holder.mGridView = (GridView) convertView
						.findViewById(R.id.evaluation_content);
				holder.mLookAllEvaluationtext = (TextView) convertView
						.findViewById(R.id.look_all_evaluation_text);
				holder.mLookAllEvaluationIcon = (ImageView) convertView
						.findViewById(R.id.look_all_evaluation_icon);
				holder.mLookAllEvaluationView = (LinearLayout) convertView
						.findViewById(R.id.look_all_evaluation);
			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}
			convertView.setTag(holder);
		} else {
			holder = (EvaluationViewHolder) convertView.getTag();
		}
		// the empty view has no evaluation widgets to fill
		if (mShopEvaluations == null) {
			return convertView;
		}
		// A null ratio leaves the layout's own text. On the first bind the animation below
		// replaces this text with the parsed ratio anyway.
		if (mShopDetailResponse.getGoodCommentRatio_All() != null) {
			holder.mGoodRatTextView.setText(mShopDetailResponse
					.getGoodCommentRatio_All());
		}
		List<ShopImpress> shopImpress = mShopEvaluations.getImpressList();
		// A new grid adapter is built on every bind, wrapping the impression list the response
		// holds at that moment.
		ShopDetailEvalutionGradViewAdapter adapter = new ShopDetailEvalutionGradViewAdapter(
				mContext, shopImpress);
		holder.mGridView.setAdapter(adapter);
		// With no impressions, the look-all entry is disabled, the grid is hidden and the label
		// switches to a no-evaluations message. The else branch sets all four states back, because
		// this row's view is reused across binds.
		if (shopImpress.size() == 0) {
			holder.mLookAllEvaluationView.setEnabled(false);
			holder.mGridView.setVisibility(View.GONE);
			holder.mLookAllEvaluationtext.setText("该店暂无评价");
			holder.mLookAllEvaluationIcon.setVisibility(View.GONE);
		} else {
			holder.mLookAllEvaluationView.setEnabled(true);
			holder.mGridView.setVisibility(View.VISIBLE);
			holder.mLookAllEvaluationtext.setText("查看全部评价");
			holder.mLookAllEvaluationIcon.setVisibility(View.VISIBLE);
		}
		holder.mGoodEvalutionView.setText(mShopEvaluations.getGood_score()
				+ "人" + "好评");
		holder.mCommonEvalutionView.setText(mShopEvaluations.getMiddle_score()
				+ "人" + "中评");
		holder.mBadEvalutionView.setText(mShopEvaluations.getBad_score() + "人"
				+ "差评");

		int sum = mShopEvaluations.getGood_score()
				+ mShopEvaluations.getMiddle_score()
				+ mShopEvaluations.getBad_score();
		int good = mShopEvaluations.getGood_score();
		int middle = mShopEvaluations.getMiddle_score();
		int bad = mShopEvaluations.getBad_score();
		// The largest count gets the full bar. Ties go to good first, then middle. With good 10,
		// middle 10 and bad 0, only the good bar takes the full width, and middle gets its share:
		// 360 * 10 / 20 = 180 on a 1080 pixel screen.
		int max = Math.max(Math.max(good, middle), bad);

		int maxType = 0; // 0 是好评 1中评 2 差评
		if (good == max) {
			maxType = 0;
		} else if (middle == max) {
			maxType = 1;
		} else if (bad == max) {
			maxType = 2;
		}

		ViewGroup.LayoutParams goodLayoutParams = holder.mGoodView.getLayoutParams();
		ViewGroup.LayoutParams commonLayoutParams = holder.mCommonView.getLayoutParams();
		ViewGroup.LayoutParams badLayoutParams = holder.mBadView.getLayoutParams();
		// The full bar is a third of the screen width, and the other bars scale as width * count /
		// sum, multiplying first so integer division does not round small shares to zero. Example
		// on a 1080 pixel screen with good 30, middle 10 and bad 0: sum is 40, good is 360 as the
		// max, middle is 360 * 10 / 40 = 90, and bad gets the 10 pixel stub.
		int width = BaseApplication.screenWidth / 3;
		// Heights and stub widths are raw pixel values written into the views' existing params
		// objects. They take effect when playEvaluationAnimate applies those params.
		goodLayoutParams.height = 20;
		if (mShopEvaluations.getGood_score() != 0) {
			if (maxType == 0) {
				goodLayoutParams.width = width;
			} else {
				goodLayoutParams.width = width * mShopEvaluations.getGood_score() / sum ;
			}
		} else {
			// A zero count still draws a 10 pixel stub rather than no bar.
			goodLayoutParams.width = 10;
		}
		commonLayoutParams.height = 20;
		if (mShopEvaluations.getMiddle_score() != 0) {
			if (maxType == 1) {
				commonLayoutParams.width = width;
			} else {
				commonLayoutParams.width = width * mShopEvaluations.getMiddle_score()
						/ sum;
			}
		} else {
			commonLayoutParams.width = 10;
		}
		badLayoutParams.height = 20;
		if (mShopEvaluations.getBad_score() != 0) {
			if (maxType == 2) {
				badLayoutParams.width = width;
			} else {
				badLayoutParams.width = width * mShopEvaluations.getBad_score()
						/ sum;
			}
		} else {
			badLayoutParams.width = 10;
		}

		// Must run after all three widths are computed, because the animation captures them as its
		// end values.
		playEvaluationAnimate(holder, mShopEvaluations, goodLayoutParams,
				commonLayoutParams, badLayoutParams);

		// A new listener is set on each bind. On click it logs the event, then opens the shop_eval
		// route with the response, shop and task info as serializable extras.
		holder.mLookAllEvaluationView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shop_intro_allevaluation", "全部评价"));
				Bundle data = new Bundle();
				data.putSerializable("shopDetailResponse",
						mShopDetailResponse);
				data.putSerializable("shopVo", mShopVo);
				data.putSerializable("taskInfo", mTaskInfo);
				PageRouter.getInstance().open(mContext, "shop_eval", data);
			}
		});
		return convertView;
	}

	class HonestyViewHolder {
		TextView mProgressbarHonestyText;
		public ProgressBar mProgressbarHonesty;
		public TextView mThisMonthRefundView;
		public TextView mLastMonthRefundView;
		public TextView mThisMonthRefundRateView;
		public TextView mLastMonthRefundRateView;
		public TextView mThisMonthDisputeRateView;
		public TextView mLastMonthDisputeRateView;
		public TextView mThisMonthPunishView;
		public TextView mLastMonthPunishView;
	}

	/**
	 * Shows the credit score as text and as progress, and this month's figures against last
	 * month's for refund count, refund rate, dispute rate and penalty count.
	 */
	private View initHonest(View convertView) {
		TradeService tradeServices = mShopDetailResponse.getTradeServices();
		HonestyViewHolder holder;
		if (convertView == null) {
			holder = new HonestyViewHolder();
			if (tradeServices != null) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_honesty_item, null);
				holder.mProgressbarHonestyText = (TextView) convertView
						.findViewById(R.id.progressbar_honesty_text);
				holder.mProgressbarHonesty = (ProgressBar) convertView
						.findViewById(R.id.progressbar_honesty);
				holder.mThisMonthRefundView = (TextView) convertView
						.findViewById(R.id.this_month_refund_view);
				holder.mLastMonthRefundView = (TextView) convertView
						.findViewById(R.id.last_month_refund_view);
				holder.mThisMonthRefundRateView = (TextView) convertView
						.findViewById(R.id.this_month_refund_rate_view);
				holder.mLastMonthRefundRateView = (TextView) convertView
						.findViewById(R.id.last_month_refund_rate_view);
				holder.mThisMonthDisputeRateView = (TextView) convertView
						.findViewById(R.id.this_month_dispute_rate_view);
				holder.mLastMonthDisputeRateView = (TextView) convertView
						.findViewById(R.id.last_month_dispute_rate_view);
				holder.mThisMonthPunishView = (TextView) convertView
						.findViewById(R.id.this_month_punish_view);
				holder.mLastMonthPunishView = (TextView) convertView
						.findViewById(R.id.last_month_punish_view);

			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}

			convertView.setTag(holder);
		} else {
			holder = (HonestyViewHolder) convertView.getTag();
		}
		if (tradeServices != null) {
			// Credit is held as a string. It is shown with a points suffix and parsed for the
			// progress bar; a null credit skips both.
			String honesty = mShopDetailResponse.getCredit();
			if (honesty != null) {
				try {
					holder.mProgressbarHonestyText.setText(honesty + "分");
					holder.mProgressbarHonesty.setProgress(Integer
							.valueOf(honesty));
				} catch (NullPointerException e) {

				}

			}
			// Counts get a count unit and rates a percent sign, appended to the values as
			// received, with none of the two-decimal formatting the score row uses.
			holder.mThisMonthRefundView.setText(tradeServices.getRefundnum()
					+ "笔");
			holder.mLastMonthRefundView.setText(tradeServices
					.getLast_refundnum() + "笔");
			holder.mThisMonthRefundRateView.setText(tradeServices
					.getRefundrate() + "%");
			holder.mLastMonthRefundRateView.setText(tradeServices
					.getLast_refundrate() + "%");
			holder.mThisMonthDisputeRateView.setText(tradeServices.getDispute()
					+ "%");
			holder.mLastMonthDisputeRateView.setText(tradeServices
					.getLast_dispute() + "%");
			holder.mThisMonthPunishView.setText(tradeServices.getPunish() + "笔");
			holder.mLastMonthPunishView.setText(tradeServices.getLast_punish()
					+ "笔");
		}
		return convertView;
	}

	class IntroductionViewHolder {
		MoreTextView mShopSelfInfoView;
	}

	/**
	 * Uses the expandable text view only for a non-empty self introduction; a null or empty string
	 * falls back to the empty layout.
	 */
	private View initIntroduction(View convertView) {
		final String mSelfInfo = mShopDetailResponse.getSelfinfo();
		IntroductionViewHolder holder;
		if (convertView == null) {
			holder = new IntroductionViewHolder();
			if (mSelfInfo != null && mSelfInfo.length() > 0) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_introduction_item, null);
				holder.mShopSelfInfoView = (MoreTextView) convertView
						.findViewById(R.id.shop_self_info_view);

			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}

			convertView.setTag(holder);
		} else {
			holder = (IntroductionViewHolder) convertView.getTag();
		}
		if (mSelfInfo != null && mSelfInfo.length() > 0) {
			holder.mShopSelfInfoView.setText(mSelfInfo);
		}
		return convertView;
	}

	class LicenseViewHolder {
		ImageView mLicenseOne;
		ImageView mLicenseTwo;
		LinearLayout mLicenseOneParent;
		LinearLayout mLicenseTwoParent;

	}

	/**
	 * Shows one or two license thumbnails, each a third of the screen wide and 0.7 of that tall,
	 * for example 360 by 252 on a 1080 pixel screen. Only the first two entries of the list are
	 * read.
	 */
	private View initLicense(View convertView) {
		List<LicenseImage> licenseImages = mShopDetailResponse
				.getLicenseImages();
		LicenseViewHolder holder;
		if (convertView == null) {
			holder = new LicenseViewHolder();
			if (licenseImages != null && licenseImages.size() > 0) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_license_item, null);
				holder.mLicenseOneParent = (LinearLayout) convertView
						.findViewById(R.id.licese_image_one_parent);
				holder.mLicenseTwoParent = (LinearLayout) convertView
						.findViewById(R.id.licese_image_two_parent);
				holder.mLicenseOne = (ImageView) convertView
						.findViewById(R.id.licese_image_one);
				holder.mLicenseTwo = (ImageView) convertView
						.findViewById(R.id.licese_image_two);

			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}
			convertView.setTag(holder);
		} else {
			holder = (LicenseViewHolder) convertView.getTag();
		}
		if (licenseImages != null && licenseImages.size() > 0) {
			int mLicenseSize = licenseImages.size();
			// Tags 0 and 1 are the indexes mImageClick uses into picUrl, matching the order in
			// which the URLs are added below.
			holder.mLicenseOne.setOnClickListener(mImageClick);
			holder.mLicenseTwo.setOnClickListener(mImageClick);
			holder.mLicenseOne.setTag(0);
			holder.mLicenseTwo.setTag(1);
			// The first image's params object is resized and then set on both images, so the two
			// share one params instance and one size.
			ViewGroup.LayoutParams params = holder.mLicenseOne.getLayoutParams();
			int width = BaseApplication.screenWidth / 3;
			params.width = width;
			params.height = (int) (width * 0.7);
			holder.mLicenseOne.setLayoutParams(params);
			holder.mLicenseTwo.setLayoutParams(params);

			// Cleared before refilling so rebinding the row does not append duplicates; afterwards
			// picUrl holds one or two entries in list order.
			picUrl.clear();

			if (mLicenseSize == 1) {

				String url = licenseImages.get(0).getLicense_pic();
				// The URL is stored before any suffix is added, so the viewer gets the plain
				// address while the thumbnail loads the suffixed one.
				picUrl.add(url);
				// Only URLs without a query string get the imageView width suffix, built from
				// ZbjConvertUtils.dip2px(mContext, 100F). A URL that already contains ? is loaded
				// as given.
				if (!url.contains("?")) {
					url += "?imageView/2/w/"
							+ ZbjConvertUtils.dip2px(mContext, 100F);
				}
				ZbjImageCache.getInstance().downloadInfoImage(
						holder.mLicenseOne, url);
				holder.mLicenseOneParent.setVisibility(View.VISIBLE);
				holder.mLicenseTwoParent.setVisibility(View.GONE);
			} else {

				String url = licenseImages.get(0).getLicense_pic();
				String url1 = licenseImages.get(1).getLicense_pic();
				picUrl.add(url);
				picUrl.add(url1);
				if (!url.contains("?")) {
					url += "?imageView/2/w/"
							+ ZbjConvertUtils.dip2px(mContext, 100F);
				}
				if (!url1.contains("?")) {
					url1 += "?imageView/2/w/"
							+ ZbjConvertUtils.dip2px(mContext, 100F);
				}
				ZbjImageCache.getInstance().downloadInfoImage(
						holder.mLicenseOne, url);
				ZbjImageCache.getInstance().downloadInfoImage(
						holder.mLicenseTwo, url1);
				holder.mLicenseOneParent.setVisibility(View.VISIBLE);
				holder.mLicenseTwoParent.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * Opens the image_view route at the clicked image's index with every license URL, then logs
	 * the click with that image's URL. The index comes from the Integer tag set in initLicense,
	 * turned back into a number through toString and parseInt, so a click on the second image
	 * reads picUrl entry 1.
	 */
	private View.OnClickListener mImageClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Bundle data = new Bundle();
			String tag = v.getTag().toString();
			data.putInt("img_postion", Integer.parseInt(tag));
			// The cast relies on picUrl being the ArrayList created at its declaration; this class
			// only clears and adds to it and never reassigns it.
			data.putStringArrayList("image_path_list", (ArrayList) picUrl);
			PageRouter.getInstance().open(mContext, "image_view", data);
			ZbjClickManager
					.getInstance()
					.insertNormalLog(
							new ClickElement("shop_intro_identity", picUrl
									.get(Integer.parseInt(tag))));
		}
	};

	class ServicePromiseViewHolder {

		ImageView mShopDetailPromiseCreateImage, mShopDetailPromiseFinishmage,
				mShopDetailPromiseMaintainImage, mShopDetailPromiseCodeImage,
				mShopDetailPromisePromotionImage;
		TextView mShopDetailPromiseCreateText, mShopDetailPromiseFinishText,
				mShopDetailPromiseMaintainText, mShopDetailPromiseCodeText,
				mShopDetailPromisePromotionText, mServicePromisePriceText;

		LinearLayout mShopDetailPromiseCreate, mShopDetailPromiseFinish,
				mShopDetailPromiseMaintain, mShopDetailPromiseCode,
				mShopDetailPromisePromotion;

	}

	@SuppressWarnings("deprecation")
	private View initPromise(View convertView) {
		final Security mSecurities = mShopDetailResponse.getSecurities();
		boolean hava = false;

		if (mSecurities != null && mSecurities.getIssecurityuser() != null) {
			// The flag is a string parsed to an int; a non-numeric value makes Integer.valueOf
			// throw NumberFormatException out of getView.
			int isTrue = Integer.valueOf(mSecurities.getIssecurityuser());
			if (isTrue == 1) {
				hava = true;
			} else {
				hava = false;
			}
		} else {
			hava = false;
		}

		ServicePromiseViewHolder holder;
		if (convertView == null) {
			holder = new ServicePromiseViewHolder();
			if (hava) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_service_promise_item, null);
				holder.mServicePromisePriceText = (TextView) convertView
						.findViewById(R.id.service_promise_price_text);
				holder.mShopDetailPromiseCreate = (LinearLayout) convertView
						.findViewById(R.id.shop_detail_promise_create);
				holder.mShopDetailPromiseCreateImage = (ImageView) convertView
						.findViewById(R.id.shop_detail_promise_create_image);
				holder.mShopDetailPromiseCreateText = (TextView) convertView
						.findViewById(R.id.shop_detail_promise_create_info);
				holder.mShopDetailPromiseFinish = (LinearLayout) convertView
						.findViewById(R.id.shop_detail_promise_finish);
				holder.mShopDetailPromiseFinishmage = (ImageView) convertView
						.findViewById(R.id.shop_detail_promise_finish_image);
				holder.mShopDetailPromiseFinishText = (TextView) convertView
						.findViewById(R.id.shop_detail_promise_finish_info);
				holder.mShopDetailPromiseMaintain = (LinearLayout) convertView
						.findViewById(R.id.shop_detail_promise_maintain);
				holder.mShopDetailPromiseMaintainImage = (ImageView) convertView
						.findViewById(R.id.shop_detail_promise_maintain_image);
				holder.mShopDetailPromiseMaintainText = (TextView) convertView
						.findViewById(R.id.shop_detail_service_promise_maintain_info);
				holder.mShopDetailPromiseCode = (LinearLayout) convertView
						.findViewById(R.id.shop_detail_promise_code);
				holder.mShopDetailPromiseCodeImage = (ImageView) convertView
						.findViewById(R.id.shop_detail_promise_code_image);
				holder.mShopDetailPromiseCodeText = (TextView) convertView
						.findViewById(R.id.shop_detail_promise_code_info);
				holder.mShopDetailPromisePromotion = (LinearLayout) convertView
						.findViewById(R.id.shop_detail_promise_promotion);
				holder.mShopDetailPromisePromotionImage = (ImageView) convertView
						.findViewById(R.id.shop_detail_promise_promotion_image);
				holder.mShopDetailPromisePromotionText = (TextView) convertView
						.findViewById(R.id.shop_detail_promise_promotion_info);
			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}

			convertView.setTag(holder);
		} else {
			holder = (ServicePromiseViewHolder) convertView.getTag();
		}
		if (hava) {
			holder.mServicePromisePriceText.setText("保证金：￥"
					+ mSecurities.getSecuritymoney());
			// Each promise row is shown when its title is non-null, but the row's text comes from
			// the matching content field and its icon is set as the background. The GONE branches
			// reset rows on a reused view.
			if (mSecurities.getIsPromiseCreateTitle() != null) {
				holder.mShopDetailPromiseCreate.setVisibility(View.VISIBLE);
				holder.mShopDetailPromiseCreateImage
						.setBackgroundResource(R.drawable.promise_create_icon);
				holder.mShopDetailPromiseCreateText.setText(mSecurities
						.getIsPromiseCreateContent());

			} else {
				holder.mShopDetailPromiseCreate.setVisibility(View.GONE);
			}
			if (mSecurities.getIsPromiseFinishTitle() != null) {
				holder.mShopDetailPromiseFinish.setVisibility(View.VISIBLE);
				holder.mShopDetailPromiseFinishmage
						.setBackgroundResource(R.drawable.promise_finish_icon);
				holder.mShopDetailPromiseFinishText.setText(mSecurities
						.getIsPromiseFinishContent());

			} else {
				holder.mShopDetailPromiseFinish.setVisibility(View.GONE);
			}
			if (mSecurities.getIsPromiseMaintainTitle() != null) {
				holder.mShopDetailPromiseMaintain.setVisibility(View.VISIBLE);
				holder.mShopDetailPromiseMaintainImage
						.setBackgroundResource(R.drawable.promise_maintain_icon);
				holder.mShopDetailPromiseMaintainText.setText(mSecurities
						.getIsPromiseMaintainContent());

			} else {
				holder.mShopDetailPromiseMaintain.setVisibility(View.GONE);
			}
			if (mSecurities.getIsPromiseSoundcodeTitle() != null) {
				holder.mShopDetailPromiseCode.setVisibility(View.VISIBLE);
				holder.mShopDetailPromiseCodeImage
						.setBackgroundResource(R.drawable.promise_core_icon);
				holder.mShopDetailPromiseCodeText.setText(mSecurities
						.getIsPromiseSoundcodeContent());

			} else {
				holder.mShopDetailPromiseCode.setVisibility(View.GONE);
			}
			if (mSecurities.getIsPromisePromotionTitle() != null) {
				holder.mShopDetailPromisePromotion.setVisibility(View.VISIBLE);
				holder.mShopDetailPromisePromotionImage
						.setBackgroundResource(R.drawable.promise_promotion_icon);
				holder.mShopDetailPromisePromotionText.setText(mSecurities
						.getIsPromisePromotionContent());

			} else {
				holder.mShopDetailPromisePromotion.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	class AreasExpertiseViewHolder {
		ShopDetailGridview shopDetailGridview;
	}

	/**
	 * Sizes the expertise grid at three items per line and 50 pixels per line. Seven categories
	 * give 7 / 3 = 2 plus 1 for the remainder, so 3 lines and a height of 150 pixels, with 10
	 * pixel margins on every side.
	 */
	private View initAreas(View convertView) {
		final List<UserCategory> mArears = mShopDetailResponse.getUserCategoryList();
		AreasExpertiseViewHolder holder;
		if (convertView == null) {
			holder = new AreasExpertiseViewHolder();
			if (mArears != null && mArears.size() > 0) {
				convertView = mInflater.inflate(
						R.layout.shop_detail_adapter_areas_item, null);
				holder.shopDetailGridview = (ShopDetailGridview) convertView
						.findViewById(R.id.areas_expertise);
			} else {
				convertView = mInflater.inflate(
						R.layout.shop_detail_empty_view, null);
			}
			convertView.setTag(holder);
		} else {
			holder = (AreasExpertiseViewHolder) convertView.getTag();
		}
		if (mArears != null && mArears.size() > 0) {

			int size;

			if (mArears.size() == 0) {
				size = 0;
			} else {
				size = mArears.size();
			}
			int count = size / 3;
			if (size % 3 > 0) {
				count = count + 1;
			}
			int minuse = count * 50;

			// Fresh params are built on every bind, so the grid height follows the current
			// category count.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, minuse);
			params.setMargins(10, 10, 10, 10);
			holder.shopDetailGridview.setLayoutParams(params);
			ShopDetailAreaAdapter adapter = new ShopDetailAreaAdapter(mContext,
					mArears);
			holder.shopDetailGridview.setAdapter(adapter);
		}
		return convertView;
	}


	/**
	 * Animates the three bars from zero to the widths already in the params over 1200 ms with
	 * deceleration, counting the three totals and the good ratio up alongside. The listener writes
	 * into the same params objects the caller passed, and each frame scales from the captured end
	 * widths, so frames do not compound. Only the first call animates; later calls just apply the
	 * params.
	 */
	private void playEvaluationAnimate(final EvaluationViewHolder holder,
			final ShopEvaluation evaluation,
			final ViewGroup.LayoutParams goodParams,
			final ViewGroup.LayoutParams commonParams,
			final ViewGroup.LayoutParams badParams) {
		if (havaPlayAnim) {
			holder.mGoodView.setLayoutParams(goodParams);
			holder.mCommonView.setLayoutParams(commonParams);
			holder.mBadView.setLayoutParams(badParams);
		} else {
			// Set before the animator starts, so a rebind during the animation takes the direct
			// path instead of launching a second animator.
			havaPlayAnim = true;
			final int goodWidth = goodParams.width;
			final int commonWidth = commonParams.width;
			final int badWidth = badParams.width;

			// The ratio is read as an int so it can count up. The final frame, where update is
			// 1.0, shows exactly this parsed value in place of the string set earlier.
			final int goodEvaluationRate = ZbjStringUtils.parseInt(mShopDetailResponse.getGoodCommentRatio_All());

			ValueAnimator animatorEvaluation = new ValueAnimator();
			animatorEvaluation.setFloatValues(0f, 1.0f);
			animatorEvaluation.setDuration(1200);
			animatorEvaluation.setInterpolator(new DecelerateInterpolator());
			animatorEvaluation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float update = (Float) animation.getAnimatedValue();
					goodParams.width = (int) (goodWidth * update);
					commonParams.width = (int) (commonWidth * update);
					badParams.width = (int) (badWidth * update);
					holder.mGoodView.setLayoutParams(goodParams);
					holder.mCommonView.setLayoutParams(commonParams);
					holder.mBadView.setLayoutParams(badParams);
					// The cast truncates, so with 25 good evaluations at update 0.5 the label
					// shows 12, and it reaches 25 only on the final frame.
					holder.mGoodEvalutionView.setText((int) (evaluation.getGood_score() * update)
							+ "人" + "好评");
					holder.mCommonEvalutionView.setText((int) (evaluation.getMiddle_score() * update)
							+ "人" + "中评");
					holder.mBadEvalutionView.setText((int) (evaluation.getBad_score() * update)
							+ "人" + "差评");

					holder.mGoodRatTextView.setText("" + (int)(update * goodEvaluationRate));
				}
			});

			animatorEvaluation.start();
		}
	}

}
