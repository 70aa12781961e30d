package com.telnoren.platform.provider.base;

/**
 * Marks the model interfaces of the provider's tables.
 */
public interface BaseModel {
}
