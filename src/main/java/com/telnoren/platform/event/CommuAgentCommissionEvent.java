package com.telnoren.platform.event;

/**
 * Asks the community screen to open the agent commission page.
 */
public class CommuAgentCommissionEvent {
}
