/*
 * Wraps one inflated screen layout in an object that holds direct, typed references to its views,
 * so callers read fields instead of searching the view tree themselves. Both inflate overloads go
 * through LayoutInflater and then hand the root to bind. bind is the only caller of the private
 * constructor. It looks up each required ID in a fixed order, stops at the first one not found,
 * and throws a NullPointerException that names it. Only when every lookup succeeds does it build
 * the binding. The title bar is held as a nested binding, created by passing its found view to
 * ParttimeJobTitleBarBinding.bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Implements ViewBinding, so generic code can call getRoot on it. Every field is final, and bind
 * constructs an instance only after checking each lookup, so no field is null in any instance that
 * exists. Fields are never refreshed: if views are later removed from or replaced in the tree, the
 * fields keep pointing at the objects found when bind ran.
 */
public final class ActivityParttimeJobStepfourNewBinding implements ViewBinding {
    /**
     * Found with the ID ll_skillcategroy_container, the first lookup bind makes. If it is absent,
     * the error names that ID and no other view is searched.
     */
    public final LinearLayout llSkillcategroyContainer;
    /**
     * Private, unlike every other field, and exposed only through getRoot. It is the view passed
     * to bind, cast to RelativeLayout, not a child looked up by ID.
     */
    private final RelativeLayout rootView;
    /**
     * A nested binding rather than a view. bind locates the view with ID rl_title_bar and passes
     * it to ParttimeJobTitleBarBinding.bind, so views inside the title bar are reached through
     * that binding, not through fields of this class.
     */
    public final ParttimeJobTitleBarBinding rlTitleBar;
    /**
     * Held as ScrollView, so bind's cast requires the element with ID scrollview_parttime_four to
     * be a ScrollView or a subclass. A different widget type there makes bind throw
     * ClassCastException instead of the missing-view error. The same rule holds for every field
     * below whose type is narrower than View.
     */
    public final ScrollView scrollviewParttimeFour;
    /**
     * A second LinearLayout besides llSkillcategroyContainer. The two are distinct references
     * found by different IDs, and nothing in this class relates them beyond both lying inside the
     * root.
     */
    public final LinearLayout stepView4Anchor;
    /**
     * stepView4Area is a TableRow and stepView4AreaText is a TextView. The same row-plus-text
     * naming recurs below, so check a field's declared type before calling TextView methods such
     * as setText, which TableRow does not have.
     */
    public final TableRow stepView4Area;
    public final TextView stepView4AreaText;
    public final TableRow stepView4BusPanel;
    public final TextView stepView4BusTitle;
    public final TextView stepView4DayTime;
    public final TextView stepView4Deadline;
    public final TextView stepView4DemandType;
    public final TextView stepView4Desc;
    public final TextView stepView4Education;
    public final TextView stepView4EmployTime;
    public final TextView stepView4EndDate;
    /**
     * Three TableRows told apart only by the trailing digit of their IDs:
     * step_view_4_enterprise_0, _1 and _2. bind checks them in that order, so when more than one
     * is missing, the error reports _0 first.
     */
    public final TableRow stepView4Enterprise0;
    public final TableRow stepView4Enterprise1;
    public final TableRow stepView4Enterprise2;
    /**
     * stepView4EnterpriseContactPhone, ...Time and ...Type are TableRows. Their tv-prefixed
     * namesakes declared further down are TextViews, found by separate IDs that begin with tv_.
     * Passing one where the other's type is required fails to compile, but code taking a plain
     * View, such as a visibility change, accepts either, so check which one is meant.
     */
    public final TableRow stepView4EnterpriseContactPhone;
    public final TableRow stepView4EnterpriseContactTime;
    public final TableRow stepView4EnterpriseContactType;
    /**
     * stepView4EnterpriseName and stepView4EnterpriseNameLabel are separate TextViews with their
     * own IDs, so setting text or visibility on one leaves the other unchanged. The same split
     * holds for the Scope, Industry and Identityinfo pairs below.
     */
    public final TextView stepView4EnterpriseName;
    public final TextView stepView4EnterpriseNameLabel;
    public final TextView stepView4EnterpriseScope;
    public final TextView stepView4EnterpriseScopeLabel;
    public final TextView stepView4Experience;
    public final TableRow stepView4FeedbackPanel;
    /**
     * Typed as NoScrollRecyclerView from the bundle_public utils package, so the element with ID
     * step_view_4_files_recycler must be that class or a subclass for bind's cast to succeed. This
     * class assigns it no adapter or layout manager; it only stores the reference.
     */
    public final NoScrollRecyclerView stepView4FilesRecycler;
    public final TextView stepView4HourMoney;
    /**
     * The TableRow found by step_view_4_identityinfo. It is held alongside, but separately from,
     * the TextViews stepView4IdentityinfoLabel and stepView4IdentityinfoName, each of which has
     * its own ID.
     */
    public final TableRow stepView4Identityinfo;
    public final TextView stepView4IdentityinfoLabel;
    public final TextView stepView4IdentityinfoName;
    public final TextView stepView4Industry;
    public final TextView stepView4IndustryLabel;
    public final TableRow stepView4LimitPanel;
    /**
     * stepView4Line1, stepView4Line3, stepView4Line4 and stepView4Space1 are typed as plain View.
     * bind applies no cast to them, so any widget type with those IDs passes, and only their
     * presence is checked.
     */
    public final View stepView4Line1;
    public final View stepView4Line3;
    public final View stepView4Line4;
    public final TableRow stepView4LocationPanel;
    public final TextView stepView4Mode;
    public final TextView stepView4Nofile;
    public final TableRow stepView4PeopleNumPanel;
    public final TableRow stepView4PiaoPanel;
    public final TextView stepView4RecruitNum;
    /**
     * A TableLayout found by step_view_4_root. It is not the object getRoot returns, which is the
     * RelativeLayout passed to bind; this one is searched like any other child.
     */
    public final TableLayout stepView4Root;
    public final TableRow stepView4ScopePanel;
    public final TextView stepView4Skill;
    public final View stepView4Space1;
    public final TextView stepView4Title;
    public final TextView stepView4TotalBudget;
    public final TextView stepView4WeekAverageTime;
    public final TextView stepView4WorkTime;
    public final TextView stepView4WorkType;
    public final TextView stepViewBase;
    public final TextView stepViewDetail;
    /**
     * The capitalisation differs between tableRowInsertFile and tablerowWorkTime, following the
     * spelling of their IDs, table_row_insert_file and tablerow_work_time. Search by the ID's own
     * underscores when tracing either back to the layout.
     */
    public final TableRow tableRowInsertFile;
    public final TableRow tablerowWorkTime;
    /**
     * TableRows found by the IDs tr_fs and tr_ys. bind checks tr_fs first, so if both are missing
     * the error names tr_fs.
     */
    public final TableRow trFs;
    public final TableRow trYs;
    /**
     * TextViews found by the tv_step_view_4_enterprise_contact_ IDs. These are the last three of
     * bind's 62 lookups, so they are searched only after every other view has been found.
     */
    public final TextView tvStepView4EnterpriseContactPhone;
    public final TextView tvStepView4EnterpriseContactTime;
    public final TextView tvStepView4EnterpriseContactType;

    /**
     * Private, so instances come only from bind. The root comes first, then one argument per
     * remaining field in the order the fields are declared. Many arguments share the type TextView
     * or TableRow, so swapping two of the same type in bind's call still compiles but wires the
     * wrong views to the fields.
     */
    private ActivityParttimeJobStepfourNewBinding(RelativeLayout rootView, LinearLayout llSkillcategroyContainer, ParttimeJobTitleBarBinding rlTitleBar, ScrollView scrollviewParttimeFour, LinearLayout stepView4Anchor, TableRow stepView4Area, TextView stepView4AreaText, TableRow stepView4BusPanel, TextView stepView4BusTitle, TextView stepView4DayTime, TextView stepView4Deadline, TextView stepView4DemandType, TextView stepView4Desc, TextView stepView4Education, TextView stepView4EmployTime, TextView stepView4EndDate, TableRow stepView4Enterprise0, TableRow stepView4Enterprise1, TableRow stepView4Enterprise2, TableRow stepView4EnterpriseContactPhone, TableRow stepView4EnterpriseContactTime, TableRow stepView4EnterpriseContactType, TextView stepView4EnterpriseName, TextView stepView4EnterpriseNameLabel, TextView stepView4EnterpriseScope, TextView stepView4EnterpriseScopeLabel, TextView stepView4Experience, TableRow stepView4FeedbackPanel, NoScrollRecyclerView stepView4FilesRecycler, TextView stepView4HourMoney, TableRow stepView4Identityinfo, TextView stepView4IdentityinfoLabel, TextView stepView4IdentityinfoName, TextView stepView4Industry, TextView stepView4IndustryLabel, TableRow stepView4LimitPanel, View stepView4Line1, View stepView4Line3, View stepView4Line4, TableRow stepView4LocationPanel, TextView stepView4Mode, TextView stepView4Nofile, TableRow stepView4PeopleNumPanel, TableRow stepView4PiaoPanel, TextView stepView4RecruitNum, TableLayout stepView4Root, TableRow stepView4ScopePanel, TextView stepView4Skill, View stepView4Space1, TextView stepView4Title, TextView stepView4TotalBudget, TextView stepView4WeekAverageTime, TextView stepView4WorkTime, TextView stepView4WorkType, TextView stepViewBase, TextView stepViewDetail, TableRow tableRowInsertFile, TableRow tablerowWorkTime, TableRow trFs, TableRow trYs, TextView tvStepView4EnterpriseContactPhone, TextView tvStepView4EnterpriseContactTime, TextView tvStepView4EnterpriseContactType) {
        // No check is made here. The guarantee that no field is null rests entirely on bind having
        // tested each value before this call.
        this.rootView = rootView;
        this.llSkillcategroyContainer = llSkillcategroyContainer;
        this.rlTitleBar = rlTitleBar;
        this.scrollviewParttimeFour = scrollviewParttimeFour;
        this.stepView4Anchor = stepView4Anchor;
        this.stepView4Area = stepView4Area;
        this.stepView4AreaText = stepView4AreaText;
        this.stepView4BusPanel = stepView4BusPanel;
        this.stepView4BusTitle = stepView4BusTitle;
        this.stepView4DayTime = stepView4DayTime;
        this.stepView4Deadline = stepView4Deadline;
        this.stepView4DemandType = stepView4DemandType;
        this.stepView4Desc = stepView4Desc;
        this.stepView4Education = stepView4Education;
        this.stepView4EmployTime = stepView4EmployTime;
        this.stepView4EndDate = stepView4EndDate;
        this.stepView4Enterprise0 = stepView4Enterprise0;
        this.stepView4Enterprise1 = stepView4Enterprise1;
        this.stepView4Enterprise2 = stepView4Enterprise2;
        this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
        this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
        this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
        this.stepView4EnterpriseName = stepView4EnterpriseName;
        this.stepView4EnterpriseNameLabel = stepView4EnterpriseNameLabel;
        this.stepView4EnterpriseScope = stepView4EnterpriseScope;
        this.stepView4EnterpriseScopeLabel = stepView4EnterpriseScopeLabel;
        this.stepView4Experience = stepView4Experience;
        this.stepView4FeedbackPanel = stepView4FeedbackPanel;
        this.stepView4FilesRecycler = stepView4FilesRecycler;
        this.stepView4HourMoney = stepView4HourMoney;
        this.stepView4Identityinfo = stepView4Identityinfo;
        this.stepView4IdentityinfoLabel = stepView4IdentityinfoLabel;
        this.stepView4IdentityinfoName = stepView4IdentityinfoName;
        this.stepView4Industry = stepView4Industry;
        this.stepView4IndustryLabel = stepView4IndustryLabel;
        this.stepView4LimitPanel = stepView4LimitPanel;
        this.stepView4Line1 = stepView4Line1;
        this.stepView4Line3 = stepView4Line3;
        this.stepView4Line4 = stepView4Line4;
        this.stepView4LocationPanel = stepView4LocationPanel;
        this.stepView4Mode = stepView4Mode;
        this.stepView4Nofile = stepView4Nofile;
        this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
        this.stepView4PiaoPanel = stepView4PiaoPanel;
        this.stepView4RecruitNum = stepView4RecruitNum;
        this.stepView4Root = stepView4Root;
        this.stepView4ScopePanel = stepView4ScopePanel;
        this.stepView4Skill = stepView4Skill;
        this.stepView4Space1 = stepView4Space1;
        this.stepView4Title = stepView4Title;
        this.stepView4TotalBudget = stepView4TotalBudget;
        this.stepView4WeekAverageTime = stepView4WeekAverageTime;
        this.stepView4WorkTime = stepView4WorkTime;
        this.stepView4WorkType = stepView4WorkType;
        this.stepViewBase = stepViewBase;
        this.stepViewDetail = stepViewDetail;
        this.tableRowInsertFile = tableRowInsertFile;
        this.tablerowWorkTime = tablerowWorkTime;
        this.trFs = trFs;
        this.trYs = trYs;
        this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
        this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
        this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can
     * use RelativeLayout methods without a cast. Each call returns the same object: the view that
     * was given to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent and false, so the attach step
     * there never runs. With a null parent, LayoutInflater does not create layout parameters from
     * the root element's layout_ attributes. The root therefore gets whatever parameters it is
     * given, or defaults to, when the caller later adds it somewhere.
     */
    public static ActivityParttimeJobStepfourNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. With true and a null viewGroup,
     * addView is called on null and throws NullPointerException before bind runs.
     */
    public static ActivityParttimeJobStepfourNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // LayoutInflater is always told not to attach, even when attachToParent is true. Had it
        // attached, inflate would return the parent instead of the layout's root. bind would then
        // search from the parent and cast the parent to RelativeLayout. Passing viewGroup still
        // lets the root's layout_ attributes be resolved against that parent's type.
        View inflate = layoutInflater.inflate(R.layout.activity_parttime_job_stepfour_new, viewGroup, false);
        // Attachment happens before bind runs. If a required view is missing, the exception is
        // thrown after the root has already been added to viewGroup, and the caller gets no
        // binding for that attached view.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The same bind path used for views inflated elsewhere, so every check and error described
        // there applies here as well.
        return bind(inflate);
    }

    /**
     * Accepts any view whose subtree holds all the required IDs. findViewById also tests the view
     * itself, so the root can satisfy a lookup. Each nested if goes one step deeper only on a
     * non-null result. Reaching the innermost block means all 62 lookups passed. Failing any if
     * drops out through every enclosing block to the single throw at the end, which reports the ID
     * stored last.
     */
    public static ActivityParttimeJobStepfourNewBinding bind(View view) {
        // Declared outside the first if because it is assigned inside that if's condition and then
        // used in its body.
        View titleBarView;
        // i holds the ID being looked up, so a missing view can be reported by name
        int i = com.alvatia.client.R.id.ll_skillcategroy_container;
        // Unlike the lookups after it, this result is not tested in its own nested if. It is
        // tested together with the title bar lookup in the combined condition that follows.
        LinearLayout llSkillcategroyContainer = (LinearLayout) view.findViewById(com.alvatia.client.R.id.ll_skillcategroy_container);
        // Relies on && short-circuiting. If llSkillcategroyContainer is null, the second operand
        // never runs, so i still holds ll_skillcategroy_container and the error names it.
        // Otherwise i is set to rl_title_bar inside the parentheses before that search, so a
        // missing title bar is named correctly. The title bar result is not cast, because it is
        // handed on as a plain View.
        if (llSkillcategroyContainer != null && (titleBarView = view.findViewById((i = R.id.rl_title_bar))) != null) {
            // The nested binding's own bind runs on the found title bar view. Whatever that call
            // checks or throws happens there and does not change i, so the message at the end of
            // this method only ever names IDs looked up directly in this method.
            ParttimeJobTitleBarBinding rlTitleBar = ParttimeJobTitleBarBinding.bind(titleBarView);
            // From here on, each step follows the same pattern: set i, search, cast to the field's
            // type, and go deeper only if the result is non-null. The cast runs before the null
            // check, and null casts without error. So a missing view reaches the check, while a
            // present view of the wrong type throws ClassCastException at the cast.
            i = R.id.scrollview_parttime_four;
            ScrollView scrollviewParttimeFour = (ScrollView) view.findViewById(R.id.scrollview_parttime_four);
            if (scrollviewParttimeFour != null) {
                // Each i assignment must name the same ID as the findViewById call after it. If
                // the two ever differ, a missing view would be reported under the other ID's name.
                i = com.alvatia.client.R.id.step_view_4_anchor;
                LinearLayout stepView4Anchor = (LinearLayout) view.findViewById(com.alvatia.client.R.id.step_view_4_anchor);
                if (stepView4Anchor != null) {
                    i = com.alvatia.client.R.id.step_view_4_area;
                    TableRow stepView4Area = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_area);
                    if (stepView4Area != null) {
                        // Example trace: step_view_4_area is present but step_view_4_area_text is
                        // absent. i is step_view_4_area_text when the search returns null, so this
                        // if is skipped and every enclosing block ends. The final throw then
                        // reports step_view_4_area_text. No later ID is searched at all.
                        i = com.alvatia.client.R.id.step_view_4_area_text;
                        TextView stepView4AreaText = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_area_text);
                        if (stepView4AreaText != null) {
                            i = com.alvatia.client.R.id.step_view_4_bus_panel;
                            TableRow stepView4BusPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_bus_panel);
                            if (stepView4BusPanel != null) {
                                i = com.alvatia.client.R.id.step_view_4_bus_title;
                                TextView stepView4BusTitle = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_bus_title);
                                if (stepView4BusTitle != null) {
                                    i = com.alvatia.client.R.id.step_view_4_day_time;
                                    TextView stepView4DayTime = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_day_time);
                                    if (stepView4DayTime != null) {
                                        i = com.alvatia.client.R.id.step_view_4_deadline;
                                        TextView stepView4Deadline = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_deadline);
                                        if (stepView4Deadline != null) {
                                            i = com.alvatia.client.R.id.step_view_4_demand_type;
                                            TextView stepView4DemandType = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_demand_type);
                                            if (stepView4DemandType != null) {
                                                i = com.alvatia.client.R.id.step_view_4_desc;
                                                TextView stepView4Desc = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_desc);
                                                if (stepView4Desc != null) {
                                                    i = com.alvatia.client.R.id.step_view_4_education;
                                                    TextView stepView4Education = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_education);
                                                    if (stepView4Education != null) {
                                                        i = com.alvatia.client.R.id.step_view_4_employ_time;
                                                        TextView stepView4EmployTime = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_employ_time);
                                                        if (stepView4EmployTime != null) {
                                                            i = com.alvatia.client.R.id.step_view_4_end_date;
                                                            TextView stepView4EndDate = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_end_date);
                                                            if (stepView4EndDate != null) {
                                                                // The three numbered enterprise rows are checked one
                                                                // after another. With _0 present and _1 absent, the
                                                                // error names step_view_4_enterprise_1, and _2 is
                                                                // never searched.
                                                                i = com.alvatia.client.R.id.step_view_4_enterprise_0;
                                                                TableRow stepView4Enterprise0 = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_0);
                                                                if (stepView4Enterprise0 != null) {
                                                                    i = com.alvatia.client.R.id.step_view_4_enterprise_1;
                                                                    TableRow stepView4Enterprise1 = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_1);
                                                                    if (stepView4Enterprise1 != null) {
                                                                        i = com.alvatia.client.R.id.step_view_4_enterprise_2;
                                                                        TableRow stepView4Enterprise2 = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_2);
                                                                        if (stepView4Enterprise2 != null) {
                                                                            // This ID belongs to a TableRow.
                                                                            // tv_step_view_4_enterprise_contact_phone, searched
                                                                            // near the end, belongs to a TextView. They are
                                                                            // distinct IDs, and the layout must contain both for
                                                                            // bind to succeed.
                                                                            i = com.alvatia.client.R.id.step_view_4_enterprise_contact_phone;
                                                                            TableRow stepView4EnterpriseContactPhone = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_contact_phone);
                                                                            if (stepView4EnterpriseContactPhone != null) {
                                                                                i = com.alvatia.client.R.id.step_view_4_enterprise_contact_time;
                                                                                TableRow stepView4EnterpriseContactTime = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_contact_time);
                                                                                if (stepView4EnterpriseContactTime != null) {
                                                                                    i = com.alvatia.client.R.id.step_view_4_enterprise_contact_type;
                                                                                    TableRow stepView4EnterpriseContactType = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_contact_type);
                                                                                    if (stepView4EnterpriseContactType != null) {
                                                                                        i = com.alvatia.client.R.id.step_view_4_enterprise_name;
                                                                                        TextView stepView4EnterpriseName = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_name);
                                                                                        if (stepView4EnterpriseName != null) {
                                                                                            // This ID, and a few others such as
                                                                                            // step_view_4_identityinfo,
                                                                                            // step_view_4_industry_label, step_view_4_line3 and
                                                                                            // step_view_4_space_1, is taken from com.telnoren.lite.R,
                                                                                            // while most of its neighbours use
                                                                                            // com.alvatia.client.R. Keep the same class in both
                                                                                            // the i assignment and the findViewById call so that
                                                                                            // the error names the ID that was actually searched.
                                                                                            i = R.id.step_view_4_enterprise_name_label;
                                                                                            TextView stepView4EnterpriseNameLabel = (TextView) view.findViewById(R.id.step_view_4_enterprise_name_label);
                                                                                            if (stepView4EnterpriseNameLabel != null) {
                                                                                                // The scope value and its label are searched as two
                                                                                                // separate required IDs. A layout that keeps one and
                                                                                                // drops the other fails at whichever is missing.
                                                                                                i = com.alvatia.client.R.id.step_view_4_enterprise_scope;
                                                                                                TextView stepView4EnterpriseScope = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_scope);
                                                                                                if (stepView4EnterpriseScope != null) {
                                                                                                    i = com.alvatia.client.R.id.step_view_4_enterprise_scope_label;
                                                                                                    TextView stepView4EnterpriseScopeLabel = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_enterprise_scope_label);
                                                                                                    if (stepView4EnterpriseScopeLabel != null) {
                                                                                                        i = com.alvatia.client.R.id.step_view_4_experience;
                                                                                                        TextView stepView4Experience = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_experience);
                                                                                                        if (stepView4Experience != null) {
                                                                                                            i = com.alvatia.client.R.id.step_view_4_feedback_panel;
                                                                                                            // Another TableRow cast. An element with this ID
                                                                                                            // that is a plain View or a different ViewGroup
                                                                                                            // fails with ClassCastException here, not with the
                                                                                                            // missing-view message.
                                                                                                            TableRow stepView4FeedbackPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_feedback_panel);
                                                                                                            if (stepView4FeedbackPanel != null) {
                                                                                                                i = com.alvatia.client.R.id.step_view_4_files_recycler;
                                                                                                                // The only lookup cast to a library widget type. The
                                                                                                                // layout element must be NoScrollRecyclerView itself
                                                                                                                // or a subclass; a plain RecyclerView with this ID
                                                                                                                // would fail the cast.
                                                                                                                NoScrollRecyclerView stepView4FilesRecycler = (NoScrollRecyclerView) view.findViewById(com.alvatia.client.R.id.step_view_4_files_recycler);
                                                                                                                if (stepView4FilesRecycler != null) {
                                                                                                                    i = com.alvatia.client.R.id.step_view_4_hour_money;
                                                                                                                    TextView stepView4HourMoney = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_hour_money);
                                                                                                                    if (stepView4HourMoney != null) {
                                                                                                                        i = R.id.step_view_4_identityinfo;
                                                                                                                        TableRow stepView4Identityinfo = (TableRow) view.findViewById(R.id.step_view_4_identityinfo);
                                                                                                                        if (stepView4Identityinfo != null) {
                                                                                                                            i = R.id.step_view_4_identityinfo_label;
                                                                                                                            TextView stepView4IdentityinfoLabel = (TextView) view.findViewById(R.id.step_view_4_identityinfo_label);
                                                                                                                            if (stepView4IdentityinfoLabel != null) {
                                                                                                                                i = com.alvatia.client.R.id.step_view_4_identityinfo_name;
                                                                                                                                TextView stepView4IdentityinfoName = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_identityinfo_name);
                                                                                                                                if (stepView4IdentityinfoName != null) {
                                                                                                                                    i = com.alvatia.client.R.id.step_view_4_industry;
                                                                                                                                    TextView stepView4Industry = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_industry);
                                                                                                                                    if (stepView4Industry != null) {
                                                                                                                                        i = R.id.step_view_4_industry_label;
                                                                                                                                        TextView stepView4IndustryLabel = (TextView) view.findViewById(R.id.step_view_4_industry_label);
                                                                                                                                        if (stepView4IndustryLabel != null) {
                                                                                                                                            i = com.alvatia.client.R.id.step_view_4_limit_panel;
                                                                                                                                            TableRow stepView4LimitPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_limit_panel);
                                                                                                                                            if (stepView4LimitPanel != null) {
                                                                                                                                                i = com.alvatia.client.R.id.step_view_4_line1;
                                                                                                                                                // Held as View, so this result is not cast and only
                                                                                                                                                // presence is checked. The same holds for
                                                                                                                                                // step_view_4_line3, step_view_4_line4 and
                                                                                                                                                // step_view_4_space_1 further down.
                                                                                                                                                View stepView4Line1 = view.findViewById(com.alvatia.client.R.id.step_view_4_line1);
                                                                                                                                                if (stepView4Line1 != null) {
                                                                                                                                                    i = R.id.step_view_4_line3;
                                                                                                                                                    View stepView4Line3 = view.findViewById(R.id.step_view_4_line3);
                                                                                                                                                    if (stepView4Line3 != null) {
                                                                                                                                                        i = com.alvatia.client.R.id.step_view_4_line4;
                                                                                                                                                        View stepView4Line4 = view.findViewById(com.alvatia.client.R.id.step_view_4_line4);
                                                                                                                                                        if (stepView4Line4 != null) {
                                                                                                                                                            i = com.alvatia.client.R.id.step_view_4_location_panel;
                                                                                                                                                            // The search order follows the order of the
                                                                                                                                                            // constructor's parameters, not the visual order of
                                                                                                                                                            // the layout. When several views are absent, the one
                                                                                                                                                            // reported is the first in this chain, not
                                                                                                                                                            // necessarily the first on screen.
                                                                                                                                                            TableRow stepView4LocationPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_location_panel);
                                                                                                                                                            if (stepView4LocationPanel != null) {
                                                                                                                                                                i = com.alvatia.client.R.id.step_view_4_mode;
                                                                                                                                                                TextView stepView4Mode = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_mode);
                                                                                                                                                                if (stepView4Mode != null) {
                                                                                                                                                                    i = com.alvatia.client.R.id.step_view_4_nofile;
                                                                                                                                                                    TextView stepView4Nofile = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_nofile);
                                                                                                                                                                    if (stepView4Nofile != null) {
                                                                                                                                                                        i = com.alvatia.client.R.id.step_view_4_people_num_panel;
                                                                                                                                                                        TableRow stepView4PeopleNumPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_people_num_panel);
                                                                                                                                                                        if (stepView4PeopleNumPanel != null) {
                                                                                                                                                                            i = com.alvatia.client.R.id.step_view_4_piao_panel;
                                                                                                                                                                            TableRow stepView4PiaoPanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_piao_panel);
                                                                                                                                                                            if (stepView4PiaoPanel != null) {
                                                                                                                                                                                i = com.alvatia.client.R.id.step_view_4_recruit_num;
                                                                                                                                                                                TextView stepView4RecruitNum = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_recruit_num);
                                                                                                                                                                                if (stepView4RecruitNum != null) {
                                                                                                                                                                                    i = com.alvatia.client.R.id.step_view_4_root;
                                                                                                                                                                                    // Searched like any other child. This TableLayout is
                                                                                                                                                                                    // separate from the RelativeLayout returned by
                                                                                                                                                                                    // getRoot, which is the view argument itself and is
                                                                                                                                                                                    // never looked up by ID.
                                                                                                                                                                                    TableLayout stepView4Root = (TableLayout) view.findViewById(com.alvatia.client.R.id.step_view_4_root);
                                                                                                                                                                                    if (stepView4Root != null) {
                                                                                                                                                                                        i = com.alvatia.client.R.id.step_view_4_scope_panel;
                                                                                                                                                                                        TableRow stepView4ScopePanel = (TableRow) view.findViewById(com.alvatia.client.R.id.step_view_4_scope_panel);
                                                                                                                                                                                        if (stepView4ScopePanel != null) {
                                                                                                                                                                                            i = com.alvatia.client.R.id.step_view_4_skill;
                                                                                                                                                                                            TextView stepView4Skill = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_skill);
                                                                                                                                                                                            if (stepView4Skill != null) {
                                                                                                                                                                                                i = R.id.step_view_4_space_1;
                                                                                                                                                                                                // Another uncast plain View. Only its presence
                                                                                                                                                                                                // matters to bind, whatever widget type carries the
                                                                                                                                                                                                // ID step_view_4_space_1.
                                                                                                                                                                                                View stepView4Space1 = view.findViewById(R.id.step_view_4_space_1);
                                                                                                                                                                                                if (stepView4Space1 != null) {
                                                                                                                                                                                                    i = com.alvatia.client.R.id.step_view_4_title;
                                                                                                                                                                                                    TextView stepView4Title = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_title);
                                                                                                                                                                                                    if (stepView4Title != null) {
                                                                                                                                                                                                        i = com.alvatia.client.R.id.step_view_4_total_budget;
                                                                                                                                                                                                        TextView stepView4TotalBudget = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_total_budget);
                                                                                                                                                                                                        if (stepView4TotalBudget != null) {
                                                                                                                                                                                                            i = com.alvatia.client.R.id.step_view_4_week_average_time;
                                                                                                                                                                                                            TextView stepView4WeekAverageTime = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_week_average_time);
                                                                                                                                                                                                            if (stepView4WeekAverageTime != null) {
                                                                                                                                                                                                                i = com.alvatia.client.R.id.step_view_4_work_time;
                                                                                                                                                                                                                // step_view_4_work_time is a TextView, while
                                                                                                                                                                                                                // tablerow_work_time, searched later, is a TableRow.
                                                                                                                                                                                                                // Both are required, and each is cast to its own
                                                                                                                                                                                                                // type.
                                                                                                                                                                                                                TextView stepView4WorkTime = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_work_time);
                                                                                                                                                                                                                if (stepView4WorkTime != null) {
                                                                                                                                                                                                                    i = com.alvatia.client.R.id.step_view_4_work_type;
                                                                                                                                                                                                                    TextView stepView4WorkType = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_4_work_type);
                                                                                                                                                                                                                    if (stepView4WorkType != null) {
                                                                                                                                                                                                                        i = com.alvatia.client.R.id.step_view_base;
                                                                                                                                                                                                                        // step_view_base and step_view_detail are the only
                                                                                                                                                                                                                        // IDs in this chain that start with step_view_
                                                                                                                                                                                                                        // without the 4. They are still required like every
                                                                                                                                                                                                                        // other ID.
                                                                                                                                                                                                                        TextView stepViewBase = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_base);
                                                                                                                                                                                                                        if (stepViewBase != null) {
                                                                                                                                                                                                                            i = com.alvatia.client.R.id.step_view_detail;
                                                                                                                                                                                                                            TextView stepViewDetail = (TextView) view.findViewById(com.alvatia.client.R.id.step_view_detail);
                                                                                                                                                                                                                            if (stepViewDetail != null) {
                                                                                                                                                                                                                                i = com.alvatia.client.R.id.table_row_insert_file;
                                                                                                                                                                                                                                TableRow tableRowInsertFile = (TableRow) view.findViewById(com.alvatia.client.R.id.table_row_insert_file);
                                                                                                                                                                                                                                if (tableRowInsertFile != null) {
                                                                                                                                                                                                                                    i = com.alvatia.client.R.id.tablerow_work_time;
                                                                                                                                                                                                                                    TableRow tablerowWorkTime = (TableRow) view.findViewById(com.alvatia.client.R.id.tablerow_work_time);
                                                                                                                                                                                                                                    if (tablerowWorkTime != null) {
                                                                                                                                                                                                                                        i = com.alvatia.client.R.id.tr_fs;
                                                                                                                                                                                                                                        // tr_fs and tr_ys are cast to TableRow and checked
                                                                                                                                                                                                                                        // in that order, like the other rows.
                                                                                                                                                                                                                                        TableRow trFs = (TableRow) view.findViewById(com.alvatia.client.R.id.tr_fs);
                                                                                                                                                                                                                                        if (trFs != null) {
                                                                                                                                                                                                                                            i = com.alvatia.client.R.id.tr_ys;
                                                                                                                                                                                                                                            TableRow trYs = (TableRow) view.findViewById(com.alvatia.client.R.id.tr_ys);
                                                                                                                                                                                                                                            if (trYs != null) {
                                                                                                                                                                                                                                                // The last three lookups. A layout lacking only
                                                                                                                                                                                                                                                // tv_step_view_4_enterprise_contact_type still
                                                                                                                                                                                                                                                // fails, and reports that ID, after 61 successful
                                                                                                                                                                                                                                                // searches.
                                                                                                                                                                                                                                                i = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_phone;
                                                                                                                                                                                                                                                TextView tvStepView4EnterpriseContactPhone = (TextView) view.findViewById(com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_phone);
                                                                                                                                                                                                                                                if (tvStepView4EnterpriseContactPhone != null) {
                                                                                                                                                                                                                                                    i = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_time;
                                                                                                                                                                                                                                                    TextView tvStepView4EnterpriseContactTime = (TextView) view.findViewById(com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_time);
                                                                                                                                                                                                                                                    if (tvStepView4EnterpriseContactTime != null) {
                                                                                                                                                                                                                                                        i = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_type;
                                                                                                                                                                                                                                                        TextView tvStepView4EnterpriseContactType = (TextView) view.findViewById(com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_type);
                                                                                                                                                                                                                                                        if (tvStepView4EnterpriseContactType != null) {
                                                                                                                                                                                                                                                            // Reached only when all 62 lookups returned
                                                                                                                                                                                                                                                            // non-null. The root is cast to RelativeLayout only
                                                                                                                                                                                                                                                            // now, so a root of another type is detected after
                                                                                                                                                                                                                                                            // every child search, as a ClassCastException rather
                                                                                                                                                                                                                                                            // than the missing-view error. Arguments follow the
                                                                                                                                                                                                                                                            // constructor's positional order.
                                                                                                                                                                                                                                                            return new ActivityParttimeJobStepfourNewBinding((RelativeLayout) view, llSkillcategroyContainer, rlTitleBar, scrollviewParttimeFour, stepView4Anchor, stepView4Area, stepView4AreaText, stepView4BusPanel, stepView4BusTitle, stepView4DayTime, stepView4Deadline, stepView4DemandType, stepView4Desc, stepView4Education, stepView4EmployTime, stepView4EndDate, stepView4Enterprise0, stepView4Enterprise1, stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime, stepView4EnterpriseContactType, stepView4EnterpriseName, stepView4EnterpriseNameLabel, stepView4EnterpriseScope, stepView4EnterpriseScopeLabel, stepView4Experience, stepView4FeedbackPanel, stepView4FilesRecycler, stepView4HourMoney, stepView4Identityinfo, stepView4IdentityinfoLabel, stepView4IdentityinfoName, stepView4Industry, stepView4IndustryLabel, stepView4LimitPanel, stepView4Line1, stepView4Line3, stepView4Line4, stepView4LocationPanel, stepView4Mode, stepView4Nofile, stepView4PeopleNumPanel, stepView4PiaoPanel, stepView4RecruitNum, stepView4Root, stepView4ScopePanel, stepView4Skill, stepView4Space1, stepView4Title, stepView4TotalBudget, stepView4WeekAverageTime, stepView4WorkTime, stepView4WorkType, stepViewBase, stepViewDetail, tableRowInsertFile, tablerowWorkTime, trFs, trYs, tvStepView4EnterpriseContactPhone, tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any nested check fails. getResourceName turns the int ID held in i into
        // its full package:type/entry name for the message. The exception type is
        // NullPointerException even though nothing null was dereferenced, so a handler that
        // catches NullPointerException also catches this.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
