/*
 * A search box view that inflates include_search_content, hides the magnifier icon while the field
 * has text, and reports text changes and submitted keywords to one Callback. A search starts from
 * the hardware Enter or Search key or from the keyboard's search action. Both go through doSearch,
 * which trims the text and logs a click, then shows an empty-keyword toast or calls
 * onKeywordRefresh. ButterKnife fills the fields in the constructor, so initView must run after
 * bind.
 */
package com.alvatia.bundle_live.view;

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
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public class SearchLiveContentView extends RelativeLayout {
    @BindView(R.id.search_et)
    EditText navTitleET;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    /**
     * There is only one listener: setCallback replaces it, and null turns off both notifications.
     */
    private Callback callback;
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, including setText from setKeyword or from the clear icon, so the
            // icon also follows changes made in code.
            if (s.length() > 0) {
                ivSearch.setVisibility(View.GONE);
            } else {
                ivSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (callback != null) {
                // Passes the untrimmed text, unlike doSearch.
                callback.onTextChange(getKeyword());
            }
        }
    };

    public SearchLiveContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_search_content, this);
        // Must come before initView, because navTitleET is null until bind fills it.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        navTitleET.addTextChangedListener(mWatcher);
        navTitleET.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter and search are handled only on key down, so one press starts one search.
                // Returning true consumes the key.
                if ((KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_SEARCH == keyCode) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        navTitleET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only on this path, not for the hardware Enter key.
                    imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    SearchLiveContentView.this.doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void doSearch() {
        // The text is trimmed, so "  " counts as empty. The click is logged before the empty
        // check, so an empty search is logged too.
        final String keyword = navTitleET.getText().toString().trim();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("searchbtn", keyword));
        if ("".equals(keyword)) {
            navTitleET.forceLayout();
            ZbjToast.show(getContext(), Settings.resources.getString(R.string.enter_search_keywords));
        } else {
            if (callback != null) {
                callback.onKeywordRefresh(keyword);
            }
        }
    }

    public void setHintText(String hint) {
        navTitleET.setHint(hint);
    }

    @OnClick(R.id.search_et)
    void searchEditClick() {
        // Same rule as onTextChanged, applied when the field is tapped without any edit.
        if (navTitleET.getText().length() > 0) {
            ivSearch.setVisibility(View.GONE);
        } else {
            ivSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_clear)
    void deleteContent() {
        // Goes through the TextWatcher, so the icon reappears and onTextChange receives "".
        navTitleET.setText("");
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE); nothing in this class shows
     * or hides the clear icon on its own.
     */
    public void setClearIconVisible(int visibility) {
        imgClear.setVisibility(visibility);
    }

    public void setKeyword(String keyword) {
        if (navTitleET != null) {
            // Fires the TextWatcher, so callback.onTextChange runs with the new keyword.
            navTitleET.setText(keyword);
        }
        if (navTitleET != null && navTitleET.getText() != null) {
            // Moves the cursor to the end: for "abc" it lands at index 3.
            navTitleET.setSelection(navTitleET.getText().length());
        }
    }

    public String getKeyword() {
        if (navTitleET == null) {
            // Returns empty rather than null before binding.
            return "";
        }
        return navTitleET.getText().toString();
    }

    public EditText getSearchEditText() {
        return navTitleET;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onKeywordRefresh(String keyword);

        void onTextChange(CharSequence text);
    }
}
