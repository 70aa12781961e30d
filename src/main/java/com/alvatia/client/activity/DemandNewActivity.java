/*
 * Lets the user edit a new demand picked from a category and submit it to the release service. The
 * category arrives as the serializable "cat" extra and sets the pricing mode and optional
 * description template. The template is parsed into rows shown between a header form and a footer
 * form in one ListView. On commit, the typed title, requirement and money are combined with the
 * chosen template values in fieldValues and sent through ReleaseLogic. onCreate fixes the call
 * order: read the intent, build the list, bind views and listeners, then fill them.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.adapters.DemandCategoryAdapter;
import com.alvatia.client.adapters.PopListAdapter;
import com.alvatia.client.model.category.DemandDetailCategory;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.net.release.JavaReleaseRequest;
import com.alvatia.client.view.DialogGerenalView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ReleaseLogic;
import com.alvatia.model.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新编辑需求页面
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class DemandNewActivity extends EditorBaseActivity {
    private final int defaultMode = 1;

    Handler handler = new DemandNewHandler(this);

    private View contentView = null;
    private View upperView = null;
    private View lowerView = null;
    private ListView listView = null;

    DemandChildCategory category2 = null;
    DemandCategoryAdapter categoryAdapter = null;
    List<DemandDetailCategory> categories = null;

    private LinearLayout popLayout = null;
    private ListView popListView = null;
    DialogGerenalView popDialog = null;
    PopListAdapter popAdapter = null;
    List<String> selectedValues = new ArrayList<String>();
    // Template choices picked by the user; each map must hold "showName" and "fieldValue", which
    // buildExtraRequirement joins into the submitted content.
    List<Map<String, String>> fieldValues = new ArrayList<Map<String, String>>();
    String extraRequirement = "";

    String demandNote = null;
    private TextView popTitleView = null;

    private ReleaseLogic releaseLogic = null;

    // Reads a template object whose "key" array lists section names, each naming a sub-object with
    // type, multiple, showName, content and a "value" array of fieldName/fieldValue pairs. Each
    // pair becomes a map that also copies the section's type, multiple (as text) and showName. For
    // example, key ["size"] with one value {fieldName "a", fieldValue "S"} gives one category with
    // appType "size" and one map. A missing "key", section or "value" array throws JSONException,
    // which shows a toast and returns the categories parsed before the error; the list is never
    // null.
    private List<DemandDetailCategory> parseTemplate(String content) {
        List<DemandDetailCategory> catList = null;
        try {
            catList = new ArrayList<DemandDetailCategory>();
            JSONObject contentObj = new JSONObject(content);
            JSONArray tem = contentObj.getJSONArray("key");
            List<String> keyList = new ArrayList<String>();
            for (int i = 0; i < tem.length(); i++) {
                keyList.add(tem.getString(i));
            }

            for (int i = 0; i < keyList.size(); i++) {
                DemandDetailCategory cat = new DemandDetailCategory();
                List<Map<String, String>> values = new ArrayList<Map<String, String>>();
                String key = keyList.get(i);
                JSONObject requirement = contentObj.getJSONObject(key);
                String type = requirement.optString("type");
                // optInt yields 0 when "multiple" is absent, so such sections are stored with
                // multiple "0".
                int multiple = requirement.optInt("multiple");
                String showName = requirement.optString("showName");
                String demandNote = requirement.optString("content");
                JSONArray valueArr = requirement.getJSONArray("value");
                for (int j = 0; j < valueArr.length(); j++) {
                    Map<String, String> value = new HashMap<String, String>();
                    JSONObject valueObj = valueArr.getJSONObject(j);
                    String name = valueObj.optString("fieldName");
                    String val = valueObj.optString("fieldValue");
                    value.put("type", type);
                    value.put("multiple", multiple + "");
                    value.put("showName", showName);
                    value.put("fieldName", name);
                    value.put("fieldValue", val);
                    values.add(value);
                }
                cat.setAppType(key);
                cat.setType(type);
                cat.setShowName(showName);
                cat.setContent(demandNote);
                cat.setMultiple(multiple);
                cat.setValues(values);
                catList.add(cat);
            }
        } catch (JSONException e) {
            Toast.makeText(this, "类目数据错误...",
                    Toast.LENGTH_SHORT).show();
        }
        return catList;
    }

    /**
     * 提交需求
     * 
     * @param title
     * @param require
     * @param money
     *            总的
     * @param priceMoney
     *            单价
     */
    private void submitDemand(String title, String require, String money,
            String priceMoney) {
    	// Builds the request from cached login, typed text and the category, then hands it to
    	// ReleaseLogic with a listener that receives the outcome.
    	JavaReleaseRequest request = new JavaReleaseRequest();
    	UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo != null) {
        	request.setToken(userInfo.getToken());
        }
        request.setTitle(title);
        
        // Template choices come first and the typed requirement is appended under a label; with no
        // choices the content is the requirement alone. For example, one choice 颜色/红 and
        // requirement "快" give "颜色:红\n其他要求:快".
        String tempName = buildExtraRequirement();
        if (!"".equals(tempName)) {
            tempName += "\n其他要求:" + require;
        } else {
            tempName = require;
        }
        request.setContent(tempName);
        // In mode 2 the money argument holds the count typed by the user, so it goes to num with
        // the unit price; other modes send it as the total amount.
        if (mode == 2) {
        	request.setNum(money);
        	request.setPrice(priceMoney);
        } else {
        	request.setAmount(money);
        }
        request.setCategoryCname(category2.getCndir());
        // Only modes 1, 2 and 3 map to a publish mode; any other mode sends null.
        String strMode = null;
        if (mode == 1) {
            strMode = "1";
        } else if (mode == 3) {
            strMode = "3";
        } else if (mode == 2) {
            strMode = "2";
        }
        request.setPubMode(strMode);
        attachFiles(updateFileUrls);
        request.setFiles(filesMap);
        releaseLogic.doJavaRelease(request, new ReleaseDemandListener(this), true);
    }

    // Needs the "cat" extra to be present. It must run before bindViews, which reads mode, and
    // before fillViews, which reads categories; with no template categories stays null.
    private void readIntentCategory() {
        category2 = (DemandChildCategory) this.getIntent().getExtras()
                .getSerializable("cat");
        mode = category2.getMode();
        String template = category2.getTemplate();
        if (null != template) {
            categories = parseTemplate(template);
            Log.i(TAG, template);
        }
    }

    // Looks up the header widgets in upperView and the footer widgets in lowerView, so initViews
    // must have inflated both first. The audio layout is the only one taken from contentView.
    private void bindViews() {
        demandDescriptionView = (TextView) upperView
                .findViewById(R.id.description_demand_text_view);
        demandEditText = (EditText) upperView
                .findViewById(R.id.description_demand_edit_text);
        clearButton = (Button) upperView.findViewById(R.id.edit_clear_button);
        noticeTextView = (TextView) upperView
                .findViewById(R.id.detail_demand_title_text_view);

        voiceImageView = (ImageView) lowerView
                .findViewById(R.id.voice_image_view);
        picImageView = (ImageView) lowerView.findViewById(R.id.pic_image_view);
        detailTextView = (TextView) lowerView.findViewById(R.id.detail_text_view);
        requireEditText = (EditText) lowerView
                .findViewById(R.id.description_require_edit_text);

        voicePicLayout = (LinearLayout) lowerView
                .findViewById(R.id.voice_pic_layout);
        recordFrameLayout = (FrameLayout) lowerView
                .findViewById(R.id.record_frameLayout);
        recordTimeTextView = (TextView) lowerView
                .findViewById(R.id.record_time_text_view);
        photoPreviewLayout = (LinearLayout) lowerView
                .findViewById(R.id.photo_preview_layout);
        addPicImageView = (ImageView) lowerView
                .findViewById(R.id.add_pic_image_view);

        generalModeLayout = (LinearLayout) lowerView
                .findViewById(R.id.gerenal_mode_layout);
        moneyEditText = (EditText) lowerView.findViewById(R.id.money_edit_view);
        countModeLayout = (LinearLayout) lowerView
                .findViewById(R.id.count_mode_layout);
        priceEditText = (EditText) lowerView
                .findViewById(R.id.price_money_edit_view);
        countEditText = (EditText) lowerView.findViewById(R.id.count_edit_view);
        attachmentLayout = (LinearLayout) lowerView.findViewById(R.id.attachment_layout);
        mAudioLayout = (LinearLayout) contentView.findViewById(R.id.audio_ly);
        commitButton = (Button) lowerView.findViewById(R.id.commit_button);
        bidNotifyTextView = (TextView) lowerView
                .findViewById(R.id.bid_notify_text_view);

        // Only mode 3 shows the bid notice.
        if (mode == 3) {
            bidNotifyTextView.setVisibility(View.VISIBLE);
        } else {
            bidNotifyTextView.setVisibility(View.GONE);
        }

        moneyEditText.addTextChangedListener(new LimitTextWatcher(
                moneyEditText, 1));
        priceEditText.addTextChangedListener(new LimitTextWatcher(
                priceEditText, 3));
        countEditText.addTextChangedListener(new LimitTextWatcher(
                countEditText, 2));

        commitButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        super.addDescriptionWatcher();

        if (!TextUtils.isEmpty(demandEditText.getText().toString()))
            clearButton.setVisibility(View.VISIBLE);
    }

    // Puts the category's title in the edit box and loads the template rows; without a template
    // the notice above the rows is hidden.
    private void fillViews() {
        if (null != category2) {
            demandEditText.setText(category2.getPubTitle());
        }
        // 添加描述模板
        if (null != categories) {
            categoryAdapter.setCategories(categories);
        } else {
            noticeTextView.setVisibility(View.GONE);
        }
    }

    // Joins each chosen value as "showName:fieldValue", one per line; an empty fieldValues gives
    // "". For example, two choices give "颜色:红\n尺寸:L".
    private String buildExtraRequirement() {
        String extra = "";
        for (int i = 0; i < fieldValues.size(); i++) {
            Map<String, String> map = fieldValues.get(i);
            if ("".equals(extra)) {
                extra = (String) map.get("showName") + ":"
                        + (String) map.get("fieldValue");
            } else {
                extra = extra + "\n" + (String) map.get("showName") + ":"
                        + (String) map.get("fieldValue");
            }

        }
        return extra;
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        voiceImageView.setOnClickListener(voiceRecordClickListener);
        picImageView.setOnClickListener(pictureClickListener);
        addPicImageView.setOnClickListener(pictureClickListener);
        demandEditText.setOnClickListener(new DemandEditClickListener(this));

        customTitleView.setRightTextVisibility(View.VISIBLE);
        customTitleView.setRightTextOnClickListener(this);
    }

    // Uses the ListView from the content view set in onCreate, placing the upper form as header
    // and the lower form as footer so template rows scroll between them. Header and footer are
    // added before setAdapter, which older Android versions require.
    @Override
    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        upperView = inflater.inflate(R.layout.layout_new_demand_up, null);
        lowerView = inflater.inflate(R.layout.layout_new_demand_down, null);
        listView = (ListView) findViewById(R.id.listView);
        listView.addHeaderView(upperView);
        listView.addFooterView(lowerView);

        categoryAdapter = new DemandCategoryAdapter(this);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new CategoryItemClickListener(this));
    }

    @Override
    protected void initTitleBar(String title) {
        customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
        customTitleView.setTitleText(title);
        customTitleView.setTitleTextColor(Color.WHITE);

        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView
                .setRightButtonBackground(R.drawable.title_right_text_button_selector);

        customTitleView.setLeftButtonOnClickListener(this);
        customTitleView.setRightButtonOnClickListener(this);
    }

    /**
     * 显示弹框
     * 
     * @param title
     * @param type
     */
    protected void showPopView(String title, String type) {
        LayoutInflater inflater = LayoutInflater.from(this);
        popLayout = (LinearLayout) inflater.inflate(
                R.layout.layout_popview_gerenal, null);
        popTitleView = (TextView) popLayout
                .findViewById(R.id.pop_gerenal_title_text_view);
        popListView = (ListView) popLayout
                .findViewById(R.id.pop_gerenal_list_view);
        TextView okTextView = (TextView) popLayout
                .findViewById(R.id.pop_gerenal_left_text_view);
        TextView cancelTextView = (TextView) popLayout
                .findViewById(R.id.pop_gerenal_right_text_view);
        popAdapter = new PopListAdapter(this);
        popListView.setAdapter(popAdapter);
        popTitleView.setText(title);
        okTextView.setOnClickListener(new PopOkClickListener(this));
        cancelTextView.setOnClickListener(new PopCancelClickListener(this));
        if (!"checkboxs".equals(type)) {
            cancelTextView.setVisibility(View.GONE);
        }

        popListView.setOnItemClickListener(new PopItemClickListener(this));
        popDialog = new DialogGerenalView(this, popLayout);
    }

    protected void openPopView(String title, String type) {
        showPopView(title, type);
    }

    // Handles back, clear, commit and help clicks, then always passes the click to the base class,
    // even after finish().
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_left_image_view: // 这里都有标题栏的返回功能
            finish();
            break;
        case R.id.edit_clear_button:
            demandEditText.setText("");
            break;
        case R.id.commit_button:
            String title = demandEditText.getText().toString();
            String require = requireEditText.getText().toString();
            // Money stays "" unless mode is 1 or 3 (total amount) or 2 (count); the unit price is
            // read in every mode but only mode 2 uses it.
            String money = "";
            if(mode==1 || mode==3){
				 money = moneyEditText.getText().toString();
			}
            String priceMoney = priceEditText.getText().toString();
            if (mode==2) {
                money = countEditText.getText().toString();
            }
            boolean check = validateInput(title, require, money, priceMoney);
            // submitState 0 means no submission in progress; setting it to 1 before submitting
            // blocks repeat taps until it returns to 0. A valid form tapped while it is 1 shows
            // the "too fast" toast instead.
            if (check && 0 == submitState) {
                submitState = 1;
                scheduleDelayedTask();
                submitDemand(title, require, money, priceMoney);
                ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "发送给擅长的服务商"));
            }else {
                if (check== true) {
                    Toast.makeText(DemandNewActivity.this,
                            "您提交订单太快，请稍等一会儿！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
        case R.id.title_right_text_view:
            Intent intent = new Intent();
            intent.setClass(this, DemandHelpActivity.class);
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request", null), new ClickElement("button", "发布帮助"));
            startActivity(intent);
            break;
        }
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseLogic = new ReleaseLogic(this);

        View mpTitle = LayoutInflater.from(DemandNewActivity.this).inflate(
                R.layout.layout_frame_title, null);
        contentView = LayoutInflater.from(DemandNewActivity.this).inflate(
                R.layout.layout_new_demand, null);
        setCustomContentView(mpTitle, contentView);

        readIntentCategory();
        initTitleBar("编辑需求");
        initViews();
        bindViews();
        bindListeners();

        fillViews();
    }

}
