/*
 * Publishes launcher shortcuts that open MainFragmentActivity and checks which ones the user has
 * pinned. addShortCuts replaces the app's dynamic shortcuts with four fixed entries, each tagging
 * its launch intent with a "break" extra. addShortCutCompact asks the launcher to pin a shortcut
 * for a router string, and checkShortCutCompact looks for that shortcut later. Both derive the
 * same id from the router, so the two id expressions must stay in step. PinnedReceiver only shows
 * a toast when it receives a broadcast.
 */
package com.alvatia.bundle_basic.home.proxy

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi

import com.telnoren.lite.R
import com.telnoren.platform.utils.MD5
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_live.utils.LiveDialogUtils

/**
 * 桌面图标逻辑处理
 */
class ShortCutProxy {

    fun addShortCuts(activity: Activity) {

        // Below API 25 the method does nothing, so any shortcuts already published stay as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager = activity.getSystemService(ShortcutManager::class.java)
            val infoList: MutableList<ShortcutInfo> = mutableListOf()

            // Each helper returns null only when its own version check fails, which cannot happen
            // inside this branch. All four entries are therefore normally added, in the order
            // scan, search, publish, my tasks.
            val info1 = addShortcutWithIntent1(activity)
            info1?.let {
                infoList.add(it)
            }

            val info2 = addShortcutWithIntent2(activity)
            info2?.let {
                infoList.add(it)
            }

            val info3 = addShortcutWithIntent3(activity)
            info3?.let {
                infoList.add(it)
            }

            val info4 = addShortcutWithIntent4(activity)
            info4?.let {
                infoList.add(it)
            }

            // Setting this property replaces the whole dynamic set, so a repeated call with the
            // same ids updates the entries instead of adding duplicates.
            shortcutManager.dynamicShortcuts = infoList
        }
    }

    // 动态快捷方式 1
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addShortcutWithIntent1(context: Context): ShortcutInfo? {
        var shortcutInfo: ShortcutInfo? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The fixed id "Dynamic1" is what lets a later addShortCuts call overwrite this entry
            // rather than add another.
            val shortcutInfoBuilder: ShortcutInfo.Builder = ShortcutInfo.Builder(context, "Dynamic1")
            shortcutInfoBuilder.setShortLabel("扫一扫")
            shortcutInfoBuilder.setLongLabel("扫一扫")
            shortcutInfoBuilder.setIcon(Icon.createWithResource(context, R.drawable.qa_img_scan))
            val intent: Intent = Intent()
            // ShortcutInfo rejects an intent that has no action, so an action must be set before
            // setIntent.
            intent.action = Intent.ACTION_MAIN
            // MainFragmentActivity receives "scan" under the "break" key. The other three helpers
            // differ only in id, label, icon and this value.
            intent.putExtra("break", "scan")
            intent.setClass(context, MainFragmentActivity::class.java)
            shortcutInfoBuilder.setIntent(intent)
            shortcutInfo = shortcutInfoBuilder.build()
        }

        return shortcutInfo
    }

    // 动态快捷方式 2
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addShortcutWithIntent2(context: Context): ShortcutInfo? {
        var shortcutInfo: ShortcutInfo? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutInfoBuilder: ShortcutInfo.Builder = ShortcutInfo.Builder(context, "Dynamic2")
            shortcutInfoBuilder.setShortLabel("搜索")
            shortcutInfoBuilder.setLongLabel("搜索")
            shortcutInfoBuilder.setIcon(Icon.createWithResource(context, R.drawable.qa_img_search))
            val intent: Intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.putExtra("break", "search")
            intent.setClass(context, MainFragmentActivity::class.java)
            shortcutInfoBuilder.setIntent(intent)
            shortcutInfo = shortcutInfoBuilder.build()
        }

        return shortcutInfo
    }

    // 动态快捷方式 3
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addShortcutWithIntent3(context: Context): ShortcutInfo? {
        var shortcutInfo: ShortcutInfo? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutInfoBuilder: ShortcutInfo.Builder = ShortcutInfo.Builder(context, "Dynamic3")
            shortcutInfoBuilder.setShortLabel("发布任务")
            shortcutInfoBuilder.setLongLabel("发布任务")
            shortcutInfoBuilder.setIcon(Icon.createWithResource(context, R.drawable.qa_img_publish))
            val intent: Intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.putExtra("break", "pub")
            intent.setClass(context, MainFragmentActivity::class.java)
            shortcutInfoBuilder.setIntent(intent)
            shortcutInfo = shortcutInfoBuilder.build()
        }

        return shortcutInfo
    }

    // 动态快捷方式 4
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addShortcutWithIntent4(context: Context): ShortcutInfo? {
        var shortcutInfo: ShortcutInfo? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutInfoBuilder: ShortcutInfo.Builder = ShortcutInfo.Builder(context, "Dynamic4")
            shortcutInfoBuilder.setShortLabel("我的任务")
            shortcutInfoBuilder.setLongLabel("我的任务")
            shortcutInfoBuilder.setIcon(Icon.createWithResource(context, R.drawable.qa_img_orderlist))
            val intent: Intent = Intent()
            intent.action = Intent.ACTION_MAIN
            // "demands" is the "break" value for the my-tasks entry and is unique among the four.
            intent.putExtra("break", "demands")
            intent.setClass(context, MainFragmentActivity::class.java)
            shortcutInfoBuilder.setIntent(intent)
            shortcutInfo = shortcutInfoBuilder.build()
        }

        return shortcutInfo
    }


    inner class PinnedReceiver: BroadcastReceiver() {

        /**
         * Shows the toast for any intent it receives, without checking the action or extras, and
         * both arguments may be null.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            ZbjToast.show(context, "固定快捷方式成功")
        }

    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun addShortCutCompact(context: Context, title :String, router: String, bitmap: Bitmap) {

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!

        // When the launcher cannot pin shortcuts, no request is made, but the dialog below still
        // appears.
        if (shortcutManager.isRequestPinShortcutSupported) {

            val intent: Intent = Intent(context, MainFragmentActivity::class.java)
            intent.putExtra("data", router)
            intent.putExtra("IS_SHORTCUT", true)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK lets the launcher start the activity from outside a task. CLEAR_TOP
            // finishes any activities above an existing MainFragmentActivity instance so that
            // instance gets the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The id is "zbj-shortcut-" followed by MD5.Md5(router), so pinning the same router
            // twice requests the same id. checkShortCutCompact rebuilds it in exactly this form.
            val shortcutInfo = ShortcutInfo.Builder(context, "zbj-shortcut-${MD5.Md5(router)}")
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(intent)
                .setShortLabel(title)
                .build()

            // The system sends this result intent through the PendingIntent's sender only after
            // the user accepts the pin. The request code is 0 on every call.
            val pinnedShortcutCallbackIntent: Intent = shortcutManager.createShortcutResultIntent(shortcutInfo)
            val shortcutCallBackPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                pinnedShortcutCallbackIntent,
                0
            )
            shortcutManager.requestPinShortcut(shortcutInfo, shortcutCallBackPendingIntent.intentSender)

        }

        // Shown right after the request, without waiting for the user's answer, which is why its
        // text only says an attempt was made. Its confirm action is empty.
        LiveDialogUtils(context).showSureDialog("已尝试添加到桌面", "若添加失败，请前往系统设置，为示例应用打开\"创建桌面快捷方式\"权限", "知道了") {

        }

    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun checkShortCutCompact(context: Context, title :String, router: String): Boolean {

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)

        val list = shortcutManager.pinnedShortcuts
        for (shortcutInfo in list) {

            // Both the label and the derived id must match. A pinned shortcut for the same router
            // whose label differs from title counts as absent. shortLabel is a CharSequence, and
            // the template turns it into a String so the comparison works.
            if ("${shortcutInfo.shortLabel}" == title && shortcutInfo.id == "zbj-shortcut-${MD5.Md5(router)}") {
                return true
            }
        }

        // Also returned when no shortcuts are pinned.
        return false
    }

}
