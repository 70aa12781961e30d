/*
 * Binds the views of the dialog_demand_des_v5 layout to typed fields, so callers need no lookups
 * of their own. Both inflate overloads build the tree and pass it to bind, as a caller may do with
 * an already inflated tree. bind looks up thirty views by id in a fixed order and casts each one,
 * and only then calls the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its id, so a returned binding always has every field
 * non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v6.view.AssessmentUGCView;

public final class DialogDemandDesV5Binding implements ViewBinding {

    /**
     * Every public field is set once in the constructor from a lookup that bind has already
     * checked against null, so a binding obtained through bind or inflate can be used without null
     * checks.
     */
    public final AssessmentUGCView assessmentUGCViewDes;

    public final EditText etCompanyName;

    public final ImageView ivAIHelper;

    public final ImageView ivBack;

    public final ImageView ivCloseFilterConpany;

    public final LinearLayout layoutAffix;

    public final LinearLayout llCompanyCorrelate;

    public final LinearLayout llContent;

    public final LinearLayout llDemandFilterEmpty;

    public final LinearLayout llDesc;

    public final LinearLayout llLabelContainer;

    public final LinearLayout llLoading;

    /**
     * Declared as RelativeLayout, and bind casts the view under ll_text_count_container to that
     * type. If the layout uses another class for that id, bind fails with ClassCastException.
     */
    public final RelativeLayout llTextCountContainer;

    public final LinearLayout llZhenwen;

    public final NestedScrollView nestedScrollView;

    /**
     * bind casts the noScroll_files view to NoScrollRecyclerView, so a plain RecyclerView under
     * that id would throw ClassCastException.
     */
    public final NoScrollRecyclerView noScrollFiles;

    public final ProgressBar progressBarLoading;

    public final RecyclerView rlCompanyCorrect;

    public final RelativeLayout rlDemandButtomSave;

    public final RelativeLayout rlHeader;

    public final EditText stepView1Desc;

    public final MyQMUIFloatLayout tagLay;

    public final TextView tvClose;

    public final TextView tvDemandButtomSave;

    public final TextView tvDesMiaosu;

    public final TextView tvDesTopLabel;

    public final TextView tvDescError;

    public final TextView tvInputCount;

    public final TextView tvMainboy;

    /**
     * Held as a plain View with no cast in bind, so any view class is accepted under
     * view_space_bottom. Only its absence fails.
     */
    public final View viewSpaceBottom;

    /**
     * This is the tree passed to bind, cast to RelativeLayout and returned by getRoot. It is not
     * found by id.
     */
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so instances come only from bind after all lookups succeed. Its
     * arguments must stay in step with the call at the end of bind: many neighbouring parameters
     * share a type, so a swapped pair would still compile.
     */
    private DialogDemandDesV5Binding(RelativeLayout rootView, AssessmentUGCView assessmentUGCViewDes,
            EditText etCompanyName, ImageView ivAIHelper, ImageView ivBack, ImageView ivCloseFilterConpany,
            LinearLayout layoutAffix, LinearLayout llCompanyCorrelate, LinearLayout llContent,
            LinearLayout llDemandFilterEmpty, LinearLayout llDesc, LinearLayout llLabelContainer,
            LinearLayout llLoading, RelativeLayout llTextCountContainer, LinearLayout llZhenwen,
            NestedScrollView nestedScrollView, NoScrollRecyclerView noScrollFiles, ProgressBar progressBarLoading,
            RecyclerView rlCompanyCorrect, RelativeLayout rlDemandButtomSave, RelativeLayout rlHeader,
            EditText stepView1Desc, MyQMUIFloatLayout tagLay, TextView tvClose, TextView tvDemandButtomSave,
            TextView tvDesMiaosu, TextView tvDesTopLabel, TextView tvDescError, TextView tvInputCount,
            TextView tvMainboy, View viewSpaceBottom) {
        this.rootView = rootView;
        this.assessmentUGCViewDes = assessmentUGCViewDes;
        this.etCompanyName = etCompanyName;
        this.ivAIHelper = ivAIHelper;
        this.ivBack = ivBack;
        this.ivCloseFilterConpany = ivCloseFilterConpany;
        this.layoutAffix = layoutAffix;
        this.llCompanyCorrelate = llCompanyCorrelate;
        this.llContent = llContent;
        this.llDemandFilterEmpty = llDemandFilterEmpty;
        this.llDesc = llDesc;
        this.llLabelContainer = llLabelContainer;
        this.llLoading = llLoading;
        this.llTextCountContainer = llTextCountContainer;
        this.llZhenwen = llZhenwen;
        this.nestedScrollView = nestedScrollView;
        this.noScrollFiles = noScrollFiles;
        this.progressBarLoading = progressBarLoading;
        this.rlCompanyCorrect = rlCompanyCorrect;
        this.rlDemandButtomSave = rlDemandButtomSave;
        this.rlHeader = rlHeader;
        this.stepView1Desc = stepView1Desc;
        this.tagLay = tagLay;
        this.tvClose = tvClose;
        this.tvDemandButtomSave = tvDemandButtomSave;
        this.tvDesMiaosu = tvDesMiaosu;
        this.tvDesTopLabel = tvDesTopLabel;
        this.tvDescError = tvDescError;
        this.tvInputCount = tvInputCount;
        this.tvMainboy = tvMainboy;
        this.viewSpaceBottom = viewSpaceBottom;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
     * casting.
     */
    @Override
    
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    /**
     * Inflates with a null parent and no attachment. The root's layout attributes therefore get no
     * parent LayoutParams, and the caller must add the root to a hierarchy itself.
     */
    public static DialogDemandDesV5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Inflates against parent without attaching, so the root's layout params are built for that
     * parent, then calls addView only when asked. A true attachToParent needs a non-null parent,
     * since addView is called on it directly. The returned binding holds the new root, not parent.
     */
    public static DialogDemandDesV5Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_demand_des_v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Searches rootView and its whole subtree with findViewById, which also checks rootView itself
     * first. When an id occurs more than once, the first match in traversal order is taken.
     */
    public static DialogDemandDesV5Binding bind(View rootView) {
        // id is set before each findViewById, so after a break it holds exactly the id that was
        // missing.
        int id;
        // Any null lookup breaks out of this labeled block to the error path below and skips the
        // constructor. The block ends in a return, so the error path runs only after a break.
        missingId: {
            // Lookups run in field order, so only the first missing view is reported. For example,
            // if both ivBack and tvClose are absent, the message names the ivBack id.
            id = com.alvatia.client.R.id.assessmentUGCViewDes;
            // A view that exists under this id but is not an AssessmentUGCView makes the cast
            // throw ClassCastException rather than the missing-view error.
            AssessmentUGCView assessmentUGCViewDes = (AssessmentUGCView) rootView.findViewById(id);
            if (assessmentUGCViewDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.et_company_name;
            EditText etCompanyName = (EditText) rootView.findViewById(id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivAIHelper;
            ImageView ivAIHelper = (ImageView) rootView.findViewById(id);
            if (ivAIHelper == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_close_filter_conpany;
            ImageView ivCloseFilterConpany = (ImageView) rootView.findViewById(id);
            if (ivCloseFilterConpany == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_affix;
            LinearLayout layoutAffix = (LinearLayout) rootView.findViewById(id);
            if (layoutAffix == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_company_correlate;
            LinearLayout llCompanyCorrelate = (LinearLayout) rootView.findViewById(id);
            if (llCompanyCorrelate == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_demand_filter_empty;
            LinearLayout llDemandFilterEmpty = (LinearLayout) rootView.findViewById(id);
            if (llDemandFilterEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_desc;
            LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
            if (llDesc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_label_container;
            LinearLayout llLabelContainer = (LinearLayout) rootView.findViewById(id);
            if (llLabelContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.llLoading;
            LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_text_count_container;
            RelativeLayout llTextCountContainer = (RelativeLayout) rootView.findViewById(id);
            if (llTextCountContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_zhenwen;
            LinearLayout llZhenwen = (LinearLayout) rootView.findViewById(id);
            if (llZhenwen == null) {
                break missingId;
            }

            // This id and those of rlHeader, tvDesMiaosu, tvDesTopLabel and viewSpaceBottom come
            // from com.telnoren.lite.R rather than com.alvatia.client.R. Keep the class that declares
            // the id when editing.
            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.noScroll_files;
            NoScrollRecyclerView noScrollFiles = (NoScrollRecyclerView) rootView.findViewById(id);
            if (noScrollFiles == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.progressBarLoading;
            ProgressBar progressBarLoading = (ProgressBar) rootView.findViewById(id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_company_correct;
            RecyclerView rlCompanyCorrect = (RecyclerView) rootView.findViewById(id);
            if (rlCompanyCorrect == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_demand_buttom_save;
            RelativeLayout rlDemandButtomSave = (RelativeLayout) rootView.findViewById(id);
            if (rlDemandButtomSave == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_desc;
            EditText stepView1Desc = (EditText) rootView.findViewById(id);
            if (stepView1Desc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tag_lay;
            MyQMUIFloatLayout tagLay = (MyQMUIFloatLayout) rootView.findViewById(id);
            if (tagLay == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvClose;
            TextView tvClose = (TextView) rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_demand_buttom_save;
            TextView tvDemandButtomSave = (TextView) rootView.findViewById(id);
            if (tvDemandButtomSave == null) {
                break missingId;
            }

            id = R.id.tvDesMiaosu;
            TextView tvDesMiaosu = (TextView) rootView.findViewById(id);
            if (tvDesMiaosu == null) {
                break missingId;
            }

            id = R.id.tvDesTopLabel;
            TextView tvDesTopLabel = (TextView) rootView.findViewById(id);
            if (tvDesTopLabel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_desc_error;
            TextView tvDescError = (TextView) rootView.findViewById(id);
            if (tvDescError == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_input_count;
            TextView tvInputCount = (TextView) rootView.findViewById(id);
            if (tvInputCount == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_mainboy;
            TextView tvMainboy = (TextView) rootView.findViewById(id);
            if (tvMainboy == null) {
                break missingId;
            }

            id = R.id.view_space_bottom;
            View viewSpaceBottom = rootView.findViewById(id);
            if (viewSpaceBottom == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded. If the top view of the tree is not a
            // RelativeLayout, this cast throws ClassCastException, which also holds for trees
            // passed to bind directly.
            return new DialogDemandDesV5Binding((RelativeLayout) rootView, assessmentUGCViewDes,
                    etCompanyName, ivAIHelper, ivBack, ivCloseFilterConpany, layoutAffix,
                    llCompanyCorrelate, llContent, llDemandFilterEmpty, llDesc, llLabelContainer,
                    llLoading, llTextCountContainer, llZhenwen, nestedScrollView, noScrollFiles,
                    progressBarLoading, rlCompanyCorrect, rlDemandButtomSave, rlHeader, stepView1Desc,
                    tagLay, tvClose, tvDemandButtomSave, tvDesMiaosu, tvDesTopLabel, tvDescError,
                    tvInputCount, tvMainboy, viewSpaceBottom);
        }
        // Only a break reaches this point, so id holds the missing view's id. getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never get a partly filled binding.
        // Nothing catches the exception, so inflate passes it on as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
