/*
 * Holds typed references to the views of the activity_drama_search layout, rooted in a
 * RelativeLayout: among them a search EditText and button, two history float layouts, a keyword
 * ListView and a RecyclerView. The inflate methods inflate without attaching, optionally add the
 * root to the parent, and delegate to bind. bind looks up thirteen ids in a fixed nested order,
 * recording each id before its lookup, and builds the binding only when all are found; otherwise
 * it reports the first missing one through a NullPointerException carrying its resource name. The
 * fields are final, so a binding never changes which views it refers to.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityDramaSearchBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind; it is cast only at construction, after all thirteen
     * lookups succeed, so a root of another type throws ClassCastException only on an otherwise
     * complete layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * flHistory and flHistoryExpand are separate QMUIFloatLayout views with distinct ids, and bind
     * requires both to exist.
     */
    @NonNull
    public final QMUIFloatLayout flHistory;

    @NonNull
    public final QMUIFloatLayout flHistoryExpand;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final FrameLayout historyTagLay;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RelativeLayout layoutHistory;

    @NonNull
    public final ListView lvKeyword;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView searchChange;

    @NonNull
    public final TextView searchFindTitle;

    /**
     * A QMUIRoundButton and the last id bind checks; reaching its lookup means the twelve earlier
     * views were all found.
     */
    @NonNull
    public final QMUIRoundButton tvSearch;

    /**
     * Private, so the only way to get an instance is bind, directly or through inflate, which
     * hands over every argument after a null check.
     */
    private ActivityDramaSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
                                       @NonNull QMUIFloatLayout flHistory, @NonNull QMUIFloatLayout flHistoryExpand,
                                       @NonNull RelativeLayout headLayout, @NonNull FrameLayout historyTagLay,
                                       @NonNull ImageView imgBack, @NonNull ImageView ivClear,
                                       @NonNull RelativeLayout layoutHistory, @NonNull ListView lvKeyword,
                                       @NonNull RecyclerView recyclerView, @NonNull ImageView searchChange,
                                       @NonNull TextView searchFindTitle, @NonNull QMUIRoundButton tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.flHistoryExpand = flHistoryExpand;
        this.headLayout = headLayout;
        this.historyTagLay = historyTagLay;
        this.imgBack = imgBack;
        this.ivClear = ivClear;
        this.layoutHistory = layoutHistory;
        this.lvKeyword = lvKeyword;
        this.recyclerView = recyclerView;
        this.searchChange = searchChange;
        this.searchFindTitle = searchFindTitle;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give it no LayoutParams until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater so attaching happens below only on request; a
        // non-null parent still supplies LayoutParams of its type.
        View root = inflater.inflate(R.layout.activity_drama_search, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, since parent is
        // not checked here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDramaSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each found view opens the next nested if; the first null leaves all remaining blocks,
        // skips the return, and reaches the exception with id still set to that view's id.
        missingId:
        {
            // Example: if et_search is absent, id stays com.alvatia.client.R.id.et_search, no
            // further lookup runs, and the message ends with that id's resource name even if other
            // views are missing too.
            id = com.alvatia.client.R.id.et_search;
            EditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
            if (etSearch != null) {
                id = com.alvatia.client.R.id.fl_history;
                QMUIFloatLayout flHistory = rootView.findViewById(com.alvatia.client.R.id.fl_history);
                if (flHistory != null) {
                    id = com.alvatia.client.R.id.fl_history_expand;
                    QMUIFloatLayout flHistoryExpand = rootView.findViewById(com.alvatia.client.R.id.fl_history_expand);
                    if (flHistoryExpand != null) {
                        id = com.alvatia.client.R.id.head_layout;
                        RelativeLayout headLayout = rootView.findViewById(com.alvatia.client.R.id.head_layout);
                        if (headLayout != null) {
                            id = com.alvatia.client.R.id.history_tag_lay;
                            FrameLayout historyTagLay = rootView.findViewById(com.alvatia.client.R.id.history_tag_lay);
                            if (historyTagLay != null) {
                                id = com.alvatia.client.R.id.img_back;
                                ImageView imgBack = rootView.findViewById(com.alvatia.client.R.id.img_back);
                                if (imgBack != null) {
                                    id = com.alvatia.client.R.id.iv_clear;
                                    ImageView ivClear = rootView.findViewById(com.alvatia.client.R.id.iv_clear);
                                    if (ivClear != null) {
                                        id = com.alvatia.client.R.id.layout_history;
                                        RelativeLayout layoutHistory = rootView.findViewById(com.alvatia.client.R.id.layout_history);
                                        if (layoutHistory != null) {
                                            id = com.alvatia.client.R.id.lv_keyword;
                                            ListView lvKeyword = rootView.findViewById(com.alvatia.client.R.id.lv_keyword);
                                            if (lvKeyword != null) {
                                                id = com.alvatia.client.R.id.recyclerView;
                                                // Unlike the snake_case names around it, this
                                                // constant is spelled recyclerView, and the
                                                // reference must keep that spelling to match the
                                                // field in com.alvatia.client.R.
                                                RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
                                                if (recyclerView != null) {
                                                    id = com.alvatia.client.R.id.search_change;
                                                    ImageView searchChange = rootView.findViewById(com.alvatia.client.R.id.search_change);
                                                    if (searchChange != null) {
                                                        // search_find_title is resolved from this module's R
                                                        // class, while the other ids here come from
                                                        // com.alvatia.client.R.
                                                        id = R.id.search_find_title;
                                                        TextView searchFindTitle = rootView.findViewById(R.id.search_find_title);
                                                        if (searchFindTitle != null) {
                                                            id = com.alvatia.client.R.id.tv_search;
                                                            QMUIRoundButton tvSearch = rootView.findViewById(com.alvatia.client.R.id.tv_search);
                                                            if (tvSearch != null) {
                                                                // The root is cast here, after every lookup has
                                                                // passed, and each found view goes into its matching
                                                                // constructor slot.
                                                                return new ActivityDramaSearchBinding((RelativeLayout) rootView,
                                                                        etSearch, flHistory, flHistoryExpand, headLayout, historyTagLay,
                                                                        imgBack, ivClear, layoutHistory, lvKeyword, recyclerView,
                                                                        searchChange, searchFindTitle, tvSearch);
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
        // getResourceName builds the package:id/entry string for the message; it throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
