/*
 * Provides a search input bar: an EditText with a search icon and a clear button, bound through
 * ButterKnife in the constructor. Typing hides or shows the search icon and passes the current
 * text to the Callback. Pressing Enter, the hardware search key or the keyboard's search action
 * runs doSearch. doSearch logs a click, rejects a blank keyword with a toast, and otherwise saves
 * the keyword to the cached search history before calling onKeywordRefresh. The Callback is
 * optional; until it is set, edits and submissions only update the view and the history.
 */
package com.alvatia.bundle_search_tab.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_search.data.SearchHistory;
import com.alvatia.bundle_search.data.SearchHistoryList;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class SearchContentEditView extends RelativeLayout {

    public interface Callback{
        /**
         * Receives the untrimmed text from getKeyword after every edit, including the text changes
         * made by setKeyword and deleteContent.
         */
        void onTextChange(CharSequence charSequence);
        /**
         * Receives the trimmed, non-empty keyword, after the history has already been saved.
         */
        void onKeywordRefresh(String keyword);
    }

    /**
     * These three fields are filled by the ButterKnife binding and are null before binding and
     * after unbinding, which is why setKeyword and getKeyword check navTitleET for null.
     */
    @BindView(R.id.search_et)
    EditText navTitleET;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    private Callback callback;
    private Activity activity;

    public SearchContentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_search_content, this);
        // Binding must come after inflate so that the ids exist in this view's hierarchy, and
        // initView must come after binding because it uses navTitleET.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        navTitleET.addTextChangedListener(mWatcher);
        navTitleET.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter and search are matched only on ACTION_DOWN, so the up event of the same
                // press does not submit a second time.
                if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //处理事件
                    doSearch();
                    // Returning true consumes the key press, so the EditText does not handle it
                    // any further.
                    return true;
                }
                return false;
            }
        });
        navTitleET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits; other actions, such as done or next, return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Only this path hides the soft keyboard; a search started by the key listener
                    // leaves the keyboard open.
                    imm.hideSoftInputFromWindow(
                            SearchContentEditView.this.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 搜索提交
     *
     */
    private void doSearch() {
        // Trimming makes a keyword of spaces count as empty, and "  shoes " is submitted as
        // "shoes".
        String keyword = navTitleET.getText().toString().trim();
        ClickElement element = new ClickElement("searchbtn", keyword);
        // The click is logged before the empty check, so blank submissions are logged as well,
        // with an empty keyword.
        ZbjClickManager.getInstance().insertNormalLog(element);
        if ("".equals(keyword)) {
            navTitleET.forceLayout();
            ZbjToast.show(getContext(), Settings.resources.getString(R.string.enter_search_keywords));
        } else {
            updateSearchHistory(keyword);
            if (null != callback){
                callback.onKeywordRefresh(keyword);
            }
        }
    }


    /**
     * 如果是第一个搜索的关键词,直接添加到历史记录
     * 否则 先判断历史记录的key 是否等于当前搜索的key,如果已经存在 则不添加到历史记录
     *
     */
    private void updateSearchHistory(String keyword) {
        // The recent keyword is saved on every search, even when the keyword is already in the
        // history.
        Settings.saveRecentSearchKeyword(keyword);
        // On the first search the cache has no entry, so a new list is created and stored.
        SearchHistoryList searchHistoryList = (SearchHistoryList) ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_HISTORY_KEY);

        if (searchHistoryList == null) {
            searchHistoryList = new SearchHistoryList();
        }

        List<SearchHistory> tmpList = searchHistoryList.getData();

        if (tmpList == null) {
            tmpList = new ArrayList<SearchHistory>();
        }

        boolean isExit = false;
        for (int i = 0; i < tmpList.size(); i++) {
            SearchHistory sh = tmpList.get(i);
            // The match is exact and case-sensitive, so "Logo" and "logo" are stored as two
            // entries.
            if (sh.getHistoryName().equals(keyword.trim())) {
                isExit = true;
                break;
            }
        }

        // A keyword that is already present is not moved, so its place in the list stays the same.
        if (!isExit) {
            SearchHistory obj = new SearchHistory();
            obj.setHistoryName(keyword);
            tmpList.add(obj);
            // The oldest entry sits at index 0. Adding an 11th keyword to a full list of 10 makes
            // the size 11, and one removal from the front brings it back to 10.
            while (tmpList.size() > 10) {
                tmpList.remove(0);
            }
        }

        searchHistoryList.setData(tmpList);
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SEARCH_HISTORY_KEY, searchHistoryList, -1);
    }


    private TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The magnifier icon shows only while the field is empty.
            if (s.length() > 0) {
                ivSearch.setVisibility(View.GONE);
            } else {
                ivSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This also runs for text changes made in code, so the callback sees cleared and
            // preset keywords too.
            if (null != callback){
                callback.onTextChange(getKeyword());
            }
        }
    };

    @OnClick(R.id.search_et)
    void searchEditClick() {
        // A click on the field updates the icon to match the current text, in the same way the
        // watcher does.
        if (navTitleET.getText().length() > 0) {
            ivSearch.setVisibility(View.GONE);
        } else {
            ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_clear)
    void deleteContent(){
        // Setting the text to empty triggers the watcher, which shows the icon again and sends ""
        // to the callback.
        navTitleET.setText("");
    }

    public void setClearIconVisible(int visible){
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        imgClear.setVisibility(visible);
    }

    public void setKeyword(String keyword){
        if (navTitleET != null){
            navTitleET.setText(keyword);
        }

        if (navTitleET != null && navTitleET.getText() != null){
            // The cursor is moved to the end of the text, so further typing continues after the
            // preset keyword.
            navTitleET.setSelection(navTitleET.getText().length());
        }
    }

    public String getKeyword(){
        if (navTitleET == null){
            return "";
        }
        // The text is returned untrimmed; trimming happens only in doSearch.
        return navTitleET.getText().toString();
    }

    public EditText getSearchEditText(){
        return navTitleET;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
