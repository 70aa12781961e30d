package com.alvatia.bundle_circle.model;

/**
 * Has no fields or methods, so instances carry no data.
 */
public class ExtraFile {
}
