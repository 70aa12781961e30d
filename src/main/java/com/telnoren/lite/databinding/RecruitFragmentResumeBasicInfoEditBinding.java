package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

/**
 * Immutable after bind returns: every field is final, is set once in the constructor and refers to
 * a view inside the tree returned by getRoot.
 */
public final class RecruitFragmentResumeBasicInfoEditBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivHead;
    /**
     * Declared as plain View, so bind accepts any view class under this id and does no cast for
     * it.
     */
    public final View line;
    public final LinearLayout llAuthMobile;
    public final LinearLayout llBirth;
    public final LinearLayout llEmail;
    public final LinearLayout llFirstJob;
    public final LinearLayout llHeader;
    public final LinearLayout llMoney;
    public final LinearLayout llMoneyVisible;
    public final LinearLayout llName;
    public final LinearLayout llStatus;
    /**
     * Kept private and exposed through getRoot; it is the very view handed to bind, cast to
     * LinearLayout, not a result of a lookup.
     */
    private final LinearLayout rootView;
    /**
     * The four radio buttons are held apart from the two radio groups; bind finds each by id
     * anywhere under the root and does not check which group, if any, contains a button.
     */
    public final RadioButton rbIdStudent;
    public final RadioButton rbIdWorker;
    public final RadioButton rbSexMan;
    public final RadioButton rbSexWoman;
    public final RadioGroup rgId;
    public final RadioGroup rgSex;
    /**
     * SwitchButton comes from an external widget library; the cast in bind needs the view at that
     * id to be that class or a subclass.
     */
    public final SwitchButton sbMoneyVisible;
    public final TextView tvAuthMobile;
    public final TextView tvBirth;
    public final TextView tvEmail;
    public final TextView tvFirstJob;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvSave;
    public final TextView tvStatus;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null and
     * that all of them were found under the same root.
     */
    private RecruitFragmentResumeBasicInfoEditBinding(LinearLayout rootView, ImageView ivBack, ImageView ivHead, View line, LinearLayout llAuthMobile, LinearLayout llBirth, LinearLayout llEmail, LinearLayout llFirstJob, LinearLayout llHeader, LinearLayout llMoney, LinearLayout llMoneyVisible, LinearLayout llName, LinearLayout llStatus, RadioButton rbIdStudent, RadioButton rbIdWorker, RadioButton rbSexMan, RadioButton rbSexWoman, RadioGroup rgId, RadioGroup rgSex, SwitchButton sbMoneyVisible, TextView tvAuthMobile, TextView tvBirth, TextView tvEmail, TextView tvFirstJob, TextView tvMoney, TextView tvName, TextView tvSave, TextView tvStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.line = line;
        this.llAuthMobile = llAuthMobile;
        this.llBirth = llBirth;
        this.llEmail = llEmail;
        this.llFirstJob = llFirstJob;
        this.llHeader = llHeader;
        this.llMoney = llMoney;
        this.llMoneyVisible = llMoneyVisible;
        this.llName = llName;
        this.llStatus = llStatus;
        this.rbIdStudent = rbIdStudent;
        this.rbIdWorker = rbIdWorker;
        this.rbSexMan = rbSexMan;
        this.rbSexWoman = rbSexWoman;
        this.rgId = rgId;
        this.rgSex = rgSex;
        this.sbMoneyVisible = sbMoneyVisible;
        this.tvAuthMobile = tvAuthMobile;
        this.tvBirth = tvBirth;
        this.tvEmail = tvEmail;
        this.tvFirstJob = tvFirstJob;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvSave = tvSave;
        this.tvStatus = tvStatus;
    }

    /**
     * Satisfies the ViewBinding contract: returns the stored root, typed as LinearLayout because
     * bind cast the root to that type.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no LayoutParams from its layout_
     * attributes until a caller adds it somewhere.
     */
    public static RecruitFragmentResumeBasicInfoEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; attaching happens below with addView, so parent
     * is used only to create LayoutParams when attachToParent is false.
     */
    public static RecruitFragmentResumeBasicInfoEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recruit_fragment_resume_basic_info_edit, parent, false);
        if (attachToParent) {
            // Calling this with attachToParent true and a null parent throws NullPointerException
            // here. Because addView comes before bind, a missing view still throws only after the
            // root has been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable always holds the id of the lookup in progress, so a null result leaves it
     * naming the missing view when control falls out of the nesting. Type mismatches are not
     * checked: a view of the wrong class under an id throws ClassCastException at its cast
     * instead.
     */
    public static RecruitFragmentResumeBasicInfoEditBinding bind(View view) {
        int id = com.telnoren.base.R.id.iv_back;
        ImageView ivBack = (ImageView) view.findViewById(id);
        if (ivBack != null) {
            // This id and several later ones are taken from R classes in other packages;
            // findViewById compares only the integer value, so the view is found only when that
            // constant equals the id assigned in this layout.
            id = com.alvatia.client.R.id.iv_head;
            ImageView ivHead = (ImageView) view.findViewById(id);
            if (ivHead != null) {
                id = com.telnoren.base.R.id.line;
                // No cast here, matching the View-typed field; only absence can make this lookup
                // fail.
                View line = view.findViewById(id);
                if (line != null) {
                    id = R.id.ll_auth_mobile;
                    LinearLayout llAuthMobile = (LinearLayout) view.findViewById(id);
                    if (llAuthMobile != null) {
                        id = R.id.ll_birth;
                        LinearLayout llBirth = (LinearLayout) view.findViewById(id);
                        if (llBirth != null) {
                            id = R.id.ll_email;
                            LinearLayout llEmail = (LinearLayout) view.findViewById(id);
                            if (llEmail != null) {
                                id = R.id.ll_first_job;
                                LinearLayout llFirstJob = (LinearLayout) view.findViewById(id);
                                if (llFirstJob != null) {
                                    id = com.alvatia.client.R.id.ll_header;
                                    LinearLayout llHeader = (LinearLayout) view.findViewById(id);
                                    if (llHeader != null) {
                                        id = R.id.ll_money;
                                        LinearLayout llMoney = (LinearLayout) view.findViewById(id);
                                        if (llMoney != null) {
                                            id = R.id.ll_money_visible;
                                            LinearLayout llMoneyVisible = (LinearLayout) view.findViewById(id);
                                            if (llMoneyVisible != null) {
                                                id = com.alvatia.client.R.id.ll_name;
                                                LinearLayout llName = (LinearLayout) view.findViewById(id);
                                                if (llName != null) {
                                                    id = R.id.ll_status;
                                                    LinearLayout llStatus = (LinearLayout) view.findViewById(id);
                                                    if (llStatus != null) {
                                                        // Each RadioButton lookup fails with
                                                        // ClassCastException if the layout puts a different
                                                        // widget under that id, because only null is checked
                                                        // before continuing.
                                                        id = R.id.rb_id_student;
                                                        RadioButton rbIdStudent = (RadioButton) view.findViewById(id);
                                                        if (rbIdStudent != null) {
                                                            id = R.id.rb_id_worker;
                                                            RadioButton rbIdWorker = (RadioButton) view.findViewById(id);
                                                            if (rbIdWorker != null) {
                                                                id = com.alvatia.client.R.id.rb_sex_man;
                                                                RadioButton rbSexMan = (RadioButton) view.findViewById(id);
                                                                if (rbSexMan != null) {
                                                                    id = com.alvatia.client.R.id.rb_sex_woman;
                                                                    RadioButton rbSexWoman = (RadioButton) view.findViewById(id);
                                                                    if (rbSexWoman != null) {
                                                                        // Found independently of the buttons above; moving a
                                                                        // button out of its group in the layout would still
                                                                        // let bind succeed.
                                                                        id = R.id.rg_id;
                                                                        RadioGroup rgId = (RadioGroup) view.findViewById(id);
                                                                        if (rgId != null) {
                                                                            id = com.alvatia.client.R.id.rg_sex;
                                                                            RadioGroup rgSex = (RadioGroup) view.findViewById(id);
                                                                            if (rgSex != null) {
                                                                                id = R.id.sb_money_visible;
                                                                                // Cast to the library class; a plain framework
                                                                                // switch under this id would throw
                                                                                // ClassCastException rather than
                                                                                // NullPointerException.
                                                                                SwitchButton sbMoneyVisible = (SwitchButton) view.findViewById(id);
                                                                                if (sbMoneyVisible != null) {
                                                                                    id = R.id.tv_auth_mobile;
                                                                                    TextView tvAuthMobile = (TextView) view.findViewById(id);
                                                                                    if (tvAuthMobile != null) {
                                                                                        id = R.id.tv_birth;
                                                                                        TextView tvBirth = (TextView) view.findViewById(id);
                                                                                        if (tvBirth != null) {
                                                                                            id = R.id.tv_email;
                                                                                            TextView tvEmail = (TextView) view.findViewById(id);
                                                                                            if (tvEmail != null) {
                                                                                                id = R.id.tv_first_job;
                                                                                                TextView tvFirstJob = (TextView) view.findViewById(id);
                                                                                                if (tvFirstJob != null) {
                                                                                                    id = com.alvatia.client.R.id.tv_money;
                                                                                                    TextView tvMoney = (TextView) view.findViewById(id);
                                                                                                    if (tvMoney != null) {
                                                                                                        // Another id from an outside package's R class, so
                                                                                                        // the same integer-match rule applies to this
                                                                                                        // lookup.
                                                                                                        id = io.dcloud.base.R.id.tv_name;
                                                                                                        TextView tvName = (TextView) view.findViewById(id);
                                                                                                        if (tvName != null) {
                                                                                                            id = com.alvatia.client.R.id.tv_save;
                                                                                                            TextView tvSave = (TextView) view.findViewById(id);
                                                                                                            if (tvSave != null) {
                                                                                                                id = com.alvatia.client.R.id.tv_status;
                                                                                                                TextView tvStatus = (TextView) view.findViewById(id);
                                                                                                                if (tvStatus != null) {
                                                                                                                    // Reached only after all twenty-seven lookups
                                                                                                                    // returned non-null; the cast of the root to
                                                                                                                    // LinearLayout happens here, so a root of another
                                                                                                                    // type fails only at this last step.
                                                                                                                    return new RecruitFragmentResumeBasicInfoEditBinding((LinearLayout) view, ivBack, ivHead, line, llAuthMobile, llBirth, llEmail, llFirstJob, llHeader, llMoney, llMoneyVisible, llName, llStatus, rbIdStudent, rbIdWorker, rbSexMan, rbSexWoman, rgId, rgSex, sbMoneyVisible, tvAuthMobile, tvBirth, tvEmail, tvFirstJob, tvMoney, tvName, tvSave, tvStatus);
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
        // Example: if every lookup through ll_name succeeds and ll_status is missing, id still
        // holds R.id.ll_status, and getResourceName yields a name ending in id/ll_status for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
