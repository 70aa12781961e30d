package com.alvatia.client.model.work;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A work as the order screens hand it to the work screen: serialized into the intent's extras, with its files. */
public class WorkListTest {

    @Test
    public void aWorkWithAFileIsSerializedAndReadBackWithIt() throws Exception {
        Files file = new Files();
        file.setOfilename("标志初稿.png");
        WorkList work = new WorkList();
        work.setWorks_id("7001");
        work.setFiles(Collections.singletonList(file));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(work);
        }
        WorkList read = (WorkList) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("标志初稿.png", read.getFiles().get(0).getOfilename());
    }
}
