/*
 * Handles the custom notice broadcast, acting only while isAppInBackground reports the app in the
 * background. If a task for this app exists, it is moved to the front and the broadcast's message
 * goes to the registered click listener; when no listener is set, the launcher intent is started
 * instead. With no task, it starts NoticeActivity on API 24+ or the launcher intent on older
 * releases. The private helpers mirror NoticeActivity's, except that here a task counts as running
 * when it holds any activity, not two or more.
 */
package com.lanvevio.bobowitkey.notice;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.extentions.ImEventExtentionKt;

import io.rong.imlib.model.Message;

import java.util.List;

public class NoticeBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or an app in the foreground, leaves the broadcast without effect.
        if (intent.getAction().equalsIgnoreCase("com.lanvevio.bobowitkey.notice.broadcast")) {
            if (ImEventExtentionKt.isAppInBackground(context)) {
                if (isLaunchApp(context)) {
                    move2Front(context);
                    if ( ZBJImEvent.getInstance().getNoticeClickedListener() != null) {
                        // This is the same extra key that NoticeManager.notice and NoticeActivity
                        // use for the message.
                        Message message = intent.getParcelableExtra("com.lanvevio.bobowitkey.notice.broadcast.message");
                        ZBJImEvent.getInstance().getNoticeClickedListener().onNoticeClicked(message);
                    } else {
                        // With no listener to deliver to, the launcher intent is started, even
                        // though the task was just moved forward.
                        launchApp(context);
                    }
                } else {
                    // The NoticeActivity started here gets no message extra attached, so a
                    // listener it reaches is handed whatever getParcelableExtra returns for a
                    // missing key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Intent noticeIntent = new Intent(context, NoticeActivity.class);
                        noticeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(noticeIntent);
                    } else {
                        launchApp(context);
                    }
                }
            }
        }
    }

    /**
     * Returns true when a task whose base package is this app holds at least one activity; zero
     * activities or no matching task gives false. For example, a task with 1 activity returns true
     * here but false in NoticeActivity. Unlike that copy, it has no try/catch, so an exception
     * during the lookup propagates into onReceive.
     */
    private boolean isLaunchApp(Context context) {
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<ActivityManager.AppTask> task = activityManager.getAppTasks();
            for (int i = 0; i < task.size(); i++) {
                String pkgName = task.get(i).getTaskInfo().baseIntent.getComponent().getPackageName();
                if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                    if (task.get(i).getTaskInfo().numActivities == 0) {
                        isAppRunning = false;
                    } else {
                        isAppRunning = true;
                    }
                    break;
                }
            }
        } else {
            // Only the first 10 tasks from getRunningTasks are checked.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            for (int i = 0; i < tasks.size(); i++) {
                String pkgName = null;
                if (tasks.get(i).baseActivity != null) {
                    pkgName = tasks.get(i).baseActivity.getPackageName();
                }

                if (pkgName != null && pkgName.equalsIgnoreCase(
                        context.getPackageName())) {
                    if (tasks.get(i).numActivities == 0) {
                        isAppRunning = false;
                    } else {
                        isAppRunning = true;
                    }
                    break;
                }
            }
        }
        return isAppRunning;
    }

    //将此应用切换到前面
    private void move2Front(Context context) {
        // Uses the same bring-to-front logic as NoticeActivity: the first task topped by this
        // app's package is moved forward. Before API 23 it scans up to 25 tasks, and any exception
        // is swallowed.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                for (int i = 0; i < appTasks.size(); i++) {
                    ActivityManager.AppTask appTask = appTasks.get(i);
                    if (appTask.getTaskInfo().topActivity == null) {
                        continue;
                    }
                    String packageName = appTask.getTaskInfo().topActivity.getPackageName();
                    if (context.getPackageName().equalsIgnoreCase(packageName)) {
                        appTask.moveToFront();
                        break;
                    }
                }
            } else {
                List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(25);
                if (taskList != null && !taskList.isEmpty()) {
                    for (int i = 0; i < taskList.size(); i++) {
                        ActivityManager.RunningTaskInfo task = taskList.get(i);
                        String packageName = task.topActivity.getPackageName();
                        if (context.getPackageName().equalsIgnoreCase(packageName)) {
                            activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void launchApp(Context context) {
        // Starts the app's launcher activity in a new task, which a receiver context needs because
        // it has no task of its own. The extra ImNotification is set to true.
        Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putBoolean("ImNotification", true);
        launcherIntent.putExtras(bundle);
        context.startActivity(launcherIntent);
    }
}
