/*
 * Shows a checkbox beside a line of agreement names, and hides itself when the user has already
 * signed, when the agreement list comes back empty, or when fetching it fails. Each constructor
 * runs initView, which inflates the layout and then bindView, and bindView starts two separate
 * async calls: the DemandProxy signed check and a Tina request for the agreement text. Both
 * callbacks set visibility, so whichever arrives last decides whether the view shows. On data,
 * setAgreementText builds one spannable line in which each name is a clickable span whose tap
 * comes back through onClick(position) and opens that entry's url. needAgreement and
 * isAgreementCheck then read visibility together with the checkbox state.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.model.request.AgreementContentRequest;
import com.alvatia.bundle_order.model.response.AgreementContentReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;

import java.util.List;

public class AgreementView extends RelativeLayout implements LongTextViewClickListener{

    public AgreementView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public AgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Kept so resource lookups and the onClick navigation can use it after construction.
     */
    private Context context;
    public CheckBox selectAgreementView;
    public TextView agreementView;

    private DemandProxy demandProxy;
    /**
     * Stays null until the text request succeeds with data; the position stored in each
     * LongTextClick indexes into this list.
     */
    private List<AgreementContentReponse.SigningAgreement> agreementList;


    /**
     * The layout is inflated with attachToRoot true, so findViewById on this view finds its
     * children; bindView must run after the lookups because setAgreementText writes into
     * agreementView.
     */
    private void initView() {

        demandProxy = new DemandProxy(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_agreement_view, this, true);

        selectAgreementView = (CheckBox) findViewById(R.id.pub_agreement_select_view);
        agreementView = (TextView) findViewById(R.id.pub_agreement_view);
        bindView();

    }

    private void bindView(){

        // A signed result hides the view and an unsigned one shows it, but the text request below
        // can still hide it afterwards.
        demandProxy.isUserAgreement(new DemandProxy.CheckAgreement() {
            @Override
            public void signAgreement() {
                // 已经签署协议 隐藏当前view
                setVisibility(GONE);
            }

            @Override
            public void noAgreement() {
                // 没有签署协议 显示当前view
                setVisibility(VISIBLE);
            }
        });

        // 查询协议文案
        AgreementContentRequest request = new AgreementContentRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<AgreementContentReponse>() {
            @Override
            public void onSuccess(AgreementContentReponse agreementContentReponse) {
                // A null response, null data or an empty list all hide the area instead of showing
                // an empty line.
                if(agreementContentReponse != null && agreementContentReponse.data != null && agreementContentReponse.data.size() > 0){
                    setAgreementText(agreementContentReponse.data);
                }else{
                    // 没有协议数据 隐藏该区域
                    setVisibility(GONE);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // 查询协议文案失败 隐藏当前view
                setVisibility(GONE);
            }
        }).request();

    }

    /**
     * Builds the lead-in text followed by every name, each trimmed and joined with no separator.
     */
    private void setAgreementText(List<AgreementContentReponse.SigningAgreement> list){
        String detailStr = "已阅读并同意";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(detailStr);

        agreementList = list;
        // For example, names " A " and "BC" give the lead-in followed by "ABC".
        for(int i=0;i<agreementList.size();i++){
            String str = agreementList.get(i).name;
            stringBuffer.append(str.trim());
        }

        SpannableString spannableString = new SpannableString(stringBuffer.toString());
        ForegroundColorSpan colot999Span = new ForegroundColorSpan(context.getResources().getColor(R.color._999999));
        // The grey colour covers only the lead-in, from 0 to its length.
        spannableString.setSpan(colot999Span, 0, detailStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        for(int i=0;i<agreementList.size();i++){
            String name = agreementList.get(i).name.trim();
            // Each name is located by its first occurrence in the joined text. Example: with a
            // 6-character lead-in and names "A" and "BC", "BC" is found at 7, so its span runs
            // from 7 to 9.
            int index = stringBuffer.toString().indexOf(name);
            int nameSize = index + name.length();
            // Index i ties the span back to agreementList.get(i) when tapped.
            LongTextClick longTextClick = new LongTextClick(AgreementView.this, i);
            spannableString.setSpan(longTextClick, index, nameSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan color333Span = new ForegroundColorSpan(context.getResources().getColor(R.color._333333));
            spannableString.setSpan(color333Span, index, nameSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A highlight colour of 0 suppresses the tap highlight; LinkMovementMethod is what lets
        // ClickableSpan receive taps at all.
        agreementView.setHighlightColor(0);
        agreementView.setClickable(true);
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementView.setText(spannableString);

    }

    /**
     * 当前view是否需要用户同意协议
     * @return true 协议区域可见且已勾选  false 其他情况
     */
    public boolean needAgreement(){
        // True only when the area is visible and checked; a hidden view gives false even if the
        // box is checked.
        if(getVisibility() == VISIBLE && selectAgreementView.isChecked()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 当前用户是否勾选协议
     * @return  true 已勾选或无需勾选  false 未勾选
     */
    public boolean isAgreementCheck(){
        // Only a visible, unchecked box shows the tip and returns false; a hidden area counts as
        // agreed.
        if(getVisibility() == VISIBLE && selectAgreementView.isChecked() == false){
            ZbjToast.show(context, "请阅读并同意协议");
            return false;
        }else {
            return true;
        }
    }

    /**
     * 点击文本 打开协议
     * @param position
     */
    @Override
    public void onClick(int position) {
        // An entry with an empty url does nothing; otherwise the url is passed under the key "url"
        // to the "web" bundle.
        if(agreementList.get(position) != null){
            if(!ZbjStringUtils.isEmpty(agreementList.get(position).url)){
                Bundle bundle = new Bundle();
                bundle.putString("url", agreementList.get(position).url);
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        }
    }

    /**
     * A span that remembers a fixed position and forwards taps to the listener with it;
     * ClickableSpan's onClick(View) also satisfies View.OnClickListener.
     */
    class LongTextClick extends ClickableSpan implements View.OnClickListener {
        private final LongTextViewClickListener clickListener;
        private int position;

        public LongTextClick(LongTextViewClickListener listener, int position) {
            clickListener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(position);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Each draw forces the _333333 colour and removes the default underline, overriding
            // the link styling applied by super.
            ds.setColor(context.getResources().getColor(R.color._333333));
            ds.setUnderlineText(false);
        }
    }
}
