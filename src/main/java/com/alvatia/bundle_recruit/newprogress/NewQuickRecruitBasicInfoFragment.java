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
        if (name != null) {
            etName.setText(name);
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
        // The recruiting pickers (type, workspace, kind of hire) are in no file of this version.
    }

    void onWorkspaceClicked() {
        // The recruiting pickers are in no file of this version.
    }

    void onRecruitTypeClicked() {
        // The recruiting pickers are in no file of this version.
    }
}
