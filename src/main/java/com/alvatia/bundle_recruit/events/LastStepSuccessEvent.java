package com.alvatia.bundle_recruit.events;

/**
 * Posted by a quick-recruit step to go back: the wizard shows the previous step, or closes on the first.
 */
public class LastStepSuccessEvent {
}
