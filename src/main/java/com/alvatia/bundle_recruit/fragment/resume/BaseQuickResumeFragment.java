package com.alvatia.bundle_recruit.fragment.resume;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.telnoren.toolkit.ZbjToast;

import org.greenrobot.eventbus.EventBus;

/**
 * One step of a quick resume / quick recruit flow. The host activity moves between steps when a
 * step posts NextStepSuccessEvent or LastStepSuccessEvent, and gives the shown step the first
 * chance to handle back.
 */
public abstract class BaseQuickResumeFragment extends Fragment {

    /**
     * The host that hands back presses to the step shown.
     */
    public interface BackHandledInterface {
        void setSelectedFragment(BaseQuickResumeFragment selectedFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    /**
     * 下一步
     */
    public void nextStep() {
        EventBus.getDefault().post(new NextStepSuccessEvent());
    }

    /**
     * 上一步
     */
    public void lastStep() {
        EventBus.getDefault().post(new LastStepSuccessEvent());
    }

    /**
     * Whether every view holds a text; the first that holds none shows its hint as the tip, and the step stays.
     */
    protected boolean filled(TextView... views) {
        for (TextView view : views) {
            if (TextUtils.isEmpty(text(view))) {
                ZbjToast.show(getActivity(), view.getHint());
                return false;
            }
        }
        return true;
    }

    protected static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * A plain choice of values: the one taken is shown in view.
     */
    protected void choose(final TextView view, final String... values) {
        new AlertDialog.Builder(getActivity()).setItems(values, (dialog, which) -> view.setText(values[which])).show();
    }

    /**
     * @return true when the step consumed the back press
     */
    public boolean onBackPressed() {
        return false;
    }
}
