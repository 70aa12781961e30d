/*
 * Fetches the category index once in onCreate, then show fills the left list and, through
 * showFirst and choose, preselects what the extras name. Two instances of the inner Rows adapter
 * draw the same row layout, one for the current first-level category's children and one for search
 * hits, and both read the shared chosen field to mark the selected row. choose is the only method
 * that sets chosen; it enables the bottom button and, when the bar is hidden, calls goOn at once.
 * goOn packs the pick into an ExtraParamsObject and routes on version.
 */
package com.alvatia.publish_demand.v6.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;
import com.alvatia.router.Router;
import com.telnoren.lite.databinding.ActivityChoiceCategroyNewBinding;
import com.telnoren.lite.databinding.CategoeyLevel3ListitemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目类别 (route categroy_choice_config, publish flows v6, v7 and v8): the publish categories on the left, the
 * chosen one's sub-categories on the right (or, after a search, the sub-categories whose name holds the word), and
 * the bottom bar whose button goes on with the picked category: flow v8 to its progress page, v6 and v7 to the
 * publish page. Extras: isShowBottom (without the bar a pick goes on at once), version, categoryLevel1ID/2ID/3ID
 * (the category to show picked), publishSign (the entry's sign, handed on as "sign").
 */
public class ChoiceCategroyNewActivity extends BaseActivity {

    private ActivityChoiceCategroyNewBinding binding;
    /**
     * Stays empty until the index request answers, so a search made before then finds nothing.
     */
    private List<PubBidDemandCategoryFirstData> firsts = new ArrayList<>();
    /**
     * Shows the children of the first-level category checked on the left.
     */
    private final Rows rows = new Rows(false);
    /**
     * Shows search hits, each titled with the first-level category it belongs to.
     */
    private final Rows results = new Rows(true);
    /**
     * Null until a pick; goOn does nothing while it is null.
     */
    private PubBidDemandCategorySndData chosen;
    private boolean showBottom;
    private String version;
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChoiceCategroyNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no extras an empty Bundle stands in, so isShowBottom reads false and version and
        // sign read null: the bar is hidden and any preselected match goes on at once.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        showBottom = extras.getBoolean("isShowBottom");
        version = extras.getString("version");
        sign = extras.getString("publishSign");
        binding.llPublshDemandContainer.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        // Stays disabled until choose runs, so the button cannot go on without a pick.
        binding.tvPublishDemand.setEnabled(false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rightRecyclerView.setAdapter(rows);
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRecyclerView.setAdapter(results);
        binding.leftListView.setOnItemClickListener((parent, view, position, id) -> showFirst(position));
        binding.tvSearch.setOnClickListener(v -> search(binding.etSearch.getText().toString().trim()));
        binding.tvPublishDemand.setOnClickListener(v -> goOn());
        new MainCategoryLogic(this).doGetPubBidDemandIndex(new PubBidDemandIndexRequest(),
                new ZbjDataCallBack<PubBidDemandIndexResponse>() {
                    @Override
                    public void onComplete(int status, PubBidDemandIndexResponse data, String msg) {
                        // Any other status, a null body or a null list only shows msg, and both
                        // lists stay empty.
                        if (status == 0 && data != null && data.getData() != null
                                && data.getData().getCategoryNewTaskList() != null) {
                            show(data.getData().getCategoryNewTaskList(), extras);
                        } else {
                            showTip(msg);
                        }
                    }
                });
    }

    /** Lists the first-level categories and shows the one of categoryLevel1ID (else the first), its sub-category of categoryLevel3ID or 2ID picked. */
    private void show(List<PubBidDemandCategoryFirstData> list, Bundle extras) {
        firsts = list;
        List<String> names = new ArrayList<>();
        int shown = 0;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getCategory1Name());
            // The loop does not break, so the last matching index wins; with no match, shown stays
            // 0 and the first category is shown.
            if (is(extras, "categoryLevel1ID", list.get(i).getCategory1Id(), list.get(i).getPubCategory1Id())) {
                shown = i;
            }
        }
        binding.leftListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // With no categories, showFirst(0) would throw on get(0), so nothing is shown as checked.
        if (list.isEmpty()) {
            return;
        }
        showFirst(shown);
        // rows.list now holds the shown category's children, so only those can be preselected.
        for (PubBidDemandCategorySndData child : rows.list) {
            // categoryLevel3ID is compared with pubCategory2Id and categoryLevel2ID with
            // category2Id.
            if (is(extras, "categoryLevel3ID", null, child.getPubCategory2Id()) || is(extras, "categoryLevel2ID", child.getCategory2Id(), null)) {
                choose(child);
            }
        }
    }

    private static boolean is(Bundle extras, String key, String id, Integer pubId) {
        // The extra is read as an int and matches either as decimal text against id or as an
        // Integer against pubId; a null id or pubId never matches. Example: extra 42 matches id
        // "42" or pubId 42, but not id "042". An extra stored with another type reads as 0.
        return extras.containsKey(key) && (String.valueOf(extras.getInt(key)).equals(id) || Integer.valueOf(extras.getInt(key)).equals(pubId));
    }

    private void showFirst(int position) {
        binding.leftListView.setItemChecked(position, true);
        List<PubBidDemandCategorySndData> children = firsts.get(position).getChildCategorys();
        // A null child list clears the right side rather than leaving the previous category's
        // rows.
        rows.show(children != null ? children : new ArrayList<>());
    }

    /** Shows the sub-categories whose name holds word in place of the lists; an empty word shows the lists again. */
    private void search(String word) {
        List<PubBidDemandCategorySndData> found = new ArrayList<>();
        for (PubBidDemandCategoryFirstData first : firsts) {
            for (PubBidDemandCategorySndData child : first.getChildCategorys() != null ? first.getChildCategorys() : new ArrayList<PubBidDemandCategorySndData>()) {
                // An empty word matches nothing, so the results list is emptied; contains is a
                // literal, case-sensitive match. Hits keep the order of firsts, then of each child
                // list.
                if (!word.isEmpty() && child.getCategory2Name() != null && child.getCategory2Name().contains(word)) {
                    found.add(child);
                }
            }
        }
        results.show(found);
        // Swaps between the hits list and the two-pane container, depending on whether a word was
        // given.
        binding.resultRecyclerView.setVisibility(word.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llCategroyContainer.setVisibility(word.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(PubBidDemandCategorySndData child) {
        chosen = child;
        binding.tvPublishDemand.setEnabled(true);
        // Both adapters rebind, so the old pick loses its selected mark and the new one gains it.
        rows.notifyDataSetChanged();
        results.notifyDataSetChanged();
        // Without the bar there is no button to press, so a pick goes on directly.
        if (!showBottom) {
            goOn();
        }
    }

    /** Goes on with the picked category: flow v8 to its progress page, the others to the publish page. */
    private void goOn() {
        if (chosen == null) {
            return;
        }
        ExtraParamsObject extra = new ExtraParamsObject();
        // category1Id is preferred and ctgy1Id used when it is null; number turns any non-digit
        // text into null.
        extra.baseCategory1Id = number(chosen.getCategory1Id() != null ? chosen.getCategory1Id() : chosen.getCtgy1Id());
        extra.baseCategory2Id = number(chosen.getCategory2Id() != null ? chosen.getCategory2Id() : chosen.getCtgy2Id());
        extra.baseCategoryId = chosen.getPubCategory2Id();
        extra.baseCategoryName = chosen.getCategory2Name();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraParamsObject", extra);
        bundle.putString("sign", sign);
        // Only "v8" picks the progress page; any other version, null included, opens
        // PUBLISH_DEMAND_V3. This activity is not finished, so going back returns here.
        ZbjContainer.getInstance().goBundle(this, "v8".equals(version) ? "publish_demand_progress_v8" : Router.PUBLISH_DEMAND_V3, bundle);
    }

    private static Integer number(String id) {
        // matches needs the whole string to be digits: "12" gives 12, while "", "-3" and "1a" give
        // null. A digit string beyond int range makes Integer.valueOf throw.
        return id != null && id.matches("\\d+") ? Integer.valueOf(id) : null;
    }

    /** The sub-categories as rows; the search's rows also name their first-level category. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * When true, each row shows its title block filled with the first-level category name.
         */
        private final boolean titled;
        private List<PubBidDemandCategorySndData> list = new ArrayList<>();

        Rows(boolean titled) {
            this.titled = titled;
        }

        void show(List<PubBidDemandCategorySndData> list) {
            // Keeps the given list by reference; show's preselection loop reads it straight after
            // showFirst.
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CategoeyLevel3ListitemBinding row = CategoeyLevel3ListitemBinding.inflate(getLayoutInflater(), parent, false);
            // The binding is kept as the view's tag, so binding can reach it without a ViewHolder
            // subclass of its own.
            row.getRoot().setTag(row);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CategoeyLevel3ListitemBinding row = (CategoeyLevel3ListitemBinding) holder.itemView.getTag();
            PubBidDemandCategorySndData child = list.get(position);
            row.llTitleStyle0.setVisibility(titled ? View.VISIBLE : View.GONE);
            // Untitled rows clear the text, because recycled holders may have been titled before.
            row.tvCategroyName.setText(titled ? firstName(child) : "");
            row.tvCategroyLevel3Name.setText(child.getCategory2Name());
            // Selection is by object identity with chosen, so an equal but distinct object is not
            // marked.
            row.btCategroyLevel3Name.setSelected(child == chosen);
            // The listener is set again on each bind so that it captures the child now at this
            // position.
            row.btCategroyLevel3Name.setOnClickListener(v -> choose(child));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    private String firstName(PubBidDemandCategorySndData child) {
        for (PubBidDemandCategoryFirstData first : firsts) {
            // Searches every first-level list with contains on each bind, and returns "" when no
            // list holds the child.
            if (first.getChildCategorys() != null && first.getChildCategorys().contains(child)) {
                return first.getCategory1Name();
            }
        }
        return "";
    }
}
