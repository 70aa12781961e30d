/*
 * Links each emoticon's raw GIF resource to its bracketed text tag, all built once in the static
 * block when the class loads. The emotions map serves getEmotion, which turns a resource id into
 * its tag. The public emotionValues and emotionKeys arrays hold the same 27 pairs in the same
 * order, so index i of one matches index i of the other. Callers can walk the arrays by position
 * and use the map for single lookups.
 */
package com.alvatia.bundle_im.data;

import com.alvatia.client.R;

import java.util.HashMap;

/**
 * 表情数组
 */
public class EmotionList {

    /**
     * Keyed by resource id; filled with 27 entries in the static block and only read afterwards
     * through getEmotion.
     */
    private static HashMap<Integer, String> emotions;
    public static String[] emotionValues;
    public static int[] emotionKeys;


    static{
        emotions = new HashMap<Integer, String>();
        emotions.put(R.raw.shengqi, "[生气]");
        emotions.put(R.raw.chifan, "[吃饭]");
        emotions.put(R.raw.yiwen, "[疑问(微笑)]");
        emotions.put(R.raw.dazhen, "[打针]");
        emotions.put(R.raw.daku, "[大哭]");
        emotions.put(R.raw.quanji, "[拳击]");

        emotions.put(R.raw.touxiang, "[投降]");
        emotions.put(R.raw.fuwochen, "[俯卧撑]");
        emotions.put(R.raw.bujie, "[疑问(不解)]");
        emotions.put(R.raw.facai, "[发财]");
        emotions.put(R.raw.keshui, "[瞌睡]");
        emotions.put(R.raw.dajiangyou, "[打酱油]");
        emotions.put(R.raw.hanxiao, "[憨笑]");
        emotions.put(R.raw.chixigua, "[吃西瓜]");
        emotions.put(R.raw.han, "[汗]");
        emotions.put(R.raw.jingkong, "[惊恐]");
        emotions.put(R.raw.zhongbiao, "[中标]");
        emotions.put(R.raw.yueyu, "[越狱]");

        emotions.put(R.raw.yaotou, "[摇头]");
        emotions.put(R.raw.nianjin, "[念经]");
        emotions.put(R.raw.haixiu, "[害羞]");
        emotions.put(R.raw.shuijiao, "[睡觉]");
        emotions.put(R.raw.qinfen, "[勤奋]");
        emotions.put(R.raw.zhenbang, "[真棒]");
        emotions.put(R.raw.touxiao, "[偷笑]");
        emotions.put(R.raw.tingyinyue, "[听音乐]");
        emotions.put(R.raw.yun, "[晕]");


        // Must stay in step with emotionKeys index for index, so adding an emoticon means changing
        // the map and both arrays together.
        emotionValues = new String[]{
                "[生气]","[吃饭]","[疑问(微笑)]","[打针]","[大哭]",
                "[拳击]","[投降]","[俯卧撑]","[疑问(不解)]","[发财]",
                "[瞌睡]","[打酱油]","[憨笑]","[吃西瓜]","[汗]",
                "[惊恐]","[中标]","[越狱]","[摇头]","[念经]",
                "[害羞]","[睡觉]","[勤奋]","[真棒]","[偷笑]","[听音乐]"
                ,"[晕]"};

        emotionKeys = new int[]{
                R.raw.shengqi,R.raw.chifan,R.raw.yiwen,R.raw.dazhen,
                R.raw.daku,R.raw.quanji,R.raw.touxiang,R.raw.fuwochen,
                R.raw.bujie,R.raw.facai,R.raw.keshui,R.raw.dajiangyou,
                R.raw.hanxiao,R.raw.chixigua,R.raw.han,R.raw.jingkong,
                R.raw.zhongbiao,R.raw.yueyu,R.raw.yaotou,R.raw.nianjin,
                R.raw.haixiu,R.raw.shuijiao,R.raw.qinfen,R.raw.zhenbang,R.raw.touxiao,
                R.raw.tingyinyue,R.raw.yun};
    }

    /**
     * Returns null for any id that was never put in the map.
     */
    public static String getEmotion(int id){
        return emotions.get(id);
    }

}
