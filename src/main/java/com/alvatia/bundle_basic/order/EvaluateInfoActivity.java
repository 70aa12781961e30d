/*
 * Shows a form where the user rates a service provider for a task, with a good, medium or bad
 * grade, three star bars, up to six impression tags and a text comment, and sends it all in one
 * request. onCreate reads the task data from the intent extras and calls initView, which binds the
 * views and fills a grid with impression cells. Clicks go to onClick, changeEva and
 * selectedImpression, which keep the shared fields score and impression in step with what is
 * highlighted. submitEva copies those fields, the star bars and the comment into an
 * EvaluateForNewRequest and hands it to WorkLogic, and the screen closes with result code 2 only
 * when the callback reports status 0. Grade choices, star changes, impressions and button presses
 * are also logged through ZbjClickManager.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.EvaluateForNewRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.FixGridLayout;

/**
 * @des 评价服务窗
 */

public class EvaluateInfoActivity extends BaseActivity implements OnClickListener, OnRatingBarChangeListener {

    private View goodView = null;
    private ImageView goodIV = null;
    private TextView goodTV = null;

    private View midView = null;
    private ImageView midIV = null;
    private TextView midTV = null;

    private View badView = null;
    private ImageView badIV = null;
    private TextView badTV = null;

    /**
     * Selected impression labels, each with a comma in front, e.g. ",A,B" after picking A and then
     * B; selectedImpression keeps that leading comma and submitEva strips it before sending.
     */
    private String impression = "";// 印象

    private String taskId;// 任务ID
    private String workId;// 作品ID
    private RatingBar ratingBar1, ratingBar2, ratingBar3;// 三种评价星级
    /**
     * Written only in onCreate and changeEva, and sent unchanged by submitEva.
     */
    private String score;// 好评（0=差评;1=中评;2=好评）
    private EditText contentET = null; // 评论内容
    private WorkLogic workLogic;
    private String face;//服务商头像
    private String title;// 标题
    private String name;// 服务商 name 只有一个 服务商
    private View mBack;// 返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Without extras there is no task to rate, so the screen closes at once, and the return
        // keeps the lookups below from running on a null bundle.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            this.finish();
            return;
        }
        workLogic = new WorkLogic(this);
        face = bundle.getString("face");
        title = bundle.getString("title");
        taskId = bundle.getString("taskId");// 原值
        workId = bundle.getString("workId");// 原值 可能为空
        name = bundle.getString("name");
        // Later click logs carry the task id as their page value.
        ZbjClickManager.getInstance().setPageValue(taskId);
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(this);

        score = "2";// 默认好评
        initView();

    }

    private void initView() {
        // Labels for the impression grid, in display order; one cell per label is added further
        // down.
        String[] datas = {Settings.resources.getString(R.string.considerate_service), Settings.resources.getString(R.string.high_performance_to_price_ratio), Settings.resources.getString(R.string.high_quality), Settings.resources.getString(R.string.fast_speed), Settings.resources.getString(R.string.smooth_communication),
                Settings.resources.getString(R.string.be_dedicated), Settings.resources.getString(R.string.meticulous_patience), Settings.resources.getString(R.string.wellmannered),
                Settings.resources.getString(R.string.major)};
        ImageView iv = (ImageView) findViewById(R.id.main_service_face);
        ZbjImageCache.getInstance().downloadImage(iv, face, R.drawable.default_face);
        TextView nameTV = (TextView) findViewById(R.id.service_title);
        String provider = Settings.resources.getString(R.string.str_service_provider);
        nameTV.setText(provider);
        TextView tvValue = ((TextView) findViewById(R.id.tv_value));
        // The hint embeds the same provider label that is shown as the title above it.
        tvValue.setText(Settings.resources.getString(R.string.please_choose_your_right) + provider + Settings.resources.getString(R.string.the_impression));

        goodView = findViewById(R.id.good_eva);
        goodIV = (ImageView) findViewById(R.id.iv_good);
        goodTV = (TextView) findViewById(R.id.tv_good);

        midView = findViewById(R.id.mid_eva);
        midIV = (ImageView) findViewById(R.id.iv_mid);
        midTV = (TextView) findViewById(R.id.tv_mid);

        badView = findViewById(R.id.bad_eva);
        badIV = (ImageView) findViewById(R.id.iv_bad);
        badTV = (TextView) findViewById(R.id.tv_bad);

        goodView.setOnClickListener(this);
        midView.setOnClickListener(this);
        badView.setOnClickListener(this);

        ratingBar1 = (RatingBar) findViewById(R.id.ratingBar1);
        ratingBar1.setOnRatingBarChangeListener(this);

        // These tags name each bar in the click log that onRatingChanged writes.
        ratingBar1.setTag("attitude");

        ratingBar2 = (RatingBar) findViewById(R.id.ratingBar2);
        ratingBar2.setOnRatingBarChangeListener(this);
        ratingBar2.setTag("speed");
        ratingBar3 = (RatingBar) findViewById(R.id.ratingBar3);
        ratingBar3.setOnRatingBarChangeListener(this);
        ratingBar3.setTag("quality");
        findViewById(R.id.submit).setOnClickListener(this);

        contentET = (EditText) findViewById(R.id.eva_content);

        FixGridLayout layout = (FixGridLayout) findViewById(R.id.attachment_item_ly1);
        // 适配---start---
        int spitLine = BaseApplication.WIDTH - DensityUtils.dip2px(this, 20.0F);
        layout.setCellWidth(spitLine / 4);
        layout.setCellHeight(DensityUtils.dip2px(this, 40.0F));
        layout.setScreenWidth(spitLine);
        // 适配---end---
        try {
            for (String string : datas) {
                layout.addView(getView(string));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds one impression cell showing the label. Its click goes to selectedImpression, which
     * reads the label back from the cell's first child, so the item layout's root must stay a
     * RelativeLayout with that TextView first.
     */
    private View getView(String name) {
        View view = View.inflate(this, R.layout.item_grid, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_yx);
        tv.setText(name);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImpression(v);
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        // The three grade buttons share changeEva, which tells them apart by id.
        if (v.getId() == R.id.good_eva || v.getId() == R.id.mid_eva || v.getId() == R.id.bad_eva) {
            changeEva(v);
        } else if (v.getId() == R.id.back) {
            // Leaving discards the unsent evaluation, so the back press only opens a confirmation.
            // This listener, handed to showConfirmDialog, logs the press and closes the screen.
            OnClickListener callBack = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",
                            Settings.resources.getString(R.string.return_button)));
                    finish();
                }
            };
            showConfirmDialog(null, Settings.resources.getString(R.string.are_you_sure_you_want_to_give_up_the_evaluation), Settings.resources.getString(com.telnoren.platform.R.string.cancel),
                    Settings.resources.getString(R.string.foot_sure), null, callBack);

        } else if (v.getId() == R.id.submit) {
            // An empty comment stops submission with a tip. Text of only spaces still passes,
            // because it is not trimmed.
            if (contentET.getText() == null || contentET.getText().toString().equals("")) {
                showTip(Settings.resources.getString(R.string.please_specific_evaluation_of_the_service));
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit",
                    Settings.resources.getString(R.string.submit_button)));
            submitEva();
        }
    }

    /**
     * 提交评论
     */
    private void submitEva() {
        // Assembles the request from the current state: score from changeEva, ratings from the
        // bars, and the impressions and comment.
        EvaluateForNewRequest evaluateForNewRequest = new EvaluateForNewRequest();
        evaluateForNewRequest.setTaskId(taskId);
        // workId can be missing from the extras, and the request then carries no works id.
        if (this.workId != null) {
            evaluateForNewRequest.setWorksId(workId);
        }
        evaluateForNewRequest.setScore(score);
        // Ratings are floats cast to int, so a half star is dropped, e.g. 3.5 is sent as "3".
        evaluateForNewRequest.setAttitude("" + (int) ratingBar1.getRating());// 服务态度
        evaluateForNewRequest.setSpeed("" + (int) ratingBar2.getRating());// 效率
        evaluateForNewRequest.setQuality("" + (int) ratingBar3.getRating());// 质量
        String impressions = impression;
        // Drops the leading comma kept by selectedImpression, e.g. ",A,B" becomes "A,B"; an empty
        // string is sent as it is.
        if (impressions.length() > 0 && impressions.startsWith(",")) {
            impressions = impressions.substring(1);
        }
        evaluateForNewRequest.setImpressions(impressions);
        evaluateForNewRequest.setComment(contentET.getText().toString());
        workLogic.doWorkUserEvalute(evaluateForNewRequest, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int status, JavaBaseResponse responseData, String responseMsg) {
                // Only status 0 sets result code 2 and closes the screen. On any other status
                // nothing happens here and the form stays open.
                if (status == 0) {
                    setResult(2);
                    showTip(Settings.resources.getString(R.string.evaluation_success));
                    finish();
                }

            }
        }, true);
    }

    /**
     * Toggles one cell. A null tag means unselected, and selecting stores the label text as the
     * tag. Views that are not a RelativeLayout are ignored.
     */
    private void selectedImpression(View itemView) {
        if (itemView instanceof RelativeLayout) {
            RelativeLayout rl = (RelativeLayout) itemView;
            TextView tv = (TextView) rl.getChildAt(0);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("impression", tv.getText().toString()));
            if (itemView.getTag() == null) {

                // Splitting ",A,B" gives an empty first part, so the length is one more than the
                // number selected. With six chosen it is 7, which blocks a seventh.
                if (impression.split(",").length > 6) {
                    showTip(Settings.resources.getString(R.string.sorry_up_to_6_choices));
                } else {
                    itemView.setTag(tv.getText());
                    tv.setBackgroundResource(R.drawable.orange_solid_button);
                    tv.setTextColor(getResources().getColor(R.color.orange));
                    impression = impression + "," + tv.getText();
                }

            } else {
                itemView.setTag(null);
                tv.setBackgroundResource(R.drawable.gray_solid_button);
                tv.setTextColor(getResources().getColor(R.color.black_24));
                // Removes the ",label" piece that was appended on selection, matching only the
                // whole label once.
                String label = tv.getText().toString();
                // Wrapping in commas makes every label, the last one included, appear as
                // ",label,", so a label that is the start of a longer one does not match. E.g.
                // ",A,B" becomes ",,A,B,"; removing A at index 1 leaves ",,B,", and trimming one
                // character from each end gives ",B" with its leading comma intact.
                String padded = "," + impression + ",";
                int index = padded.indexOf("," + label + ",");
                if (index >= 0) {
                    padded = padded.substring(0, index) + padded.substring(index + label.length() + 1);
                    // Removing the only label leaves ",," and so an empty string; the length check
                    // covers a result shrunk to a single comma, as with an empty label.
                    impression = padded.length() > 1 ? padded.substring(1, padded.length() - 1) : "";
                }
            }
        }

    }

    /**
     * Highlights the chosen grade and greys the other two, presets all three star bars to 5, 3 or
     * 1 and sets score to "2", "1" or "0". Any stars the user set earlier are overwritten.
     */
    private void changeEva(View v) {
        switch (v.getId()) {
            case R.id.good_eva:
                goodView.setBackgroundResource(R.drawable.orange_solid_button);
                goodIV.setBackgroundResource(R.drawable.orange_smileface);
                goodTV.setTextColor(getResources().getColor(R.color.orange));

                midView.setBackgroundResource(R.drawable.gray_solid_button);
                midIV.setBackgroundResource(R.drawable.gray_mid_comm);
                midTV.setTextColor(getResources().getColor(R.color.black_24));

                badView.setBackgroundResource(R.drawable.gray_solid_button);
                badIV.setBackgroundResource(R.drawable.gray_bad_comm);
                badTV.setTextColor(getResources().getColor(R.color.black_24));

                ratingBar1.setRating(5);
                ratingBar2.setRating(5);
                ratingBar3.setRating(5);
                score = "2";
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate",
                        Settings.resources.getString(R.string.good_comment)));
                break;

            case R.id.mid_eva:
                goodView.setBackgroundResource(R.drawable.gray_solid_button);
                goodIV.setBackgroundResource(R.drawable.gray_smileface);
                goodTV.setTextColor(getResources().getColor(R.color.black_24));

                midView.setBackgroundResource(R.drawable.orange_solid_button);
                midIV.setBackgroundResource(R.drawable.orange_mid_comm);
                midTV.setTextColor(getResources().getColor(R.color.orange));

                badView.setBackgroundResource(R.drawable.gray_solid_button);
                badIV.setBackgroundResource(R.drawable.gray_bad_comm);
                badTV.setTextColor(getResources().getColor(R.color.black_24));

                ratingBar1.setRating(3);
                ratingBar2.setRating(3);
                ratingBar3.setRating(3);
                score = "1";
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate",
                        Settings.resources.getString(R.string.medium_comment)));
                break;

            case R.id.bad_eva:
                goodView.setBackgroundResource(R.drawable.gray_solid_button);
                goodIV.setBackgroundResource(R.drawable.gray_smileface);
                goodTV.setTextColor(getResources().getColor(R.color.black_24));

                midView.setBackgroundResource(R.drawable.gray_solid_button);
                midIV.setBackgroundResource(R.drawable.gray_mid_comm);
                midTV.setTextColor(getResources().getColor(R.color.black_24));

                badView.setBackgroundResource(R.drawable.orange_solid_button);
                badIV.setBackgroundResource(R.drawable.orange_bad_comm);
                badTV.setTextColor(getResources().getColor(R.color.orange));

                ratingBar1.setRating(1);
                ratingBar2.setRating(1);
                ratingBar3.setRating(1);
                score = "0";
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate",
                        Settings.resources.getString(R.string.bad_comment)));
                break;
        }
    }

    // 星级改变后回调
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so if the setRating calls in changeEva report here they are
        // logged like touches. Bars without a tag are not logged.
        if (ratingBar.getTag() != null) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(ratingBar.getTag().toString(), String.valueOf(ratingBar.getRating())));
        }
    }
}
