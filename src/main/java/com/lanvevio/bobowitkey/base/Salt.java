/*
 * Singleton holding a salt and a reference time, from which getTime works out the current time by
 * adding the elapsed time since holdTime to time.
 */
package com.lanvevio.bobowitkey.base;

import android.os.SystemClock;

//获取当前服务器的时间及盐值
public class Salt {

    private static Salt instance = new Salt();

    public static Salt getInstance(){

        return instance;

    }

    private String salt = "";//盐值
    private long time;//获取这两个值时的服务器时间
    private long holdTime;//获取这两个值时系统运行的时间（减除设备进入睡眠的时间）
    //time + (SystemClock.elapsedRealtime() - holdTime)代表当前服务器时间（如果正确使用的情况）


    public long getTime() {

        // Example: time 5000 and holdTime 200 with elapsedRealtime now at 700 give 5500.
        return time + (SystemClock.elapsedRealtime() - holdTime);

    }

    public String getSalt() {

        return salt;

    }


}
