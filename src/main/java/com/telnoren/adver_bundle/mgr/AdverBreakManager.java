/*
 * Holds one process-wide AdverBreakProxy. getInstance lazily creates the single manager with
 * double-checked locking. getAdverBreakProxy returns null until a proxy has been set through
 * setAdverBreakProxy.
 */
package com.telnoren.adver_bundle.mgr;

/**
 * 广告处理
 *
 */
public class AdverBreakManager {

    private static AdverBreakManager instance;


    private AdverBreakProxy adverBreakProxy;

    private AdverBreakManager(){


    }

    public static AdverBreakManager getInstance(){
        if(instance==null){
            synchronized (AdverBreakManager.class){
                if(instance==null){
                    instance = new AdverBreakManager();
                }
            }
        }

        return instance;
    }

    public AdverBreakProxy getAdverBreakProxy() {
        return adverBreakProxy;
    }

    public void setAdverBreakProxy(AdverBreakProxy adverBreakProxy) {
        this.adverBreakProxy = adverBreakProxy;
    }
}
