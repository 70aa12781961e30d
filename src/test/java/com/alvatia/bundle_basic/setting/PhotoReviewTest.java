/*
 * Covers two media paths reached from the main screen. An album result gives the feedback form two
 * pictures, and a click on the second opens BigImageActivity, whose top bar back item finishes it.
 * A VideoUiView bound to a shop video then starts the player activity with an id taken from the
 * link.
 */
package com.alvatia.bundle_basic.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.container.ZbjContainer;
import com.alvatia.youku.YoukuVideoPlayerActivity;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture pick and the shop video: a picked picture opens its preview ("photo_review"), whose title bar's back closes it, a shop video the Youku player ("video_youku"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoReviewTest {

    @Test
    public void aPickedPictureOpensItsPreviewAndAVideoThePlayer() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Drains whatever the main screen queued during setup before the feedback bundle is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "feedback");
        SettingFeedBackActivity feedback = Robolectric.buildActivity(SettingFeedBackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ArrayList<PhotoModel> picked = new ArrayList<>();
        picked.add(new PhotoModel("/sdcard/a.jpg"));
        picked.add(new PhotoModel("/sdcard/b.jpg"));
        Bundle album = new Bundle();
        album.putSerializable("photos", picked);
        // The album pick comes back as an activity result with the dialog's request code and the
        // picture list under "photos", so the form gets pictures without any picker UI.
        shadowOf(feedback).callOnActivityResult(PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM, Activity.RESULT_OK, new Intent().putExtras(album));
        View page = ((ViewGroup) feedback.findViewById(R.id.view_pager)).getChildAt(0);
        GridView grid = page.findViewById(R.id.photo_select_gridview);
        // The grid is measured at an exact width of 1080 and a height of at most 4000, then laid
        // out by hand. Until that happens it has no child views, so getChildAt(1) would return
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());

        // Position 1 is the second of the two picked pictures, which is why the preview title
        // reads "2/2" as position over count.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        BigImageActivity preview = Robolectric.buildActivity(BigImageActivity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();
        assertEquals("2/2", String.valueOf(((QMUITopBar) preview.findViewById(R.id.topbar)).getTitle()));
        Touch.tap(preview.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(preview.isFinishing());

        VideoUiView video = new VideoUiView(main);
        ShopVideo shopVideo = new ShopVideo();
        shopVideo.setLink("https://v.example/v_show/id_XNDk2.html");
        video.setViewUi(shopVideo, true);
        video.getChildAt(0).performClick();

        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoukuVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The "videoId" extra is the part of the link between "id_" and ".html".
        assertEquals("XNDk2", player.getStringExtra("videoId"));
    }
}
