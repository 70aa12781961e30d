/*
 * Turns an inflated replenish_more_setting_v3 layout into one object that holds a typed reference
 * to each of its required child views, so callers read fields instead of calling findViewById
 * themselves. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and pass the new root to bind. bind looks up every id in a fixed order. It either
 * hands all the found views to the private constructor or throws at the first id that is absent.
 * The resulting object holds no state beyond these view references, all fixed at construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through
 * getRoot. Instances come only from bind, because the constructor is private, and a successful
 * bind guarantees that every field below is non-null.
 */
public final class ReplenishMoreSettingV3Binding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the view it receives to LinearLayout before it is
     * stored here, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the child view found under one id during bind, and its name mirrors
     * that id in camel case, so llItem1 comes from ll_item1. The fields are final and public, so
     * callers read them directly but cannot replace them.
     */
    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem4;

    @NonNull
    public final LinearLayout llItem5;

    @NonNull
    public final LinearLayout llItem6;

    @NonNull
    public final LinearLayout llJiangzhiItem1;

    @NonNull
    public final LinearLayout llJianzhiItem2;

    @NonNull
    public final LinearLayout llJianzhiItem3;

    @NonNull
    public final LinearLayout llJianzhiItem5;

    @NonNull
    public final LinearLayout llJianzhiItem6;

    @NonNull
    public final LinearLayout llJianzhiView;

    @NonNull
    public final LinearLayout llWaibaoView;

    /**
     * The RelativeLayout fields follow the same naming rule, but bind resolves their ids through
     * two different R classes, which the field names do not show.
     */
    @NonNull
    public final RelativeLayout rlItem1;

    @NonNull
    public final RelativeLayout rlItem2;

    @NonNull
    public final RelativeLayout rlItem3;

    @NonNull
    public final RelativeLayout rlItem4;

    @NonNull
    public final RelativeLayout rlItem5;

    @NonNull
    public final RelativeLayout rlItem6;

    @NonNull
    public final RelativeLayout rlJiangzhiItem1;

    @NonNull
    public final RelativeLayout rlJianzhiItem2;

    @NonNull
    public final RelativeLayout rlJianzhiItem3;

    @NonNull
    public final RelativeLayout rlJianzhiItem4;

    @NonNull
    public final RelativeLayout rlJianzhiItem5;

    @NonNull
    public final RelativeLayout rlJianzhiItem6;

    /**
     * The TextView fields are filled the same way. Each ...Content field is a separate view from
     * its label field: tvItem1 comes from tv_item1 and tvItem1Content from tv_item1_content, and
     * in the pairs shown in bind the two sides are looked up on different R classes.
     */
    @NonNull
    public final TextView tvCityChild;

    @NonNull
    public final TextView tvCityOther;

    @NonNull
    public final TextView tvCityWhole;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem1Content;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvItem4Content;

    @NonNull
    public final TextView tvItem5;

    @NonNull
    public final TextView tvItem5Content;

    @NonNull
    public final TextView tvItem6;

    @NonNull
    public final TextView tvItem6Content;

    @NonNull
    public final TextView tvJiangzhiItem1;

    @NonNull
    public final TextView tvJiangzhiItem1Content;

    @NonNull
    public final TextView tvJianhziItem5;

    @NonNull
    public final TextView tvJianzhiCityChild;

    @NonNull
    public final TextView tvJianzhiCityOther;

    @NonNull
    public final TextView tvJianzhiCityWhole;

    @NonNull
    public final TextView tvJianzhiItem2;

    @NonNull
    public final TextView tvJianzhiItem2Content;

    @NonNull
    public final TextView tvJianzhiItem3;

    @NonNull
    public final TextView tvJianzhiItem3Content;

    @NonNull
    public final TextView tvJianzhiItem4;

    @NonNull
    public final TextView tvJianzhiItem5Content;

    @NonNull
    public final TextView tvJianzhiItem6;

    @NonNull
    public final TextView tvJianzhiItem6Content;

    @NonNull
    public final TextView tvNoScaleLimite;

    @NonNull
    public final TextView tvScaleCompany;

    @NonNull
    public final TextView tvScalePersonal;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so the NonNull annotations
     * hold for every argument. The argument order must match the call in bind exactly, because
     * many adjacent parameters share a type and a swap would still compile.
     */
    private ReplenishMoreSettingV3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem1,
            @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
            @NonNull LinearLayout llJiangzhiItem1, @NonNull LinearLayout llJianzhiItem2,
            @NonNull LinearLayout llJianzhiItem3, @NonNull LinearLayout llJianzhiItem5,
            @NonNull LinearLayout llJianzhiItem6, @NonNull LinearLayout llJianzhiView,
            @NonNull LinearLayout llWaibaoView, @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2,
            @NonNull RelativeLayout rlItem3, @NonNull RelativeLayout rlItem4, @NonNull RelativeLayout rlItem5,
            @NonNull RelativeLayout rlItem6, @NonNull RelativeLayout rlJiangzhiItem1,
            @NonNull RelativeLayout rlJianzhiItem2, @NonNull RelativeLayout rlJianzhiItem3,
            @NonNull RelativeLayout rlJianzhiItem4, @NonNull RelativeLayout rlJianzhiItem5,
            @NonNull RelativeLayout rlJianzhiItem6, @NonNull TextView tvCityChild, @NonNull TextView tvCityOther,
            @NonNull TextView tvCityWhole, @NonNull TextView tvItem1, @NonNull TextView tvItem1Content,
            @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
            @NonNull TextView tvItem4Content, @NonNull TextView tvItem5, @NonNull TextView tvItem5Content,
            @NonNull TextView tvItem6, @NonNull TextView tvItem6Content, @NonNull TextView tvJiangzhiItem1,
            @NonNull TextView tvJiangzhiItem1Content, @NonNull TextView tvJianhziItem5,
            @NonNull TextView tvJianzhiCityChild, @NonNull TextView tvJianzhiCityOther,
            @NonNull TextView tvJianzhiCityWhole, @NonNull TextView tvJianzhiItem2,
            @NonNull TextView tvJianzhiItem2Content, @NonNull TextView tvJianzhiItem3,
            @NonNull TextView tvJianzhiItem3Content, @NonNull TextView tvJianzhiItem4,
            @NonNull TextView tvJianzhiItem5Content, @NonNull TextView tvJianzhiItem6,
            @NonNull TextView tvJianzhiItem6Content, @NonNull TextView tvNoScaleLimite,
            @NonNull TextView tvScaleCompany, @NonNull TextView tvScalePersonal) {
        // Plain assignments with no checks. The views stay owned by the view hierarchy, and this
        // object only keeps references to them.
        this.rootView = rootView;
        this.llItem1 = llItem1;
        this.llItem4 = llItem4;
        this.llItem5 = llItem5;
        this.llItem6 = llItem6;
        this.llJiangzhiItem1 = llJiangzhiItem1;
        this.llJianzhiItem2 = llJianzhiItem2;
        this.llJianzhiItem3 = llJianzhiItem3;
        this.llJianzhiItem5 = llJianzhiItem5;
        this.llJianzhiItem6 = llJianzhiItem6;
        this.llJianzhiView = llJianzhiView;
        this.llWaibaoView = llWaibaoView;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.rlItem6 = rlItem6;
        this.rlJiangzhiItem1 = rlJiangzhiItem1;
        this.rlJianzhiItem2 = rlJianzhiItem2;
        this.rlJianzhiItem3 = rlJianzhiItem3;
        this.rlJianzhiItem4 = rlJianzhiItem4;
        this.rlJianzhiItem5 = rlJianzhiItem5;
        this.rlJianzhiItem6 = rlJianzhiItem6;
        this.tvCityChild = tvCityChild;
        this.tvCityOther = tvCityOther;
        this.tvCityWhole = tvCityWhole;
        this.tvItem1 = tvItem1;
        this.tvItem1Content = tvItem1Content;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem4Content = tvItem4Content;
        this.tvItem5 = tvItem5;
        this.tvItem5Content = tvItem5Content;
        this.tvItem6 = tvItem6;
        this.tvItem6Content = tvItem6Content;
        this.tvJiangzhiItem1 = tvJiangzhiItem1;
        this.tvJiangzhiItem1Content = tvJiangzhiItem1Content;
        this.tvJianhziItem5 = tvJianhziItem5;
        this.tvJianzhiCityChild = tvJianzhiCityChild;
        this.tvJianzhiCityOther = tvJianzhiCityOther;
        this.tvJianzhiCityWhole = tvJianzhiCityWhole;
        this.tvJianzhiItem2 = tvJianzhiItem2;
        this.tvJianzhiItem2Content = tvJianzhiItem2Content;
        this.tvJianzhiItem3 = tvJianzhiItem3;
        this.tvJianzhiItem3Content = tvJianzhiItem3Content;
        this.tvJianzhiItem4 = tvJianzhiItem4;
        this.tvJianzhiItem5Content = tvJianzhiItem5Content;
        this.tvJianzhiItem6 = tvJianzhiItem6;
        this.tvJianzhiItem6Content = tvJianzhiItem6Content;
        this.tvNoScaleLimite = tvNoScaleLimite;
        this.tvScaleCompany = tvScaleCompany;
        this.tvScalePersonal = tvScalePersonal;
    }

    /**
     * Returns the same view instance that was passed to bind, typed as LinearLayout, so each call
     * yields that one object rather than a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For use when no parent is available: it inflates with a null parent and no attachment, so
     * LayoutInflater does not resolve layout parameters declared on the root element against any
     * parent.
     */
    @NonNull
    public static ReplenishMoreSettingV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplenishMoreSettingV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because
        // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and
        // bind needs the layout's own root. Passing parent still lets the root's layout parameters
        // be built for that parent's type.
        View root = inflater.inflate(R.layout.replenish_more_setting_v3, parent, false);
        // Attachment is done by hand after inflation so that the binding's root is the inflated
        // view in both cases. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure to find a required view surfaces from bind as an exception. When
        // attachToParent is true, the view has already been added to the parent by that point.
        return bind(root);
    }

    /**
     * Works on a view that is already inflated and checks that every required id exists somewhere
     * below it. It either returns a fully populated binding or throws, and it never returns null
     * or a partly filled binding.
     */
    @NonNull
    public static ReplenishMoreSettingV3Binding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block with its id.
        int id;
        // The block can only end by returning, so the code after it runs only after a break. That
        // gives every failed lookup one shared error path.
        missingId: {
            // id is assigned before each findViewById instead of being passed inline, because
            // after a break it is the only record of which lookup failed.
            id = R.id.ll_item1;
            // findViewById searches rootView and all of its descendants and returns null when no
            // view has this id. The generic result is cast to the declared type, so a view with
            // this id but of another class throws ClassCastException instead of breaking out.
            LinearLayout llItem1 = rootView.findViewById(id);
            if (llItem1 == null) {
                // Lookups run top to bottom and stop at the first miss. For example, if ll_item1
                // and ll_item4 exist but ll_item5 does not, id is left as R.id.ll_item5, and later
                // ids are never checked even if they are also absent.
                break missingId;
            }

            id = R.id.ll_item4;
            LinearLayout llItem4 = rootView.findViewById(id);
            if (llItem4 == null) {
                break missingId;
            }

            id = R.id.ll_item5;
            LinearLayout llItem5 = rootView.findViewById(id);
            if (llItem5 == null) {
                break missingId;
            }

            id = R.id.ll_item6;
            LinearLayout llItem6 = rootView.findViewById(id);
            if (llItem6 == null) {
                break missingId;
            }

            id = R.id.ll_jiangzhi_item1;
            LinearLayout llJiangzhiItem1 = rootView.findViewById(id);
            if (llJiangzhiItem1 == null) {
                break missingId;
            }

            id = R.id.ll_jianzhi_item2;
            LinearLayout llJianzhiItem2 = rootView.findViewById(id);
            if (llJianzhiItem2 == null) {
                break missingId;
            }

            id = R.id.ll_jianzhi_item3;
            LinearLayout llJianzhiItem3 = rootView.findViewById(id);
            if (llJianzhiItem3 == null) {
                break missingId;
            }

            id = R.id.ll_jianzhi_item5;
            LinearLayout llJianzhiItem5 = rootView.findViewById(id);
            if (llJianzhiItem5 == null) {
                break missingId;
            }

            id = R.id.ll_jianzhi_item6;
            LinearLayout llJianzhiItem6 = rootView.findViewById(id);
            if (llJianzhiItem6 == null) {
                break missingId;
            }

            // From here on, many ids come from com.alvatia.client.R rather than this package's R.
            // The layout must carry the id from whichever R class each lookup names. Switching a
            // line to the other R class changes which id is searched for.
            id = com.alvatia.client.R.id.ll_jianzhi_view;
            // Same lookup pattern, but id now holds a value from the other R class, so after a
            // miss the error message reports whatever name that value resolves to.
            LinearLayout llJianzhiView = rootView.findViewById(id);
            if (llJianzhiView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_waibao_view;
            LinearLayout llWaibaoView = rootView.findViewById(id);
            if (llWaibaoView == null) {
                break missingId;
            }

            // rl_item1 is resolved through com.alvatia.client.R, while rl_item2 and rl_item3 use
            // this package's R. Keep each lookup on the R class whose id the layout actually uses.
            id = com.alvatia.client.R.id.rl_item1;
            RelativeLayout rlItem1 = rootView.findViewById(id);
            if (rlItem1 == null) {
                break missingId;
            }

            id = R.id.rl_item2;
            RelativeLayout rlItem2 = rootView.findViewById(id);
            if (rlItem2 == null) {
                break missingId;
            }

            id = R.id.rl_item3;
            RelativeLayout rlItem3 = rootView.findViewById(id);
            if (rlItem3 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_item4;
            RelativeLayout rlItem4 = rootView.findViewById(id);
            if (rlItem4 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_item5;
            RelativeLayout rlItem5 = rootView.findViewById(id);
            if (rlItem5 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_item6;
            RelativeLayout rlItem6 = rootView.findViewById(id);
            if (rlItem6 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jiangzhi_item1;
            RelativeLayout rlJiangzhiItem1 = rootView.findViewById(id);
            if (rlJiangzhiItem1 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jianzhi_item2;
            RelativeLayout rlJianzhiItem2 = rootView.findViewById(id);
            if (rlJianzhiItem2 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jianzhi_item3;
            RelativeLayout rlJianzhiItem3 = rootView.findViewById(id);
            if (rlJianzhiItem3 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jianzhi_item4;
            RelativeLayout rlJianzhiItem4 = rootView.findViewById(id);
            if (rlJianzhiItem4 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jianzhi_item5;
            RelativeLayout rlJianzhiItem5 = rootView.findViewById(id);
            if (rlJianzhiItem5 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_jianzhi_item6;
            RelativeLayout rlJianzhiItem6 = rootView.findViewById(id);
            if (rlJianzhiItem6 == null) {
                break missingId;
            }

            // The three city TextViews here and the three jianzhi city TextViews later are looked
            // up separately, and both sets must exist, because every null check breaks out of the
            // same block.
            id = com.alvatia.client.R.id.tv_city_child;
            TextView tvCityChild = rootView.findViewById(id);
            if (tvCityChild == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_city_other;
            TextView tvCityOther = rootView.findViewById(id);
            if (tvCityOther == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_city_whole;
            TextView tvCityWhole = rootView.findViewById(id);
            if (tvCityWhole == null) {
                break missingId;
            }

            // From here the label views and their ...Content views alternate between R classes.
            // tv_item1 is read from this package's R and tv_item1_content from the other, and the
            // same split repeats for items 4, 5 and 6.
            id = R.id.tv_item1;
            TextView tvItem1 = rootView.findViewById(id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_item1_content;
            TextView tvItem1Content = rootView.findViewById(id);
            if (tvItem1Content == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = rootView.findViewById(id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = rootView.findViewById(id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView tvItem4 = rootView.findViewById(id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_item4_content;
            TextView tvItem4Content = rootView.findViewById(id);
            if (tvItem4Content == null) {
                break missingId;
            }

            id = R.id.tv_item5;
            TextView tvItem5 = rootView.findViewById(id);
            if (tvItem5 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_item5_content;
            TextView tvItem5Content = rootView.findViewById(id);
            if (tvItem5Content == null) {
                break missingId;
            }

            id = R.id.tv_item6;
            TextView tvItem6 = rootView.findViewById(id);
            if (tvItem6 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_item6_content;
            TextView tvItem6Content = rootView.findViewById(id);
            if (tvItem6Content == null) {
                break missingId;
            }

            id = R.id.tv_jiangzhi_item1;
            TextView tvJiangzhiItem1 = rootView.findViewById(id);
            if (tvJiangzhiItem1 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jiangzhi_item1_content;
            TextView tvJiangzhiItem1Content = rootView.findViewById(id);
            if (tvJiangzhiItem1Content == null) {
                break missingId;
            }

            // The id and the field use the spelling jianhzi exactly as written, so this lookup
            // matches only an id declared with that same spelling.
            id = R.id.tv_jianhzi_item5;
            TextView tvJianhziItem5 = rootView.findViewById(id);
            if (tvJianhziItem5 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_city_child;
            TextView tvJianzhiCityChild = rootView.findViewById(id);
            if (tvJianzhiCityChild == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_city_other;
            TextView tvJianzhiCityOther = rootView.findViewById(id);
            if (tvJianzhiCityOther == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_city_whole;
            TextView tvJianzhiCityWhole = rootView.findViewById(id);
            if (tvJianzhiCityWhole == null) {
                break missingId;
            }

            id = R.id.tv_jianzhi_item2;
            TextView tvJianzhiItem2 = rootView.findViewById(id);
            if (tvJianzhiItem2 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_item2_content;
            TextView tvJianzhiItem2Content = rootView.findViewById(id);
            if (tvJianzhiItem2Content == null) {
                break missingId;
            }

            id = R.id.tv_jianzhi_item3;
            TextView tvJianzhiItem3 = rootView.findViewById(id);
            if (tvJianzhiItem3 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_item3_content;
            TextView tvJianzhiItem3Content = rootView.findViewById(id);
            if (tvJianzhiItem3Content == null) {
                break missingId;
            }

            id = R.id.tv_jianzhi_item4;
            TextView tvJianzhiItem4 = rootView.findViewById(id);
            if (tvJianzhiItem4 == null) {
                break missingId;
            }

            // tv_jianzhi_item5_content is taken from the other R class, while the lookup paired
            // with it earlier uses tv_jianhzi_item5 from this package's R.
            id = com.alvatia.client.R.id.tv_jianzhi_item5_content;
            TextView tvJianzhiItem5Content = rootView.findViewById(id);
            if (tvJianzhiItem5Content == null) {
                break missingId;
            }

            id = R.id.tv_jianzhi_item6;
            TextView tvJianzhiItem6 = rootView.findViewById(id);
            if (tvJianzhiItem6 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_jianzhi_item6_content;
            TextView tvJianzhiItem6Content = rootView.findViewById(id);
            if (tvJianzhiItem6Content == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_no_scale_limite;
            TextView tvNoScaleLimite = rootView.findViewById(id);
            if (tvNoScaleLimite == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_scale_company;
            TextView tvScaleCompany = rootView.findViewById(id);
            if (tvScaleCompany == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every field of the binding has a non-null view, and
            // control goes straight to construction.
            id = com.alvatia.client.R.id.tv_scale_personal;
            TextView tvScalePersonal = rootView.findViewById(id);
            if (tvScalePersonal == null) {
                break missingId;
            }

            // The root itself is never looked up by id. It is cast to LinearLayout only here, so a
            // root of another class throws ClassCastException, and it does so only after every
            // child lookup has succeeded.
            return new ReplenishMoreSettingV3Binding((LinearLayout) rootView, llItem1, llItem4, llItem5, llItem6,
                    llJiangzhiItem1, llJianzhiItem2, llJianzhiItem3, llJianzhiItem5, llJianzhiItem6, llJianzhiView,
                    llWaibaoView, rlItem1, rlItem2, rlItem3, rlItem4, rlItem5, rlItem6, rlJiangzhiItem1,
                    rlJianzhiItem2, rlJianzhiItem3, rlJianzhiItem4, rlJianzhiItem5, rlJianzhiItem6, tvCityChild,
                    tvCityOther, tvCityWhole, tvItem1, tvItem1Content, tvItem2, tvItem3, tvItem4, tvItem4Content,
                    tvItem5, tvItem5Content, tvItem6, tvItem6Content, tvJiangzhiItem1, tvJiangzhiItem1Content,
                    tvJianhziItem5, tvJianzhiCityChild, tvJianzhiCityOther, tvJianzhiCityWhole, tvJianzhiItem2,
                    tvJianzhiItem2Content, tvJianzhiItem3, tvJianzhiItem3Content, tvJianzhiItem4, tvJianzhiItem5Content,
                    tvJianzhiItem6, tvJianzhiItem6Content, tvNoScaleLimite, tvScaleCompany, tvScalePersonal);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so the message names the id rather than a
        // number. It throws Resources.NotFoundException instead if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with an
        // unset field. In the ll_item5 case traced above, the message ends with id/ll_item5.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
