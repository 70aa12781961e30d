/*
 * Form shown when a search finds no shops or services: the user picks a category and enters a
 * phone number, a name and a request text, then submits a demand. Category names and ids come from
 * two parallel string-array resources, and the picker's selected index is used in both lists. The
 * name fills the content field and the id goes into the request. Submitting validates the fields
 * and hands the request to ISearchOptimizeView, so setOptimizeView must be called before the
 * submit button is pressed. When the answer arrives, onDemandSubmited either hides the phone block
 * or shows the message returned in the response.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 搜索服务和商家为空时的页面
 */
public class EmptyView extends LinearLayout {

    private Context mContext;//上下文
    private ISearchOptimizeView optimizeView;

    private EditText phoneEdit;//手机号
    private EditText content;//内容
    private TextView errorInfo;//报错信息
    /**
     * Sent as the request's source on every submission from this form.
     */
    private final String SEARCH_SECOND_SOURCE = "35";
    //初始化分类数据
    private ArrayList<String> mShangJiNameData = new ArrayList<>(0);
    //初始化分类数据
    private ArrayList<String> mShangJiIdData = new ArrayList<>(0);
    /**
     * Built once in the constructor; it lists the category names and shows when the content field
     * is clicked.
     */
    private OptionsPickerView pwOptions;//分类选择菜单
    /**
     * Stays 0 until the user picks a category, so a submission made without picking sends 0.
     */
    private int categoryIdBase;

    public EmptyView(Context context){
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.order_empty_view,this);
        // Order matters here: the picker is built from mShangJiNameData, so initData must fill it
        // before initOptionsPicker runs.
        initView();
        initData();
        initOptionsPicker();
    }

    public void setOptimizeView(ISearchOptimizeView optimizeView) {
        this.optimizeView = optimizeView;
    }

    private void initData() {
        // Both lists start empty, so the first call loads them. Index i of the name array must
        // match index i of the id array.
        if (mShangJiNameData.isEmpty()){
            mShangJiNameData = getArrayList(getResources().getStringArray(R.array.shangji_name));
            mShangJiIdData = getArrayList(getResources().getStringArray(R.array.shangji_id));
        }
    }

    private View.OnClickListener contentClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Guards the click that can happen before the picker is built.
            if (pwOptions!= null) {
                pwOptions.show();
            }
        }
    };

    private void initOptionsPicker(){
        pwOptions = new OptionsPickerView<>(mContext);
        // The picker holds a reference to the name list loaded by initData.
        pwOptions.setPicker(mShangJiNameData);
        // Scrolling past the last category wraps around to the first.
        pwOptions.setCyclic(true);
        pwOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = mShangJiNameData.get(options1);
                // The id string at the same index is parsed with Integer.parseInt, so every entry
                // of the id array must be a decimal integer or a NumberFormatException is thrown.
                if (mShangJiIdData.get(options1) != null){
                    categoryIdBase = Integer.parseInt(mShangJiIdData.get(options1));
                }

                // Any text typed before is replaced. For example, picking index 2 stores id entry
                // 2 and sets the text to the prefix string followed by name entry 2.
                content.setText(Settings.resources.getString(R.string.i_need_it) + tx);
            }
        });
    }

    private void initView(){
        ((LinearLayout) findViewById(R.id.show_noresult)).setVisibility(View.VISIBLE);
        errorInfo = (TextView) findViewById(R.id.error_info);
        phoneEdit = (EditText) findViewById(R.id.order_empty_phone);
        final EditText name = (EditText) findViewById(R.id.order_empty_name);
        content = (EditText) findViewById(R.id.order_empty_content);
        // Asks the input method to hide the keyboard for the content field's window.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(content.getWindowToken(), 0);

        content.setOnClickListener(contentClick);

        Button demandSubmit = (Button) findViewById(R.id.order_empty_submit);
        demandSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is filled from the current field texts before validation and is sent
                // only if every check below passes.
                OpportunitySubmitRequest request = new OpportunitySubmitRequest();
                request.tel = phoneEdit.getText().toString();
                request.name = name.getText().toString();
                request.note = content.getText().toString();
                request.bascecat3 = categoryIdBase;
                request.source = SEARCH_SECOND_SOURCE;

                // Checks run in order: phone, then content, then name, and only the first failure
                // is shown. For example, with an empty phone and an empty name only the phone tip
                // appears.
                if (!ZbjCommonUtils.isMobileNum(phoneEdit.getText().toString()))
                    optimizeView.showTip(Settings.resources.getString(R.string.please_enter_the_correct_number));
                else if (content.getText().length() == 0)
                    optimizeView.showTip(Settings.resources.getString(R.string.please_enter_the_requirements));
                else if (name.getText().length() == 0)
                    optimizeView.showTip(Settings.resources.getString(R.string.please_enter_how_to_call_you));
                else
                    optimizeView.doDemandSubmit(request);
            }
        });
    }

    //String[]转换为ArrayList<String>
    public ArrayList<String> getArrayList(String[] arr) {
        // Copies the array's elements, in order, into a new mutable list.
        ArrayList<String> list = new ArrayList<String>(0);
        Collections.addAll(list, arr);
        return list;
    }

    public void onDemandSubmited(JavaBaseResponse data) {
        // Any result of 0 or above counts as success. A negative result shows the message returned
        // in the response instead.
        if(data.getResult() >= 0){
            // On success the phone input block is hidden and the error text changes to the
            // no-results message.
            findViewById(R.id.order_empty_view_phone).setVisibility(View.GONE);
            errorInfo.setText(Settings.resources.getString(R.string.sorry_i_didnt_find_the_relevant_content));
            optimizeView.showTip(Settings.resources.getString(R.string.has_been_submitted_30_minutes_will_be_arranged));
        } else {
            optimizeView.showTip(data.getMsg());
        }
        // The click log with the entered phone text is written after both outcomes.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit_chance",phoneEdit.getText().toString()));
    }
}
