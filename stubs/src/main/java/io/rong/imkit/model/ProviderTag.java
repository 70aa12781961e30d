/* Stand-in for the RongCloud IM kit (not served by any registry): names the content type that a message
 * item provider shows, and how its items are laid out. */
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {

    Class<? extends MessageContent> messageContent();

    /** Show the sender's portrait beside the item. */
    boolean showPortrait() default true;

    /** Center the item instead of aligning it to the sender's side. */
    boolean centerInHorizontal() default false;

    /** Put the sender's name before the summary in the conversation list. */
    boolean showSummaryWithName() default true;
}
