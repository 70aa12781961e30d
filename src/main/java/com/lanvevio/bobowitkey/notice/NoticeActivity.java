/*
 * Opens as a trampoline when the IM notification is tapped. It decides whether the app already has
 * a live task. If so, it brings that task forward and passes the notification's message to the
 * registered click listener; otherwise it starts the app through its launcher intent. onCreate
 * ends with finish(), so the activity does not stay on screen. Both the task check and the
 * bring-to-front step have an API 23+ branch using getAppTasks and an older branch using
 * getRunningTasks.
 */
package com.lanvevio.bobowitkey.notice;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alvatia.bundle.im.ZBJImEvent;

import io.rong.imlib.model.Message;

import java.util.List;

public class NoticeActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLaunchApp(NoticeActivity.this)) {
            move2Front(NoticeActivity.this);
            // The message is read from the extra that NoticeManager.notice stores under this key.
            // With no listener registered, the app is only brought forward.
            if ( ZBJImEvent.getInstance().getNoticeClickedListener() != null) {
                Message message = getIntent().getParcelableExtra("com.lanvevio.bobowitkey.notice.broadcast.message");
                ZBJImEvent.getInstance().getNoticeClickedListener().onNoticeClicked(message);
            }
        } else {
            // With no live task, the app starts fresh through its launcher intent. That intent
            // carries the ImNotification extra but not the message.
            launchApp(NoticeActivity.this);
        }
        // Finishing right away keeps this activity out of the back stack in both branches.
        finish();
    }

    /**
     * Returns true only when a task whose base package is this app holds more than one activity. A
     * single-activity task, no matching task, or any exception gives false. For example, a task
     * with 3 activities returns true, while one with just 1 returns false.
     */
    private boolean isLaunchApp(Context context) {
        boolean isAppRunning = false;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<ActivityManager.AppTask> task = activityManager.getAppTasks();
                for (int i = 0; i < task.size(); i++) {
                    String pkgName = task.get(i).getTaskInfo().baseIntent.getComponent().getPackageName();
                    if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                        if (task.get(i).getTaskInfo().numActivities == 1) {
                            isAppRunning = false;
                        } else {
                            isAppRunning = true;
                        }
                        break;
                    }
                }
                return isAppRunning;
            } else {
                // On older releases only the first 10 running tasks are examined.
                List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
                for (int i = 0; i < tasks.size(); i++) {
                    String pkgName = null;
                    // A task without a base activity leaves pkgName null, so it can never match.
                    if (tasks.get(i).baseActivity != null) {
                        pkgName = tasks.get(i).baseActivity.getPackageName();
                    }

                    if (pkgName != null && pkgName.equalsIgnoreCase(
                            context.getPackageName())) {
                        if (tasks.get(i).numActivities == 1) {
                            isAppRunning = false;
                        } else {
                            isAppRunning = true;
                        }
                        break;
                    }
                }
                return isAppRunning;
            }
        } catch (Exception e) {
        }
        // Reached only when an exception was swallowed above, because both branches otherwise
        // return directly.
        return false;
    }

    //将此应用切换到前面
    private void move2Front(Context context) {
        // Moves the first task whose top activity belongs to this app to the front; on API 23+,
        // tasks with no top activity are skipped. Any exception is swallowed, so onCreate still
        // reaches finish().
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
                // Older releases scan up to 25 tasks. MOVE_TASK_WITH_HOME places the home screen
                // behind the moved task.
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
        // Uses the launcher intent of this package, started in a new task with the boolean extra
        // ImNotification set to true.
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
