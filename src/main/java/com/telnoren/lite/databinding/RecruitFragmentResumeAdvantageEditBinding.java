/*
 * Wraps one inflated layout in a typed holder: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up thirteen child views by id in a fixed order.
 * The private constructor then stores those views with the root, so callers reach each view
 * through a field instead of repeated lookups. Either every lookup succeeds and an instance is
 * returned, or bind throws and no instance is made. The layout's root must be a LinearLayout,
 * because bind casts the view it receives to that type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public final class RecruitFragmentResumeAdvantageEditBinding implements ViewBinding {
    public final TextView change;
    public final TextView content;
    public final EditTextDeleteView etContent;
    public final ImageView header;
    public final ImageView ivBack;
    public final ImageView ivCheck;
    public final LinearLayout llCheck;
    public final LinearLayout llScanContent;
    private final LinearLayout rootView;
    public final TextView position;
    public final TextView tvCheck;
    public final TextView tvCount;
    public final TextView tvNum;
    public final TextView tvSave;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup returned a
     * view; no field is ever null.
     */
    private RecruitFragmentResumeAdvantageEditBinding(LinearLayout rootView, TextView change, TextView content, EditTextDeleteView etContent, ImageView header, ImageView ivBack, ImageView ivCheck, LinearLayout llCheck, LinearLayout llScanContent, TextView position, TextView tvCheck, TextView tvCount, TextView tvNum, TextView tvSave) {
        this.rootView = rootView;
        this.change = change;
        this.content = content;
        this.etContent = etContent;
        this.header = header;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.llCheck = llCheck;
        this.llScanContent = llScanContent;
        this.position = position;
        this.tvCheck = tvCheck;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
     * whoever adds this root to a container supplies the params.
     */
    public static RecruitFragmentResumeAdvantageEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only shapes the root's LayoutParams
     * and attaching is done by addView. If attachToParent is true, parent must be non-null or
     * addView throws NullPointerException; bind runs after attaching, so a lookup failure leaves
     * the root already added to parent.
     */
    public static RecruitFragmentResumeAdvantageEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recruit_fragment_resume_advantage_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each findViewById call, so when one returns null the nested ifs fall
     * through with id still holding that view's id. Only null is tested: a view of another class
     * under one of these ids fails at its cast with ClassCastException, not with the message
     * below.
     */
    public static RecruitFragmentResumeAdvantageEditBinding bind(View view) {
        int id = R.id.change;
        TextView change = (TextView) view.findViewById(id);
        if (change != null) {
            // Several ids here come from other packages' R classes; findViewById matches on the
            // integer alone, so each lookup succeeds only if that constant equals the id the
            // layout gave the view.
            id = com.kwad.sdk.R.id.content;
            TextView content = (TextView) view.findViewById(id);
            if (content != null) {
                id = com.alvatia.client.R.id.et_content;
                EditTextDeleteView etContent = (EditTextDeleteView) view.findViewById(id);
                if (etContent != null) {
                    id = R.id.header;
                    ImageView header = (ImageView) view.findViewById(id);
                    if (header != null) {
                        id = com.telnoren.base.R.id.iv_back;
                        ImageView ivBack = (ImageView) view.findViewById(id);
                        if (ivBack != null) {
                            id = R.id.iv_check;
                            ImageView ivCheck = (ImageView) view.findViewById(id);
                            if (ivCheck != null) {
                                id = R.id.ll_check;
                                LinearLayout llCheck = (LinearLayout) view.findViewById(id);
                                if (llCheck != null) {
                                    id = R.id.ll_scan_content;
                                    LinearLayout llScanContent = (LinearLayout) view.findViewById(id);
                                    if (llScanContent != null) {
                                        id = R.id.position;
                                        TextView position = (TextView) view.findViewById(id);
                                        if (position != null) {
                                            id = R.id.tv_check;
                                            TextView tvCheck = (TextView) view.findViewById(id);
                                            if (tvCheck != null) {
                                                id = com.domob.sdk.ads.R.id.tv_count;
                                                TextView tvCount = (TextView) view.findViewById(id);
                                                if (tvCount != null) {
                                                    id = com.alvatia.client.R.id.tv_num;
                                                    TextView tvNum = (TextView) view.findViewById(id);
                                                    if (tvNum != null) {
                                                        id = com.alvatia.client.R.id.tv_save;
                                                        TextView tvSave = (TextView) view.findViewById(id);
                                                        if (tvSave != null) {
                                                            return new RecruitFragmentResumeAdvantageEditBinding((LinearLayout) view, change, content, etContent, header, ivBack, ivCheck, llCheck, llScanContent, position, tvCheck, tvCount, tvNum, tvSave);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if change is found but content is not, id still holds the content id, and
        // getResourceName puts that resource's full name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
