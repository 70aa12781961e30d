/*
 * Helpers for the conversation list: choosing a display name, a random colour slot and the colour
 * for a slot. softName returns the first non-empty value of remark, brand and nickname, or "" when
 * all are empty. random() yields slots 0 to 3, and getRandomColor maps a slot to a hex colour
 * string for the avatar text.
 */
package com.alvatia.bundle.im.utils

import android.content.Context
import android.text.TextUtils
import com.lanvevio.bobowitkey.widget.TextImageView
import java.util.Random

class ImUtils {

    companion object {

        private var instance: ImUtils = ImUtils()


        fun random(): Int {
            val random = Random()
            return random.nextInt(4)
        }

        fun softName(remarkName: String?, brandName: String?, nickname: String?): String {

            if (!TextUtils.isEmpty(remarkName)) {
                return remarkName!!
            }

            if (!TextUtils.isEmpty(brandName)) {
                return brandName!!
            }

            if (!TextUtils.isEmpty(nickname)) {
                return nickname!!
            }
            return ""
        }


        fun setConversationListFace(context: Context, name: String?, ranId: Int, state: Int, url: String?, img: TextImageView) {
            GlideUtils.displayImg(context, img, url, name, ranId)
        }


        /**
         * Slots 0 to 3 each have their own colour. Any other value, such as 4 or -1, falls back to
         * #ff6900.
         */
        fun getRandomColor(ranId: Int): String {
            //7cc9ff 蓝色
            //ff6900 橙色
            //92e1cc 绿色
            //ffda91 黄色
            //ff8b7f 红色


            var color: String

            when (ranId) {
                0 -> color = "#7cc9ff"
                1 -> color = "#ffda91"
                2 -> color = "#ff8b7f"
                3 -> color = "#92e1cc"
                else ->
                    color = "#ff6900"

            }
            return color
        }
    }


}
