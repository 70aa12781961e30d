/*
 * Checks that a CommunityCircleListBean holding a SpecialBlock in its shop field survives Java
 * serialization, with the block's brandName intact.
 */
package com.alvatia.bundle_community.bean;

import com.alvatia.bundle_community.model.SpecialBlock;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

/** Community circle: a topic of the list, passed on serialized, keeps its expert card. */
public class CommunityCircleListBeanTest {

    @Test
    public void aTopicWithAnExpertCardSerializes() throws Exception {
        CommunityCircleListBean topic = new CommunityCircleListBean();
        topic.shop = new SpecialBlock();
        topic.shop.brandName = "青木设计";

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing the whole bean also writes the SpecialBlock it refers to, so the write fails if
        // that type cannot be serialized.
        new ObjectOutputStream(bytes).writeObject(topic);
        CommunityCircleListBean read = (CommunityCircleListBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Reading the brand back through read.shop shows that the nested block was restored along
        // with the bean.
        assertEquals("青木设计", read.shop.brandName);
    }
}
