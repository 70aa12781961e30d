/*
 * Takes the position's name, description, type, workspace and kind of hire. onCreateView binds the
 * views with ButterKnife. It then shows a name given earlier through setEtName, and then any
 * values the shared request already holds. Three plain choice dialogs fill the type, workspace and
 * kind of hire. nextStep copies all five trimmed values into the activity's shared request only
 * when every field is filled, then posts the next-step event.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionRequest;
import com.telnoren.lite.R;

/**
 * 快速招聘 - 基本信息, the first step of NewQuickRecruitActivity: name, description, type,
 * workspace and the kind of hire (外包 / 兼职 / 招聘).
 */
public class NewQuickRecruitBasicInfoFragment extends BaseQuickResumeFragment {

    EditText etName;
    EditText etDescription;
    TextView tvType;
    TextView tvWorkspace;
    TextView tvRecruitType;
    LinearLayout tvWaibao;
    LinearLayout tvJianZhi;
    LinearLayout tvZhaoPin;
    HorizontalScrollView scrollHorizontal;
    TextView solutionItemTitle;
    TextView solutionItemDesc;
    TextView solutionItemTitleTwo;
    TextView solutionItemDescTwo;
    TextView solutionItemTitleThree;
    TextView solutionItemThree;
    RelativeLayout rlWaibaoContainer;
    RelativeLayout rlJianzhiContainer;
    RelativeLayout rlZhaopinContainer;
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvTitle3;
    TextView tvTitle4;
    TextView tvTitle5;

    private Unbinder unbinder;

    /**
     * The name given before the view exists; shown in etName once it does.
     */
    private String name;

    /**
     * Safe to call before or after the view exists. The value is also stored, so a recreated view
     * shows it again.
     */
    public void setEtName(String name) {
        this.name = name;
        if (etName != null) {
            etName.setText(name);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_basic_info_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs before the request's values are restored below, so a positionName saved by an
        // earlier nextStep wins over a name given here.
        if (name != null) {
            etName.setText(name);
        }
        // a step gone back to shows what it took
        RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
        // positionName is set only together with the other four fields in nextStep, so its
        // presence means all five were saved.
        if (position.positionName != null) {
            etName.setText(position.positionName);
            etDescription.setText(position.positionDesc);
            tvType.setText(position.positionType);
            tvWorkspace.setText(position.address);
            tvRecruitType.setText(position.recruitType);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onBackClicked() {
        lastStep();
    }

    void onTypeClicked() {
        // Each picker writes the chosen value straight into its TextView. nextStep reads it from
        // there.
        choose(tvType, "设计", "开发", "文案", "营销", "运营");
    }

    void onWorkspaceClicked() {
        choose(tvWorkspace, "重庆·渝中区", "重庆·渝北区", "重庆·江北区", "成都·高新区", "远程办公");
    }

    void onRecruitTypeClicked() {
        choose(tvRecruitType, "外包", "兼职", "招聘");
    }

    @Override
    public void nextStep() {
        // filled stops at the first empty view. For example, with a name, description, type and
        // workspace set but no kind of hire, it toasts tvRecruitType's hint, nothing is copied,
        // and the step stays.
        if (filled(etName, etDescription, tvType, tvWorkspace, tvRecruitType)) {
            RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
            position.positionName = text(etName);
            position.positionDesc = text(etDescription);
            position.positionType = text(tvType);
            position.address = text(tvWorkspace);
            position.recruitType = text(tvRecruitType);
            // Posts NextStepSuccessEvent only after the request holds all five values the later
            // steps rely on.
            super.nextStep();
        }
    }
}
