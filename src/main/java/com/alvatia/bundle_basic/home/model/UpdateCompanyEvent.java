package com.alvatia.bundle_basic.home.model;

/**
 * 
 * 更新资料
 * 
 *
 */
public class UpdateCompanyEvent {
}
