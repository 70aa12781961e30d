/*
 * Shows a dialog that either collects a one-to-five star rating plus a comment for a reply, or
 * displays an earlier rating read-only; the constructor's keyType decides which. The constructor
 * stores its arguments, inflates the layout and calls initView, which finds the views for both
 * sections, wires the listeners and then shows one section. If keyType is neither DOSCORE nor
 * GETSCORE, neither branch runs, so the title and section visibility stay as the layout defines
 * them. In rating mode, ClickListener keeps starCount and each star's Boolean tag in step as stars
 * are tapped. The confirm branch of onClick then posts replyId, starCount and the comment on
 * HermesEventBus and closes the dialog. In viewing mode, setScore colours the display stars from
 * the stored score, and the comment and formatted create time are filled in.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.model.bean.ConsultantInfoScoreInfo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailBidConsultantEvent;
import com.alvatia.utils.DealTimeStamp;

import java.util.HashMap;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 顾问评分窗口
 */
public class OrderBidDetailInfoConsultantGradeDialog extends Dialog implements View.OnClickListener {

    //评分操作
    public static final int DOSCORE = 1;
    //查看评分操作
    public static final int GETSCORE = 2;

    /**
     * Kept only so the confirm handler has a context for the "please select a score" toast.
     */
    Context context;
    /**
     * Read only in GETSCORE mode and may be null, in which case the view section keeps whatever
     * the layout shows.
     */
    ConsultantInfoScoreInfo mConsultantInfoScoreInfo;

    /**
     * Compared against DOSCORE and GETSCORE once, inside initView, so changing it after
     * construction does not change which section is visible.
     */
    int keyType = 0;
    /**
     * Copied unchanged into the event map under the key "replyId"; a null value is put into the
     * map as null.
     */
    String replyId;

    TextView consultantGradeTitleTextView;
    TextView consultantGradeCloseTextView;
    LinearLayout consultantGradeDoLayout;
    //评分
    ImageView star1CheckBox;
    /**
     * Each rating star stores a Boolean in its view tag that means "lit". ClickListener reads the
     * tapped star's tag to decide whether to light it or grey it.
     */
    ImageView star2CheckBox;
    ImageView star3CheckBox;
    ImageView star4CheckBox;
    ImageView star5CheckBox;
    //评论
    EditText consultantGradeEditView;

    /**
     * Read-only section, made visible only in GETSCORE mode.
     */
    LinearLayout consultantGradeCheckLayout;

    /**
     * Display-only stars that setScore colours; no listener is attached to them.
     */
    ImageView star1ImageView;
    ImageView star2ImageView;
    ImageView star3ImageView;
    ImageView star4ImageView;
    ImageView star5ImageView;

    TextView consultantGradeCheckAddContentTitleTextView;
    TextView consultantGradeCheckAddContentTextView;
    TextView consultantGradeCheckAddTimeTextView;
    /**
     * The bottom line and the cancel and confirm buttons are hidden in GETSCORE mode, so rating
     * can only be submitted in DOSCORE mode.
     */
    ImageView dialogConsultantGradeBottomLineImageView;
    TextView dialogConsultantGradeCancelTextView;
    TextView dialogConsultantGradeSureTextView;

    /**
     * Currently selected rating, from 0 to 5. A value of 0 means nothing is chosen and blocks
     * confirm. Only ClickListener changes it.
     */
    int starCount = 0;

    /**
     * The fields must be assigned before initView runs, because initView reads keyType and
     * mConsultantInfoScoreInfo to pick and fill a section.
     */
    public OrderBidDetailInfoConsultantGradeDialog(Context context, int theme, int keyType, String replyId, ConsultantInfoScoreInfo infoScoreInfo) {
        super(context, theme);
        this.context = context;
        this.keyType = keyType;
        this.replyId = replyId;
        this.mConsultantInfoScoreInfo = infoScoreInfo;
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_detail_bid_consultant_grade_dialog);
        initView();
    }

    private void initView() {
        consultantGradeTitleTextView = (TextView) findViewById(R.id.consultant_grade_title_text_view);
        consultantGradeCloseTextView = (TextView) findViewById(R.id.consultant_grade_close_text_view);
        consultantGradeDoLayout = (LinearLayout) findViewById(R.id.consultant_grade_do_layout);
        findViewById(R.id.consultant_grade_star_layout);
        star1CheckBox = (ImageView) findViewById(R.id.consultant_grade_star1_checkbox);
        star2CheckBox = (ImageView) findViewById(R.id.consultant_grade_star2_checkbox);
        star3CheckBox = (ImageView) findViewById(R.id.consultant_grade_star3_checkbox);
        star4CheckBox = (ImageView) findViewById(R.id.consultant_grade_star4_checkbox);
        star5CheckBox = (ImageView) findViewById(R.id.consultant_grade_star5_checkbox);
        consultantGradeEditView = (EditText) findViewById(R.id.consultant_grade_edit_view);

        // A single listener instance serves all five rating stars and tells them apart by view id.
        ClickListener clickListener = new ClickListener();
        // Every star must hold a Boolean tag before its first tap, because ClickListener casts
        // getTag() to Boolean and unboxes it; with a null tag that would throw.
        star1CheckBox.setTag(Boolean.valueOf(false));
        star2CheckBox.setTag(Boolean.valueOf(false));
        star3CheckBox.setTag(Boolean.valueOf(false));
        star4CheckBox.setTag(Boolean.valueOf(false));
        star5CheckBox.setTag(Boolean.valueOf(false));
        star1CheckBox.setOnClickListener(clickListener);
        star2CheckBox.setOnClickListener(clickListener);
        star3CheckBox.setOnClickListener(clickListener);
        star4CheckBox.setOnClickListener(clickListener);
        star5CheckBox.setOnClickListener(clickListener);
        // The close button goes to this dialog's own onClick, which dismisses the dialog.
        consultantGradeCloseTextView.setOnClickListener(this);

        //查看
        consultantGradeCheckLayout = (LinearLayout) findViewById(R.id.consultant_grade_check_layout);
        findViewById(R.id.consultant_grade_check_stat_layout);
        star1ImageView = (ImageView) findViewById(R.id.consultant_grade_check_star1_image_view);
        star2ImageView = (ImageView) findViewById(R.id.consultant_grade_check_star2_image_view);
        star3ImageView = (ImageView) findViewById(R.id.consultant_grade_check_star3_image_view);
        star4ImageView = (ImageView) findViewById(R.id.consultant_grade_check_star4_image_view);
        star5ImageView = (ImageView) findViewById(R.id.consultant_grade_check_star5_image_view);
        consultantGradeCheckAddContentTitleTextView = (TextView) findViewById(R.id.consultant_grade_check_add_content_title_text_view);
        consultantGradeCheckAddContentTextView = (TextView) findViewById(R.id.consultant_grade_check_add_content_text_view);
        consultantGradeCheckAddTimeTextView = (TextView) findViewById(R.id.consultant_grade_check_add_time_text_view);
        dialogConsultantGradeBottomLineImageView = (ImageView) findViewById(R.id.dialog_consultant_grade_bottom_line_imge_view);
        dialogConsultantGradeCancelTextView = (TextView) findViewById(R.id.dialog_consultant_grade_cancel_text_view);
        dialogConsultantGradeSureTextView = (TextView) findViewById(R.id.dialog_consultant_grade_sure_text_view);

        // Cancel and confirm are wired in both modes; in GETSCORE mode they are simply hidden.
        dialogConsultantGradeCancelTextView.setOnClickListener(this);
        dialogConsultantGradeSureTextView.setOnClickListener(this);

        //评分
        if(keyType == DOSCORE){
            consultantGradeTitleTextView.setText(Settings.resources.getString(R.string.service_score));
            consultantGradeDoLayout.setVisibility(View.VISIBLE);
            consultantGradeCheckLayout.setVisibility(View.GONE);
        }

        //查看评分
        if(keyType == GETSCORE){
            consultantGradeTitleTextView.setText(Settings.resources.getString(R.string.view_ratings));
            consultantGradeCloseTextView.setVisibility(View.VISIBLE);
            consultantGradeDoLayout.setVisibility(View.GONE);
            consultantGradeCheckLayout.setVisibility(View.VISIBLE);
            dialogConsultantGradeBottomLineImageView.setVisibility(View.GONE);
            dialogConsultantGradeCancelTextView.setVisibility(View.GONE);
            dialogConsultantGradeSureTextView.setVisibility(View.GONE);

            // Returning here leaves the read-only section visible but unfilled.
            if(mConsultantInfoScoreInfo == null){
                return;
            }

            int evaluateScore = mConsultantInfoScoreInfo.getEvaluateScore();
            String evaluateContent = mConsultantInfoScoreInfo.getEvaluateContent();
            String createTime = mConsultantInfoScoreInfo.getCreateTime();

            // Only scores 1 to 5 change the star images; any other value leaves them as they were.
            setScore(evaluateScore);
            // Only an exact empty string hides the comment rows. A null comment takes the else
            // branch, which shows the title and sets null text.
            if("".equals(evaluateContent)){
                consultantGradeCheckAddContentTitleTextView.setVisibility(View.GONE);
                consultantGradeCheckAddContentTextView.setVisibility(View.GONE);
            }else {
                consultantGradeCheckAddContentTitleTextView.setVisibility(View.VISIBLE);
                consultantGradeCheckAddContentTextView.setVisibility(View.VISIBLE);
                consultantGradeCheckAddContentTextView.setText(evaluateContent);
            }
            // The create time string is formatted by DealTimeStamp before it is displayed.
            consultantGradeCheckAddTimeTextView.setText(DealTimeStamp.specificTimeEn(createTime));
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the close, cancel and confirm views. Star taps go to ClickListener instead.
        switch (view.getId()) {
            //取消
            case R.id.dialog_consultant_grade_cancel_text_view:
            // Cancel falls through to close, so both only dismiss the dialog without posting
            // anything.
            case R.id.consultant_grade_close_text_view:
                dismiss();
                break;
            case R.id.dialog_consultant_grade_sure_text_view:{
                //确定
                String gradeContent = consultantGradeEditView.getText().toString();
                // Returning without dismissing keeps the dialog open, so the user can pick a star
                // and confirm again.
                if(starCount == 0){
                    ZbjToast.show(context, Settings.resources.getString(R.string.please_select_a_score));
                    return;
                }
                Map<String, String> map = new HashMap<String, String>();
                map.put("replyId", replyId);
                // The rating is sent as text, so a three-star selection gives the value "3".
                map.put("starCount", "" + starCount);
                map.put("gradeContent", gradeContent);
                // The event is posted with code 1. The dialog then closes straight away without
                // waiting for any result.
                HermesEventBus.getDefault().post(new OrderDetailBidConsultantEvent(1, map));

                dismiss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Tapping star n lights stars 1 to n-1, greys every star above n, and toggles star n by its
     * own tag. If star n was lit it turns grey and starCount becomes n-1; otherwise it turns
     * orange and starCount becomes n. For example, with four stars lit, tapping star 2 greys stars
     * 3 to 5 and then greys star 2 (its tag was true), leaving starCount at 1. Tapping star 5 from
     * that state gives 5.
     */
    class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.consultant_grade_star1_checkbox:
                    star2CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star3CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star4CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star5CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star2CheckBox.setTag(Boolean.valueOf(false));
                    star3CheckBox.setTag(Boolean.valueOf(false));
                    star4CheckBox.setTag(Boolean.valueOf(false));
                    star5CheckBox.setTag(Boolean.valueOf(false));
                    // Star 1 is the only star whose toggle can bring the count back to 0, which
                    // then makes confirm show the toast.
                    if (((Boolean) star1CheckBox.getTag()).booleanValue()) {
                        star1CheckBox.setImageResource(R.drawable.star_gray_ico);
                        star1CheckBox.setTag(Boolean.valueOf(false));
                        starCount = 0;
                    } else {
                        star1CheckBox.setImageResource(R.drawable.star_orange_ico);
                        star1CheckBox.setTag(Boolean.valueOf(true));
                        starCount = 1;
                    }

                    break;
                case R.id.consultant_grade_star2_checkbox:
                    star1CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star1CheckBox.setTag(Boolean.valueOf(true));
                    star3CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star4CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star5CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star3CheckBox.setTag(Boolean.valueOf(false));
                    star4CheckBox.setTag(Boolean.valueOf(false));
                    star5CheckBox.setTag(Boolean.valueOf(false));
                    if (((Boolean) star2CheckBox.getTag()).booleanValue()) {
                        star2CheckBox.setImageResource(R.drawable.star_gray_ico);
                        star2CheckBox.setTag(Boolean.valueOf(false));
                        starCount = 1;
                    } else {
                        star2CheckBox.setImageResource(R.drawable.star_orange_ico);
                        star2CheckBox.setTag(Boolean.valueOf(true));
                        starCount = 2;
                    }
                    break;
                case R.id.consultant_grade_star3_checkbox:
                    star1CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star2CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star1CheckBox.setTag(Boolean.valueOf(true));
                    star2CheckBox.setTag(Boolean.valueOf(true));
                    star4CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star5CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star4CheckBox.setTag(Boolean.valueOf(false));
                    star5CheckBox.setTag(Boolean.valueOf(false));
                    // Stars 1 and 2 were forced on just above, so from here starCount can only
                    // become 2 or 3.
                    if (((Boolean) star3CheckBox.getTag()).booleanValue()) {
                        star3CheckBox.setImageResource(R.drawable.star_gray_ico);
                        star3CheckBox.setTag(Boolean.valueOf(false));
                        starCount = 2;
                    } else {
                        star3CheckBox.setImageResource(R.drawable.star_orange_ico);
                        star3CheckBox.setTag(Boolean.valueOf(true));
                        starCount = 3;
                    }

                    break;
                case R.id.consultant_grade_star4_checkbox:
                    star1CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star2CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star3CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star1CheckBox.setTag(Boolean.valueOf(true));
                    star2CheckBox.setTag(Boolean.valueOf(true));
                    star3CheckBox.setTag(Boolean.valueOf(true));
                    star5CheckBox.setImageResource(R.drawable.star_gray_ico);
                    star5CheckBox.setTag(Boolean.valueOf(false));
                    if (((Boolean) star4CheckBox.getTag()).booleanValue()) {
                        star4CheckBox.setImageResource(R.drawable.star_gray_ico);
                        star4CheckBox.setTag(Boolean.valueOf(false));
                        starCount = 3;
                    } else {
                        star4CheckBox.setImageResource(R.drawable.star_orange_ico);
                        star4CheckBox.setTag(Boolean.valueOf(true));
                        starCount = 4;
                    }

                    break;
                case R.id.consultant_grade_star5_checkbox:
                    star1CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star2CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star3CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star4CheckBox.setImageResource(R.drawable.star_orange_ico);
                    star1CheckBox.setTag(Boolean.valueOf(true));
                    star2CheckBox.setTag(Boolean.valueOf(true));
                    star3CheckBox.setTag(Boolean.valueOf(true));
                    star4CheckBox.setTag(Boolean.valueOf(true));
                    // Stars 1 to 4 are always lit by this case, so a second tap on star 5 leaves
                    // exactly four stars and starCount 4.
                    if (((Boolean) star5CheckBox.getTag()).booleanValue()) {
                        star5CheckBox.setImageResource(R.drawable.star_gray_ico);
                        star5CheckBox.setTag(Boolean.valueOf(false));
                        starCount = 4;
                    } else {
                        star5CheckBox.setImageResource(R.drawable.star_orange_ico);
                        star5CheckBox.setTag(Boolean.valueOf(true));
                        starCount = 5;
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Colours the five display stars so that the first score stars are orange and the rest are
     * grey. For example, 3 gives orange, orange, orange, grey, grey. A value of 0, a negative
     * value or anything above 5 reaches the empty default and changes nothing. It is called only
     * from initView in GETSCORE mode.
     */
    private void setScore(int score) {
        switch(score){
            case 1:{
                star1ImageView.setImageResource(R.drawable.star_orange_ico);
                star2ImageView.setImageResource(R.drawable.star_gray_ico);
                star3ImageView.setImageResource(R.drawable.star_gray_ico);
                star4ImageView.setImageResource(R.drawable.star_gray_ico);
                star5ImageView.setImageResource(R.drawable.star_gray_ico);
                break;
            }
            case 2:{
                star1ImageView.setImageResource(R.drawable.star_orange_ico);
                star2ImageView.setImageResource(R.drawable.star_orange_ico);
                star3ImageView.setImageResource(R.drawable.star_gray_ico);
                star4ImageView.setImageResource(R.drawable.star_gray_ico);
                star5ImageView.setImageResource(R.drawable.star_gray_ico);
                break;
            }
            case 3:{
                star1ImageView.setImageResource(R.drawable.star_orange_ico);
                star2ImageView.setImageResource(R.drawable.star_orange_ico);
                star3ImageView.setImageResource(R.drawable.star_orange_ico);
                star4ImageView.setImageResource(R.drawable.star_gray_ico);
                star5ImageView.setImageResource(R.drawable.star_gray_ico);
                break;
            }
            case 4:{
                star1ImageView.setImageResource(R.drawable.star_orange_ico);
                star2ImageView.setImageResource(R.drawable.star_orange_ico);
                star3ImageView.setImageResource(R.drawable.star_orange_ico);
                star4ImageView.setImageResource(R.drawable.star_orange_ico);
                star5ImageView.setImageResource(R.drawable.star_gray_ico);
                break;
            }
            case 5:{
                star1ImageView.setImageResource(R.drawable.star_orange_ico);
                star2ImageView.setImageResource(R.drawable.star_orange_ico);
                star3ImageView.setImageResource(R.drawable.star_orange_ico);
                star4ImageView.setImageResource(R.drawable.star_orange_ico);
                star5ImageView.setImageResource(R.drawable.star_orange_ico);
                break;
            }
            default:{

            }
        }
    }
}
