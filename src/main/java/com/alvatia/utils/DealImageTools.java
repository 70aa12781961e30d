/*
 * Declares a class with no fields or methods.
 */
package com.alvatia.utils;

public class DealImageTools {
}
