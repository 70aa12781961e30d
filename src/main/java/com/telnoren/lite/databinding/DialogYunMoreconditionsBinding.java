/*
 * Holds typed references to the views that the dialog_yun_moreconditions layout must contain, so
 * callers reach them through fields instead of repeated findViewById calls. Control enters through
 * one of the two inflate methods, which inflate the layout and hand its root to bind, or directly
 * through bind when a view tree already exists. bind looks up each id in a fixed order, stops at
 * the first one it cannot find and throws, and otherwise passes all the views to the private
 * constructor in one call. The resulting object only stores what bind found and never changes
 * afterwards, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.MaxScrollView;

/**
 * Implements ViewBinding and narrows its getRoot return type to LinearLayout. Instances exist only
 * through bind, since the constructor is private, so each one carries a full set of non-null views
 * taken from a single view tree. Holding an instance keeps that whole tree reachable for as long
 * as the instance lives.
 */
public final class DialogYunMoreconditionsBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once in the constructor with a value bind has
     * already checked against null, so a caller may dereference any of them without a null test.
     * Their declared types must match the view classes in the layout, because bind casts each
     * lookup to that type.
     */
    public final RecyclerView commonRecy;
    /**
     * etEndPrice and etFrontPrice are both EditText, looked up under ids from
     * com.alvatia.client.R. bind looks up etEndPrice first, so if both were absent the error would
     * name et_endPrice and never reach et_frontPrice.
     */
    public final EditText etEndPrice;
    public final EditText etFrontPrice;
    /**
     * The three arrow image fields take their ids from the app's own com.telnoren.lite.R class,
     * unlike most of their neighbours, which use com.alvatia.client.R.
     */
    public final ImageView ivAreaCityArrow;
    public final ImageView ivAreaCityArrowParttime;
    public final ImageView ivServiceCityArrow;
    /**
     * The fields named layout followed by a section are declared LinearLayout and bind casts to
     * that type, so turning one of those containers in the XML into another ViewGroup would make
     * bind throw ClassCastException rather than the missing-view error.
     */
    public final LinearLayout layoutCategory;
    public final LinearLayout layoutCategoryExt;
    public final LinearLayout layoutConfirmService;
    public final LinearLayout layoutDeliveryTime;
    public final LinearLayout layoutEdu;
    public final LinearLayout layoutGuarantee;
    public final LinearLayout layoutLimitedScale;
    /**
     * layoutPricerange is the only ConstraintLayout field, and the androidx.constraintlayout
     * import exists for this field alone.
     */
    public final ConstraintLayout layoutPricerange;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutSite;
    public final LinearLayout layoutSiteParttime;
    public final LinearLayout layoutStar;
    public final LinearLayout layoutWorktype;
    public final LinearLayout layoutWorkyear;
    /**
     * llServiceArea is resolved like the layout fields but after layoutWorkyear, because bind
     * walks the fields in the alphabetical order of their names.
     */
    public final LinearLayout llServiceArea;
    /**
     * msv is typed as MaxScrollView from com.alvatia.widget; bind casts to that class, so the
     * layout must use that widget or a subclass of it at this id.
     */
    public final MaxScrollView msv;
    /**
     * rbInviteAnim is a QMUIRoundButton from the QMUI library, and the same cast rule applies: a
     * plain Button at this id would fail in bind with ClassCastException.
     */
    public final QMUIRoundButton rbInviteAnim;
    /**
     * Each field named recy followed by a section is a RecyclerView; the binding only holds the
     * reference and sets no adapter or layout manager, so those are left for the caller to attach
     * after bind returns.
     */
    public final RecyclerView recyCategory;
    public final RecyclerView recyConfirmService;
    public final RecyclerView recyDeliveryTime;
    public final RecyclerView recyEdu;
    public final RecyclerView recyGuarantee;
    public final RecyclerView recyLimitedScale;
    public final RecyclerView recySex;
    public final RecyclerView recySite;
    public final RecyclerView recySiteParttime;
    public final RecyclerView recyStar;
    public final RecyclerView recyWorktype;
    public final RecyclerView recyWorkyear;
    /**
     * rootView is private and read only through getRoot. bind fills it by casting the view it was
     * given, so the root element of the layout has to be a LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * searchPickerComplete and searchPickerReset are TextViews; the binding attaches no listeners
     * to them or to any other view, so all click handling belongs to the caller.
     */
    public final TextView searchPickerComplete;
    public final TextView searchPickerReset;
    public final TextView tvAdressLocation;
    /**
     * tvCancel is an ImageView, and bind casts it as one; it is the only field whose id comes from
     * com.taobao.weex.R.
     */
    public final ImageView tvCancel;
    public final TextView tvCategoryTitle;
    public final TextView tvConfirmService;
    public final TextView tvDeliveryTime;
    public final TextView tvEduTitle;
    public final TextView tvGuarantee;
    /**
     * tvLimitedScaleTitle, tvServiceAreaTitle, tvSexTitle and tvSiteParttime take their ids from
     * the app's own R class, while every other TextView field uses com.alvatia.client.R.
     */
    public final TextView tvLimitedScaleTitle;
    public final TextView tvPricerange;
    public final TextView tvServiceAreaTitle;
    public final TextView tvServiceChoiceCity;
    public final TextView tvSexTitle;
    public final TextView tvSite;
    public final TextView tvSiteChoiceCity;
    public final TextView tvSiteChoiceCityParttime;
    public final TextView tvSiteParttime;
    public final TextView tvStarTitle;
    public final TextView tvWorktypeTitle;
    /**
     * tvWorkyearTitle is the last field bind checks, so its id is named in the error only when
     * every other required view is present.
     */
    public final TextView tvWorkyearTitle;

    /**
     * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type
     * so callers can use LinearLayout members without a cast. It is the view to add to a window or
     * parent when the binding came from the parentless inflate.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores
     * the layout_ attributes on the XML root, so whoever later adds the root decides its size.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false, so
        // nothing is added to any view group.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with the given parent so that LayoutParams for the root are produced from its
     * layout_ attributes, then attaches only if asked. The parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attachment, because
        // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches,
        // and bind needs the inflated LinearLayout itself.
        View root = layoutInflater.inflate(R.layout.dialog_yun_moreconditions, viewGroup, false);
        if (attachToParent) {
            // Adding the view here gives the same tree as letting the inflater attach it, while
            // root keeps pointing at the new view. This happens before bind, so if bind then
            // throws, the inflated view has already been added to the parent.
            viewGroup.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails the same way
        // whether it was just inflated or was an existing view passed straight to bind.
        return bind(root);
    }

    /**
     * Finds each required view under view by id, one at a time in the alphabetical order of the
     * field names; findViewById searches view and its descendants and returns null when nothing
     * matches. The first null ends the search and leads to the throw at the bottom, so the result
     * is all or nothing. A view of the wrong class fails earlier, with ClassCastException from its
     * cast rather than the missing-view message.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding bind(@NonNull View view) {
        // ids come from several resource packages; the last tried id is reported when a view is missing
        int i = R.id.common_recy;
        // i is assigned the id just before each findViewById call, so when a lookup returns null
        // the throw below names exactly that id. For example, if common_recy is absent, i still
        // equals R.id.common_recy, the if fails at once, and the message names common_recy.
        RecyclerView commonRecy = (RecyclerView) view.findViewById(R.id.common_recy);
        if (commonRecy != null) {
            // From here most ids come from com.alvatia.client.R rather than the app's R. Each must
            // still match an id used in dialog_yun_moreconditions, or findViewById returns null
            // and bind throws.
            i = com.alvatia.client.R.id.et_endPrice;
            EditText etEndPrice = (EditText) view.findViewById(com.alvatia.client.R.id.et_endPrice);
            if (etEndPrice != null) {
                i = com.alvatia.client.R.id.et_frontPrice;
                // If et_frontPrice were the only id missing, the two earlier lookups succeed, i is
                // set to et_frontPrice on the line above, this call returns null, the if fails,
                // control falls past every closing brace to the throw, and the message ends with
                // the resource name of et_frontPrice.
                EditText etFrontPrice = (EditText) view.findViewById(com.alvatia.client.R.id.et_frontPrice);
                if (etFrontPrice != null) {
                    i = R.id.iv_area_city_arrow;
                    // The arrow lookups switch back to the app's own R class; mixing resource
                    // classes does not change the control flow, because each branch only compares
                    // the result with null.
                    ImageView ivAreaCityArrow = (ImageView) view.findViewById(R.id.iv_area_city_arrow);
                    if (ivAreaCityArrow != null) {
                        i = R.id.iv_area_city_arrow_parttime;
                        ImageView ivAreaCityArrowParttime = (ImageView) view.findViewById(R.id.iv_area_city_arrow_parttime);
                        if (ivAreaCityArrowParttime != null) {
                            i = R.id.iv_service_city_arrow;
                            ImageView ivServiceCityArrow = (ImageView) view.findViewById(R.id.iv_service_city_arrow);
                            if (ivServiceCityArrow != null) {
                                i = com.alvatia.client.R.id.layout_category;
                                // From here to ll_service_area the containers are all LinearLayout
                                // except layout_pricerange. Each check only tests for null, so a
                                // view that is hidden or gone in the XML is still found; only its
                                // presence in the tree matters.
                                LinearLayout layoutCategory = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_category);
                                if (layoutCategory != null) {
                                    i = com.alvatia.client.R.id.layout_category_ext;
                                    LinearLayout layoutCategoryExt = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_category_ext);
                                    if (layoutCategoryExt != null) {
                                        i = com.alvatia.client.R.id.layout_confirm_service;
                                        LinearLayout layoutConfirmService = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_confirm_service);
                                        if (layoutConfirmService != null) {
                                            i = com.alvatia.client.R.id.layout_delivery_time;
                                            LinearLayout layoutDeliveryTime = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_delivery_time);
                                            if (layoutDeliveryTime != null) {
                                                i = com.alvatia.client.R.id.layout_edu;
                                                LinearLayout layoutEdu = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_edu);
                                                if (layoutEdu != null) {
                                                    i = com.alvatia.client.R.id.layout_guarantee;
                                                    LinearLayout layoutGuarantee = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_guarantee);
                                                    if (layoutGuarantee != null) {
                                                        i = com.alvatia.client.R.id.layout_limited_scale;
                                                        LinearLayout layoutLimitedScale = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_limited_scale);
                                                        if (layoutLimitedScale != null) {
                                                            i = com.alvatia.client.R.id.layout_pricerange;
                                                            // The cast to ConstraintLayout is checked at run
                                                            // time: a null result passes through the cast
                                                            // unchanged and is caught by the next test, while a
                                                            // non-null view of another class throws
                                                            // ClassCastException here.
                                                            ConstraintLayout layoutPricerange = (ConstraintLayout) view.findViewById(com.alvatia.client.R.id.layout_pricerange);
                                                            if (layoutPricerange != null) {
                                                                i = com.alvatia.client.R.id.layout_sex;
                                                                LinearLayout layoutSex = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_sex);
                                                                if (layoutSex != null) {
                                                                    // These ids are spelled layout_Site and, later,
                                                                    // recy_Site, while the text view uses tv_site. Names
                                                                    // are matched exactly, case included, so the layout
                                                                    // must use the same spelling for each one.
                                                                    i = com.alvatia.client.R.id.layout_Site;
                                                                    LinearLayout layoutSite = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_Site);
                                                                    if (layoutSite != null) {
                                                                        i = com.alvatia.client.R.id.layout_Site_parttime;
                                                                        LinearLayout layoutSiteParttime = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_Site_parttime);
                                                                        if (layoutSiteParttime != null) {
                                                                            i = com.alvatia.client.R.id.layout_star;
                                                                            LinearLayout layoutStar = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_star);
                                                                            if (layoutStar != null) {
                                                                                i = com.alvatia.client.R.id.layout_worktype;
                                                                                LinearLayout layoutWorktype = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_worktype);
                                                                                if (layoutWorktype != null) {
                                                                                    i = com.alvatia.client.R.id.layout_workyear;
                                                                                    LinearLayout layoutWorkyear = (LinearLayout) view.findViewById(com.alvatia.client.R.id.layout_workyear);
                                                                                    if (layoutWorkyear != null) {
                                                                                        i = com.alvatia.client.R.id.ll_service_area;
                                                                                        LinearLayout llServiceArea = (LinearLayout) view.findViewById(com.alvatia.client.R.id.ll_service_area);
                                                                                        if (llServiceArea != null) {
                                                                                            i = com.alvatia.client.R.id.msv;
                                                                                            // MaxScrollView is cast like any other view; bind
                                                                                            // sets no property on it, so any configuration of it
                                                                                            // comes from the layout XML or the caller.
                                                                                            MaxScrollView msv = (MaxScrollView) view.findViewById(com.alvatia.client.R.id.msv);
                                                                                            if (msv != null) {
                                                                                                i = com.alvatia.client.R.id.rb_invite_anim;
                                                                                                QMUIRoundButton rbInviteAnim = (QMUIRoundButton) view.findViewById(com.alvatia.client.R.id.rb_invite_anim);
                                                                                                if (rbInviteAnim != null) {
                                                                                                    i = com.alvatia.client.R.id.recy_category;
                                                                                                    // The RecyclerView lookups from here to
                                                                                                    // recy_workyear also run in field-name order, so
                                                                                                    // among several missing lists the one reported is
                                                                                                    // the alphabetically first; with both recy_category
                                                                                                    // and recy_edu absent, recy_category is named.
                                                                                                    RecyclerView recyCategory = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_category);
                                                                                                    if (recyCategory != null) {
                                                                                                        i = com.alvatia.client.R.id.recy_confirm_service;
                                                                                                        RecyclerView recyConfirmService = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_confirm_service);
                                                                                                        if (recyConfirmService != null) {
                                                                                                            i = com.alvatia.client.R.id.recy_delivery_time;
                                                                                                            RecyclerView recyDeliveryTime = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_delivery_time);
                                                                                                            if (recyDeliveryTime != null) {
                                                                                                                i = com.alvatia.client.R.id.recy_edu;
                                                                                                                RecyclerView recyEdu = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_edu);
                                                                                                                if (recyEdu != null) {
                                                                                                                    i = com.alvatia.client.R.id.recy_guarantee;
                                                                                                                    RecyclerView recyGuarantee = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_guarantee);
                                                                                                                    if (recyGuarantee != null) {
                                                                                                                        i = com.alvatia.client.R.id.recy_limited_scale;
                                                                                                                        RecyclerView recyLimitedScale = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_limited_scale);
                                                                                                                        if (recyLimitedScale != null) {
                                                                                                                            i = com.alvatia.client.R.id.recy_sex;
                                                                                                                            RecyclerView recySex = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_sex);
                                                                                                                            if (recySex != null) {
                                                                                                                                i = com.alvatia.client.R.id.recy_Site;
                                                                                                                                RecyclerView recySite = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_Site);
                                                                                                                                if (recySite != null) {
                                                                                                                                    i = com.alvatia.client.R.id.recy_Site_parttime;
                                                                                                                                    RecyclerView recySiteParttime = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_Site_parttime);
                                                                                                                                    if (recySiteParttime != null) {
                                                                                                                                        i = com.alvatia.client.R.id.recy_star;
                                                                                                                                        RecyclerView recyStar = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_star);
                                                                                                                                        if (recyStar != null) {
                                                                                                                                            i = com.alvatia.client.R.id.recy_worktype;
                                                                                                                                            RecyclerView recyWorktype = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_worktype);
                                                                                                                                            if (recyWorktype != null) {
                                                                                                                                                i = com.alvatia.client.R.id.recy_workyear;
                                                                                                                                                RecyclerView recyWorkyear = (RecyclerView) view.findViewById(com.alvatia.client.R.id.recy_workyear);
                                                                                                                                                if (recyWorkyear != null) {
                                                                                                                                                    i = com.alvatia.client.R.id.search_picker_complete;
                                                                                                                                                    // search_picker_complete and search_picker_reset are
                                                                                                                                                    // checked before any tv_ id because their field
                                                                                                                                                    // names sort first, which decides which id is
                                                                                                                                                    // reported when several views are missing.
                                                                                                                                                    TextView searchPickerComplete = (TextView) view.findViewById(com.alvatia.client.R.id.search_picker_complete);
                                                                                                                                                    if (searchPickerComplete != null) {
                                                                                                                                                        i = com.alvatia.client.R.id.search_picker_reset;
                                                                                                                                                        TextView searchPickerReset = (TextView) view.findViewById(com.alvatia.client.R.id.search_picker_reset);
                                                                                                                                                        if (searchPickerReset != null) {
                                                                                                                                                            i = com.alvatia.client.R.id.tv_adress_location;
                                                                                                                                                            // tv_adress_location is matched with exactly this
                                                                                                                                                            // spelling; renaming the id in the layout alone,
                                                                                                                                                            // without the resource class, would make this lookup
                                                                                                                                                            // return null and bind throw.
                                                                                                                                                            TextView tvAdressLocation = (TextView) view.findViewById(com.alvatia.client.R.id.tv_adress_location);
                                                                                                                                                            if (tvAdressLocation != null) {
                                                                                                                                                                // This id comes from com.taobao.weex.R, yet it must
                                                                                                                                                                // still match an id inside this layout for the
                                                                                                                                                                // lookup to succeed.
                                                                                                                                                                i = com.taobao.weex.R.id.tv_cancel;
                                                                                                                                                                // The view found at tv_cancel must be an ImageView,
                                                                                                                                                                // or this cast throws ClassCastException before the
                                                                                                                                                                // null check runs.
                                                                                                                                                                ImageView tvCancel = (ImageView) view.findViewById(com.taobao.weex.R.id.tv_cancel);
                                                                                                                                                                if (tvCancel != null) {
                                                                                                                                                                    i = com.alvatia.client.R.id.tv_category_title;
                                                                                                                                                                    TextView tvCategoryTitle = (TextView) view.findViewById(com.alvatia.client.R.id.tv_category_title);
                                                                                                                                                                    if (tvCategoryTitle != null) {
                                                                                                                                                                        i = com.alvatia.client.R.id.tv_confirm_service;
                                                                                                                                                                        TextView tvConfirmService = (TextView) view.findViewById(com.alvatia.client.R.id.tv_confirm_service);
                                                                                                                                                                        if (tvConfirmService != null) {
                                                                                                                                                                            i = com.alvatia.client.R.id.tv_delivery_time;
                                                                                                                                                                            TextView tvDeliveryTime = (TextView) view.findViewById(com.alvatia.client.R.id.tv_delivery_time);
                                                                                                                                                                            if (tvDeliveryTime != null) {
                                                                                                                                                                                i = com.alvatia.client.R.id.tv_edu_title;
                                                                                                                                                                                TextView tvEduTitle = (TextView) view.findViewById(com.alvatia.client.R.id.tv_edu_title);
                                                                                                                                                                                if (tvEduTitle != null) {
                                                                                                                                                                                    i = com.alvatia.client.R.id.tv_guarantee;
                                                                                                                                                                                    TextView tvGuarantee = (TextView) view.findViewById(com.alvatia.client.R.id.tv_guarantee);
                                                                                                                                                                                    if (tvGuarantee != null) {
                                                                                                                                                                                        i = R.id.tv_limited_scale_title;
                                                                                                                                                                                        TextView tvLimitedScaleTitle = (TextView) view.findViewById(R.id.tv_limited_scale_title);
                                                                                                                                                                                        if (tvLimitedScaleTitle != null) {
                                                                                                                                                                                            i = com.alvatia.client.R.id.tv_pricerange;
                                                                                                                                                                                            TextView tvPricerange = (TextView) view.findViewById(com.alvatia.client.R.id.tv_pricerange);
                                                                                                                                                                                            if (tvPricerange != null) {
                                                                                                                                                                                                i = R.id.tv_service_area_title;
                                                                                                                                                                                                TextView tvServiceAreaTitle = (TextView) view.findViewById(R.id.tv_service_area_title);
                                                                                                                                                                                                if (tvServiceAreaTitle != null) {
                                                                                                                                                                                                    i = com.alvatia.client.R.id.tv_service_choice_city;
                                                                                                                                                                                                    TextView tvServiceChoiceCity = (TextView) view.findViewById(com.alvatia.client.R.id.tv_service_choice_city);
                                                                                                                                                                                                    if (tvServiceChoiceCity != null) {
                                                                                                                                                                                                        i = R.id.tv_sex_title;
                                                                                                                                                                                                        TextView tvSexTitle = (TextView) view.findViewById(R.id.tv_sex_title);
                                                                                                                                                                                                        if (tvSexTitle != null) {
                                                                                                                                                                                                            i = com.alvatia.client.R.id.tv_site;
                                                                                                                                                                                                            TextView tvSite = (TextView) view.findViewById(com.alvatia.client.R.id.tv_site);
                                                                                                                                                                                                            if (tvSite != null) {
                                                                                                                                                                                                                i = com.alvatia.client.R.id.tv_site_choice_city;
                                                                                                                                                                                                                TextView tvSiteChoiceCity = (TextView) view.findViewById(com.alvatia.client.R.id.tv_site_choice_city);
                                                                                                                                                                                                                if (tvSiteChoiceCity != null) {
                                                                                                                                                                                                                    i = com.alvatia.client.R.id.tv_site_choice_city_parttime;
                                                                                                                                                                                                                    TextView tvSiteChoiceCityParttime = (TextView) view.findViewById(com.alvatia.client.R.id.tv_site_choice_city_parttime);
                                                                                                                                                                                                                    if (tvSiteChoiceCityParttime != null) {
                                                                                                                                                                                                                        i = R.id.tv_site_parttime;
                                                                                                                                                                                                                        TextView tvSiteParttime = (TextView) view.findViewById(R.id.tv_site_parttime);
                                                                                                                                                                                                                        if (tvSiteParttime != null) {
                                                                                                                                                                                                                            i = com.alvatia.client.R.id.tv_star_title;
                                                                                                                                                                                                                            TextView tvStarTitle = (TextView) view.findViewById(com.alvatia.client.R.id.tv_star_title);
                                                                                                                                                                                                                            if (tvStarTitle != null) {
                                                                                                                                                                                                                                i = com.alvatia.client.R.id.tv_worktype_title;
                                                                                                                                                                                                                                TextView tvWorktypeTitle = (TextView) view.findViewById(com.alvatia.client.R.id.tv_worktype_title);
                                                                                                                                                                                                                                if (tvWorktypeTitle != null) {
                                                                                                                                                                                                                                    i = com.alvatia.client.R.id.tv_workyear_title;
                                                                                                                                                                                                                                    TextView tvWorkyearTitle = (TextView) view.findViewById(com.alvatia.client.R.id.tv_workyear_title);
                                                                                                                                                                                                                                    // This is the last required view; reaching the body
                                                                                                                                                                                                                                    // means every lookup above returned a non-null view
                                                                                                                                                                                                                                    // of the expected class.
                                                                                                                                                                                                                                    if (tvWorkyearTitle != null) {
                                                                                                                                                                                                                                        // The cast of view to LinearLayout happens only
                                                                                                                                                                                                                                        // after all lookups succeed, so a layout whose root
                                                                                                                                                                                                                                        // is not a LinearLayout passes every check and then
                                                                                                                                                                                                                                        // throws ClassCastException here. Arguments follow
                                                                                                                                                                                                                                        // the constructor's order, root first and then the
                                                                                                                                                                                                                                        // fields alphabetically; many share a type, so
                                                                                                                                                                                                                                        // swapping two same-typed arguments would still
                                                                                                                                                                                                                                        // compile and bind the wrong views.
                                                                                                                                                                                                                                        return new DialogYunMoreconditionsBinding((LinearLayout) view, commonRecy, etEndPrice, etFrontPrice, ivAreaCityArrow, ivAreaCityArrowParttime, ivServiceCityArrow, layoutCategory, layoutCategoryExt, layoutConfirmService, layoutDeliveryTime, layoutEdu, layoutGuarantee, layoutLimitedScale, layoutPricerange, layoutSex, layoutSite, layoutSiteParttime, layoutStar, layoutWorktype, layoutWorkyear, llServiceArea, msv, rbInviteAnim, recyCategory, recyConfirmService, recyDeliveryTime, recyEdu, recyGuarantee, recyLimitedScale, recySex, recySite, recySiteParttime, recyStar, recyWorktype, recyWorkyear, searchPickerComplete, searchPickerReset, tvAdressLocation, tvCancel, tvCategoryTitle, tvConfirmService, tvDeliveryTime, tvEduTitle, tvGuarantee, tvLimitedScaleTitle, tvPricerange, tvServiceAreaTitle, tvServiceChoiceCity, tvSexTitle, tvSite, tvSiteChoiceCity, tvSiteChoiceCityParttime, tvSiteParttime, tvStarTitle, tvWorktypeTitle, tvWorkyearTitle);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into a name of the form package:type/entry, so the message reads like Missing required
        // view with ID: some.package:id/tv_site. Both inflate methods throw this same exception
        // through bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private so that instances come only from bind, which has checked every argument for null; it
     * stores the references as given and checks nothing itself.
     */
    private DialogYunMoreconditionsBinding(LinearLayout rootView, RecyclerView commonRecy, EditText etEndPrice, EditText etFrontPrice, ImageView ivAreaCityArrow, ImageView ivAreaCityArrowParttime, ImageView ivServiceCityArrow, LinearLayout layoutCategory, LinearLayout layoutCategoryExt, LinearLayout layoutConfirmService, LinearLayout layoutDeliveryTime, LinearLayout layoutEdu, LinearLayout layoutGuarantee, LinearLayout layoutLimitedScale, ConstraintLayout layoutPricerange, LinearLayout layoutSex, LinearLayout layoutSite, LinearLayout layoutSiteParttime, LinearLayout layoutStar, LinearLayout layoutWorktype, LinearLayout layoutWorkyear, LinearLayout llServiceArea, MaxScrollView msv, QMUIRoundButton rbInviteAnim, RecyclerView recyCategory, RecyclerView recyConfirmService, RecyclerView recyDeliveryTime, RecyclerView recyEdu, RecyclerView recyGuarantee, RecyclerView recyLimitedScale, RecyclerView recySex, RecyclerView recySite, RecyclerView recySiteParttime, RecyclerView recyStar, RecyclerView recyWorktype, RecyclerView recyWorkyear, TextView searchPickerComplete, TextView searchPickerReset, TextView tvAdressLocation, ImageView tvCancel, TextView tvCategoryTitle, TextView tvConfirmService, TextView tvDeliveryTime, TextView tvEduTitle, TextView tvGuarantee, TextView tvLimitedScaleTitle, TextView tvPricerange, TextView tvServiceAreaTitle, TextView tvServiceChoiceCity, TextView tvSexTitle, TextView tvSite, TextView tvSiteChoiceCity, TextView tvSiteChoiceCityParttime, TextView tvSiteParttime, TextView tvStarTitle, TextView tvWorktypeTitle, TextView tvWorkyearTitle) {
        // The order of these assignments has no effect, since each stores one parameter in the
        // final field of the same name and none reads another field.
        this.rootView = rootView;
        this.commonRecy = commonRecy;
        this.etEndPrice = etEndPrice;
        this.etFrontPrice = etFrontPrice;
        this.ivAreaCityArrow = ivAreaCityArrow;
        this.ivAreaCityArrowParttime = ivAreaCityArrowParttime;
        this.ivServiceCityArrow = ivServiceCityArrow;
        this.layoutCategory = layoutCategory;
        this.layoutCategoryExt = layoutCategoryExt;
        this.layoutConfirmService = layoutConfirmService;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.layoutEdu = layoutEdu;
        this.layoutGuarantee = layoutGuarantee;
        this.layoutLimitedScale = layoutLimitedScale;
        // layoutPricerange keeps its ConstraintLayout type here, so callers can use
        // ConstraintLayout members on it without a cast.
        this.layoutPricerange = layoutPricerange;
        this.layoutSex = layoutSex;
        this.layoutSite = layoutSite;
        this.layoutSiteParttime = layoutSiteParttime;
        this.layoutStar = layoutStar;
        this.layoutWorktype = layoutWorktype;
        this.layoutWorkyear = layoutWorkyear;
        this.llServiceArea = llServiceArea;
        this.msv = msv;
        this.rbInviteAnim = rbInviteAnim;
        this.recyCategory = recyCategory;
        this.recyConfirmService = recyConfirmService;
        this.recyDeliveryTime = recyDeliveryTime;
        this.recyEdu = recyEdu;
        this.recyGuarantee = recyGuarantee;
        this.recyLimitedScale = recyLimitedScale;
        this.recySex = recySex;
        this.recySite = recySite;
        this.recySiteParttime = recySiteParttime;
        this.recyStar = recyStar;
        this.recyWorktype = recyWorktype;
        this.recyWorkyear = recyWorkyear;
        this.searchPickerComplete = searchPickerComplete;
        this.searchPickerReset = searchPickerReset;
        this.tvAdressLocation = tvAdressLocation;
        this.tvCancel = tvCancel;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvConfirmService = tvConfirmService;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvEduTitle = tvEduTitle;
        this.tvGuarantee = tvGuarantee;
        this.tvLimitedScaleTitle = tvLimitedScaleTitle;
        this.tvPricerange = tvPricerange;
        this.tvServiceAreaTitle = tvServiceAreaTitle;
        this.tvServiceChoiceCity = tvServiceChoiceCity;
        this.tvSexTitle = tvSexTitle;
        this.tvSite = tvSite;
        this.tvSiteChoiceCity = tvSiteChoiceCity;
        this.tvSiteChoiceCityParttime = tvSiteChoiceCityParttime;
        this.tvSiteParttime = tvSiteParttime;
        this.tvStarTitle = tvStarTitle;
        this.tvWorktypeTitle = tvWorktypeTitle;
        // With every field final, the Java memory model makes these values visible to any thread
        // that sees the constructed instance, but the views themselves should still be touched
        // only on the main thread, as Android requires.
        this.tvWorkyearTitle = tvWorkyearTitle;
    }
}
