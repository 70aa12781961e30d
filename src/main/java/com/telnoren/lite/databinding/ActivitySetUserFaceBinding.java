/*
 * Wraps the activity_set_user_face layout so a button, a circular image, a grid of photos and a
 * top bar are reachable as typed fields of one object. inflate creates the view tree and calls
 * bind. bind resolves the four children by id before calling the private constructor. A missing
 * child aborts bind with a NullPointerException that carries its resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ActivitySetUserFaceBinding implements ViewBinding {
    /**
     * Reached through getRoot only. bind casts the incoming view to LinearLayout, so a differently
     * rooted layout fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final CircleImageView chooseHeadPhoto;

    @NonNull
    public final GridView defaultPhotosGrid;

    @NonNull
    public final QMUITopBar topbar;

    private ActivitySetUserFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
            @NonNull CircleImageView chooseHeadPhoto, @NonNull GridView defaultPhotosGrid,
            @NonNull QMUITopBar topbar) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.chooseHeadPhoto = chooseHeadPhoto;
        this.defaultPhotosGrid = defaultPhotosGrid;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetUserFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout's root view, which bind then
        // searches.
        View root = inflater.inflate(R.layout.activity_set_user_face, parent, false);
        if (attachToParent) {
            // The parent is required here; with attachToParent true and a null parent this throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetUserFaceBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being looked up, so a break hands the exact missing id to
        // the error path below.
        missingId: {
            id = com.alvatia.client.R.id.btn_change;
            Button btnChange = rootView.findViewById(id);
            if (btnChange == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.choose_head_photo;
            CircleImageView chooseHeadPhoto = rootView.findViewById(id);
            if (chooseHeadPhoto == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.default_photos_grid;
            GridView defaultPhotosGrid = rootView.findViewById(id);
            if (defaultPhotosGrid == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.topbar;
            QMUITopBar topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            return new ActivitySetUserFaceBinding((LinearLayout) rootView, btnChange,
                    chooseHeadPhoto, defaultPhotosGrid, topbar);
        }
        // If btn_change and choose_head_photo exist but default_photos_grid does not, the message
        // names default_photos_grid and the top bar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
