package com.alvatia.event;

/**
 * Defaults to 0, so a bare instance closes every type.
 */
public class SearchEventClose {
  public int closeKey = 0;//0 全部类型  1：只关闭搜索页面
}
