/*
 * Lets the user pick files and sends each one as a file message to the conversation that opened
 * the plugin. obtainDrawable and obtainTitle capture the Context that is later used for toasts.
 * onClick records the conversation type and target id, asks for storage permissions and opens the
 * file picker with request code 100. onActivityResult reads the picked set and checks each file
 * name against fileNameRegex. Matching files are sent through the IM client; any other file gets a
 * toast. onClick must run before a result arrives, because that result is sent to the target it
 * stored.
 */
package com.lanvevio.bobowitkey.plugins;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.activity.FileManagerActivity;
import io.rong.imkit.model.FileInfo;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImFilePlugin extends FilePlugin{
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * A name may hold only ASCII letters, digits, underscore, '|', '.', backslash and characters
     * in the CJK range. For example, "report_v2.pdf" passes, but "my file.pdf" fails because of
     * the space.
     */
    private String fileNameRegex = "[a-zA-Z0-9_|.\\u4e00-\\u9fa5\\\\]+";//文件名字正则
    private Pattern pattern = Pattern.compile(fileNameRegex);
    /**
     * Reassigned for every picked file, so it only ever holds the matcher for the name being
     * checked.
     */
    private Matcher matcher;
    /**
     * Set by obtainDrawable or obtainTitle and used only for the rejection toast; it stays null if
     * neither has been called.
     */
    private Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_files_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        this.context = context;
        return context.getString(R.string.rc_plugins_files);
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // Kept in fields because onActivityResult receives no extension and needs these to address
        // the messages.
        conversationType = extension.getConversationType();
        targetId= extension.getTargetId();
        String [] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // The picker opens only when the permission helper returns true; otherwise this click does
        // nothing more.
        if(PermissionCheckUtil.requestPermissions(currentFragment,PERMISSIONS)){
            Intent intent = new Intent(currentFragment.getActivity(), FileManagerActivity.class);
            // Request code 100 must stay equal to the value that onActivityResult checks.
            extension.startActivityForPluginResult(intent, 100, this);
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null) {
            // The picker returns the selection as a HashSet of FileInfo under "sendSelectedFiles".
            // Iteration order of a HashSet is unspecified, so files may be sent in any order.
            HashSet<FileInfo> hashSet = (HashSet<FileInfo>) data.getSerializableExtra("sendSelectedFiles");
            for (FileInfo info : hashSet) {
                String  fileName = info.getFileName();
                matcher = pattern.matcher(fileName);
                // matches() needs the whole name to fit the pattern, so a single disallowed
                // character rejects the file.
                if(matcher.matches())
                {
                    Uri name = Uri.parse("file://" + info.getFilePath());
                    FileMessage fileMessage = FileMessage.obtain(name);
                    // If no FileMessage can be built, the file is skipped with no toast.
                    if (fileMessage != null) {
                        fileMessage.setType(info.getSuffix());
                        Message message = Message.obtain(targetId, conversationType, fileMessage);
                        // Sent with no push content, no push data and no callback, so this code
                        // never learns whether the send succeeded.
                        RongIM.getInstance().sendMediaMessage(message, null, null, (IRongCallback.ISendMediaMessageCallback) null);
                    }
                }else
                {
                    if(context!=null)
                    {
                        // Shown once for each rejected file; the text says the file name contains
                        // special characters.
                        Toast.makeText(context,"文件包含了特殊字符，不符合规范",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

}
