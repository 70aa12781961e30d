/*
 * Event carrying the chosen province id; it stays 0 if unset.
 */
package com.alvatia.event;

/**
 * 社区广播省份的选择
 */

public class CommunitySelectedEvent {
    public int provinceId;
}
