/*
 * Event with no fields; only its type carries meaning to subscribers.
 */
package com.alvatia.bundle_basic.home.fragment.model;

/**
 * 猜你喜欢[数据全部获取完毕]
 */

public class GuessLikeFinishEvent {

    public GuessLikeFinishEvent(){}
}
