package com.telnoren.platform.event;

/**
 * Asks the main screen to open the explore (discovery) tab.
 */
public class GoExplorerExplorerEvent {
}
