/*
 * Loads the native library named sign when the class is first initialized. It exposes the native
 * verifySign through a lazily created singleton, whose getter is synchronized.
 */
package com.alvatia.secure;

/**
 * 验证Apk签名的工具类
 */

public class ZbjSignatureUtils {

    static {
        System.loadLibrary("sign");
    }

    private static ZbjSignatureUtils instance;

    private ZbjSignatureUtils(){

    }

    public static synchronized ZbjSignatureUtils getInstance(){
        if(instance == null){
            instance = new ZbjSignatureUtils();
        }

        return instance;
    }

    public native boolean verifySign();

}
