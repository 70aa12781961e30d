/* Stand-in for the RongCloud IM kit (not served by any registry): the kit's cache of users, groups and
 * group nicknames. A user not in the cache is asked of the app's RongIM.UserInfoProvider and then kept; the kit's
 * screens that show users (the conversation list) hear on the main thread of each user the app refreshes. */
package io.rong.imkit.userInfoCache;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private volatile RongIM.UserInfoProvider userInfoProvider;
    private final List<Runnable> userWatchers = new CopyOnWriteArrayList<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    /** The cached user, else the provider's answer (then cached), else null. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            users.put(info.getUserId(), info);
            for (Runnable watcher : userWatchers) {
                new Handler(Looper.getMainLooper()).post(watcher);
            }
        }
    }

    /** A kit screen that shows users: it is run on the main thread whenever a user's info is set. */
    public void addUserWatcher(Runnable watcher) {
        userWatchers.add(watcher);
    }

    public void removeUserWatcher(Runnable watcher) {
        userWatchers.remove(watcher);
    }

    public Group getGroupInfo(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public void setGroupInfo(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
        }
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return groupUsers.get(groupId + "/" + userId);
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        if (info != null) {
            groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        }
    }
}
