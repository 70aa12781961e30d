/*
 * Screen for rating a finished order. It shows the provider and service from serialized intent
 * extras and collects a star rating, an optional comment and impression labels, then submits them
 * through PersonalLogic. Selected labels are kept in impression as a comma-joined string and
 * counted in the static isImpressionClickedItems, which onCreate resets to 0. Submitting requires
 * a rating above 0 and at least one selected label. On a zero status it sets result code 17, posts
 * a PersonalOrderDetailRefreshEvent on HermesEventBus and finishes.
 */
package com.alvatia.bundle_personal.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.event.PersonalOrderDetailRefreshEvent;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.platform.widget.FlowLayout;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_personal.order.logic.PersonalLogic;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderEvaluateRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderEvaluateResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class PersonalOrderEvaluateInfoActivity extends ZbjBaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    /**
     * Result code handed to the caller after a successful submission.
     */
    public final static int RESULT_CODE_PERSONAL_ORDER_PINGJIA = 17;
    private View mBack;
    private PersonalLogic personalLogic;
    private TaskDoVo mTaskDoVo;
    private RatingBar ratingBar;
    private EditText contentET = null;
    /**
     * Each selection appends ",label", so two picks give ",A,B" with a leading comma;
     * submitPersonalOrderEva strips that comma before sending.
     */
    private String impression = "";
    private FrameLayout frameLayout;


    private PersonalOrderDetailServiceResponse.OrderService mOrderDetailService;

    private ScrollView mScrollView;

    private FlowLayout mImpressionLayout;

    /**
     * Counts the selected labels. Because the field is static, all instances share it, which is
     * why onCreate sets it back to 0.
     */
    private static int isImpressionClickedItems = 0;
    private ArrayList<TextView> mImpressionTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_order_evaluate);
        Bundle extras = getIntent().getExtras();
        // With no extras the screen closes at once and no views are set up.
        if (extras == null) {
            this.finish();
            return;
        }
        mTaskDoVo = (TaskDoVo) extras.getSerializable("taskDoVo");
        mOrderDetailService = (PersonalOrderDetailServiceResponse.OrderService) extras.getSerializable("orderDetailService");

        // Clears any count left over from an earlier instance of this screen.
        isImpressionClickedItems = 0;
        personalLogic = new PersonalLogic(this);
        mBack = this.findViewById(R.id.back);
        mBack.setOnClickListener(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // Without service data nothing is filled in and no listeners are attached, including the
        // submit button's; only back, wired in onCreate, stays active.
        if (mOrderDetailService == null) {
            return;
        }
        ((ScrollView) findViewById(R.id.personal_order_evaluate_scroll_view)).smoothScrollTo(0, 0);


        CircleImageView faceImg = (CircleImageView) findViewById(R.id.face_img);
        String headPicUrl = null;
        if (mOrderDetailService.imgUrl != null) {
            headPicUrl = mOrderDetailService.imgUrl;
        }
        // The default face drawable is passed in along with the URL, which is null when imgUrl is
        // absent.
        ZbjImageCache.getInstance().downloadImage(faceImg, headPicUrl, R.drawable.user_center_default_face);

        TextView nickNameTv = (TextView) findViewById(R.id.nick_name_tv);
        if (!TextUtils.isEmpty(mOrderDetailService.nickName)) {
            nickNameTv.setText(mOrderDetailService.nickName);
        } else {
            nickNameTv.setText("");
        }

        TextView certificationTv = (TextView) findViewById(R.id.certification_tv);
        // The badge is only ever made visible here, so otherwise it keeps the layout's own
        // visibility.
        if (mOrderDetailService.auth && null != certificationTv) {
            certificationTv.setVisibility(View.VISIBLE);
        }
        TextView professionTv = (TextView) findViewById(R.id.profession_text_view);
        if (!TextUtils.isEmpty(mOrderDetailService.profession)) {
            professionTv.setText(mOrderDetailService.profession);
        } else {
            professionTv.setText("");
        }

        //服务
        TextView serverContentTv = (TextView) findViewById(R.id.server_content_tv);
        if (!TextUtils.isEmpty(mOrderDetailService.serviceName)) {
            serverContentTv.setText(mOrderDetailService.serviceName);
        } else {
            serverContentTv.setText("");
        }

        setServicePrice();

        //服务分类
        TextView serverTypeTv = (TextView) findViewById(R.id.server_type_tv);
        if (!TextUtils.isEmpty(mTaskDoVo.getSpecification())) {
            serverTypeTv.setText(getResources().getString(R.string.service_type) + mTaskDoVo.getSpecification());
        } else {
            serverTypeTv.setText("" + getResources().getString(R.string.service_type));
        }

        //评星
        frameLayout = (FrameLayout) findViewById(R.id.rating_bar_outside_layout);
        // Tapping the area around the stars resets the rating to 0 through the onClick branch for
        // this id.
        frameLayout.setOnClickListener(this);
        ratingBar = (RatingBar) findViewById(R.id.personal_eva_ratingBar);
        ratingBar.setOnRatingBarChangeListener(this);
        // A non-null tag enables click logging in onRatingChanged, and the tag text is used as the
        // logged element name.
        ratingBar.setTag("evaluate");
        findViewById(R.id.submit).setOnClickListener(this);

        contentET = (EditText) findViewById(R.id.personal_eva_content);

        //印象
        mImpressionLayout = (FlowLayout) findViewById(R.id.order_evaluate_impression_layout);
        initImpression(mOrderDetailService.categoryLabelVo);
    }

    private void initImpression(List<PersonalOrderDetailServiceResponse.EvaluateLabelVo> impressions) {
        if (impressions == null) {
            return;
        }
        mImpressionLayout.removeAllViews();
        mImpressionTexts = new ArrayList<>();
        View child;
        // One params object is shared by every label; margins are in pixels, with 24 on the right
        // and 10 above and below.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 10, 24, 10);
        for (final PersonalOrderDetailServiceResponse.EvaluateLabelVo tag : impressions) {
            // Inflated with a null parent, so the item's root layout params are dropped and the
            // shared params are applied by addView.
            child = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_personal_order_impress_item, null);
            TextView textView = (TextView) child.findViewById(R.id.order_impression_text);
            textView.setText(tag.labelname);
            // The inner TextView, not the inflated root, takes the click, and its tag records
            // whether it is selected.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedImpression(v);
                }
            });
            mImpressionLayout.addView(child, layoutParams);
            mImpressionTexts.add(textView);
        }
    }

    private void selectedImpression(View v) {
        if (null == v.getTag()) {
            // With n labels picked, ",A,…" splits into n+1 parts because of the empty leading
            // part. For example, at 5 picks the length is 6 and a sixth pick is allowed; at 6
            // picks the length is 7, so the tip is shown instead.
            if (impression.split(",").length > 6) {
                showTip(getString(R.string.sorry_up_to_6_choices));
            } else {
                // A non-null tag marks the label as selected and holds its text.
                v.setTag(((TextView) v).getText());
                v.setBackgroundResource(R.drawable.impression_item_ok_background);
                ((TextView) v).setTextColor(getResources().getColor(R.color._666666));
                impression = impression + "," + ((TextView) v).getText();
                ++isImpressionClickedItems;
            }
        } else {// 取消选中
            v.setTag(null);
            v.setBackgroundResource(R.drawable.impression_item_background);
            ((TextView) v).setTextColor(getResources().getColor(R.color._666666));
            // This removes the label text with its preceding comma, matching only the whole label
            // once.
            String label = ((TextView) v).getText().toString();
            // Padding with commas lets the first and last labels match the same ",label," pattern.
            // For example, with ",A,B", removing A gives padded ",,A,B,", a match at index 1, then
            // ",,B,", so impression becomes ",B". Removing B after that leaves ",,", so impression
            // becomes "".
            String padded = "," + impression + ",";
            int index = padded.indexOf("," + label + ",");
            if (index >= 0) {
                padded = padded.substring(0, index) + padded.substring(index + label.length() + 1);
                impression = padded.length() > 1 ? padded.substring(1, padded.length() - 1) : "";
            }
            // Decremented even when no match was found, so the count follows clicks, not the
            // string.
            --isImpressionClickedItems;
        }

    }


    /**
     * 设置基础报价
     */
    private void setServicePrice() {
        TextView priceTv = (TextView) findViewById(R.id.server_price_tv);
        if (null == mOrderDetailService) {
            return;
        }
        String unit;
        if (TextUtils.isEmpty(mOrderDetailService.unit)) {
            unit = "";
        } else {
            unit = mOrderDetailService.unit;
        }
        // A unit of "元" is dropped, just like an empty one, before formatting.
        if ("元".equals(unit)) {
            unit = "";
        }
        // Starts with the base amount. It is replaced by the price of the first service way whose
        // specArr equals the task's specification, as long as both the specification and the list
        // are non-empty.
        String price = mOrderDetailService.amount;
        if (null != mTaskDoVo
                && !TextUtils.isEmpty(mTaskDoVo.getSpecification())
                && null != mOrderDetailService.serviceWays
                && mOrderDetailService.serviceWays.size() > 0) {
            for (PersonalOrderDetailServiceResponse.ServiceWay serviceWay : mOrderDetailService.serviceWays) {
                if (mTaskDoVo.getSpecification().equals(serviceWay.specArr)) {
                    price = serviceWay.price;
                    break;
                }
            }
        }
        // The rmb_price string resource is given the price first and then the unit.
        String priceStr = getResources().getString(R.string.rmb_price, price, unit);
        priceTv.setText(priceStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            this.finish();
        } else if (id == R.id.submit) {
            // The rating is checked before the label count, so a missing rating is reported first.
            if (ratingBar.getRating() == 0) {
                showTip(getResources().getString(R.string.not_enough_rating_bar));
            } else if (isImpressionClickedItems == 0) {
                showTip(getResources().getString(R.string.please_choose_the_rating_and_the_impression));
            } else {
                // The click is logged before the request is sent, whatever its outcome.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("commit", getResources().getString(R.string.submit_button)));
                submitPersonalOrderEva();
            }
        } else if (id == R.id.rating_bar_outside_layout) {
            ratingBar.setRating(0);
        }

    }

    /**
     * 提交评价
     */
    private void submitPersonalOrderEva() {
        PersonalOrderEvaluateRequest request = new PersonalOrderEvaluateRequest();
        // Strips the single leading comma left by the appends; for example, ",A,B" becomes "A,B".
        if (impression.length() > 0) {
            if (impression.startsWith(",")) {
                impression = impression.substring(1);
            }
        }
        request.setImpressions(impression);
        request.setComment(contentET.getText().toString());
        request.setStarLevel(ratingBar.getRating());
        request.setTaskId(mTaskDoVo.getTaskId());
        personalLogic.doWorkPersonalOrderEvaluate(request, new ZbjDataCallBack<PersonalOrderEvaluateResponse>() {
            @Override
            public void onComplete(int status, PersonalOrderEvaluateResponse data, String msg) {
                // A status of 0 counts as success. On failure a tip appears only when a response
                // object came back.
                if (status == 0) {
                    setResult(RESULT_CODE_PERSONAL_ORDER_PINGJIA);
                    HermesEventBus.getDefault().post(new PersonalOrderDetailRefreshEvent());
                    showTip(getResources().getString(R.string.evaluation_success));
                    finish();
                } else {
                    if (null != data) {
                        showTip(data.getZbjErrMsg());
                    }
                }
            }
        },true);
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so the reset to 0 from the frame tap is logged too whenever it
        // changes the rating.
        if (ratingBar.getTag() != null) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(ratingBar.getTag().toString(), String.valueOf(ratingBar.getRating())));
        }
    }
}
