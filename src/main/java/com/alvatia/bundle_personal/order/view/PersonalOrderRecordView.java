/*
 * Turns an order record into a column of views. getSortMapByRecordInfo collects the record's main
 * text and its extra modules into a SparseArray keyed by each one's sort value. addViewBySortMap
 * then walks that array in ascending key order and appends one view per module to
 * ll_record_special_lay inside the given parent. Each module's speType picks the builder: plain
 * text, a button that opens the files explorer, a flow of tag labels, or a progress bar for a
 * score. The task id given at construction is only read by that button.
 */
package com.alvatia.bundle_personal.order.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PersonalOrderRecordView {
    private Context mContext;
    /**
     * Sent as a string under "taskId" when the cabinet button opens the files explorer.
     */
    private long mTaskId = 0;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.CHINA);

    public PersonalOrderRecordView(Context context, long taskId) {
        mContext = context;
        mTaskId = taskId;
    }

    //动态添加view
    public void addViewBySortMap(SparseArray<PersonalOrderDetailRecordResponse.SpeciaModule> sortMap, RelativeLayout parent) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Views are appended after whatever this layout already holds, and nothing here clears it,
        // so calling twice on the same parent adds every module twice.
        LinearLayout layout = (LinearLayout) parent.findViewById(R.id.ll_record_special_lay);
        //先按照key的顺序添加view

        for (int i = 0; i < sortMap.size(); i++) {
            // SparseArray keeps its keys sorted, so keyAt(i) runs from lowest to highest sort
            // value; keys put as 3, 1, 2 come out as 1, 2, 3. Null entries are skipped.
            PersonalOrderDetailRecordResponse.SpeciaModule module = sortMap.get(sortMap.keyAt(i));
            if (module != null) {
                switch (module.speType) {
                    case 0: //文本
                        addRecordContent(layout, mInflater, module);
                        break;
                    case 1:
                        addRecordCabinet(layout, module);
                        break;
                    case 2: //印象标签
                        addRecordImpress(layout, mInflater, module);
                        break;
                    case 3://评价
                        addRecordRatingBar(layout, mInflater, module);
                        break;
                    // Unknown types fall back to plain text, which shows only the first string of
                    // speContent.
                    default:
                        addRecordContent(layout, mInflater, module);
                        break;
                }
            }

        }
    }

    /**
     * 保险柜
     */
    private void addRecordCabinet(LinearLayout layout, PersonalOrderDetailRecordResponse.SpeciaModule module) {
        if (module != null) {
            TextView button = new TextView(mContext);
            // Size, margin and text size here are raw pixels, not dp; the module's content is only
            // null-checked and never read.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(160, 60);
            params.setMargins(0, 22, 0, 0);
            button.setLayoutParams(params);
            button.setText(mContext.getString(R.string.look_result));
            button.setTextColor(mContext.getResources().getColor(R.color._ff5647));
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26);
            button.setBackgroundResource(R.drawable.bg_fff2f1_ff5647);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goFilesExplorer();
                }
            });
            layout.addView(button);
        }

    }

    private void goFilesExplorer() {
        Bundle bundle = new Bundle();
        // The id travels as a string, so 1024 becomes "1024", and the container resolves the
        // target by the name "files_explorer".
        bundle.putString("taskId", String.valueOf(mTaskId));
        ZbjContainer.getInstance().goBundle(mContext, "files_explorer", bundle);
    }

    /**
     * 文本
     */
    private void addRecordContent(LinearLayout layout, LayoutInflater mInflater, PersonalOrderDetailRecordResponse.SpeciaModule module) {
        // Needs a non-empty list whose first string is non-empty; later strings are ignored. A
        // null record content, wrapped by getSpeciaModuleByContent, reaches here and adds nothing.
        if (module != null && module.speContent != null && module.speContent.size() != 0) {
            if (!TextUtils.isEmpty(module.speContent.get(0))) {
                TextView mDetailRecordContent = (TextView) mInflater.inflate(R.layout.item_order_detail_record_content, null);
                mDetailRecordContent.setText(module.speContent.get(0));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 22, 30, 0);
                mDetailRecordContent.setLayoutParams(params);
                layout.addView(mDetailRecordContent);
            }
        }
    }

    /**
     * 印象标签
     */
    private void addRecordImpress(LinearLayout layout, LayoutInflater mInflater, PersonalOrderDetailRecordResponse.SpeciaModule module) {
        // Unlike the text case, an empty tag list still adds the FlowLayout, just with no
        // children.
        if (module != null && module.speContent != null) {
            FlowLayout detailRecordImpress = (FlowLayout) mInflater.inflate(R.layout.item_order_detail_record_impress, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 30, 0);
            detailRecordImpress.setLayoutParams(params);
            List<String> tagList = module.speContent;
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(tagList.get(i));
                textView.setTextColor(mContext.getResources().getColor(R.color._666666));
                // 12 dp is converted to pixels and then set in pixel units, so it renders as 12
                // dp; the margins and padding below stay in raw pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ZbjConvertUtils.dip2px(mContext, 12.0F));
                textView.setBackgroundResource(R.drawable.bg_fff2f1);
                textView.setGravity(Gravity.CENTER);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 30, 30, 0);
                textView.setLayoutParams(lp);
                textView.setPadding(30, 20, 30, 20);
                textView.invalidate();
                detailRecordImpress.addView(textView);
            }
            layout.addView(detailRecordImpress);
        }
    }

    /**
     * 评分
     */
    private void addRecordRatingBar(LinearLayout layout, LayoutInflater mInflater, PersonalOrderDetailRecordResponse.SpeciaModule module) {
        if (module != null && module.speContent != null) {
            FrameLayout detailRecordStar = (FrameLayout) mInflater.inflate(R.layout.item_order_detail_record_star, null);
            ProgressBar ratingBar = (ProgressBar) detailRecordStar.findViewById(R.id.progressbar);
            // The score maps to a 0–100 scale as value*100/5, so "4.5" gives 90 and "3" gives 60.
            // 20, the result for a score of 1, is kept when the first string is missing or not a
            // number, or the list is empty, because the catch also takes the index exception.
            int mRatio = 20;
            try {
                mRatio = (int) (Float.parseFloat(module.speContent.get(0)) * 100 / 5);
            } catch (Exception e) {
            }
            ratingBar.setProgress(mRatio);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 20, 0, 0);
            detailRecordStar.setLayoutParams(params);
            layout.addView(detailRecordStar);
        }


    }

    //将原始数据处理成对应view的sortMap
    public SparseArray<PersonalOrderDetailRecordResponse.SpeciaModule> getSortMapByRecordInfo(PersonalOrderDetailRecordResponse.RecordInfo recordInfo) {
        SparseArray<PersonalOrderDetailRecordResponse.SpeciaModule> sortMap = new SparseArray<>();

        PersonalOrderDetailRecordResponse.SpeciaModule contentModule = getSpeciaModuleByContent(recordInfo);
        // The record's own text goes in first at its sort key, so a module with the same sort
        // replaces it; among modules, the later one with a given sort wins.
        sortMap.put(recordInfo.sort, contentModule);

        List<PersonalOrderDetailRecordResponse.SpeciaModule> moduleList = recordInfo.speModule;

        if (moduleList != null && moduleList.size() > 0) {
            for (int j = 0; j < moduleList.size(); j++) {
                PersonalOrderDetailRecordResponse.SpeciaModule module = moduleList.get(j);
                sortMap.put(module.sort, module);
            }
        }
        return sortMap;
    }

    /**
     * 将content解析成module
     */
    private PersonalOrderDetailRecordResponse.SpeciaModule getSpeciaModuleByContent(PersonalOrderDetailRecordResponse.RecordInfo recordInfo) {
        PersonalOrderDetailRecordResponse.SpeciaModule module = new PersonalOrderDetailRecordResponse.SpeciaModule();
        // Type 0 sends this through addRecordContent; the content is wrapped as a one-item list
        // even when it is null.
        module.speType = 0;
        List<String> contentList = new ArrayList<>();
        contentList.add(recordInfo.content);
        module.speContent = contentList;
        module.sort = recordInfo.sort;
        return module;
    }


}
