/*
 * Wraps the layout for editing an education entry in a typed holder of fourteen child views and
 * the root. inflate creates the view tree and passes its root to bind. bind resolves each view by
 * id in order and calls the private constructor only when all are present. Otherwise it throws
 * NullPointerException naming the first id not found, so no half-filled binding is ever returned.
 * The root must be a LinearLayout, since bind casts it when constructing.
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

public final class RecruitFragmentResumeEduEditBinding implements ViewBinding {
    public final ImageView ivBack;
    /**
     * Typed as View, so bind takes whatever widget carries this id without a cast.
     */
    public final View line;
    public final LinearLayout llBackground;
    public final LinearLayout llExp;
    public final LinearLayout llProfessional;
    public final LinearLayout llSchool;
    public final LinearLayout llTime;
    private final LinearLayout rootView;
    public final TextView tvBackground;
    public final TextView tvDelete;
    public final TextView tvExp;
    public final TextView tvProfessional;
    public final TextView tvSave;
    public final TextView tvSchool;
    public final TextView tvTime;

    /**
     * Only bind calls this, after every lookup succeeded, so all fields are non-null for the
     * binding's lifetime.
     */
    private RecruitFragmentResumeEduEditBinding(LinearLayout rootView, ImageView ivBack, View line, LinearLayout llBackground, LinearLayout llExp, LinearLayout llProfessional, LinearLayout llSchool, LinearLayout llTime, TextView tvBackground, TextView tvDelete, TextView tvExp, TextView tvProfessional, TextView tvSave, TextView tvSchool, TextView tvTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.line = line;
        this.llBackground = llBackground;
        this.llExp = llExp;
        this.llProfessional = llProfessional;
        this.llSchool = llSchool;
        this.llTime = llTime;
        this.tvBackground = tvBackground;
        this.tvDelete = tvDelete;
        this.tvExp = tvExp;
        this.tvProfessional = tvProfessional;
        this.tvSave = tvSave;
        this.tvSchool = tvSchool;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecruitFragmentResumeEduEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; if attachToParent is true, addView attaches the
     * root and parent must be non-null or a NullPointerException follows. bind runs afterwards, so
     * a missing view is reported with the root already inside parent.
     */
    public static RecruitFragmentResumeEduEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recruit_fragment_resume_edu_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before calling findViewById, so a null result exits the nesting with id
     * naming the missing view. Only null is tested; a wrong widget class under an id throws
     * ClassCastException at that cast.
     */
    public static RecruitFragmentResumeEduEditBinding bind(View view) {
        // ivBack, line, tvSave and tvTime use ids from other packages' R classes; lookup matches
        // on the integer alone, so each must equal the id used in this layout.
        int id = com.telnoren.base.R.id.iv_back;
        ImageView ivBack = (ImageView) view.findViewById(id);
        if (ivBack != null) {
            id = com.telnoren.base.R.id.line;
            View line = view.findViewById(id);
            if (line != null) {
                id = R.id.ll_background;
                LinearLayout llBackground = (LinearLayout) view.findViewById(id);
                if (llBackground != null) {
                    id = R.id.ll_exp;
                    LinearLayout llExp = (LinearLayout) view.findViewById(id);
                    if (llExp != null) {
                        id = R.id.ll_professional;
                        LinearLayout llProfessional = (LinearLayout) view.findViewById(id);
                        if (llProfessional != null) {
                            id = R.id.ll_school;
                            LinearLayout llSchool = (LinearLayout) view.findViewById(id);
                            if (llSchool != null) {
                                id = R.id.ll_time;
                                LinearLayout llTime = (LinearLayout) view.findViewById(id);
                                if (llTime != null) {
                                    id = R.id.tv_background;
                                    TextView tvBackground = (TextView) view.findViewById(id);
                                    if (tvBackground != null) {
                                        id = R.id.tv_delete;
                                        TextView tvDelete = (TextView) view.findViewById(id);
                                        if (tvDelete != null) {
                                            id = R.id.tv_exp;
                                            TextView tvExp = (TextView) view.findViewById(id);
                                            if (tvExp != null) {
                                                id = R.id.tv_professional;
                                                TextView tvProfessional = (TextView) view.findViewById(id);
                                                if (tvProfessional != null) {
                                                    id = com.alvatia.client.R.id.tv_save;
                                                    TextView tvSave = (TextView) view.findViewById(id);
                                                    if (tvSave != null) {
                                                        id = R.id.tv_school;
                                                        TextView tvSchool = (TextView) view.findViewById(id);
                                                        if (tvSchool != null) {
                                                            id = com.telnoren.base.R.id.tv_time;
                                                            TextView tvTime = (TextView) view.findViewById(id);
                                                            if (tvTime != null) {
                                                                // The root is cast to LinearLayout only here, after
                                                                // all fourteen lookups; a root of another type fails
                                                                // at this point with ClassCastException.
                                                                return new RecruitFragmentResumeEduEditBinding((LinearLayout) view, ivBack, line, llBackground, llExp, llProfessional, llSchool, llTime, tvBackground, tvDelete, tvExp, tvProfessional, tvSave, tvSchool, tvTime);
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
        }
        // Example: if every view up to tv_delete is found but tv_exp is missing, id holds
        // R.id.tv_exp and getResourceName puts its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
