/*
 * Builds received text messages whose extra is a given string and checks what ImMsgUtils reads
 * from that extra, including the empty string it returns for an extra that is not JSON and for a
 * null message.
 */
package com.alvatia.bundle.im.utils;

import static org.junit.Assert.assertEquals;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: a chat message carries its customer-service session in the JSON of its extra. */
@RunWith(RobolectricTestRunner.class)
public class ImMsgUtilsTest {

    /**
     * Wraps the text in a private-conversation message from "seller-1"; only the extra differs
     * between tests.
     */
    private static Message received(String extra) {
        TextMessage text = TextMessage.obtain("hello");
        text.setExtra(extra);
        return Message.obtain("seller-1", Conversation.ConversationType.PRIVATE, text);
    }

    @Test
    public void sessionAndServiceIdsComeFromTheExtra() {
        Message message = received("{\"sessionId\":\"s-42\",\"CSID\":\"cs-7\"}");
        assertEquals("s-42", ImMsgUtils.Companion.getSessionId(message));
        assertEquals("cs-7", ImMsgUtils.Companion.getCSID(message));
    }

    @Test
    public void anExtraThatIsNotJsonGivesNoSession() {
        assertEquals("", ImMsgUtils.Companion.getSessionId(received("not json")));
        // A null message also yields an empty remark instead of throwing.
        assertEquals("", ImMsgUtils.Companion.getGroupRemark(null));
    }
}
