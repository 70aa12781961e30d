/*
 * Hosts a single CommunityFragment inside the activity_empty layout, placing it in
 * R.id.layout_main.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;

import com.telnoren.platform.af.ZbjBaseActivity;

/**
 * 主题社区Activity
 */
public class CommunityActivity extends ZbjBaseActivity {
    /**
     * Created together with the activity and added in onCreate on first launch only.
     */
    private  CommunityFragment fragment = new CommunityFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // On re-creation from saved state the fragment manager restores the fragment it already
        // holds, so adding this one again would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.layout_main, fragment);
        try {
            // Commits even if state was already saved; any exception from the commit is only
            // logged, leaving the container empty.
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            Log.e("---------",e.toString());
        }
    }
}
