/*
 * Inflates or wraps the layout_new_personel_bid_all view tree and holds 41 of its descendants as
 * typed final fields next to a LinearLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has passed a lookup of each
 * field's id. bind checks the ids in field order inside one labeled block. The first null result
 * leaves the block and is reported as a NullPointerException naming that id, while a full set
 * reaches the constructor. Instances keep nothing beyond these references and do no work after
 * construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Every field is final and set once by the constructor; since bind refuses any null lookup,
 * callers can use each field without a null check for the life of the binding.
 */
public final class LayoutNewPersonelBidAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIFloatLayout flTag;

    @NonNull
    public final ImageView ivBidTag;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout lBottom;

    @NonNull
    public final QMUIRoundLinearLayout lMain;

    @NonNull
    public final LinearLayout lMiddle;

    @NonNull
    public final RelativeLayout lTop;

    @NonNull
    public final LinearLayout layoutArea;

    @NonNull
    public final RelativeLayout layoutPj;

    @NonNull
    public final LinearLayout llCase;

    @NonNull
    public final LinearLayout llEvaluate;

    @NonNull
    public final LinearLayout llPj;

    @NonNull
    public final RelativeLayout llScoreTag;

    @NonNull
    public final LinearLayout llSpecical;

    @NonNull
    public final QMUIFloatLayout qflTag;

    @NonNull
    public final QMUIRoundLinearLayout qrbOnline;

    @NonNull
    public final QMUIRadiusImageView2 qrivAvatar;

    @NonNull
    public final RelativeLayout rlPj1;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvCase;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEval;

    @NonNull
    public final TextView tvEvalTitle;

    @NonNull
    public final TextView tvGzCount;

    @NonNull
    public final TextView tvGzTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhTitle;

    @NonNull
    public final TextView tvPicContent;

    @NonNull
    public final TextView tvPicTitle;

    @NonNull
    public final TextView tvPj;

    @NonNull
    public final TextView tvPriceDesc;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvScoreTag;

    @NonNull
    public final TextView tvScoreTwo;

    @NonNull
    public final TextView tvScoreUnit;

    @NonNull
    public final TextView tvSpecial;

    @NonNull
    public final TextView tvWorktype;

    @NonNull
    public final TextView tvXc;

    /**
     * Typed as plain View, so any view class under this id in the layout is accepted without a
     * cast failure.
     */
    @NonNull
    public final View vButtonLine;

    @NonNull
    public final View vLinePj;

    /**
     * Private so that bind, which has already rejected any missing view, is the only caller;
     * parameter order matches both the field order and the call in bind, and swapping two
     * parameters of the same type would still compile yet wire the wrong views.
     */
    private LayoutNewPersonelBidAllBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBidTag, @NonNull ImageView ivLevel,
            @NonNull ImageView ivPicture, @NonNull LinearLayout lBottom,
            @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout lMiddle,
            @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
            @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llCase,
            @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPj,
            @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llSpecical,
            @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
            @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull RelativeLayout rlPj1,
            @NonNull TextView tvActive, @NonNull TextView tvCase, @NonNull TextView tvEnd,
            @NonNull TextView tvEval, @NonNull TextView tvEvalTitle, @NonNull TextView tvGzCount,
            @NonNull TextView tvGzTitle, @NonNull TextView tvName, @NonNull TextView tvPhTitle,
            @NonNull TextView tvPicContent, @NonNull TextView tvPicTitle, @NonNull TextView tvPj,
            @NonNull TextView tvPriceDesc, @NonNull TextView tvReason, @NonNull TextView tvScoreTag,
            @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
            @NonNull TextView tvWorktype, @NonNull TextView tvXc, @NonNull View vButtonLine,
            @NonNull View vLinePj) {
        // Plain reference copies with no checks here; the non-null guarantee comes entirely from
        // bind.
        this.rootView = rootView;
        this.flTag = flTag;
        this.ivBidTag = ivBidTag;
        this.ivLevel = ivLevel;
        this.ivPicture = ivPicture;
        this.lBottom = lBottom;
        this.lMain = lMain;
        this.lMiddle = lMiddle;
        this.lTop = lTop;
        this.layoutArea = layoutArea;
        this.layoutPj = layoutPj;
        this.llCase = llCase;
        this.llEvaluate = llEvaluate;
        this.llPj = llPj;
        this.llScoreTag = llScoreTag;
        this.llSpecical = llSpecical;
        this.qflTag = qflTag;
        this.qrbOnline = qrbOnline;
        this.qrivAvatar = qrivAvatar;
        this.rlPj1 = rlPj1;
        this.tvActive = tvActive;
        this.tvCase = tvCase;
        this.tvEnd = tvEnd;
        this.tvEval = tvEval;
        this.tvEvalTitle = tvEvalTitle;
        this.tvGzCount = tvGzCount;
        this.tvGzTitle = tvGzTitle;
        this.tvName = tvName;
        this.tvPhTitle = tvPhTitle;
        this.tvPicContent = tvPicContent;
        this.tvPicTitle = tvPicTitle;
        this.tvPj = tvPj;
        this.tvPriceDesc = tvPriceDesc;
        this.tvReason = tvReason;
        this.tvScoreTag = tvScoreTag;
        this.tvScoreTwo = tvScoreTwo;
        this.tvScoreUnit = tvScoreUnit;
        this.tvSpecial = tvSpecial;
        this.tvWorktype = tvWorktype;
        this.tvXc = tvXc;
        this.vButtonLine = vButtonLine;
        this.vLinePj = vLinePj;
    }

    /**
     * Returns the stored root typed as LinearLayout rather than the View the ViewBinding interface
     * declares, so callers can use LinearLayout methods on it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root is created detached and, because LayoutInflater
     * only builds layout params when given a parent, the root's layout_ attributes from the XML
     * are dropped; adding it later without explicit params gives it the parent's defaults.
     */
    @NonNull
    public static LayoutNewPersonelBidAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewPersonelBidAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater returns the layout's own root rather than parent;
        // a non-null parent still supplies layout params built from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.layout_new_personel_bid_all, parent, false);
        // Attaching is done by hand so bind below always receives the inflated root; parent must
        // be non-null whenever attachToParent is true, otherwise addView is called on null and
        // throws.
        if (attachToParent) {
            // addView appends the root after the parent's existing children, keeping the layout
            // params set during inflation.
            parent.addView(root);
        }
        // With attachToParent true the root is already a child of parent by this point, so the
        // returned binding and the parent share the same view object.
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, as long as its tree holds every id below
     * and the view itself is a LinearLayout; the cast runs only after all lookups pass, so a
     * missing view is reported before a wrong root type, which would throw ClassCastException.
     */
    @NonNull
    public static LayoutNewPersonelBidAllBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        // break missingId skips the return and lands after the block with id still holding the
        // last value assigned, which is what the error message reads.
        missingId: {
            // id is set before each lookup so a failed lookup leaves its own id behind; for
            // example, if only tv_pj were absent, 30 lookups would succeed, id would hold tv_pj's
            // value and the message would name tv_pj.
            id = com.alvatia.client.R.id.fl_tag;
            // findViewById searches rootView and its descendants and returns the first match; its
            // generic result is inferred as QMUIFloatLayout here, so a view of another class under
            // this id fails with a ClassCastException rather than a null.
            QMUIFloatLayout flTag = rootView.findViewById(com.alvatia.client.R.id.fl_tag);
            if (flTag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_bid_tag;
            ImageView ivBidTag = rootView.findViewById(com.alvatia.client.R.id.iv_bid_tag);
            if (ivBidTag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(com.alvatia.client.R.id.iv_level);
            if (ivLevel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivPicture;
            ImageView ivPicture = rootView.findViewById(com.alvatia.client.R.id.ivPicture);
            if (ivPicture == null) {
                break missingId;
            }

            // Ids here come from several R classes: this module's R, com.alvatia.client.R and
            // io.dcloud.base.R. Each lookup must use the same class and entry as the id assignment
            // above it, or the error would name a view other than the one missed.
            id = R.id.l_bottom;
            LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
            if (lBottom == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.l_main;
            QMUIRoundLinearLayout lMain = rootView.findViewById(com.alvatia.client.R.id.l_main);
            if (lMain == null) {
                break missingId;
            }

            id = R.id.l_middle;
            LinearLayout lMiddle = rootView.findViewById(R.id.l_middle);
            if (lMiddle == null) {
                break missingId;
            }

            id = R.id.l_top;
            RelativeLayout lTop = rootView.findViewById(R.id.l_top);
            if (lTop == null) {
                break missingId;
            }

            id = R.id.layout_area;
            LinearLayout layoutArea = rootView.findViewById(R.id.layout_area);
            if (layoutArea == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_pj;
            RelativeLayout layoutPj = rootView.findViewById(com.alvatia.client.R.id.layout_pj);
            if (layoutPj == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.llCase;
            LinearLayout llCase = rootView.findViewById(com.alvatia.client.R.id.llCase);
            if (llCase == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_evaluate;
            LinearLayout llEvaluate = rootView.findViewById(com.alvatia.client.R.id.ll_evaluate);
            if (llEvaluate == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.llPj;
            LinearLayout llPj = rootView.findViewById(com.alvatia.client.R.id.llPj);
            if (llPj == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_score_tag;
            RelativeLayout llScoreTag = rootView.findViewById(com.alvatia.client.R.id.ll_score_tag);
            if (llScoreTag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.llSpecical;
            LinearLayout llSpecical = rootView.findViewById(com.alvatia.client.R.id.llSpecical);
            if (llSpecical == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qfl_tag;
            QMUIFloatLayout qflTag = rootView.findViewById(com.alvatia.client.R.id.qfl_tag);
            if (qflTag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qrb_online;
            QMUIRoundLinearLayout qrbOnline = rootView.findViewById(com.alvatia.client.R.id.qrb_online);
            if (qrbOnline == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qriv_avatar;
            QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.alvatia.client.R.id.qriv_avatar);
            if (qrivAvatar == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rlPj1;
            RelativeLayout rlPj1 = rootView.findViewById(com.alvatia.client.R.id.rlPj1);
            if (rlPj1 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_active;
            TextView tvActive = rootView.findViewById(com.alvatia.client.R.id.tv_active);
            if (tvActive == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_case;
            TextView tvCase = rootView.findViewById(com.alvatia.client.R.id.tv_case);
            if (tvCase == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_end;
            TextView tvEnd = rootView.findViewById(com.alvatia.client.R.id.tv_end);
            if (tvEnd == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_eval;
            TextView tvEval = rootView.findViewById(com.alvatia.client.R.id.tv_eval);
            if (tvEval == null) {
                break missingId;
            }

            id = R.id.tv_eval_title;
            TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
            if (tvEvalTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_gz_count;
            TextView tvGzCount = rootView.findViewById(com.alvatia.client.R.id.tv_gz_count);
            if (tvGzCount == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_gz_title;
            TextView tvGzTitle = rootView.findViewById(com.alvatia.client.R.id.tv_gz_title);
            if (tvGzTitle == null) {
                break missingId;
            }

            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ph_title;
            TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
            if (tvPhTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvPicContent;
            TextView tvPicContent = rootView.findViewById(com.alvatia.client.R.id.tvPicContent);
            if (tvPicContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvPicTitle;
            TextView tvPicTitle = rootView.findViewById(com.alvatia.client.R.id.tvPicTitle);
            if (tvPicTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_pj;
            TextView tvPj = rootView.findViewById(com.alvatia.client.R.id.tv_pj);
            if (tvPj == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_priceDesc;
            TextView tvPriceDesc = rootView.findViewById(com.alvatia.client.R.id.tv_priceDesc);
            if (tvPriceDesc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_reason;
            TextView tvReason = rootView.findViewById(com.alvatia.client.R.id.tv_reason);
            if (tvReason == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_score_tag;
            TextView tvScoreTag = rootView.findViewById(com.alvatia.client.R.id.tv_score_tag);
            if (tvScoreTag == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_score_two;
            TextView tvScoreTwo = rootView.findViewById(com.alvatia.client.R.id.tv_score_two);
            if (tvScoreTwo == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_score_unit;
            TextView tvScoreUnit = rootView.findViewById(com.alvatia.client.R.id.tv_score_unit);
            if (tvScoreUnit == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_special;
            TextView tvSpecial = rootView.findViewById(com.alvatia.client.R.id.tv_special);
            if (tvSpecial == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_worktype;
            TextView tvWorktype = rootView.findViewById(com.alvatia.client.R.id.tv_worktype);
            if (tvWorktype == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_xc;
            TextView tvXc = rootView.findViewById(com.alvatia.client.R.id.tv_xc);
            if (tvXc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.v_button_line;
            View vButtonLine = rootView.findViewById(com.alvatia.client.R.id.v_button_line);
            if (vButtonLine == null) {
                break missingId;
            }

            // Last check; once this view is found every local is known non-null and control falls
            // through to the constructor call.
            id = R.id.v_line_pj;
            View vLinePj = rootView.findViewById(R.id.v_line_pj);
            if (vLinePj == null) {
                break missingId;
            }

            // Reached only when all 41 lookups returned non-null; this cast is the only check on
            // the root's type.
            return new LayoutNewPersonelBidAllBinding((LinearLayout) rootView, flTag, ivBidTag,
                    ivLevel, ivPicture, lBottom, lMain, lMiddle, lTop, layoutArea, layoutPj,
                    llCase, llEvaluate, llPj, llScoreTag, llSpecical, qflTag, qrbOnline, qrivAvatar,
                    rlPj1, tvActive, tvCase, tvEnd, tvEval, tvEvalTitle, tvGzCount, tvGzTitle,
                    tvName, tvPhTitle, tvPicContent, tvPicTitle, tvPj, tvPriceDesc, tvReason,
                    tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvWorktype, tvXc, vButtonLine,
                    vLinePj);
        }
        // Only reached through a break. getResourceName turns the int id into its full name in
        // package:type/entry form, so the message identifies the view whichever R class the id
        // came from. The String named missingId does not clash with the label, because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so callers of bind or inflate never get a partial binding;
        // code that must cope with a layout lacking one of these views has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
