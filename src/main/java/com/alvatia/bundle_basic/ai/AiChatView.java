package com.alvatia.bundle_basic.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnoren.lite.databinding.ViewAiChatBinding;

/**
 * The AI assistant chat card of the AI dialog: its start message, the answer and the retry, cancel and ensure buttons.
 */
public class AiChatView extends FrameLayout {

    public AiChatView(Context context) {
        this(context, null);
    }

    public AiChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewAiChatBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
