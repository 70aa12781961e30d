/*
 * Gives typed access to the views of the activity_service_case layout: it inflates the layout,
 * looks up each listed child once, and keeps direct references so callers need not repeat
 * findViewById. Both inflate overloads end in bind, which walks a fixed list of ids under the
 * root, casts each result to its declared class and passes them all to the private constructor.
 * The result holds only final fields, each set once. If any listed view is absent, bind stops at
 * that id and throws instead of returning a partly filled binding. One included layout is exposed
 * as a nested ItemSearchservicesNewBinding instead of a plain view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.bundle_shop.view.CaseHeadView;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * Instances exist only through bind, because the constructor is private, and inflate always ends
 * in bind, so both routes apply the same presence checks. The fields refer to views owned by the
 * inflated hierarchy, so a binding kept after that hierarchy is discarded still points at the old
 * views.
 */
public final class ActivityServiceCaseBinding implements ViewBinding {
    /**
     * The top-level view of the layout, typed as DrainageFrameLayout because bind casts the root
     * to that class; getRoot returns it, and the same object is also stored in
     * caseDetailContainer.
     */
    private final DrainageFrameLayout rootView;

    /**
     * Each public field from here on refers to the view found under one id in the layout, and all
     * of them are non-null after a successful bind, since bind throws before construction when any
     * lookup returns null.
     */
    public final AuthorizedCertificationView authorizedCertificationView;

    public final ImageView back;

    public final Button btnShopCase;

    public final LinearLayout caseActionBar;

    /**
     * Not looked up by id: bind assigns the root view itself here, so caseDetailContainer and
     * getRoot() are the same object for every instance, and changes made through either reference
     * affect one view.
     */
    public final DrainageFrameLayout caseDetailContainer;

    public final CaseHeadView caseHeadView;

    public final TextView caseName;

    public final LinearLayout caseTitleCenterName;

    public final TextView caseTitleText;

    public final DrainageQuestionView drainageQuestionView;

    public final QMUIFloatLayout flTag;

    /**
     * A child binding rather than a view: bind finds the view with id item_searchservices_new and
     * passes it to ItemSearchservicesNewBinding.bind, so the included layout's own children are
     * reached through this object.
     */
    public final ItemSearchservicesNewBinding itemSearchservicesNew;

    public final ImageView ivAddressIcon;

    public final ImageView ivBangdanIcon1;

    public final ImageView ivCase;

    /**
     * This field, qrivFace and qrivTitleFace share the class QMUIRadiusImageView2 and bind casts
     * each to it, so changing the class of those views in the layout also requires changing these
     * field types and casts.
     */
    public final QMUIRadiusImageView2 ivClientHead;

    public final ImageView ivCustome;

    public final ImageView ivLevel;

    public final ImageView ivMore;

    public final ImageView ivTagLogo1;

    public final LinearLayout layoutButton;

    public final LinearLayout layoutQuiteContainer;

    public final RelativeLayout layoutShop;

    public final LinearLayout llClient;

    public final ImageView mIvEasyBy;

    public final LabelLayout mLabelLayout;

    public final LinearLayout modeContentInCaseView;

    /**
     * Both this field and flTag are QMUIFloatLayout but they are bound to separate ids, qfl_tag
     * and fl_tag, and so refer to two different views.
     */
    public final QMUIFloatLayout qflTag;

    /**
     * The six round-button fields from here to qrbQy are each bound to its own id and cast to
     * QMUIRoundButton, so the layout must declare that class, or a subclass of it, at each of
     * those ids.
     */
    public final QMUIRoundButton qrbBzj;

    public final QMUIRoundButton qrbGr;

    public final QMUIRoundButton qrbPpmd;

    public final QMUIRoundButton qrbQft;

    public final QMUIRoundButton qrbQftOld;

    public final QMUIRoundButton qrbQy;

    public final QMUIRadiusImageView2 qrivFace;

    public final QMUIRadiusImageView2 qrivTitleFace;

    public final RelativeLayout rlCaseDetail;

    public final RelativeLayout rlClientDetail;

    public final RelativeLayout rlContact;

    public final RelativeLayout rlContactQuite;

    public final LinearLayout rlHome;

    public final RelativeLayout rlReContent;

    public final RelativeLayout rlRelateInfo;

    public final RelativeLayout rlShopTitle;

    public final RelativeLayout rlTag1;

    public final NestedScrollView serviceCaseScroll;

    public final LinearLayout serviceGuarantee;

    public final SmartRefreshLayout smartLayout;

    public final TextView tvAddress;

    public final TextView tvClientInfo;

    public final TextView tvClientIntroduce;

    public final TextView tvClientName;

    public final TextView tvClientType;

    public final TextView tvCommonQuestion;

    public final TextView tvProjectFee;

    public final TextView tvRelateInfo;

    public final TextView tvShare;

    /**
     * Bound to R.id.tvShopName, a different id from the one behind tvShopname below; the two field
     * names differ only in letter case, so confirm which id a caller means before changing either.
     */
    public final TextView tvShopName;

    /**
     * Bound to R.id.tv_shopname, not to the id used for tvShopName.
     */
    public final TextView tvShopname;

    public final TextView tvTagContent1;

    /**
     * Typed as plain View, like the next three fields, so callers that need the methods of a more
     * specific class must cast it themselves.
     */
    public final View vCaseDetail;

    public final View vClient;

    public final View vRelateInfo;

    public final View vRelateInfoBottom;

    public final SecureShopView viewOfficialSecure;

    public final SecureShopView viewSecure;

    /**
     * Stores each lookup result in its field, in parameter order, with no checks of its own; it
     * relies on bind having already rejected nulls. The argument order at the call in bind must
     * match this list exactly, because many adjacent parameters share a type, and a swap would
     * still compile but wire the wrong view to a field.
     */
    private ActivityServiceCaseBinding(DrainageFrameLayout rootView,
            AuthorizedCertificationView authorizedCertificationView, ImageView back,
            Button btnShopCase, LinearLayout caseActionBar, DrainageFrameLayout caseDetailContainer,
            CaseHeadView caseHeadView, TextView caseName, LinearLayout caseTitleCenterName,
            TextView caseTitleText, DrainageQuestionView drainageQuestionView,
            QMUIFloatLayout flTag, ItemSearchservicesNewBinding itemSearchservicesNew,
            ImageView ivAddressIcon, ImageView ivBangdanIcon1, ImageView ivCase,
            QMUIRadiusImageView2 ivClientHead, ImageView ivCustome, ImageView ivLevel,
            ImageView ivMore, ImageView ivTagLogo1, LinearLayout layoutButton,
            LinearLayout layoutQuiteContainer, RelativeLayout layoutShop, LinearLayout llClient,
            ImageView mIvEasyBy, LabelLayout mLabelLayout, LinearLayout modeContentInCaseView,
            QMUIFloatLayout qflTag, QMUIRoundButton qrbBzj, QMUIRoundButton qrbGr,
            QMUIRoundButton qrbPpmd, QMUIRoundButton qrbQft, QMUIRoundButton qrbQftOld,
            QMUIRoundButton qrbQy, QMUIRadiusImageView2 qrivFace,
            QMUIRadiusImageView2 qrivTitleFace, RelativeLayout rlCaseDetail,
            RelativeLayout rlClientDetail, RelativeLayout rlContact,
            RelativeLayout rlContactQuite, LinearLayout rlHome, RelativeLayout rlReContent,
            RelativeLayout rlRelateInfo, RelativeLayout rlShopTitle, RelativeLayout rlTag1,
            NestedScrollView serviceCaseScroll, LinearLayout serviceGuarantee,
            SmartRefreshLayout smartLayout, TextView tvAddress, TextView tvClientInfo,
            TextView tvClientIntroduce, TextView tvClientName, TextView tvClientType,
            TextView tvCommonQuestion, TextView tvProjectFee, TextView tvRelateInfo,
            TextView tvShare, TextView tvShopName, TextView tvShopname, TextView tvTagContent1,
            View vCaseDetail, View vClient, View vRelateInfo, View vRelateInfoBottom,
            SecureShopView viewOfficialSecure, SecureShopView viewSecure) {
        this.rootView = rootView;
        this.authorizedCertificationView = authorizedCertificationView;
        this.back = back;
        this.btnShopCase = btnShopCase;
        this.caseActionBar = caseActionBar;
        this.caseDetailContainer = caseDetailContainer;
        this.caseHeadView = caseHeadView;
        this.caseName = caseName;
        this.caseTitleCenterName = caseTitleCenterName;
        this.caseTitleText = caseTitleText;
        this.drainageQuestionView = drainageQuestionView;
        this.flTag = flTag;
        this.itemSearchservicesNew = itemSearchservicesNew;
        this.ivAddressIcon = ivAddressIcon;
        this.ivBangdanIcon1 = ivBangdanIcon1;
        this.ivCase = ivCase;
        this.ivClientHead = ivClientHead;
        this.ivCustome = ivCustome;
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.ivTagLogo1 = ivTagLogo1;
        this.layoutButton = layoutButton;
        this.layoutQuiteContainer = layoutQuiteContainer;
        this.layoutShop = layoutShop;
        this.llClient = llClient;
        this.mIvEasyBy = mIvEasyBy;
        this.mLabelLayout = mLabelLayout;
        this.modeContentInCaseView = modeContentInCaseView;
        this.qflTag = qflTag;
        this.qrbBzj = qrbBzj;
        this.qrbGr = qrbGr;
        this.qrbPpmd = qrbPpmd;
        this.qrbQft = qrbQft;
        this.qrbQftOld = qrbQftOld;
        this.qrbQy = qrbQy;
        this.qrivFace = qrivFace;
        this.qrivTitleFace = qrivTitleFace;
        this.rlCaseDetail = rlCaseDetail;
        this.rlClientDetail = rlClientDetail;
        this.rlContact = rlContact;
        this.rlContactQuite = rlContactQuite;
        this.rlHome = rlHome;
        this.rlReContent = rlReContent;
        this.rlRelateInfo = rlRelateInfo;
        this.rlShopTitle = rlShopTitle;
        this.rlTag1 = rlTag1;
        this.serviceCaseScroll = serviceCaseScroll;
        this.serviceGuarantee = serviceGuarantee;
        this.smartLayout = smartLayout;
        this.tvAddress = tvAddress;
        this.tvClientInfo = tvClientInfo;
        this.tvClientIntroduce = tvClientIntroduce;
        this.tvClientName = tvClientName;
        this.tvClientType = tvClientType;
        this.tvCommonQuestion = tvCommonQuestion;
        this.tvProjectFee = tvProjectFee;
        this.tvRelateInfo = tvRelateInfo;
        this.tvShare = tvShare;
        this.tvShopName = tvShopName;
        this.tvShopname = tvShopname;
        this.tvTagContent1 = tvTagContent1;
        this.vCaseDetail = vCaseDetail;
        this.vClient = vClient;
        this.vRelateInfo = vRelateInfo;
        this.vRelateInfoBottom = vRelateInfoBottom;
        this.viewOfficialSecure = viewOfficialSecure;
        this.viewSecure = viewSecure;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower DrainageFrameLayout return type, so callers
     * get the layout's root without a cast; it is the same object as caseDetailContainer.
     */
    @Override
    public DrainageFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches. With a null parent the inflater does not turn
     * the root element's layout_ attributes into LayoutParams, and the caller must add getRoot to
     * a container itself.
     */
    public static ActivityServiceCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    public static ActivityServiceCaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. Passing parent
        // still lets the inflater build LayoutParams for the root that match the parent's type.
        // Attaching is done separately below, because with attachToRoot true the inflater would
        // return the parent, and bind would then receive the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_service_case, parent, false);
        // Attaching after inflation adds the root as the last child of parent, using the
        // LayoutParams the inflater built from parent above.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails and bind throws, the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a root inflated elsewhere, as long as that root is a
     * DrainageFrameLayout and contains every id listed below. findViewById searches the root and
     * all its descendants, so the ids may sit at any depth; if an id occurs twice, the first match
     * found is used. Lookups run in a fixed order and the first absent id ends the search: if both
     * back and ivMore are absent, the message names back, because back is checked first.
     */
    public static ActivityServiceCaseBinding bind(View rootView) {
        // Every required child view must be present; the first missing one is reported by name.
        int id;
        // The labeled block is the only way out for a failed lookup. Every null check breaks out
        // of it to the code after the block, where id still holds the id that failed. The success
        // path returns from inside the block and never reaches the throw.
        missingId: {
            // id is assigned before each lookup instead of being passed inline, because after a
            // break the code below the block reads it to name the missing view.
            id = R.id.authorizedCertificationView;
            // Each cast is checked at run time, so a view of another class under this id throws
            // ClassCastException here instead of the missing-view exception; a null result passes
            // the cast and is caught by the test that follows.
            AuthorizedCertificationView authorizedCertificationView = (AuthorizedCertificationView) rootView.findViewById(id);
            if (authorizedCertificationView == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnShopCase;
            Button btnShopCase = (Button) rootView.findViewById(id);
            if (btnShopCase == null) {
                break missingId;
            }

            id = R.id.case_action_bar;
            LinearLayout caseActionBar = (LinearLayout) rootView.findViewById(id);
            if (caseActionBar == null) {
                break missingId;
            }

            // The root is cast directly, with no lookup and no null check. If rootView is not a
            // DrainageFrameLayout, bind throws ClassCastException here, but only after the four
            // lookups above have succeeded and before the rest run.
            DrainageFrameLayout caseDetailContainer = (DrainageFrameLayout) rootView;

            id = R.id.case_head_view;
            CaseHeadView caseHeadView = (CaseHeadView) rootView.findViewById(id);
            if (caseHeadView == null) {
                break missingId;
            }

            id = R.id.case_name;
            TextView caseName = (TextView) rootView.findViewById(id);
            if (caseName == null) {
                break missingId;
            }

            id = R.id.case_title_center_name;
            LinearLayout caseTitleCenterName = (LinearLayout) rootView.findViewById(id);
            if (caseTitleCenterName == null) {
                break missingId;
            }

            id = R.id.case_title_text;
            TextView caseTitleText = (TextView) rootView.findViewById(id);
            if (caseTitleText == null) {
                break missingId;
            }

            id = R.id.drainageQuestionView;
            DrainageQuestionView drainageQuestionView = (DrainageQuestionView) rootView.findViewById(id);
            if (drainageQuestionView == null) {
                break missingId;
            }

            id = R.id.fl_tag;
            QMUIFloatLayout flTag = (QMUIFloatLayout) rootView.findViewById(id);
            if (flTag == null) {
                break missingId;
            }

            id = R.id.item_searchservices_new;
            // Fetched as a plain View so that its own binding class can be applied to it; only its
            // presence is checked here.
            View itemSearchservicesNew = rootView.findViewById(id);
            if (itemSearchservicesNew == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so the included layout is bound before the
            // lookups that follow; any exception thrown by ItemSearchservicesNewBinding.bind
            // leaves this method before the later ids are checked.
            ItemSearchservicesNewBinding binding_itemSearchservicesNew = ItemSearchservicesNewBinding.bind(itemSearchservicesNew);

            id = R.id.ivAddressIcon;
            ImageView ivAddressIcon = (ImageView) rootView.findViewById(id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.iv_bangdan_icon1;
            ImageView ivBangdanIcon1 = (ImageView) rootView.findViewById(id);
            if (ivBangdanIcon1 == null) {
                break missingId;
            }

            id = R.id.ivCase;
            ImageView ivCase = (ImageView) rootView.findViewById(id);
            if (ivCase == null) {
                break missingId;
            }

            id = R.id.ivClientHead;
            QMUIRadiusImageView2 ivClientHead = (QMUIRadiusImageView2) rootView.findViewById(id);
            if (ivClientHead == null) {
                break missingId;
            }

            id = R.id.ivCustome;
            ImageView ivCustome = (ImageView) rootView.findViewById(id);
            if (ivCustome == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = (ImageView) rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivTagLogo1;
            ImageView ivTagLogo1 = (ImageView) rootView.findViewById(id);
            if (ivTagLogo1 == null) {
                break missingId;
            }

            id = R.id.layout_button;
            LinearLayout layoutButton = (LinearLayout) rootView.findViewById(id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_quite_container;
            LinearLayout layoutQuiteContainer = (LinearLayout) rootView.findViewById(id);
            if (layoutQuiteContainer == null) {
                break missingId;
            }

            id = R.id.layout_shop;
            RelativeLayout layoutShop = (RelativeLayout) rootView.findViewById(id);
            if (layoutShop == null) {
                break missingId;
            }

            id = R.id.llClient;
            LinearLayout llClient = (LinearLayout) rootView.findViewById(id);
            if (llClient == null) {
                break missingId;
            }

            id = R.id.mIvEasyBy;
            ImageView mIvEasyBy = (ImageView) rootView.findViewById(id);
            if (mIvEasyBy == null) {
                break missingId;
            }

            id = R.id.mLabelLayout;
            LabelLayout mLabelLayout = (LabelLayout) rootView.findViewById(id);
            if (mLabelLayout == null) {
                break missingId;
            }

            id = R.id.mode_content_in_case_view;
            LinearLayout modeContentInCaseView = (LinearLayout) rootView.findViewById(id);
            if (modeContentInCaseView == null) {
                break missingId;
            }

            id = R.id.qfl_tag;
            QMUIFloatLayout qflTag = (QMUIFloatLayout) rootView.findViewById(id);
            if (qflTag == null) {
                break missingId;
            }

            id = R.id.qrb_bzj;
            QMUIRoundButton qrbBzj = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbBzj == null) {
                break missingId;
            }

            id = R.id.qrb_gr;
            QMUIRoundButton qrbGr = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbGr == null) {
                break missingId;
            }

            id = R.id.qrb_ppmd;
            QMUIRoundButton qrbPpmd = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbPpmd == null) {
                break missingId;
            }

            id = R.id.qrb_qft;
            QMUIRoundButton qrbQft = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbQft == null) {
                break missingId;
            }

            id = R.id.qrb_qft_old;
            QMUIRoundButton qrbQftOld = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbQftOld == null) {
                break missingId;
            }

            id = R.id.qrb_qy;
            QMUIRoundButton qrbQy = (QMUIRoundButton) rootView.findViewById(id);
            if (qrbQy == null) {
                break missingId;
            }

            id = R.id.qriv_face;
            QMUIRadiusImageView2 qrivFace = (QMUIRadiusImageView2) rootView.findViewById(id);
            if (qrivFace == null) {
                break missingId;
            }

            id = R.id.qriv_title_face;
            QMUIRadiusImageView2 qrivTitleFace = (QMUIRadiusImageView2) rootView.findViewById(id);
            if (qrivTitleFace == null) {
                break missingId;
            }

            id = R.id.rlCaseDetail;
            RelativeLayout rlCaseDetail = (RelativeLayout) rootView.findViewById(id);
            if (rlCaseDetail == null) {
                break missingId;
            }

            id = R.id.rlClientDetail;
            RelativeLayout rlClientDetail = (RelativeLayout) rootView.findViewById(id);
            if (rlClientDetail == null) {
                break missingId;
            }

            id = R.id.rl_contact;
            RelativeLayout rlContact = (RelativeLayout) rootView.findViewById(id);
            if (rlContact == null) {
                break missingId;
            }

            id = R.id.rl_contact_quite;
            RelativeLayout rlContactQuite = (RelativeLayout) rootView.findViewById(id);
            if (rlContactQuite == null) {
                break missingId;
            }

            id = R.id.rl_home;
            LinearLayout rlHome = (LinearLayout) rootView.findViewById(id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rlReContent;
            RelativeLayout rlReContent = (RelativeLayout) rootView.findViewById(id);
            if (rlReContent == null) {
                break missingId;
            }

            id = R.id.rlRelateInfo;
            RelativeLayout rlRelateInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlRelateInfo == null) {
                break missingId;
            }

            id = R.id.rlShopTitle;
            RelativeLayout rlShopTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlShopTitle == null) {
                break missingId;
            }

            id = R.id.rlTag1;
            RelativeLayout rlTag1 = (RelativeLayout) rootView.findViewById(id);
            if (rlTag1 == null) {
                break missingId;
            }

            id = R.id.service_case_scroll;
            NestedScrollView serviceCaseScroll = (NestedScrollView) rootView.findViewById(id);
            if (serviceCaseScroll == null) {
                break missingId;
            }

            id = R.id.service_guarantee;
            LinearLayout serviceGuarantee = (LinearLayout) rootView.findViewById(id);
            if (serviceGuarantee == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_client_info;
            TextView tvClientInfo = (TextView) rootView.findViewById(id);
            if (tvClientInfo == null) {
                break missingId;
            }

            id = R.id.tvClientIntroduce;
            TextView tvClientIntroduce = (TextView) rootView.findViewById(id);
            if (tvClientIntroduce == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            TextView tvClientName = (TextView) rootView.findViewById(id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvClientType;
            TextView tvClientType = (TextView) rootView.findViewById(id);
            if (tvClientType == null) {
                break missingId;
            }

            id = R.id.tv_common_question;
            TextView tvCommonQuestion = (TextView) rootView.findViewById(id);
            if (tvCommonQuestion == null) {
                break missingId;
            }

            id = R.id.tv_project_fee;
            TextView tvProjectFee = (TextView) rootView.findViewById(id);
            if (tvProjectFee == null) {
                break missingId;
            }

            id = R.id.tvRelateInfo;
            TextView tvRelateInfo = (TextView) rootView.findViewById(id);
            if (tvRelateInfo == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = (TextView) rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_shopname;
            TextView tvShopname = (TextView) rootView.findViewById(id);
            if (tvShopname == null) {
                break missingId;
            }

            id = R.id.tvTagContent1;
            TextView tvTagContent1 = (TextView) rootView.findViewById(id);
            if (tvTagContent1 == null) {
                break missingId;
            }

            // No cast here or in the next three lookups, so these ids are checked for presence
            // only, and a view of any class satisfies them.
            id = R.id.vCaseDetail;
            View vCaseDetail = rootView.findViewById(id);
            if (vCaseDetail == null) {
                break missingId;
            }

            id = R.id.vClient;
            View vClient = rootView.findViewById(id);
            if (vClient == null) {
                break missingId;
            }

            id = R.id.vRelateInfo;
            View vRelateInfo = rootView.findViewById(id);
            if (vRelateInfo == null) {
                break missingId;
            }

            id = R.id.vRelateInfoBottom;
            View vRelateInfoBottom = rootView.findViewById(id);
            if (vRelateInfoBottom == null) {
                break missingId;
            }

            id = R.id.viewOfficialSecure;
            SecureShopView viewOfficialSecure = (SecureShopView) rootView.findViewById(id);
            if (viewOfficialSecure == null) {
                break missingId;
            }

            id = R.id.viewSecure;
            SecureShopView viewSecure = (SecureShopView) rootView.findViewById(id);
            if (viewSecure == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for the
            // constructor, and this cast cannot fail here, because the same cast already succeeded
            // when caseDetailContainer was assigned.
            return new ActivityServiceCaseBinding((DrainageFrameLayout) rootView,
                    authorizedCertificationView, back, btnShopCase, caseActionBar,
                    caseDetailContainer, caseHeadView, caseName, caseTitleCenterName, caseTitleText,
                    drainageQuestionView, flTag, binding_itemSearchservicesNew, ivAddressIcon,
                    ivBangdanIcon1, ivCase, ivClientHead, ivCustome, ivLevel, ivMore, ivTagLogo1,
                    layoutButton, layoutQuiteContainer, layoutShop, llClient, mIvEasyBy,
                    mLabelLayout, modeContentInCaseView, qflTag, qrbBzj, qrbGr, qrbPpmd, qrbQft,
                    qrbQftOld, qrbQy, qrivFace, qrivTitleFace, rlCaseDetail, rlClientDetail,
                    rlContact, rlContactQuite, rlHome, rlReContent, rlRelateInfo, rlShopTitle,
                    rlTag1, serviceCaseScroll, serviceGuarantee, smartLayout, tvAddress,
                    tvClientInfo, tvClientIntroduce, tvClientName, tvClientType, tvCommonQuestion,
                    tvProjectFee, tvRelateInfo, tvShare, tvShopName, tvShopname, tvTagContent1,
                    vCaseDetail, vClient, vRelateInfo, vRelateInfoBottom, viewOfficialSecure,
                    viewSecure);
        }
        // Turns the numeric id that failed into its full resource name, of the form
        // package:type/entry, so the message identifies the view; getResourceName itself throws
        // Resources.NotFoundException if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with the resource name appended; for
        // example, a layout without back yields a message ending in id/back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
