package com.alvatia.bundle_im.scean;

/**
 * The scenes that a quick chat is opened from, each as {scene, sub-scene, extra scene}; the field
 * name spells the three numbers. The chat requests and click logs carry them.
 */
public class FasterIMSceanUtils {

    public final Integer[] scean_5_210_482 = {5, 210, 482};
    public final Integer[] scean_5_214_374 = {5, 214, 374};
    public final Integer[] scean_5_219_374 = {5, 219, 374};
    public final Integer[] scean_5_2114_789 = {5, 2114, 789};
    public final Integer[] scean_5_2121_857 = {5, 2121, 857};
    public final Integer[] scean_8_231_479 = {8, 231, 479};
}
