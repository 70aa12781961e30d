/* Stand-in for the RongCloud IM kit (not served by any registry): the input bar's file plugin. It opens
 * FileManagerActivity and sends each picked file as a FileMessage. */
package io.rong.imkit.widget.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.activity.FileManagerActivity;
import io.rong.imkit.model.FileInfo;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.io.File;
import java.util.Collection;

/**
 * Keeps the conversation of the last click and, on an OK result for request code 100, sends each
 * picked path as a file message whose type is the file suffix, passing no send callback.
 */
public class FilePlugin implements IPluginModule {

    private static final int REQUEST_FILE = 100;

    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_save);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), FileManagerActivity.class),
                REQUEST_FILE, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Collection<FileInfo> files = (Collection<FileInfo>) data.getSerializableExtra(FileManagerActivity.EXTRA_SELECTED);
        if (files == null) {
            return;
        }
        for (FileInfo info : files) {
            FileMessage content = FileMessage.obtain(Uri.fromFile(new File(info.getFilePath())));
            if (content != null) {
                content.setType(info.getSuffix());
                RongIM.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, content), null, null,
                        (IRongCallback.ISendMediaMessageCallback) null);
            }
        }
    }
}
