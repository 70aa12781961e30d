/*
 * Gives callers direct references to the views of the part-time job demand detail layout, so they
 * can fill in text and show or hide sections without searching the view tree each time. The
 * inflate methods turn the layout resource into a view tree, optionally add it to a parent, and
 * pass its top view to bind. bind looks up all 42 child views by id, one after another, and passes
 * them to the private constructor. If any lookup finds nothing, bind stops at that view and throws
 * a NullPointerException naming its resource id, so a binding object only ever exists with every
 * field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

/**
 * Each instance is tied to one inflated tree; inflating again gives a separate tree and a separate
 * binding, and the final fields are never reassigned after construction.
 */
public final class LayoutParttimejobDemandDetailBinding implements ViewBinding {
    /**
     * The top view handed to bind and returned by getRoot; bind casts that view to LinearLayout,
     * so binding a tree whose top view is another type ends in a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field holds the view found under the matching id in bind, and each field's type
     * must match the class of that view in the layout, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final TextView detailAddrContent;
    @NonNull
    public final TextView detailAddrTips;
    @NonNull
    public final TextView detailAdressV4Content;
    @NonNull
    public final TextView detailAdressV4Label;
    /**
     * Declared as LinearLayout rather than TextView, so the matching layout element must be a
     * LinearLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout detailBusCategoryContainer;
    @NonNull
    public final LinearLayout detailCategoryContainer;
    @NonNull
    public final TextView detailContactContent;
    @NonNull
    public final TextView detailContactTips;
    @NonNull
    public final TextView detailDateRequestContent;
    @NonNull
    public final TextView detailDateRequestTips;
    @NonNull
    public final TextView detailDeliverEndDateContent;
    @NonNull
    public final TextView detailDeliverEndDateTips;
    /**
     * The V4 fields are mostly label and content TextViews paired with LinearLayout rows further
     * down; all of them are required lookups in bind, exactly like the other fields.
     */
    @NonNull
    public final TextView detailEndTimeV4Content;
    @NonNull
    public final TextView detailEndTimeV4Label;
    @NonNull
    public final TextView detailFacilitatorV4Content;
    @NonNull
    public final TextView detailFacilitatorV4Label;
    /**
     * Unlike most TextViews here, this one has no matching Tips or Content partner; bind still
     * treats it as required.
     */
    @NonNull
    public final TextView detailModify;
    @NonNull
    public final TextView detailPhoneTimeContent;
    @NonNull
    public final TextView detailPhoneTimeTips;
    @NonNull
    public final TextView detailQuotaContent;
    @NonNull
    public final TextView detailQuotaTips;
    @NonNull
    public final TextView detailReceiptContent;
    @NonNull
    public final TextView detailReceiptTips;
    @NonNull
    public final TextView detailRegionalContent;
    @NonNull
    public final TextView detailRegionalTips;
    @NonNull
    public final TextView detailScaleContent;
    @NonNull
    public final TextView detailScaleTips;
    @NonNull
    public final TextView detailTenderEndDateContent;
    @NonNull
    public final TextView detailTenderEndDateTips;
    @NonNull
    public final TextView detailTips;
    @NonNull
    public final TextView detailTrademarkContent;
    @NonNull
    public final TextView detailTrademarkTips;
    @NonNull
    public final TextView detailWorkTypeContent;
    @NonNull
    public final TextView detailWorkTypeTips;
    /**
     * Typed as BaselineLayout from the Material library's internal package, so the view under this
     * id must be that class or a subclass of it.
     */
    @NonNull
    public final BaselineLayout lineDetail;
    /**
     * The ll fields are LinearLayout containers; since bind checks every one, a layout variant
     * that leaves any of them out cannot be bound by this class.
     */
    @NonNull
    public final LinearLayout llBeforeV4Container;
    @NonNull
    public final LinearLayout llDentailSkillcategroyContainer;
    @NonNull
    public final LinearLayout llDentailSkillcategroyV4;
    @NonNull
    public final LinearLayout llDetailAdressV4;
    @NonNull
    public final LinearLayout llDetailEndTimeV4;
    @NonNull
    public final LinearLayout llDetailFacilitatorV4;
    @NonNull
    public final LinearLayout llV4Container;

    private LayoutParttimejobDemandDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailAddrContent, @NonNull TextView detailAddrTips, @NonNull TextView detailAdressV4Content, @NonNull TextView detailAdressV4Label, @NonNull LinearLayout detailBusCategoryContainer, @NonNull LinearLayout detailCategoryContainer, @NonNull TextView detailContactContent, @NonNull TextView detailContactTips, @NonNull TextView detailDateRequestContent, @NonNull TextView detailDateRequestTips, @NonNull TextView detailDeliverEndDateContent, @NonNull TextView detailDeliverEndDateTips, @NonNull TextView detailEndTimeV4Content, @NonNull TextView detailEndTimeV4Label, @NonNull TextView detailFacilitatorV4Content, @NonNull TextView detailFacilitatorV4Label, @NonNull TextView detailModify, @NonNull TextView detailPhoneTimeContent, @NonNull TextView detailPhoneTimeTips, @NonNull TextView detailQuotaContent, @NonNull TextView detailQuotaTips, @NonNull TextView detailReceiptContent, @NonNull TextView detailReceiptTips, @NonNull TextView detailRegionalContent, @NonNull TextView detailRegionalTips, @NonNull TextView detailScaleContent, @NonNull TextView detailScaleTips, @NonNull TextView detailTenderEndDateContent, @NonNull TextView detailTenderEndDateTips, @NonNull TextView detailTips, @NonNull TextView detailTrademarkContent, @NonNull TextView detailTrademarkTips, @NonNull TextView detailWorkTypeContent, @NonNull TextView detailWorkTypeTips, @NonNull BaselineLayout lineDetail, @NonNull LinearLayout llBeforeV4Container, @NonNull LinearLayout llDentailSkillcategroyContainer, @NonNull LinearLayout llDentailSkillcategroyV4, @NonNull LinearLayout llDetailAdressV4, @NonNull LinearLayout llDetailEndTimeV4, @NonNull LinearLayout llDetailFacilitatorV4, @NonNull LinearLayout llV4Container) {
        this.rootView = rootView;
        this.detailAddrContent = detailAddrContent;
        this.detailAddrTips = detailAddrTips;
        this.detailAdressV4Content = detailAdressV4Content;
        this.detailAdressV4Label = detailAdressV4Label;
        this.detailBusCategoryContainer = detailBusCategoryContainer;
        this.detailCategoryContainer = detailCategoryContainer;
        this.detailContactContent = detailContactContent;
        this.detailContactTips = detailContactTips;
        this.detailDateRequestContent = detailDateRequestContent;
        this.detailDateRequestTips = detailDateRequestTips;
        this.detailDeliverEndDateContent = detailDeliverEndDateContent;
        this.detailDeliverEndDateTips = detailDeliverEndDateTips;
        this.detailEndTimeV4Content = detailEndTimeV4Content;
        this.detailEndTimeV4Label = detailEndTimeV4Label;
        this.detailFacilitatorV4Content = detailFacilitatorV4Content;
        this.detailFacilitatorV4Label = detailFacilitatorV4Label;
        this.detailModify = detailModify;
        this.detailPhoneTimeContent = detailPhoneTimeContent;
        this.detailPhoneTimeTips = detailPhoneTimeTips;
        this.detailQuotaContent = detailQuotaContent;
        this.detailQuotaTips = detailQuotaTips;
        this.detailReceiptContent = detailReceiptContent;
        this.detailReceiptTips = detailReceiptTips;
        this.detailRegionalContent = detailRegionalContent;
        this.detailRegionalTips = detailRegionalTips;
        this.detailScaleContent = detailScaleContent;
        this.detailScaleTips = detailScaleTips;
        this.detailTenderEndDateContent = detailTenderEndDateContent;
        this.detailTenderEndDateTips = detailTenderEndDateTips;
        this.detailTips = detailTips;
        this.detailTrademarkContent = detailTrademarkContent;
        this.detailTrademarkTips = detailTrademarkTips;
        this.detailWorkTypeContent = detailWorkTypeContent;
        this.detailWorkTypeTips = detailWorkTypeTips;
        this.lineDetail = lineDetail;
        this.llBeforeV4Container = llBeforeV4Container;
        this.llDentailSkillcategroyContainer = llDentailSkillcategroyContainer;
        this.llDentailSkillcategroyV4 = llDentailSkillcategroyV4;
        this.llDetailAdressV4 = llDetailAdressV4;
        this.llDetailEndTimeV4 = llDetailEndTimeV4;
        this.llDetailFacilitatorV4 = llDetailFacilitatorV4;
        this.llV4Container = llV4Container;
    }

    /**
     * Meets the ViewBinding contract by handing back the same LinearLayout that bind received, not
     * a copy or a new wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a tree with no parent; callers attach the result themselves, for example by
     * passing getRoot to setContentView or addView.
     */
    @NonNull
    public static LayoutParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent from which to build layout params, so
        // any layout_width or layout_height set on the layout's top element is not applied here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates first and attaches afterwards instead of letting LayoutInflater attach. parent may
     * be null only when attachToParent is false.
     */
    @NonNull
    public static LayoutParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, because LayoutInflater.inflate with attach true
        // returns the parent rather than the new layout's top view, and bind would then search and
        // cast the wrong view. With a non-null parent, the parent still supplies layout params for
        // the new view.
        View root = inflater.inflate(R.layout.layout_parttimejob_demand_detail, parent, false);
        if (attachToParent) {
            // Runs only after inflation succeeds. If attachToParent is true and parent is null,
            // this call throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        // Any missing-view failure happens after the view has already been added to parent, so a
        // throw here can leave the new tree attached.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as that tree's top view is a LinearLayout
     * and all the required ids are present beneath it.
     */
    @NonNull
    public static LayoutParttimejobDemandDetailBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it names the view that
        // failed; it is declared outside the labeled block so the code after the block can still
        // read it.
        int id;
        // A labeled block serves as an early exit: break missingId skips the final return and
        // falls through to the throw. A run where every lookup succeeds returns from inside the
        // block, so the throw is reached only on a failure.
        missingId: {
            id = com.alvatia.client.R.id.detail_addrContent;
            // findViewById checks rootView itself and then its descendants. If two views share an
            // id, the first one found in that traversal is the one bound.
            TextView detailAddrContent = rootView.findViewById(id);
            if (detailAddrContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_addrTips;
            TextView detailAddrTips = rootView.findViewById(id);
            if (detailAddrTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_adress_v4_content;
            TextView detailAdressV4Content = rootView.findViewById(id);
            if (detailAdressV4Content == null) {
                break missingId;
            }

            // Ids come from two R classes, com.telnoren.lite.R and com.alvatia.client.R, chosen per
            // view; each must name the same id the inflated layout assigns, or the lookup returns
            // null and bind throws.
            id = R.id.detail_adress_v4_label;
            TextView detailAdressV4Label = rootView.findViewById(id);
            if (detailAdressV4Label == null) {
                break missingId;
            }

            // First of the container lookups; findViewById returns whatever view carries the id,
            // and the assignment casts it to LinearLayout.
            id = com.alvatia.client.R.id.detail_bus_category_container;
            LinearLayout detailBusCategoryContainer = rootView.findViewById(id);
            if (detailBusCategoryContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_category_container;
            LinearLayout detailCategoryContainer = rootView.findViewById(id);
            if (detailCategoryContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_contactContent;
            TextView detailContactContent = rootView.findViewById(id);
            if (detailContactContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_contactTips;
            TextView detailContactTips = rootView.findViewById(id);
            if (detailContactTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_dateRequestContent;
            TextView detailDateRequestContent = rootView.findViewById(id);
            if (detailDateRequestContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_dateRequestTips;
            TextView detailDateRequestTips = rootView.findViewById(id);
            if (detailDateRequestTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_deliverEndDateContent;
            TextView detailDeliverEndDateContent = rootView.findViewById(id);
            if (detailDeliverEndDateContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_deliverEndDateTips;
            TextView detailDeliverEndDateTips = rootView.findViewById(id);
            if (detailDeliverEndDateTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_end_time_v4_content;
            TextView detailEndTimeV4Content = rootView.findViewById(id);
            if (detailEndTimeV4Content == null) {
                break missingId;
            }

            id = R.id.detail_end_time_v4_label;
            TextView detailEndTimeV4Label = rootView.findViewById(id);
            if (detailEndTimeV4Label == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_facilitator_v4_content;
            TextView detailFacilitatorV4Content = rootView.findViewById(id);
            if (detailFacilitatorV4Content == null) {
                break missingId;
            }

            id = R.id.detail_facilitator_v4_label;
            TextView detailFacilitatorV4Label = rootView.findViewById(id);
            if (detailFacilitatorV4Label == null) {
                break missingId;
            }

            // A missing detail_modify, for example, ends the block here, leaving id holding that
            // id for the exception message. None of the lookups after it run.
            id = com.alvatia.client.R.id.detail_modify;
            TextView detailModify = rootView.findViewById(id);
            if (detailModify == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_phoneTimeContent;
            TextView detailPhoneTimeContent = rootView.findViewById(id);
            if (detailPhoneTimeContent == null) {
                break missingId;
            }

            id = R.id.detail_phoneTimeTips;
            TextView detailPhoneTimeTips = rootView.findViewById(id);
            if (detailPhoneTimeTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_quotaContent;
            TextView detailQuotaContent = rootView.findViewById(id);
            if (detailQuotaContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_quotaTips;
            TextView detailQuotaTips = rootView.findViewById(id);
            if (detailQuotaTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_receiptContent;
            TextView detailReceiptContent = rootView.findViewById(id);
            if (detailReceiptContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_receiptTips;
            TextView detailReceiptTips = rootView.findViewById(id);
            if (detailReceiptTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_regionalContent;
            TextView detailRegionalContent = rootView.findViewById(id);
            if (detailRegionalContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_regionalTips;
            TextView detailRegionalTips = rootView.findViewById(id);
            if (detailRegionalTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_scaleContent;
            TextView detailScaleContent = rootView.findViewById(id);
            if (detailScaleContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_scaleTips;
            TextView detailScaleTips = rootView.findViewById(id);
            if (detailScaleTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_tenderEndDateContent;
            TextView detailTenderEndDateContent = rootView.findViewById(id);
            if (detailTenderEndDateContent == null) {
                break missingId;
            }

            id = R.id.detail_tenderEndDateTips;
            TextView detailTenderEndDateTips = rootView.findViewById(id);
            if (detailTenderEndDateTips == null) {
                break missingId;
            }

            // Only the first missing view is reported. If several ids are absent, fixing this one
            // reveals the next on the following run.
            id = R.id.detail_tips;
            TextView detailTips = rootView.findViewById(id);
            if (detailTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_trademarkContent;
            TextView detailTrademarkContent = rootView.findViewById(id);
            if (detailTrademarkContent == null) {
                break missingId;
            }

            id = R.id.detail_trademarkTips;
            TextView detailTrademarkTips = rootView.findViewById(id);
            if (detailTrademarkTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.detail_workTypeContent;
            TextView detailWorkTypeContent = rootView.findViewById(id);
            if (detailWorkTypeContent == null) {
                break missingId;
            }

            id = R.id.detail_workTypeTips;
            TextView detailWorkTypeTips = rootView.findViewById(id);
            if (detailWorkTypeTips == null) {
                break missingId;
            }

            id = R.id.line_detail;
            // The cast to BaselineLayout happens on this assignment, so a layout element with this
            // id of another class throws here rather than at the null check below.
            BaselineLayout lineDetail = rootView.findViewById(id);
            if (lineDetail == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_before_v4_container;
            LinearLayout llBeforeV4Container = rootView.findViewById(id);
            if (llBeforeV4Container == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_dentail_skillcategroy_container;
            LinearLayout llDentailSkillcategroyContainer = rootView.findViewById(id);
            if (llDentailSkillcategroyContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_dentail_skillcategroy_v4;
            LinearLayout llDentailSkillcategroyV4 = rootView.findViewById(id);
            if (llDentailSkillcategroyV4 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_detail_adress_v4;
            LinearLayout llDetailAdressV4 = rootView.findViewById(id);
            if (llDetailAdressV4 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_detail_end_time_v4;
            LinearLayout llDetailEndTimeV4 = rootView.findViewById(id);
            if (llDetailEndTimeV4 == null) {
                break missingId;
            }

            id = R.id.ll_detail_facilitator_v4;
            LinearLayout llDetailFacilitatorV4 = rootView.findViewById(id);
            if (llDetailFacilitatorV4 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 42 views were found, in
            // the order they were checked.
            id = com.alvatia.client.R.id.ll_v4_container;
            LinearLayout llV4Container = rootView.findViewById(id);
            if (llV4Container == null) {
                break missingId;
            }

            // The cast of rootView runs only after every lookup has passed, so a wrongly typed top
            // view is reported as a ClassCastException, not as a missing view.
            return new LayoutParttimejobDemandDetailBinding((LinearLayout) rootView, detailAddrContent,
                    detailAddrTips, detailAdressV4Content, detailAdressV4Label, detailBusCategoryContainer,
                    detailCategoryContainer, detailContactContent, detailContactTips, detailDateRequestContent,
                    detailDateRequestTips, detailDeliverEndDateContent, detailDeliverEndDateTips,
                    detailEndTimeV4Content, detailEndTimeV4Label, detailFacilitatorV4Content,
                    detailFacilitatorV4Label, detailModify, detailPhoneTimeContent, detailPhoneTimeTips,
                    detailQuotaContent, detailQuotaTips, detailReceiptContent, detailReceiptTips,
                    detailRegionalContent, detailRegionalTips, detailScaleContent, detailScaleTips,
                    detailTenderEndDateContent, detailTenderEndDateTips, detailTips, detailTrademarkContent,
                    detailTrademarkTips, detailWorkTypeContent, detailWorkTypeTips, lineDetail,
                    llBeforeV4Container, llDentailSkillcategroyContainer, llDentailSkillcategroyV4,
                    llDetailAdressV4, llDetailEndTimeV4, llDetailFacilitatorV4, llV4Container);
        }
        // getResourceName returns a name of the form package:type/entry built from the failed id.
        // If the id is not known to these resources, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise on bind and both inflate
        // methods. The message carries the full resource name, so the failing layout entry can be
        // found directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
