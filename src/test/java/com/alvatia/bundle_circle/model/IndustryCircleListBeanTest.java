/*
 * Serializes an IndustryCircleListBean with Java object streams into a byte array and reads it
 * back, checking that the SpecialBlock placed in its shop field comes through with its brandName.
 */
package com.alvatia.bundle_circle.model;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

/** Industry circle: a feed entry, passed on as a serializable extra, keeps its expert card. */
public class IndustryCircleListBeanTest {

    @Test
    public void anEntryWithAnExpertCardSerializes() throws Exception {
        IndustryCircleListBean entry = new IndustryCircleListBean();
        entry.shop = new SpecialBlock();
        entry.shop.brandName = "青木设计";

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if the bean or the nested SpecialBlock is
        // not Serializable, so a non-serializable field fails the test here.
        new ObjectOutputStream(bytes).writeObject(entry);
        IndustryCircleListBean read = (IndustryCircleListBean) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("青木设计", read.shop.brandName);
    }
}
