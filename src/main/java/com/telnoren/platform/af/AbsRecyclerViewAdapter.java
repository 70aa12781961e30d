package com.telnoren.platform.af;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.platform.R;

import java.util.List;

/**
 * A RecyclerView adapter for a paged list: item rows (view type 0), then a footer row (type 1) once
 * a full page (totalSize) is shown, or a single empty row (type 2) while the list is empty. When
 * the footer scrolls into view it asks the OnLoadMoreListener for the next page, until noMore.
 */
public abstract class AbsRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_EMPTY = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);

        /** A click on a row's option button (pay, evaluate ...); rows without one never call it. */
        default void onOptionClick(View view, int position, Object data) {
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context context;
    protected RecyclerView recyclerView;
    /** Layout of the footer row: a TextView and a ProgressBar. */
    protected int footerLayout = R.layout.lib_platform_recycler_footer;
    /** Layout of the empty row, unless emptyView is set. */
    protected int emptyLayout = R.layout.lib_platform_recycler_empty;
    protected View emptyView;
    protected boolean noMore;
    protected boolean loading;
    protected int totalSize = 10;
    protected OnItemClickListener onItemClickListener;
    protected OnLoadMoreListener onLoadMoreListener;

    public AbsRecyclerViewAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    checkLoadMore(view);
                }
            });
        }
    }

    /** The rows' data. */
    protected abstract List<?> getList();

    private int listSize() {
        List<?> list = getList();
        return list == null ? 0 : list.size();
    }

    private boolean hasFooter() {
        return listSize() > 0 && listSize() >= totalSize;
    }

    @Override
    public int getItemCount() {
        int size = listSize();
        if (size == 0) {
            return 1;
        }
        return hasFooter() ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        int size = listSize();
        if (size == 0) {
            return TYPE_EMPTY;
        }
        return position < size ? TYPE_ITEM : TYPE_FOOTER;
    }

    private void checkLoadMore(RecyclerView view) {
        if (loading || noMore || onLoadMoreListener == null || !hasFooter()) {
            return;
        }
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last >= getItemCount() - 1) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /** The size of a full page: the footer (and loading more) starts from it. */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        this.loading = false;
    }

    public boolean isNoMore() {
        return noMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** The footer row: its text and spinner. */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            textView = find(itemView, TextView.class);
            progressBar = find(itemView, ProgressBar.class);
        }

        private static <V extends View> V find(View view, Class<V> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    V found = find(group.getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    /** The empty row. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
