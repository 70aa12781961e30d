/*
 * Opens the job seeker's recruiting centre on a chosen tab. start packs the tab index and a source
 * string into the intent. onCreate lets the base class build the four pages and check the first
 * tab, then checks the requested one. titles and page give the base class its tab labels and the
 * fragment for each index.
 */
package com.alvatia.bundle_recruit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alvatia.bundle_recruit.fragment.EECommunicationFragment;
import com.alvatia.bundle_recruit.fragment.EEManagerFragment;
import com.alvatia.bundle_recruit.fragment.EEPositionFragment;
import com.alvatia.bundle_recruit.fragment.EEResumeFragment;

/**
 * The job seeker's centre of the recruiting bundle, opened on its tab position (0: positions, 1: resume,
 * 2: communication, 3: me); source is the JSON of the place it was opened from.
 */
public class RecruitEEActivity extends RecruitCenterActivity {

    public static final String KEY_POSITION = "position";
    public static final String KEY_SOURCE = "source";

    public static void start(Context context, int position, String source) {
        // A null context starts nothing and returns quietly.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RecruitEEActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_SOURCE, source);
        // A context that is not an Activity, such as the application context, has no task to join,
        // so Android needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, which adds the tab buttons. A missing extra gives 0,
        // and selectTab ignores an index outside 0..3, so a position of 7 leaves tab 0 showing.
        selectTab(getIntent().getIntExtra(KEY_POSITION, 0));
    }

    @Override
    protected String[] titles() {
        return new String[]{"职位", "简历", "沟通", "我的"};
    }

    @Override
    protected Fragment page(int index) {
        // Any index other than 0–2 falls to the last page; the base adapter only asks for 0..3,
        // one per title.
        switch (index) {
            case 0:
                return new EEPositionFragment();
            case 1:
                return new EEResumeFragment();
            case 2:
                return new EECommunicationFragment();
            default:
                return new EEManagerFragment();
        }
    }
}
