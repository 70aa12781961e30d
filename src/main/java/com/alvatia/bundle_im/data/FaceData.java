/*
 * Gives the reverse lookup, from an emoticon text tag to its raw GIF resource id. Two parallel
 * public arrays are zipped into gifFaceInfo when the class loads.
 */
package com.alvatia.bundle_im.data;

import com.alvatia.client.R;

import java.util.HashMap;

public class FaceData {
    public static String[] gifFaceName = {
            "[生气]", "[吃饭]", "[疑问(微笑)]", "[打针]", "[大哭]",
            "[拳击]",
            "[投降]", "[俯卧撑]", "[疑问(不解)]", "[发财]", "[瞌睡]",
            "[打酱油]",
            "[憨笑]", "[吃西瓜]", "[汗]", "[惊恐]", "[中标]", "[越狱]",
            "[摇头]", "[念经]", "[害羞]", "[睡觉]", "[勤奋]", "[真棒]",
            "[偷笑]", "[听音乐]", "[晕]"
    };
    /**
     * Entry i is the resource for gifFaceName[i]; both arrays hold 27 items.
     */
    public static Integer[] gifFaceId = {
            R.raw.shengqi, R.raw.chifan, R.raw.yiwen, R.raw.dazhen,
            R.raw.daku, R.raw.quanji, R.raw.touxiang, R.raw.fuwochen,
            R.raw.bujie, R.raw.facai, R.raw.keshui, R.raw.dajiangyou,
            R.raw.hanxiao, R.raw.chixigua, R.raw.han, R.raw.jingkong,
            R.raw.zhongbiao, R.raw.yueyu, R.raw.yaotou, R.raw.nianjin,
            R.raw.haixiu, R.raw.shuijiao, R.raw.qinfen, R.raw.zhenbang,
            R.raw.touxiao, R.raw.tingyinyue, R.raw.yun
    };
    public static HashMap<String, Integer> gifFaceInfo;

    static {
        gifFaceInfo = new HashMap<String, Integer>();
        // Walks gifFaceName's length, so gifFaceId must be at least as long; a repeated name would
        // keep only its last id.
        for (int i = 0; i < gifFaceName.length; i++) {
            gifFaceInfo.put(gifFaceName[i], gifFaceId[i]);
        }
    }
}
