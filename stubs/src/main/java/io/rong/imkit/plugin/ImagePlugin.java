/* Stand-in for the RongCloud IM kit (not served by any registry): the input bar's image plugin. It asks the
 * system for an image (ACTION_GET_CONTENT, image/*) and sends the picked image in the conversation. */
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

public class ImagePlugin implements IPluginModule {

    private static final int REQUEST_IMAGE = 23;

    private Fragment fragment;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        fragment = currentFragment;
        // The system picker returns one image, which is sent as not original, whereas the kit's
        // plugin opens its own gallery with multiple selection and an original-image choice.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        extension.startActivityForPluginResult(intent, REQUEST_IMAGE, this);
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (fragment instanceof ConversationFragment) {
            List<Uri> images = new ArrayList<>();
            images.add(data.getData());
            ((ConversationFragment) fragment).onImageResult(images, false);
        }
    }
}
