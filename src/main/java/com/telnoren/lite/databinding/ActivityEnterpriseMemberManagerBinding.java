/*
 * Holds typed references to 32 views found inside the activity_enterprise_member_manager layout,
 * plus its RelativeLayout root, so callers can use them without their own lookups. inflate builds
 * the view hierarchy and hands it to bind. bind looks up each view in a fixed order and either
 * constructs the binding with all of them or throws for the first one it cannot find. Because
 * construction only happens after every lookup succeeds, every public field of an existing
 * instance is non-null and final, and each keeps pointing at the same view for as long as the
 * binding is kept.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityEnterpriseMemberManagerBinding implements ViewBinding {
    /**
     * The outermost view of the layout, exposed only through getRoot; bind casts the view it is
     * given to RelativeLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Each public reference is assigned once in the constructor and never reassigned; bind has
     * already checked it for null before the constructor runs.
     */
    @NonNull public final QMUIRoundButton btOk;

    @NonNull public final QMUIRoundButton btReset;

    @NonNull public final EditText etSearch;

    @NonNull public final RecyclerView filterRecycleview;

    @NonNull public final HorizontalScrollView horizontalScrollView;

    @NonNull public final ImageView ivBack;

    @NonNull public final ImageView ivFilterIcon;

    /**
     * Typed as plain View, so the layout may use any widget for this id without the lookup failing
     * on a cast.
     */
    @NonNull public final View lineSpace;

    @NonNull public final LinearLayout llBack;

    @NonNull public final LinearLayout llBottomContainer;

    @NonNull public final LinearLayout llCorrelationContainer;

    @NonNull public final LinearLayout llEmpty;

    @NonNull public final LinearLayout llFillterContainer;

    @NonNull public final RelativeLayout llFilter;

    @NonNull public final LinearLayout llFilterCancle;

    @NonNull public final LinearLayout llFilterEmpty;

    @NonNull public final LinearLayout llLabelContainer;

    @NonNull public final LinearLayout llMemberAndDepartment;

    @NonNull public final LinearLayout llSearchContainer;

    @NonNull public final RelativeLayout llSetting;

    @NonNull public final ImageView mIvUnread;

    @NonNull public final RecyclerView memberRecycleview;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final RelativeLayout rlHeader;

    @NonNull public final ImageView tag;

    @NonNull public final TextView tvAddDepartment;

    @NonNull public final TextView tvAddMember;

    @NonNull public final TextView tvEditDepartment;

    @NonNull public final TextView tvFilterCancle;

    @NonNull public final TextView tvFilterHaschoice;

    @NonNull public final TextView tvSearchCancle;

    @NonNull public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has checked every argument first; the
     * parameter order here must match the argument list in bind's final return.
     */
    private ActivityEnterpriseMemberManagerBinding(@NonNull RelativeLayout rootView,
        @NonNull QMUIRoundButton btOk, @NonNull QMUIRoundButton btReset, @NonNull EditText etSearch,
        @NonNull RecyclerView filterRecycleview, @NonNull HorizontalScrollView horizontalScrollView,
        @NonNull ImageView ivBack, @NonNull ImageView ivFilterIcon, @NonNull View lineSpace,
        @NonNull LinearLayout llBack, @NonNull LinearLayout llBottomContainer,
        @NonNull LinearLayout llCorrelationContainer, @NonNull LinearLayout llEmpty,
        @NonNull LinearLayout llFillterContainer, @NonNull RelativeLayout llFilter,
        @NonNull LinearLayout llFilterCancle, @NonNull LinearLayout llFilterEmpty,
        @NonNull LinearLayout llLabelContainer, @NonNull LinearLayout llMemberAndDepartment,
        @NonNull LinearLayout llSearchContainer, @NonNull RelativeLayout llSetting,
        @NonNull ImageView mIvUnread, @NonNull RecyclerView memberRecycleview,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHeader,
        @NonNull ImageView tag, @NonNull TextView tvAddDepartment, @NonNull TextView tvAddMember,
        @NonNull TextView tvEditDepartment, @NonNull TextView tvFilterCancle,
        @NonNull TextView tvFilterHaschoice, @NonNull TextView tvSearchCancle,
        @NonNull TextView tvTitle) {
        // Plain assignments with no checks, since bind has rejected any null view before calling
        // this constructor.
        this.rootView = rootView;
        this.btOk = btOk;
        this.btReset = btReset;
        this.etSearch = etSearch;
        this.filterRecycleview = filterRecycleview;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.ivFilterIcon = ivFilterIcon;
        this.lineSpace = lineSpace;
        this.llBack = llBack;
        this.llBottomContainer = llBottomContainer;
        this.llCorrelationContainer = llCorrelationContainer;
        this.llEmpty = llEmpty;
        this.llFillterContainer = llFillterContainer;
        this.llFilter = llFilter;
        this.llFilterCancle = llFilterCancle;
        this.llFilterEmpty = llFilterEmpty;
        this.llLabelContainer = llLabelContainer;
        this.llMemberAndDepartment = llMemberAndDepartment;
        this.llSearchContainer = llSearchContainer;
        this.llSetting = llSetting;
        this.mIvUnread = mIvUnread;
        this.memberRecycleview = memberRecycleview;
        this.refreshLayout = refreshLayout;
        this.rlHeader = rlHeader;
        this.tag = tag;
        this.tvAddDepartment = tvAddDepartment;
        this.tvAddMember = tvAddMember;
        this.tvEditDepartment = tvEditDepartment;
        this.tvFilterCancle = tvFilterCancle;
        this.tvFilterHaschoice = tvFilterHaschoice;
        this.tvSearchCancle = tvSearchCancle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the RelativeLayout type rather than View, narrowing the ViewBinding signature so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is built without parent-derived layout params and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the new root
        // instead of the parent, while parent still supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_enterprise_member_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseMemberManagerBinding bind(@NonNull View rootView) {
        // Assigned only on a failing branch just before a break; the code after the labeled block
        // is reached only through such a break, which is what makes id definitely assigned there.
        int id;
        // A labeled block gives every failed lookup one shared exit: each null check breaks to the
        // throw below, while full success returns from inside the block.
        missingId : {
            // Lookups run in field order and stop at the first null, so when several ids are
            // missing the message names only the earliest; with bt_reset and et_search both
            // absent, only bt_reset is reported.
            QMUIRoundButton btOk = rootView.findViewById(com.alvatia.client.R.id.bt_ok);
            if (btOk == null) {
                id = com.alvatia.client.R.id.bt_ok;
                break missingId;
            }

            QMUIRoundButton btReset = rootView.findViewById(com.alvatia.client.R.id.bt_reset);
            if (btReset == null) {
                id = com.alvatia.client.R.id.bt_reset;
                break missingId;
            }

            EditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
            if (etSearch == null) {
                id = com.alvatia.client.R.id.et_search;
                break missingId;
            }

            // findViewById is generic, so the result is cast to the variable's type at this
            // assignment; a view of the wrong type under an id throws ClassCastException here, not
            // the missing-view exception.
            RecyclerView filterRecycleview = rootView.findViewById(com.alvatia.client.R.id.filter_recycleview);
            if (filterRecycleview == null) {
                id = com.alvatia.client.R.id.filter_recycleview;
                break missingId;
            }

            // One of four ids taken from this module's R instead of com.alvatia.client.R; the
            // others are line_space, ll_search_container and tag.
            HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.horizontal_scrollView);
            if (horizontalScrollView == null) {
                id = R.id.horizontal_scrollView;
                break missingId;
            }

            // ivBack and tvTitle take their ids from com.telnoren.base.R.
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                id = com.telnoren.base.R.id.iv_back;
                break missingId;
            }

            ImageView ivFilterIcon = rootView.findViewById(com.alvatia.client.R.id.iv_filter_icon);
            if (ivFilterIcon == null) {
                id = com.alvatia.client.R.id.iv_filter_icon;
                break missingId;
            }

            // Only the presence of this id is checked, because the variable is plain View and no
            // cast can fail.
            View lineSpace = rootView.findViewById(R.id.line_space);
            if (lineSpace == null) {
                id = R.id.line_space;
                break missingId;
            }

            LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
            if (llBack == null) {
                id = com.alvatia.client.R.id.ll_back;
                break missingId;
            }

            LinearLayout llBottomContainer = rootView.findViewById(com.alvatia.client.R.id.ll_bottom_container);
            if (llBottomContainer == null) {
                id = com.alvatia.client.R.id.ll_bottom_container;
                break missingId;
            }

            LinearLayout llCorrelationContainer = rootView.findViewById(com.alvatia.client.R.id.ll_correlation_container);
            if (llCorrelationContainer == null) {
                id = com.alvatia.client.R.id.ll_correlation_container;
                break missingId;
            }

            LinearLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
            if (llEmpty == null) {
                id = com.alvatia.client.R.id.ll_empty;
                break missingId;
            }

            LinearLayout llFillterContainer = rootView.findViewById(com.alvatia.client.R.id.ll_fillter_container);
            if (llFillterContainer == null) {
                id = com.alvatia.client.R.id.ll_fillter_container;
                break missingId;
            }

            // The found view is cast to RelativeLayout here, so the layout must declare ll_filter
            // as a RelativeLayout or subclass; ll_setting below has the same requirement.
            RelativeLayout llFilter = rootView.findViewById(com.alvatia.client.R.id.ll_filter);
            if (llFilter == null) {
                id = com.alvatia.client.R.id.ll_filter;
                break missingId;
            }

            LinearLayout llFilterCancle = rootView.findViewById(com.alvatia.client.R.id.ll_filter_cancle);
            if (llFilterCancle == null) {
                id = com.alvatia.client.R.id.ll_filter_cancle;
                break missingId;
            }

            LinearLayout llFilterEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_filter_empty);
            if (llFilterEmpty == null) {
                id = com.alvatia.client.R.id.ll_filter_empty;
                break missingId;
            }

            LinearLayout llLabelContainer = rootView.findViewById(com.alvatia.client.R.id.ll_label_container);
            if (llLabelContainer == null) {
                id = com.alvatia.client.R.id.ll_label_container;
                break missingId;
            }

            LinearLayout llMemberAndDepartment = rootView.findViewById(com.alvatia.client.R.id.ll_memberAndDepartment);
            if (llMemberAndDepartment == null) {
                id = com.alvatia.client.R.id.ll_memberAndDepartment;
                break missingId;
            }

            LinearLayout llSearchContainer = rootView.findViewById(R.id.ll_search_container);
            if (llSearchContainer == null) {
                id = R.id.ll_search_container;
                break missingId;
            }

            RelativeLayout llSetting = rootView.findViewById(com.alvatia.client.R.id.ll_setting);
            if (llSetting == null) {
                id = com.alvatia.client.R.id.ll_setting;
                break missingId;
            }

            ImageView mIvUnread = rootView.findViewById(com.alvatia.client.R.id.mIvUnread);
            if (mIvUnread == null) {
                id = com.alvatia.client.R.id.mIvUnread;
                break missingId;
            }

            RecyclerView memberRecycleview = rootView.findViewById(com.alvatia.client.R.id.member_recycleview);
            if (memberRecycleview == null) {
                id = com.alvatia.client.R.id.member_recycleview;
                break missingId;
            }

            // The view under refresh_layout must be a SmartRefreshLayout or subclass, or this
            // assignment throws ClassCastException.
            SmartRefreshLayout refreshLayout = rootView.findViewById(com.alvatia.client.R.id.refresh_layout);
            if (refreshLayout == null) {
                id = com.alvatia.client.R.id.refresh_layout;
                break missingId;
            }

            RelativeLayout rlHeader = rootView.findViewById(com.alvatia.client.R.id.rl_header);
            if (rlHeader == null) {
                id = com.alvatia.client.R.id.rl_header;
                break missingId;
            }

            // The id comes from this module's R, and the view under it must be an ImageView.
            ImageView tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                id = R.id.tag;
                break missingId;
            }

            TextView tvAddDepartment = rootView.findViewById(com.alvatia.client.R.id.tv_add_department);
            if (tvAddDepartment == null) {
                id = com.alvatia.client.R.id.tv_add_department;
                break missingId;
            }

            TextView tvAddMember = rootView.findViewById(com.alvatia.client.R.id.tv_add_member);
            if (tvAddMember == null) {
                id = com.alvatia.client.R.id.tv_add_member;
                break missingId;
            }

            TextView tvEditDepartment = rootView.findViewById(com.alvatia.client.R.id.tv_edit_department);
            if (tvEditDepartment == null) {
                id = com.alvatia.client.R.id.tv_edit_department;
                break missingId;
            }

            TextView tvFilterCancle = rootView.findViewById(com.alvatia.client.R.id.tv_filter_cancle);
            if (tvFilterCancle == null) {
                id = com.alvatia.client.R.id.tv_filter_cancle;
                break missingId;
            }

            TextView tvFilterHaschoice = rootView.findViewById(com.alvatia.client.R.id.tv_filter_haschoice);
            if (tvFilterHaschoice == null) {
                id = com.alvatia.client.R.id.tv_filter_haschoice;
                break missingId;
            }

            TextView tvSearchCancle = rootView.findViewById(com.alvatia.client.R.id.tv_search_cancle);
            if (tvSearchCancle == null) {
                id = com.alvatia.client.R.id.tv_search_cancle;
                break missingId;
            }

            // The last lookup; passing this check means all 32 views were found and the binding
            // can be built.
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                id = com.telnoren.base.R.id.tv_title;
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; many neighbours share a
            // type, so swapping two of the same type would still compile but wire fields to the
            // wrong views.
            return new ActivityEnterpriseMemberManagerBinding((RelativeLayout) rootView, btOk, btReset,
                etSearch, filterRecycleview, horizontalScrollView, ivBack, ivFilterIcon, lineSpace,
                llBack, llBottomContainer, llCorrelationContainer, llEmpty, llFillterContainer,
                llFilter, llFilterCancle, llFilterEmpty, llLabelContainer, llMemberAndDepartment,
                llSearchContainer, llSetting, mIvUnread, memberRecycleview, refreshLayout, rlHeader,
                tag, tvAddDepartment, tvAddMember, tvEditDepartment, tvFilterCancle,
                tvFilterHaschoice, tvSearchCancle, tvTitle);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // yields a package:type/entry string and throws Resources.NotFoundException if the id has
        // no name. The local variable may share the label's name because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly built binding escapes: the exception leaves the caller with no instance, and
        // the message names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
