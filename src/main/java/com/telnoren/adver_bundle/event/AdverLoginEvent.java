package com.telnoren.adver_bundle.event;

/**
 * 统一登陆相关event
 */
public class AdverLoginEvent {
}
