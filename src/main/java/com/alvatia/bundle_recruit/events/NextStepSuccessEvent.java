package com.alvatia.bundle_recruit.events;

/**
 * Posted by a quick-recruit step when its input is accepted: the wizard shows the next step.
 */
public class NextStepSuccessEvent {
}
