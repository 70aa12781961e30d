package com.alvatia.bundle_recruit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

/**
 * The job centre of the recruiting bundle, opened on its tab position (0: jobs, 1: talents);
 * source is the JSON of the place it was opened from. It shows the empty recruiting list until
 * the centre's lists are part of the app.
 */
public class RecruitEEActivity extends BaseActivity {

    public static final String KEY_POSITION = "position";
    public static final String KEY_SOURCE = "source";

    public static void start(Context context, int position, String source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RecruitEEActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RecruitEmptyView(this));
    }
}
