package com.alvatia.event;

/**
 * The app came back to the foreground (posted when the first activity starts again after all were
 * stopped); the grab-order service then shows the order it kept while the app was in the background.
 */
public class AppEnterForegroundEvent {

}
