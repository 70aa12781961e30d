/*
 * Highlight span given as a start position and a length; the constructor leaves endPos at 0 until
 * it is assigned.
 */
package com.alvatia.bundle_search_tab.model;

public class HighLightPosModel {

    public int startPos;

    public int endPos;

    public int len;


    public HighLightPosModel(int startPos, int len) {
        this.startPos = startPos;
        this.len = len;
    }
}
