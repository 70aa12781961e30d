/*
 * Builds a new list of nine strings on each call, one for each index from 0 to 8, and each string
 * embeds its index.
 */
package com.alvatia.bundle_basic.industry;

import java.util.ArrayList;
import java.util.List;

public class DataServer {
    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add("第"+ i +"条数据");
        }
        return list;
    }
}
