/*
 * Checks that group remark notices update a member's kept record: a notice is built from JSON
 * bytes, applied twice through updateGroupUserInfoRemark for the same member and group, and the
 * record is then read back from ZbjDataCache under the group-user key followed by the member's id.
 */
package com.alvatia.bundle.im.extentions;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.alvatia.bundle.im.cache.ImUser;
import com.alvatia.bundle.im.config.ImDataCacheConfig;
import com.alvatia.cache.ZbjDataCache;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Group chats: a member's remark notice renames the member and keeps the remark in the member's record. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupExtentionTest {

    /**
     * The three fields are serialized into a JSON string that sits under "extra", so the payload
     * is the UTF-8 bytes of an object whose extra is itself JSON text.
     */
    private static GroupRemarkNoticeMessage remark(String user, String group, String remark) throws Exception {
        JSONObject extra = new JSONObject().put("updateUserThirdId", user).put("groupId", group).put("remark", remark);
        byte[] data = new JSONObject().put("extra", extra.toString()).toString().getBytes(StandardCharsets.UTF_8);
        return new GroupRemarkNoticeMessage(data);
    }

    @Test
    public void aChangedRemarkReplacesTheKeptOne() throws Exception {
        // Seeds the member's user info in the Rong cache before either notice is applied.
        RongUserInfoManager.getInstance().setUserInfo(new UserInfo("8001", "小王", Uri.parse("http://localhost/pic/face.png")));

        ImGroupExtentionKt.updateGroupUserInfoRemark(RuntimeEnvironment.getApplication(), remark("8001", "3001", "设计师小王"));
        ImGroupExtentionKt.updateGroupUserInfoRemark(RuntimeEnvironment.getApplication(), remark("8001", "3001", "主设计师小王"));

        // With the prefix plus "8001" as the key, this reads the record the second notice left,
        // which must hold the later remark as its name.
        ImUser kept = (ImUser) ZbjDataCache.getInstance().getModelData(ImDataCacheConfig.Companion.getIM_GROUP_USER_KEY() + "8001");
        assertEquals("主设计师小王", kept.getName());
    }
}
