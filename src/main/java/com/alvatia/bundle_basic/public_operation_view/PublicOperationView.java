package com.alvatia.bundle_basic.public_operation_view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.telnoren.lite.databinding.LayoutPublicOperationRightViewBinding;

/**
 * The floating operation entry at the right edge of the buyer's main screen: the card (a
 * configured page, opened through onItemClick) and the "switch role" button (changeRule). While
 * the home feed scrolls (OperateShowEvent) the card moves half out of sight.
 */
public class PublicOperationView extends FrameLayout {

    public interface onItemClickListener {
        void onItemClick(String url);

        void changeRule();
    }

    private final LayoutPublicOperationRightViewBinding binding;
    private String url;

    public PublicOperationView(Context context, onItemClickListener listener) {
        super(context);
        binding = LayoutPublicOperationRightViewBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        binding.cardInfo.setOnClickListener(v -> {
            if (listener != null && url != null && !url.isEmpty()) {
                listener.onItemClick(url);
            }
        });
        binding.layoutChange.setOnClickListener(v -> {
            if (listener != null) {
                listener.changeRule();
            }
        });
        binding.cardInfo.setVisibility(GONE);
    }

    /** The page the card opens; no url hides the card. */
    public void setUrl(String url) {
        this.url = url;
        binding.cardInfo.setVisibility(url == null || url.isEmpty() ? GONE : VISIBLE);
    }

    /** Slides the entry half out to the right (while scrolling) or back in. */
    public void tuck(boolean tucked) {
        animate().translationX(tucked ? getWidth() / 2f : 0f).setDuration(200).start();
    }

    public boolean isCardShown() {
        return binding.cardInfo.getVisibility() == View.VISIBLE;
    }
}
