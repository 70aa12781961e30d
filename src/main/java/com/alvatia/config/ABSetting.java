/*
 * Keeps one A/B group per test in ZbjDataCache: updateAB stores a percent between 0 and 1 and
 * draws group A or B through CalcUtils.randomAB, and isPlanB and isShow both report whether the
 * stored group is B. Subclasses only swap the two cache keys in their constructors, so each test
 * keeps its own group.
 */
package com.alvatia.config;

import android.text.TextUtils;

import com.alvatia.cache.ZbjDataCache;
import com.alvatia.utils.CalcUtils;

/**
 * AB测试信息的基类，子类设置各自的缓存KEY
 */

public class ABSetting {

    protected static final float DEFAULT_PERCENT = 1.0f;

    protected static final int STATUS_NOT_SET = 0;
    protected static final int STATUS_A = 1;
    protected static final int STATUS_B = 2;

    /**
     * Not final, because subclass constructors overwrite both keys before any read.
     */
    protected String KEY_STATUS = "key_status";
    protected String KEY_PERCENT = "key_percent";

    /**
     * A missing or non-numeric stored value falls back to 0, STATUS_NOT_SET.
     */
    protected int getABStatus(){
        String str = ZbjDataCache.getInstance().getStringData(KEY_STATUS);
        int status = 0;
        try{
            status = Integer.parseInt(str);
        }catch (Exception e){

        }
        return status;
    }

    public boolean isPlanB(){
        return getABStatus() == STATUS_B;
    }

    public boolean isShow(){
        return getABStatus() == STATUS_B;
    }

    /**
     * Stored 0.5 with new 0.3 redraws the group, while new 0.5 keeps it.
     */
    public void updateAB(Float newPercent){
        if(newPercent == null || newPercent > DEFAULT_PERCENT || newPercent < 0){
            return;
        }

        if(getABStatus() == STATUS_NOT_SET){
            doUpdateAB(newPercent);
        }else {
            String preStr = ZbjDataCache.getInstance().getStringData(KEY_PERCENT);
            // With no readable stored percent, 1.0 is assumed, so a new 1.0 keeps the current
            // group.
            float prePercent = DEFAULT_PERCENT;
            if(!TextUtils.isEmpty(preStr)){
                try{
                    prePercent = Float.parseFloat(preStr);
                }catch (Exception e){
                }

            }

            if(prePercent != newPercent){
                doUpdateAB(newPercent);
            }
        }


    }

    private void doUpdateAB(Float newPercent){
        ZbjDataCache.getInstance().saveStringData(KEY_PERCENT, newPercent.toString());
        if(STATUS_A == CalcUtils.randomAB(newPercent)){
            ZbjDataCache.getInstance().saveStringData(KEY_STATUS, STATUS_A + "");
        }else {
            ZbjDataCache.getInstance().saveStringData(KEY_STATUS, STATUS_B + "");
        }
    }

}
