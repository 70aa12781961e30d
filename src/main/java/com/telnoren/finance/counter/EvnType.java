/*
 * Chooses which server environment initSdk sets up.
 */
package com.telnoren.finance.counter;

public enum EvnType {
    TEST,RELEASE;
}
