/*
 * Wraps a labelled text field in a FrameLayout that caps entry length, passes input through
 * EmojiFilter and shows a live character counter under the field. The constructor inflates its
 * layout into itself, reads the limit and hint from XML attributes, binds the two child views, and
 * only then calls init, which needs those views. init installs the filters and hint and attaches a
 * watcher. After every edit, that watcher rewrites the TextInputLayout's error text as current
 * length over limit.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.platform.utils.EmojiFilter;
import com.alvatia.bundle_FAQ.R;

public class InfoEditTextLayout extends FrameLayout {

    @BindView(R.id.infoedit_content)
    EditText infoeditContent;
    @BindView(R.id.infoedit_inputlayout)
    TextInputLayout infoeditInputlayout;
    /**
     * Maximum character count from the textlimit attribute, 20 when unset. Both the LengthFilter
     * and the counter use it.
     */
    private int limit;
    /**
     * Hint from texthint. It is null when the attribute is absent.
     */
    private String hint;


    /**
     * The only constructor takes an AttributeSet, so the view is created by layout inflation.
     * ButterKnife.bind must follow inflate because the bound ids live in the inflated layout, and
     * init must follow bind.
     */
    public InfoEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_infoedit_layout, this, true);
        setBackgroundResource(R.drawable.info_edittext_drawable);
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.InfoEditTextLayout);
        limit = tya.getInt(R.styleable.InfoEditTextLayout_textlimit, 20);
        hint = tya.getString(R.styleable.InfoEditTextLayout_texthint);
        tya.recycle();
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // setFilters replaces any filters already on the EditText, so the length cap and the emoji
        // filter are installed together in one array.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(limit);
        filters[1] = new EmojiFilter();
        infoeditContent.setFilters(filters);
        infoeditInputlayout.setHint(hint);
        // A minimum of 0 means only a length above limit is invalid. Since the LengthFilter caps
        // input at limit, the counter normally stays gray.
        infoeditInputlayout.getEditText().addTextChangedListener(new CharacterCountErrorWatcher(infoeditInputlayout, 0, limit));
    }

    /**
     * Changes only the TextInputLayout's hint. The hint field read from attributes is left as it
     * was.
     */
    public void setHint(String hint) {
        infoeditInputlayout.setHint(hint);
    }

    public String getText() {
        return infoeditContent.getText().toString();
    }

    public void setText(String value) {
        infoeditContent.setText(value);
    }

    /**
     * Only the EditText is enabled or disabled; the frame and the input layout are not touched.
     */
    public void setEnable(boolean enabled) {
        infoeditContent.setEnabled(enabled);
    }


    /**
     * Shows the counter through TextInputLayout's error slot instead of a separate view. One
     * SpannableStringBuilder and its two spans are reused on every update.
     */
    class CharacterCountErrorWatcher implements TextWatcher {

        private final TextInputLayout mTextInputLayout;
        private final AlignmentSpan mAlignmentSpan =
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
        private final ForegroundColorSpan mNormalTextAppearance;
        private final SpannableStringBuilder mErrorText = new SpannableStringBuilder();

        private int mMinLen;
        private int mMaxLen;

        public CharacterCountErrorWatcher(TextInputLayout textInputLayout,
                                          int minLen, int MaxLen) {
            mTextInputLayout = textInputLayout;
            mNormalTextAppearance = new ForegroundColorSpan(-7829368);
            mMinLen = minLen;
            mMaxLen = MaxLen;
            // Called once here so the counter appears before the first edit, for example "0 / 20"
            // for an empty field with the default limit.
            updateErrorText();
        }

        private void updateErrorText() {
            // The builder is reused, so both its text and its spans are cleared first. Without
            // this, old digits and spans would pile up.
            mErrorText.clear();
            mErrorText.clearSpans();

            int currentLength = mTextInputLayout.getEditText().length();
            // Counter shown as "current / max"
            String errorMessage = String.valueOf(currentLength);
            // With 7 characters and a limit of 20, the text built here is "7 / 20".
            mErrorText.append(errorMessage);
            mErrorText.append(" / ");
            mErrorText.append(String.valueOf(mMaxLen));
            // Place the error text out of the way.
            mErrorText.setSpan(mAlignmentSpan, 0, mErrorText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // When the length is out of range, no color span is added, so the layout's own error
            // color applies.
            if (hasValidLength()) {
                // Show the counter in gray instead of the error color while the length is valid.
                mErrorText.setSpan(mNormalTextAppearance, 0, mErrorText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mTextInputLayout.setError(mErrorText);
        }

        public boolean hasValidLength() {
            int currentLength = mTextInputLayout.getEditText().length();
            // Both bounds are inclusive. With min 0 and max 20, lengths 0 through 20 are valid and
            // 21 is not.
            return currentLength >= mMinLen && currentLength <= mMaxLen;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after each change is applied, so length() already reflects the new text.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            updateErrorText();
        }
    }
}
