package com.telnoren.lite;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;

/** The written layouts: a plain View holds nothing, so one that wraps its content takes all the room its parent offers. */
public class LayoutsTest {

    @Test
    public void noPlainViewWrapsItsContent() throws Exception {
        DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        List<String> wrapping = new ArrayList<>();
        for (File layout : new File("src/main/res/layout").listFiles()) {
            NodeList views = parser.parse(layout).getElementsByTagName("View");
            for (int i = 0; i < views.getLength(); i++) {
                Element view = (Element) views.item(i);
                if ("wrap_content".equals(view.getAttribute("android:layout_width"))
                        || "wrap_content".equals(view.getAttribute("android:layout_height"))) {
                    wrapping.add(layout.getName() + " " + view.getAttribute("android:id"));
                }
            }
        }
        assertEquals(Collections.emptyList(), wrapping);
    }
}
