/*
 * Collects a greeting order and publishes it through ReleaseLogic. The form holds recipient name,
 * gender, relationship, contact, greeting type, count, delivery date and description, plus
 * optional voice and pictures. onCreate reads the "type" extra into wishType, which picks the
 * screen title and whether the contact field means a phone or an email. Tapping commit gathers the
 * field texts, runs validateInput, then applyRelation to build requestTitle, then submitRelease to
 * pack everything into a ReleaseNewRequest. The inherited index value gates repeat submissions,
 * and the inherited mode value tells the shared dialog's confirm button whether to fill the type
 * field or the relation field.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.net.release.ReleaseNewRequest;
import com.alvatia.client.widgets.DatePickerDialog;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ReleaseLogic;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 祝福发单详细需求界面
 *
 */
public class DemandDetailWishActivity extends BaseSinglePopviewActivity implements
        View.OnClickListener {

    //送给谁
    private EditText givenWhoEditText;
    //性别
    private CheckBox sexCheckBox;
    //关系
    private TextView relationTextView;
    //收件地址
    private TextView sendTypeTextView;
    //手机号码
    private EditText phoneEditText;
    //祝福类型
    private TextView typeTextView;
    //祝福数量
    EditText countEditText;
    //接收时间
    TextView timeTextView;
    //详细描述
    private EditText detailedDemandEditText;

    //消费金额
    TextView totalMoneyTextView;

    //祝福标题
    private String wishTitle;

    /**
     * Title sent with the order; in this class only applyRelation sets it, so it is null until a
     * commit passes validation.
     */
    String requestTitle;

    /**
     * Relation word and recipient name joined by a space, built alongside requestTitle.
     */
    private String relationLabel;

    private ReleaseLogic releaseLogic;

    /**
     * 0 for SMS, 1 for photo, 2 for video, taken from the "type" extra; submitRelease sends the
     * contact as an email for every value except 0.
     */
    private int wishType;

    /**
     * Handed to DatePickerDialog.show together with 1281 when the time field is tapped;
     * TimeSelectHandler keeps a reference to this activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler dateHandler = new TimeSelectHandler(this);

    /**
     * Maps relation and sex (1 when the checkbox is ticked, otherwise 2) to a display label and
     * the request title. For 夫妻, 恋人 and 父母 the relation is replaced by a gendered word, so
     * relation 夫妻, sex 2 and name A give requestTitle 给老婆A followed by wishTitle. Any other
     * relation is used as typed, so 朋友 gives 给朋友A plus wishTitle. If sex were neither 1 nor 2,
     * both fields would keep their previous values.
     */
    private void applyRelation(String relation, String giverName, int sex) {
        if (relation.equals("夫妻")) {
            if (sex == 1) {
                relationLabel = "老公 " + giverName;
                requestTitle = "给老公" + giverName + wishTitle;
            } else if (sex == 2) {
                relationLabel = "老婆 " + giverName;
                requestTitle = "给老婆" + giverName + wishTitle;
            }
        } else if (relation.equals("恋人")) {
            if (sex == 1) {
                relationLabel = "男朋友 " + giverName;
                requestTitle = "给男朋友" + giverName + wishTitle;
            } else if (sex == 2) {
                relationLabel = "女朋友 " + giverName;
                requestTitle = "给女朋友" + giverName + wishTitle;
            }
        } else if (relation.equals("父母")) {
            if (sex == 1) {
                relationLabel = "父亲 " + giverName;
                requestTitle = "给父亲" + giverName + wishTitle;
            } else if (sex == 2) {
                relationLabel = "母亲 " + giverName;
                requestTitle = "给母亲" + giverName + wishTitle;
            }
        } else {
            // Here both sex values produce the same text, built from the relation string itself.
            if (sex == 1) {
                relationLabel = relation + " " + giverName;
                requestTitle = "给" + relation + giverName + wishTitle;
            } else if (sex == 2) {
                relationLabel = relation + " " + giverName;
                requestTitle = "给" + relation + giverName + wishTitle;
            }
        }
    }

    /**
     * 函数功能 说明:发布订单<br>
     */
    private void submitRelease(String phone, String type, String count, String date, String detail) {
        // Reads the form values together with inherited voice and picture state; requestTitle must
        // already be set by applyRelation. The login token and the user's own mobile number come
        // from UserCache.
        ReleaseNewRequest param = new ReleaseNewRequest();
        param.setToken(UserCache.getInstance().getToken());
        param.setT("1");
        param.setTitle(requestTitle);
        // With a recording and an empty description, the content becomes a sentence giving the
        // recording length from mAudio.getDuration(). Otherwise the greeting type is appended
        // after a newline, so "hi" with type X gives "hi\n祝福类型:X".
        if (isVoice) {
            if (StringUtils.isEmpty(detail)) {
                param.setContent("我发布了一个长度为" + mAudio.getDuration() + "秒的语音需求");
            } else {
                param.setContent(detail + "\n" + "祝福类型:" + type);
            }
        } else {
            param.setContent(detail + "\n" + "祝福类型:" + type);
        }

        // Type 0 sends the contact as a phone number and every other type sends it as an email,
        // matching the label and hint set in initViews.
        if (wishType == 0) {
            param.setPhone(phone);
        } else {
            param.setEmail(phone);
        }
        // The send time is set only when a date was picked; an empty date leaves the field off the
        // request.
        if (!StringUtils.isEmpty(date)) {
            param.setSendtime(date);
        }
        param.setCategory(categoryId);
        param.setNumber(count);
        param.setTelephone(UserCache.getInstance().getUser().getUsermobile());
        // The voice flag goes as the string "1" or "0", and the length as the same duration used
        // in the content text.
        if (isVoice) {
            param.setIsvoice("1");
            param.setVoicelength(mAudio.getDuration() + "");
        } else {
            param.setIsvoice("0");
        }

        // Pictures are keyed pic0, pic1 and so on in list order; the first file that fails
        // setValidateFile ends the method before anything is sent.
        if (fileUrls.size() != 0) {
            for (int i = 0; i < fileUrls.size(); i++) {
                if (setValidateFile(new File(fileUrls.get(i)))) {
                    filesMap.put("pic" + i,
                            new File(fileUrls.get(i)));
                } else {
                    return;
                }
            }
        }

        // The recording is added under the key voice after the pictures, and a failed check
        // likewise stops the send.
        if (!StringUtils.isEmpty(mFileName)) {
            if (setValidateFile(new File(mFileName))) {
                filesMap.put("voice", new File(mFileName));
            } else {
                return;
            }
        }

        // The file map is attached only after every file has passed its check; the result is
        // handled by ReleaseCallback, which holds this activity.
        param.setFiles(filesMap);
        releaseLogic.doReleaseNew(param, new ReleaseCallback(this), true);
    }

    /**
     * Requires verificationUser() to pass first, then checks the fields in form order and toasts
     * only the first empty one, so at most one message appears per tap. Returns true only when all
     * seven strings are non-empty; a value of only spaces counts as filled.
     */
    private boolean validateInput(String giverName, String relation, String phone,
                                  String type, String count, String date, String detail) {
        boolean valid = false;
        if (!verificationUser()) {
            return valid;
        }
        if ("".equals(giverName)) {
            Toast.makeText(DemandDetailWishActivity.this, "送给谁为必填，请输入你要送的人名",
                    Toast.LENGTH_SHORT).show();
        } else if ("".equals(relation)) {
            Toast.makeText(DemandDetailWishActivity.this, "你和TA的关系为必选，请选择你和TA的关系", Toast.LENGTH_SHORT).show();
        } else if ("".equals(phone)) {
            // Types 1 and 2 ask for an email and any other type asks for a phone number, matching
            // the hint set in initViews.
            if (wishType == 1 || wishType == 2) {
                Toast.makeText(DemandDetailWishActivity.this, "TA的邮件为必填，请填写TA的邮件地址", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DemandDetailWishActivity.this, "TA的手机为必填，请填写TA的手机号", Toast.LENGTH_SHORT).show();
            }
        } else if ("".equals(type)) {
            Toast.makeText(DemandDetailWishActivity.this, "祝福类型为必选，请选择祝福类型", Toast.LENGTH_SHORT).show();
        } else if ("".equals(count)) {
            Toast.makeText(DemandDetailWishActivity.this, "祝福数量为必填，请填写祝福数量", Toast.LENGTH_SHORT).show();
        } else if ("".equals(date)) {
            Toast.makeText(DemandDetailWishActivity.this, "接收时间为必填，请填写接收时间", Toast.LENGTH_SHORT).show();
        } else if ("".equals(detail)) {
            Toast.makeText(DemandDetailWishActivity.this, "具体需求为必填，请描述一下你的具体需求", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }


    /**
     * The back button and the right-hand text both route to onClick, where the right text opens
     * the help page.
     */
    private void initTitleBar() {
        customTitleView.setLeftButtonOnClickListener(this);
        customTitleView.setTitleText(wishTitle);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView.setRightTextVisibility(View.VISIBLE);
        customTitleView.setRightTextOnClickListener(this);
    }

    /**
     * Binds the widgets, some through contentView and the rest through the activity's root. It
     * must run after setCustomContentView and after wishType is read, because it uses both.
     */
    @SuppressLint("InflateParams")
    private void initViews() {
        givenWhoEditText = (EditText) findViewById(R.id.given_who_edit_text);
        sexCheckBox = (CheckBox) findViewById(R.id.sex_checkbox);
        relationTextView = (TextView) contentView.findViewById(R.id.relation_text_view);
        sendTypeTextView = (TextView) findViewById(R.id.send_type);
        phoneEditText = (EditText) findViewById(R.id.phone_edit_text);
        if (wishType == 1) {//拍照送
            sendTypeTextView.setText("TA的邮箱：");
            phoneEditText.setHint("祝福照片将送至该邮箱");
        } else if (wishType == 2) {//拍视频送
            sendTypeTextView.setText("TA的邮箱：");
            phoneEditText.setHint("祝福视频将送至该邮箱");
        } else {
            sendTypeTextView.setText("TA的手机：");
            phoneEditText.setHint("祝福短信将送至该手机");
        }
        typeTextView = (TextView) contentView.findViewById(R.id.type_text_view);
        countEditText = (EditText) contentView.findViewById(R.id.count_edit_text);
        timeTextView = (TextView) contentView.findViewById(R.id.time_text_view);
        detailedDemandEditText = (EditText) findViewById(R.id.detailed_demand_edit_text);
        // Today's date in yyyy-MM-dd form is set only as a hint, so the field's text stays empty
        // until a date is picked and validateInput still asks for one.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        timeTextView.setHint(sdf.format(date));
        //录音
        recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
        // These fields are inherited and are used by the voice and picture logic outside this
        // class.
        recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
        mAudioLayout = (LinearLayout) findViewById(R.id.audio_ly);
        totalMoneyTextView = (TextView) contentView
                .findViewById(R.id.total_money_text_view);
        LinearLayout voiceLayout = (LinearLayout) findViewById(R.id.voice_layout);
        LinearLayout photoLayout = (LinearLayout) findViewById(R.id.photo_layout);
        photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
        voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
        Button commitBtn = (Button) findViewById(R.id.commit_button);

        // The count field gets two watchers, LimitTextWatcher with 2 here and CountTextWatcher
        // below, and both receive every edit.
        countEditText.addTextChangedListener(new LimitTextWatcher(countEditText,2));
        relationTextView.setOnClickListener(this);
        typeTextView.setOnClickListener(this);
        timeTextView.setOnClickListener(this);

        countEditText.addTextChangedListener(new CountTextWatcher(this));

        // Voice and photo taps go to inherited listeners rather than to onClick.
        voiceLayout.setOnClickListener(voiceRecordClickListener);
        //图片的点击事件
        photoLayout.setOnClickListener(pictureClickListener);
        commitBtn.setOnClickListener(this);
    }

    /**
     * Both layouts are inflated without a parent and installed before any lookup, because
     * initViews searches inside contentView. The launching intent must carry extras with "type".
     * That value is read before initTitleBar because it picks the title, and a value outside 0–2
     * leaves wishTitle null.
     */
    @Override
    @SuppressLint("InflateParams")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = LayoutInflater.from(this).inflate(
                R.layout.layout_frame_title, null);
        contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_demand_detail_wish, null);
        this.setCustomContentView(titleView, contentView);

        releaseLogic = new ReleaseLogic(this);
        STATISTICS = DEMAND;
        wishType = this.getIntent().getExtras().getInt("type");
        if (wishType == 0) { //发短信通道
            wishTitle = "发短信送祝福";
        } else if (wishType == 1) {
            wishTitle = "拍照送祝福";
        } else if (wishType == 2) {
            wishTitle = "拍视频送祝福";
        }
        initTitleBar();
        initViews();
        bindOption(wishType, "请点选祝福类型：", 0);//绑定祝福类型信息
    }


    /**
     * One handler serves every button. The type field sets mode to 0 before showing the shared
     * dialog, and sure_button fills the type field when mode is 0 and the relation field
     * otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", wishTitle), new ClickElement("button", "「返回」"));
                finish();
                break;
            case R.id.relation_text_view:
                bindRelation("请点选你和TA的关系：", 1);
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.type_text_view:
                mode = 0;
                initVirtualAdapter();
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.cancel_button:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.sure_button:
                if (mode == 0) {
                    typeTextView.setText(selectedTitle);
                } else {
                    // A confirmed dialog with no relation chosen falls back to 朋友, so the required
                    // relation field still gets filled.
                    if ("".equals(selectedRelation)) {
                        selectedRelation = "朋友";
                    }
                    relationTextView.setText(selectedRelation);
                }
                dialog.dismiss();
                break;
            case R.id.time_text_view:
                DatePickerDialog ddialog = new DatePickerDialog(this);
                ddialog.show(dateHandler, 1281);
                break;
            case R.id.commit_button:
                String giverName = givenWhoEditText.getText().toString();
                // A ticked box means 1 and an unticked one means 2, so applyRelation always
                // receives one of the two values it handles.
                int sex = sexCheckBox.isChecked() ? 1 : 2;
                String relation = relationTextView.getText().toString();
                String phone = phoneEditText.getText().toString();
                String type = typeTextView.getText().toString();
                String count = countEditText.getText().toString();
                String date = timeTextView.getText().toString();
                String detail = detailedDemandEditText.getText().toString();
                boolean valid = validateInput(giverName, relation, phone, type, count, date, detail);
                // The first valid tap while index is 0 sets it to 1, starts dismissAfterDelay and
                // submits. A valid tap while index is nonzero only shows a toast, and an invalid
                // tap leaves index unchanged.
                if (valid && index == 0) {
                    index = 1;
                    dismissAfterDelay();
                    // This must come before submitRelease, which reads the title from
                    // requestTitle.
                    applyRelation(relation, giverName, sex);
                    submitRelease(phone, type, count, date, detail);
                } else if (valid) {
                    Toast.makeText(DemandDetailWishActivity.this,
                            "您提交订单太快，请稍等一会儿！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.title_right_text_view:
                Intent intent = new Intent();
                intent.setClass(DemandDetailWishActivity.this, DemandHelpActivity.class);
                ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "发布帮助"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
