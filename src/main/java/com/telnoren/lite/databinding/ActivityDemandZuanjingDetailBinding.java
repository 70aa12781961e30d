/*
 * Holds typed references to every view in the activity_demand_zuanjing_detail layout so callers
 * reach them through fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate methods, which always end in bind, or hands an already inflated root
 * straight to bind. bind looks up each required id in a fixed nested order, wraps the included
 * empty-state view in LayoutDemandDetailEmptyBinding, and calls the private constructor only when
 * all thirty lookups succeed; the constructor just stores them in final fields. If any lookup
 * returns null, the id of that first missing view is turned into its resource name and reported in
 * a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.BaselineLayout;
import com.loopeer.shadow.ShadowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDemandZuanjingDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
     * to FrameLayout only when it builds the object, so a root of another type fails with
     * ClassCastException and only on a layout whose thirty child views were all found.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * First view bind checks, so a layout that lacks it is reported as missing app_bar_layout even
     * if later views are absent too.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView baseDescContent;

    @NonNull
    public final TextView baseDescTips;

    @NonNull
    public final TextView baseTips;

    @NonNull
    public final TextView baseTitleContent;

    @NonNull
    public final TextView baseTitleTips;

    @NonNull
    public final TextView baseTypeContent;

    @NonNull
    public final TextView baseTypeTips;

    @NonNull
    public final ConstraintLayout baseinfoRoot;

    @NonNull
    public final ShadowView cardInfo;

    @NonNull
    public final ConstraintLayout clDetailContent;

    @NonNull
    public final CollapsingToolbarLayout collapseContentBox;

    @NonNull
    public final ConstraintLayout detailorderRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * Holds the nested binding built from the included view rather than the View itself; the
     * included layout's own views are reached through this object.
     */
    @NonNull
    public final LayoutDemandDetailEmptyBinding layoutEmpty;

    /**
     * Both line and lineBase are BaselineLayout from the Material library's internal package; line
     * is found through com.telnoren.base.R and lineBase through this module's R.
     */
    @NonNull
    public final BaselineLayout line;

    @NonNull
    public final BaselineLayout lineBase;

    @NonNull
    public final LinearLayout llBtnContainer;

    @NonNull
    public final TextView relativeOrderTitle;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Found through com.telnoren.face.R.id.title_bar and kept as a raw LinearLayout;
     * ActivityDemandsBinding looks up the same id but wraps the view in a DemandTitlebarBinding
     * instead.
     */
    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrices;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as HorizontalScrollView, so the field offers scrolling and child methods, not TextView
     * methods; bind's assignment casts the found view to this type.
     */
    @NonNull
    public final HorizontalScrollView tvTags;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Last view bind checks; reaching it means every earlier lookup already returned a non-null
     * view.
     */
    @NonNull
    public final ConstraintLayout zuanjingPrompt;

    private ActivityDemandZuanjingDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
                                                @NonNull TextView baseDescContent, @NonNull TextView baseDescTips, @NonNull TextView baseTips,
                                                @NonNull TextView baseTitleContent, @NonNull TextView baseTitleTips, @NonNull TextView baseTypeContent,
                                                @NonNull TextView baseTypeTips, @NonNull ConstraintLayout baseinfoRoot, @NonNull ShadowView cardInfo,
                                                @NonNull ConstraintLayout clDetailContent, @NonNull CollapsingToolbarLayout collapseContentBox,
                                                @NonNull ConstraintLayout detailorderRoot, @NonNull ImageView ivBack, @NonNull ImageView ivTopBg,
                                                @NonNull LayoutDemandDetailEmptyBinding layoutEmpty, @NonNull BaselineLayout line,
                                                @NonNull BaselineLayout lineBase, @NonNull LinearLayout llBtnContainer,
                                                @NonNull TextView relativeOrderTitle, @NonNull SmartRefreshLayout smartLayout,
                                                @NonNull LinearLayout titleBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDate,
                                                @NonNull TextView tvPrices, @NonNull TextView tvStatus, @NonNull HorizontalScrollView tvTags,
                                                @NonNull TextView tvTitle, @NonNull TextView tvType,
                                                @NonNull ConstraintLayout zuanjingPrompt) {
        // Stores the same FrameLayout that getRoot later returns; no copy is made.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.baseDescContent = baseDescContent;
        this.baseDescTips = baseDescTips;
        this.baseTips = baseTips;
        this.baseTitleContent = baseTitleContent;
        this.baseTitleTips = baseTitleTips;
        this.baseTypeContent = baseTypeContent;
        this.baseTypeTips = baseTypeTips;
        this.baseinfoRoot = baseinfoRoot;
        this.cardInfo = cardInfo;
        this.clDetailContent = clDetailContent;
        this.collapseContentBox = collapseContentBox;
        this.detailorderRoot = detailorderRoot;
        this.ivBack = ivBack;
        this.ivTopBg = ivTopBg;
        // Receives the result of LayoutDemandDetailEmptyBinding.bind, not the included View found
        // by id.
        this.layoutEmpty = layoutEmpty;
        this.line = line;
        this.lineBase = lineBase;
        this.llBtnContainer = llBtnContainer;
        this.relativeOrderTitle = relativeOrderTitle;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
        this.tvCardTitle = tvCardTitle;
        this.tvDate = tvDate;
        this.tvPrices = tvPrices;
        this.tvStatus = tvStatus;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.zuanjingPrompt = zuanjingPrompt;
    }

    /**
     * Returns the FrameLayout that bind received, typed as FrameLayout rather than View so callers
     * can use its layout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so no container supplies LayoutParams and the root's layout_
     * attributes are not turned into params until the view is added somewhere.
     */
    @NonNull
    public static ActivityDemandZuanjingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given; the parent still lets
     * LayoutInflater build LayoutParams of the parent's type, and attaching is then done below
     * under the caller's flag.
     */
    @NonNull
    public static ActivityDemandZuanjingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_demand_zuanjing_detail, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, since parent is
        // used here without a check; the @Nullable parent is only safe with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated views pass through the same required-id checks as any tree bound directly, so
        // both entry points fail the same way on a missing view.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a FrameLayout; findViewById searches the
     * root and all its descendants, so the views may sit at any depth.
     */
    @NonNull
    public static ActivityDemandZuanjingDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is overwritten just before each findViewById,
        // so when a lookup fails it names exactly the view that came back null.
        int id;
        // Each if encloses all later steps, so the first null check that fails skips every
        // remaining lookup and falls out of this labelled block without any break; only the return
        // at the deepest level leaves the method normally.
        missingId:
        {
            // The ids come from several R classes: com.alvatia.client, com.telnoren.base, com.telnoren.face
            // and this module's own. Each reference must match the id the layout actually uses, or
            // the lookup returns null and bind throws.
            id = com.alvatia.client.R.id.app_bar_layout;
            // findViewById is generic, so the cast to AppBarLayout happens at this assignment; a
            // view with the right id but an incompatible class throws ClassCastException here
            // instead of reaching the missing-id message.
            AppBarLayout appBarLayout = rootView.findViewById(com.alvatia.client.R.id.app_bar_layout);
            if (appBarLayout != null) {
                id = com.alvatia.client.R.id.base_descContent;
                TextView baseDescContent = rootView.findViewById(com.alvatia.client.R.id.base_descContent);
                if (baseDescContent != null) {
                    id = com.alvatia.client.R.id.base_descTips;
                    TextView baseDescTips = rootView.findViewById(com.alvatia.client.R.id.base_descTips);
                    if (baseDescTips != null) {
                        id = R.id.base_tips;
                        TextView baseTips = rootView.findViewById(R.id.base_tips);
                        if (baseTips != null) {
                            id = com.alvatia.client.R.id.base_titleContent;
                            TextView baseTitleContent = rootView.findViewById(com.alvatia.client.R.id.base_titleContent);
                            if (baseTitleContent != null) {
                                id = com.alvatia.client.R.id.base_titleTips;
                                TextView baseTitleTips = rootView.findViewById(com.alvatia.client.R.id.base_titleTips);
                                if (baseTitleTips != null) {
                                    id = com.alvatia.client.R.id.base_typeContent;
                                    TextView baseTypeContent = rootView.findViewById(com.alvatia.client.R.id.base_typeContent);
                                    if (baseTypeContent != null) {
                                        id = com.alvatia.client.R.id.base_typeTips;
                                        TextView baseTypeTips = rootView.findViewById(com.alvatia.client.R.id.base_typeTips);
                                        if (baseTypeTips != null) {
                                            id = com.alvatia.client.R.id.baseinfo_root;
                                            ConstraintLayout baseinfoRoot = rootView.findViewById(com.alvatia.client.R.id.baseinfo_root);
                                            if (baseinfoRoot != null) {
                                                id = com.alvatia.client.R.id.card_info;
                                                // A ShadowView from the com.loopeer.shadow library;
                                                // like every typed lookup here, a wrong view class
                                                // at this id fails at the assignment, not through
                                                // the missing-id path.
                                                ShadowView cardInfo = rootView.findViewById(com.alvatia.client.R.id.card_info);
                                                if (cardInfo != null) {
                                                    id = R.id.cl_detailContent;
                                                    ConstraintLayout clDetailContent = rootView.findViewById(R.id.cl_detailContent);
                                                    if (clDetailContent != null) {
                                                        id = com.alvatia.client.R.id.collapse_content_box;
                                                        CollapsingToolbarLayout collapseContentBox = rootView.findViewById(com.alvatia.client.R.id.collapse_content_box);
                                                        if (collapseContentBox != null) {
                                                            id = R.id.detailorder_root;
                                                            ConstraintLayout detailorderRoot = rootView.findViewById(R.id.detailorder_root);
                                                            if (detailorderRoot != null) {
                                                                id = com.telnoren.base.R.id.iv_back;
                                                                ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
                                                                if (ivBack != null) {
                                                                    id = com.alvatia.client.R.id.iv_top_bg;
                                                                    ImageView ivTopBg = rootView.findViewById(com.alvatia.client.R.id.iv_top_bg);
                                                                    if (ivTopBg != null) {
                                                                        id = com.alvatia.client.R.id.layout_empty;
                                                                        // Looked up as a plain View because it is the root
                                                                        // of an included layout; its typed children live in
                                                                        // the nested binding built next.
                                                                        View layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
                                                                        if (layoutEmpty != null) {
                                                                            // Nothing here catches exceptions, so anything
                                                                            // thrown by the nested bind leaves this method
                                                                            // directly and bypasses the resource-name message
                                                                            // below; id still holds layout_empty while the
                                                                            // nested bind runs.
                                                                            LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);
                                                                            id = com.telnoren.base.R.id.line;
                                                                            BaselineLayout line = rootView.findViewById(com.telnoren.base.R.id.line);
                                                                            if (line != null) {
                                                                                id = R.id.line_base;
                                                                                BaselineLayout lineBase = rootView.findViewById(R.id.line_base);
                                                                                if (lineBase != null) {
                                                                                    id = com.alvatia.client.R.id.ll_btnContainer;
                                                                                    LinearLayout llBtnContainer = rootView.findViewById(com.alvatia.client.R.id.ll_btnContainer);
                                                                                    if (llBtnContainer != null) {
                                                                                        id = com.alvatia.client.R.id.relative_order_title;
                                                                                        TextView relativeOrderTitle = rootView.findViewById(com.alvatia.client.R.id.relative_order_title);
                                                                                        if (relativeOrderTitle != null) {
                                                                                            id = com.alvatia.client.R.id.smart_layout;
                                                                                            // A SmartRefreshLayout from the
                                                                                            // com.scwang.smartrefresh library, required like
                                                                                            // every other view here.
                                                                                            SmartRefreshLayout smartLayout = rootView.findViewById(com.alvatia.client.R.id.smart_layout);
                                                                                            if (smartLayout != null) {
                                                                                                id = com.telnoren.face.R.id.title_bar;
                                                                                                LinearLayout titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
                                                                                                if (titleBar != null) {
                                                                                                    id = com.alvatia.client.R.id.tv_cardTitle;
                                                                                                    TextView tvCardTitle = rootView.findViewById(com.alvatia.client.R.id.tv_cardTitle);
                                                                                                    if (tvCardTitle != null) {
                                                                                                        id = com.alvatia.client.R.id.tv_date;
                                                                                                        TextView tvDate = rootView.findViewById(com.alvatia.client.R.id.tv_date);
                                                                                                        if (tvDate != null) {
                                                                                                            id = com.alvatia.client.R.id.tv_prices;
                                                                                                            TextView tvPrices = rootView.findViewById(com.alvatia.client.R.id.tv_prices);
                                                                                                            if (tvPrices != null) {
                                                                                                                id = com.alvatia.client.R.id.tv_status;
                                                                                                                TextView tvStatus = rootView.findViewById(com.alvatia.client.R.id.tv_status);
                                                                                                                if (tvStatus != null) {
                                                                                                                    id = R.id.tv_tags;
                                                                                                                    // Example: if the layout lacks tv_tags, id already
                                                                                                                    // holds R.id.tv_tags when this returns null, the
                                                                                                                    // next if is skipped, every enclosing block closes,
                                                                                                                    // and the exception reads Missing required view with
                                                                                                                    // ID: followed by that id's name in
                                                                                                                    // package:id/tv_tags form.
                                                                                                                    HorizontalScrollView tvTags = rootView.findViewById(R.id.tv_tags);
                                                                                                                    if (tvTags != null) {
                                                                                                                        id = com.telnoren.base.R.id.tv_title;
                                                                                                                        TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            id = com.alvatia.client.R.id.tv_type;
                                                                                                                            TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
                                                                                                                            if (tvType != null) {
                                                                                                                                id = com.alvatia.client.R.id.zuanjing_prompt;
                                                                                                                                ConstraintLayout zuanjingPrompt = rootView.findViewById(com.alvatia.client.R.id.zuanjing_prompt);
                                                                                                                                if (zuanjingPrompt != null) {
                                                                                                                                    // Reached only when all thirty lookups returned
                                                                                                                                    // non-null views; the FrameLayout cast of the root
                                                                                                                                    // happens here, after the lookups, and the nested
                                                                                                                                    // binding rather than the raw included view is
                                                                                                                                    // passed on.
                                                                                                                                    return new ActivityDemandZuanjingDetailBinding((FrameLayout) rootView,
                                                                                                                                            appBarLayout, baseDescContent, baseDescTips, baseTips, baseTitleContent,
                                                                                                                                            baseTitleTips, baseTypeContent, baseTypeTips, baseinfoRoot, cardInfo,
                                                                                                                                            clDetailContent, collapseContentBox, detailorderRoot, ivBack, ivTopBg,
                                                                                                                                            binding_layoutEmpty, line, lineBase, llBtnContainer,
                                                                                                                                            relativeOrderTitle, smartLayout, titleBar, tvCardTitle,
                                                                                                                                            tvDate, tvPrices, tvStatus, tvTags, tvTitle,
                                                                                                                                            tvType, zuanjingPrompt);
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
        // getResourceName turns the numeric id into the package:type/entry string used in the
        // message; it throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise of bind and of both
        // inflate methods, which return its result unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
