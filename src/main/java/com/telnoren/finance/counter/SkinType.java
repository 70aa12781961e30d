package com.telnoren.finance.counter;

/**
 * The counter's colour themes: the built-in orange one and the blue skin file.
 */
public enum SkinType {
    ORANGE, BLUE
}
