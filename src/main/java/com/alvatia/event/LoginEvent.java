package com.alvatia.event;

/**
 * 登录成功新生成的event
 */
public class LoginEvent {
}
