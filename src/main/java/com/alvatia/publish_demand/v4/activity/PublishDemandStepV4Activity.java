/*
 * Runs a five-step flow inside one activity by replacing the content view at each step. showStep
 * sets the current step and calls the matching builder. Every builder reads and writes the shared
 * fields title, types, type, tags, mode and description, so entries survive moving back and forth.
 * Step one suggests types for the typed name through a sentence analysis call, step two collects
 * tags, step three picks one of two modes, step four takes the description, and step five sums up
 * and publishes through DemandProxy. next() requires a name and a chosen type to leave step one
 * and a description to leave step four, and later steps rely on those values.
 */
package com.alvatia.publish_demand.v4.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;
import com.alvatia.voice.model.SentenceAnalysisRequest;
import com.alvatia.voice.model.SentenceAnalysisResponse;
import com.telnoren.lite.databinding.PublishDemandStepV4FiveBinding;
import com.telnoren.lite.databinding.PublishDemandStepV4FourBinding;
import com.telnoren.lite.databinding.PublishDemandStepV4OneBinding;
import com.telnoren.lite.databinding.PublishDemandStepV4ThreeBinding;
import com.telnoren.lite.databinding.PublishDemandStepV4TwoBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The v4 publish flow (page key publish_demand_step1_v4, opened by DemandPublishModeUtil with the
 * entry's sign and extraParamsObject): the demand's name and its type (the types the name fits),
 * its tags, the way to hire, its description, then a summary that publishes it.
 */
public class PublishDemandStepV4Activity extends BaseActivity {

    /**
     * Step three sets the mode; the summary shows one label for MODE_BIGAO and another for
     * anything else.
     */
    private static final int MODE_BIGAO = 1;
    private static final int MODE_ZHAOBIAO = 2;

    private String sign;
    private ExtraParamsObject extraParamsObject;
    /**
     * title and description start empty rather than null, so the trims in next(), loadTypes and
     * publish always have text.
     */
    private String title = "";
    private String description = "";
    /**
     * Holds the suggestions from the last accepted answer; only loadTypes refills this list.
     */
    private final List<PubBidDemandCategorySndData> types = new ArrayList<>();
    private PubBidDemandCategorySndData type;
    private final ArrayList<String> tags = new ArrayList<>();
    private int mode = MODE_BIGAO;
    /**
     * Holds the shown step, set only by showStep; it is 0 until onCreate shows step 1.
     */
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sign = getIntent().getStringExtra("sign");
        extraParamsObject = (ExtraParamsObject) getIntent().getSerializableExtra("extraParamsObject");
        // A title from the entry pre-fills the name, and step one's text watcher then starts the
        // type lookup for it.
        if (extraParamsObject != null && extraParamsObject.demandTitle != null) {
            title = extraParamsObject.demandTitle;
        }
        showStep(1);
    }

    @Override
    public void onBackPressed() {
        // Back walks down the steps before leaving the activity, and what was entered is kept.
        if (step > 1) {
            showStep(step - 1);
        } else {
            super.onBackPressed();
        }
    }

    private void showStep(int step) {
        this.step = step;
        switch (step) {
            case 1:
                stepOne();
                break;
            case 2:
                stepTwo();
                break;
            case 3:
                stepThree();
                break;
            case 4:
                stepFour();
                break;
            default:
                // Every value above 4 shows the summary.
                stepFive();
        }
    }

    /** The parts every step has: the title bar's back, the progress and the step buttons. */
    private void frame(View root, View back, android.widget.ProgressBar progress, View prior, View... next) {
        // Each step replaces the whole content view with a freshly inflated layout.
        setContentView(root);
        back.setOnClickListener(v -> onBackPressed());
        progress.setMax(5);
        // The bar shows the step out of 5, e.g. step 3 fills three fifths.
        progress.setProgress(step);
        if (prior != null) {
            // The listeners read the step field at click time, so prior always goes one below the
            // step being shown.
            prior.setOnClickListener(v -> showStep(step - 1));
        }
        for (View view : next) {
            view.setOnClickListener(v -> next());
        }
    }

    private void next() {
        // The checks run in order and only the first failing one shows a tip; steps two, three and
        // five pass unchecked.
        if (step == 1 && TextUtils.isEmpty(title.trim())) {
            showTip("请填写需求名称");
        } else if (step == 1 && type == null) {
            showTip("请选择需求类型");
        } else if (step == 4 && TextUtils.isEmpty(description.trim())) {
            showTip("请描述你的需求");
        } else {
            showStep(step + 1);
        }
    }

    private void stepOne() {
        PublishDemandStepV4OneBinding b = PublishDemandStepV4OneBinding.inflate(getLayoutInflater());
        // Step one has no prior button, and both its text button and its icon lead to next().
        frame(b.getRoot(), b.llBack, b.progressBar, null, b.activityPublicV4NextOne, b.ivNextOne);
        b.tvMainTitle.setText("你需要什么服务");
        b.tvDescriptTitle.setText("需求名称");
        b.tvTypeTitle.setText("需求类型");
        b.activityPublicV4NextOne.setText("下一步");
        gone(b.tvDescTitle, b.llTip, b.rlvTipeContent, b.tvChooseOtherTitle, b.tvChooseOtherType, b.tvService);
        b.rlvTypeContent.setLayoutManager(new GridLayoutManager(this, 3));
        // Draws the list already loaded, so coming back to step one keeps the earlier suggestions
        // and choice.
        showTypes(b);
        b.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the saved title back into the field fires this watcher. When the text is
                // unchanged and types exist, the lookup is skipped and the chosen type stays; any
                // real edit reloads the types.
                boolean restored = s.toString().equals(title) && !types.isEmpty();
                title = s.toString();
                b.tvNum.setText(String.valueOf(title.length()));
                if (!restored) {
                    loadTypes(b);
                }
            }
        });
        // The text is set after the watcher is added, so on first entry with a passed-in title the
        // watcher loads types for it.
        b.etName.setText(title);
    }

    /** The types the demand's name fits, best first; the entry's category, or else the first, is chosen. */
    private void loadTypes(PublishDemandStepV4OneBinding b) {
        // A blank name makes no call and leaves any earlier list in place.
        if (TextUtils.isEmpty(title.trim())) {
            return;
        }
        // The sentence is captured so that an answer for an older title can be recognized when it
        // arrives.
        final String sentence = title;
        SentenceAnalysisRequest request = new SentenceAnalysisRequest();
        request.setSentence(sentence);
        request.setSize(10);
        request.setType(1);
        Tina.build().call(request).callBack(new TinaSingleCallBack<SentenceAnalysisResponse>() {
            @Override
            public void onSuccess(SentenceAnalysisResponse response) {
                // An answer is dropped once the user has left step one or changed the name, so a
                // late answer cannot replace a newer list.
                if (step != 1 || !sentence.equals(title) || response.getData() == null
                        || response.getData().getCategoryVOs() == null) {
                    return;
                }
                types.clear();
                types.addAll(response.getData().getCategoryVOs());
                // The choice is reset on each accepted answer: to the type whose second-level id
                // equals the entry's baseCategoryId (the last such type when several match), or
                // else to the first suggestion. With no suggestions, type stays null and next()
                // holds the user on step one.
                type = null;
                for (PubBidDemandCategorySndData each : types) {
                    if (extraParamsObject != null && extraParamsObject.baseCategoryId != null
                            && extraParamsObject.baseCategoryId.equals(each.getPubCategory2Id())) {
                        type = each;
                    }
                }
                if (type == null && !types.isEmpty()) {
                    type = types.get(0);
                }
                showTypes(b);
            }
        }).request();
    }

    private void showTypes(PublishDemandStepV4OneBinding b) {
        List<String> names = new ArrayList<>();
        for (PubBidDemandCategorySndData each : types) {
            names.add(each.getCategory2Name());
        }
        // A new adapter is set on every change; a row counts as chosen when its name equals the
        // chosen type's name, and a null type selects none.
        b.rlvTypeContent.setAdapter(new Rows(names, type == null ? null : type.getCategory2Name(), index -> {
            // index matches types because names was built from types in the same order.
            type = types.get(index);
            showTypes(b);
        }));
    }

    private void stepTwo() {
        PublishDemandStepV4TwoBinding b = PublishDemandStepV4TwoBinding.inflate(getLayoutInflater());
        frame(b.getRoot(), b.llBack, b.progressBar, b.rlPublicV4Prior, b.rlPublicV4NextTwo, b.activityPublicV4NextTwo);
        b.tvMainTitle.setText("为需求选择标签");
        b.tvSubDescript.setText(type.getCategory2Name());
        b.tvPrior.setText("上一步");
        b.activityPublicV4NextTwo.setText("下一步");
        b.tvSkipStep.setText("跳过");
        // Skipping jumps to step three unchecked and keeps any tags already chosen.
        b.tvSkipStep.setOnClickListener(v -> showStep(3));
        gone(b.ivTitleBac, b.tvService);
        b.rlvContent.setLayoutManager(new GridLayoutManager(this, 3));
        b.rlvChooseTag.setLayoutManager(new GridLayoutManager(this, 3));
        showTags(b);
        b.btnAddType.setOnClickListener(v -> {
            String tag = b.etAddType.getText().toString().trim();
            // Blank and duplicate tags are ignored, and the field is cleared either way.
            if (!tag.isEmpty() && !tags.contains(tag)) {
                tags.add(tag);
            }
            b.etAddType.setText("");
            showTags(b);
        });
    }

    /** The type's labels to pick from, and the tags picked or added (a tap takes one off). */
    private void showTags(PublishDemandStepV4TwoBinding b) {
        final List<String> labels = new ArrayList<>();
        if (type.getLables() != null) {
            for (PubBidDemandCategorySndData.LabelAndRemark label : type.getLables()) {
                labels.add(label.getTitle());
            }
        }
        b.rlvContent.setAdapter(new Rows(labels, null, index -> {
            // Tapping a label already among the tags only redraws.
            if (!tags.contains(labels.get(index))) {
                tags.add(labels.get(index));
            }
            showTags(b);
        }));
        b.vContentLine.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        b.rlvChooseTag.setAdapter(new Rows(tags, null, index -> {
            // This is remove(int), so the tag is dropped by its position rather than by value.
            tags.remove(index);
            showTags(b);
        }));
        // The chosen-tags area and its divider are hidden while no tag is picked.
        b.llChooseTag.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        b.vChooseTag.setVisibility(b.llChooseTag.getVisibility());
    }

    private void stepThree() {
        PublishDemandStepV4ThreeBinding b = PublishDemandStepV4ThreeBinding.inflate(getLayoutInflater());
        frame(b.getRoot(), b.llBack, b.progressBar, b.rlPublicV4Prior, b.rlPublicV4NextThree, b.tvOk);
        b.tvMainTitle.setText("选择雇佣方式");
        b.tvSubtitle.setText(title);
        b.tvPrior.setText("上一步");
        b.tvOk.setText("下一步");
        b.tvItemBigaoTitle1.setText("比稿");
        b.tvItemBigaoTitle2.setText("多人提交方案，选中后付款");
        b.tvItemZhaobiaoTitle1.setText("招标");
        b.tvItemZhaobiaoTitle2.setText("多人报价，选一人合作");
        gone(b.llModeChange, b.llWaibao, b.llJianzhi, b.tvService, b.ivBigaoRecommend, b.llDesc);
        b.rlBigao.setOnClickListener(v -> showMode(b, MODE_BIGAO));
        b.rlZhaobiao.setOnClickListener(v -> showMode(b, MODE_ZHAOBIAO));
        // Redraws with the kept mode, so coming back to this step shows the earlier choice.
        showMode(b, mode);
    }

    private void showMode(PublishDemandStepV4ThreeBinding b, int mode) {
        this.mode = mode;
        b.rlBigao.setSelected(mode == MODE_BIGAO);
        b.rlZhaobiao.setSelected(mode == MODE_ZHAOBIAO);
        // Only the chosen mode's detail area is shown.
        b.llBigaoDetail.setVisibility(mode == MODE_BIGAO ? View.VISIBLE : View.GONE);
        b.gatherPriceview.setVisibility(mode == MODE_ZHAOBIAO ? View.VISIBLE : View.GONE);
    }

    private void stepFour() {
        PublishDemandStepV4FourBinding b = PublishDemandStepV4FourBinding.inflate(getLayoutInflater());
        frame(b.getRoot(), b.llBack, b.progressBar, b.rlPublicV4Prior, b.rlPublicV4NextFour, b.tvOk);
        b.mainTitle.setText("描述你的需求");
        b.subTitle.setText(type.getCategory2Name());
        b.tvOk.setText("下一步");
        gone(b.llCompanyCorrelate, b.llDemandFilterEmpty, b.layoutAffix, b.noScrollFiles, b.noScrollImage,
                b.rlInputRemind, b.tvDescError, b.tvService);
        // The tag views are rebuilt each time this step opens, because the layout is inflated
        // anew.
        for (String tag : tags) {
            TextView label = new TextView(this);
            label.setText(tag);
            b.tagLay.addView(label);
        }
        b.stepView1Desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                description = s.toString();
                b.tvInputCount.setText(String.valueOf(description.length()));
                b.tvDescError.setVisibility(View.GONE);
            }
        });
        // Restores the kept description; the watcher above then refreshes the count.
        b.stepView1Desc.setText(description);
    }

    private void stepFive() {
        PublishDemandStepV4FiveBinding b = PublishDemandStepV4FiveBinding.inflate(getLayoutInflater());
        // The summary passes no next views to frame, because its publish button is wired
        // separately below.
        frame(b.getRoot(), b.llBack, b.progressBar, b.rlPublicV4Prior);
        b.tvName.setText(title);
        b.tvTypeName.setText(type.getCategory2Name() + " · " + (mode == MODE_BIGAO ? "比稿" : "招标"));
        b.tvTagName.setText(TextUtils.join("、", tags));
        b.tvWordEdit.setText(description);
        b.tvAgreementTitle.setText("我已阅读并同意");
        b.tvAgreementContent.setText("《需求发布协议》");
        gone(b.rlvContent, b.rlvWordEdit, b.rlPaySet, b.vPaySet, b.rlvPaySet, b.rlOtherSetArrow, b.llOtherSetContent,
                b.llBJContent, b.tvBJTitle, b.ctvBJAll, b.ctvBJPerson, b.ctvLocalCity, b.ctvAllCity, b.ctvMoreCity,
                b.tvLastTime, b.tvLastTimeTitle, b.rlPublicV4Draft, b.tvService, b.ivDemandBac);
        // Each edit action jumps back to the step that owns the value; the name and the type both
        // lead to step one.
        b.tvNameEdit.setOnClickListener(v -> showStep(1));
        b.ivTypeEdit.setOnClickListener(v -> showStep(1));
        b.ivTagEdit.setOnClickListener(v -> showStep(2));
        b.ivWordEdit.setOnClickListener(v -> showStep(4));
        b.ivContentEdit.setOnClickListener(v -> showStep(4));
        b.mAgreementCheckbox.setOnClickListener(v -> b.mAgreementCheckbox.toggle());
        b.rlPublicV4NextFive.setOnClickListener(v -> {
            // Publishing needs the agreement checked; otherwise only a tip is shown.
            if (b.mAgreementCheckbox.isChecked()) {
                publish();
            } else {
                showTip("请先阅读并同意需求发布协议");
            }
        });
    }

    /** Publishes as the publish page does: DemandProxy settles the agreement, sends it and shows the outcome. */
    private void publish() {
        BaseCreationForm form = new BaseCreationForm();
        form.setBusTitle(title.trim());
        // The type's second-level id becomes the category, or null when the type has none.
        form.setCategoryId(type.getPubCategory2Id() == null ? null : type.getPubCategory2Id().longValue());
        // Tags are appended to the description on a new line with the summary's separator, e.g.
        // description d with tags a and b gives d, a line break, then a、b.
        form.setInstructions(tags.isEmpty() ? description : description + "\n" + TextUtils.join("、", tags));
        // The mobile number is filled only when a user is cached.
        if (UserCache.getInstance().getUser() != null) {
            form.setMobile(UserCache.getInstance().getUser().getMobile());
        }
        PubDemandRequest request = new PubDemandRequest();
        request.setBusinessDTO(form);
        request.setSign(sign);
        DemandProxy proxy = new DemandProxy(this);
        proxy.setActivity(this);
        proxy.pubDemand(request, null);
    }

    private static void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    private interface OnRow {
        void click(int index);
    }

    /** A list of plain text rows; the chosen one is shown selected. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> names;
        private final String chosen;
        private final OnRow onRow;

        /**
         * The list is held, not copied, so a later change to tags shows up on the next rebind.
         */
        Rows(List<String> names, String chosen, OnRow onRow) {
            this.names = names;
            this.chosen = chosen;
            this.onRow = onRow;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(16, 16, 16, 16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(names.get(position));
            row.setSelected(names.get(position).equals(chosen));
            row.setTextColor(row.isSelected() ? 0xffff6900 : 0xff333333);
            // The position is read at click time, so the index handed on is the row's current one.
            row.setOnClickListener(v -> onRow.click(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
