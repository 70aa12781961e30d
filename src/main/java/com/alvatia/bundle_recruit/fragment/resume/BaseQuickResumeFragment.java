package com.alvatia.bundle_recruit.fragment.resume;

import androidx.fragment.app.Fragment;

import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;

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
     * @return true when the step consumed the back press
     */
    public boolean onBackPressed() {
        return false;
    }
}
