/*
 * Checks each file under src/main/res/layout against the two rules in the class comment, reading
 * it with a DOM parser. Both tests walk the files, collect the file name and android:id of each
 * offending element, and compare that list with an empty one, so one failure names every offender
 * at once. An element without android:id adds just the file name, since getAttribute gives an
 * empty string for a missing attribute.
 */
package com.telnoren.lite;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;

/**
 * The written layouts: a plain View holds nothing, so one that wraps its content takes all the room its parent offers;
 * the children of a RelativeLayout that carry no position rule all stand at its top-left, over each other.
 */
public class LayoutsTest {

    @Test
    public void noPlainViewWrapsItsContent() throws Exception {
        DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        List<String> wrapping = new ArrayList<>();
        for (File layout : new File("src/main/res/layout").listFiles()) {
            // Only elements tagged exactly View match, at any depth; a subclass or a fully
            // qualified tag is not checked.
            NodeList views = parser.parse(layout).getElementsByTagName("View");
            for (int i = 0; i < views.getLength(); i++) {
                Element view = (Element) views.item(i);
                // The factory is not namespace aware by default, so the attribute is found by its
                // literal name with the android: prefix. A missing width or height gives an empty
                // string and passes, as do match_parent and fixed sizes.
                if ("wrap_content".equals(view.getAttribute("android:layout_width"))
                        || "wrap_content".equals(view.getAttribute("android:layout_height"))) {
                    wrapping.add(layout.getName() + " " + view.getAttribute("android:id"));
                }
            }
        }
        assertEquals(Collections.emptyList(), wrapping);
    }

    /**
     * RelativeLayout position attributes without their prefix. A child carrying any one of them
     * counts as placed, including the alignParentTop, Left and Start rules, which also hold it at
     * the corner.
     */
    private static final List<String> RULES = Arrays.asList("layout_below", "layout_above", "layout_toRightOf",
            "layout_toLeftOf", "layout_toEndOf", "layout_toStartOf", "layout_alignParentBottom", "layout_alignParentRight",
            "layout_alignParentEnd", "layout_centerInParent", "layout_centerVertical", "layout_centerHorizontal",
            "layout_alignParentTop", "layout_alignParentLeft", "layout_alignParentStart", "layout_alignTop",
            "layout_alignBottom", "layout_alignLeft", "layout_alignRight", "layout_alignBaseline", "layout_alignStart",
            "layout_alignEnd");

    @Test
    public void noRelativeLayoutPilesTwoChildrenAtItsCorner() throws Exception {
        DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        List<String> piled = new ArrayList<>();
        for (File layout : new File("src/main/res/layout").listFiles()) {
            // The wildcard gives every element in document order, so a RelativeLayout nested
            // inside another is checked on its own.
            NodeList groups = parser.parse(layout).getElementsByTagName("*");
            for (int i = 0; i < groups.getLength(); i++) {
                Element group = (Element) groups.item(i);
                // Matching the end of the tag also catches a fully qualified
                // android.widget.RelativeLayout or a subclass whose name ends that way.
                if (!group.getTagName().endsWith("RelativeLayout")) {
                    continue;
                }
                int loose = 0;
                // Only direct children are counted; text and comment nodes fail the Element check
                // and are skipped.
                for (Node child = group.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // The lambda below needs an effectively final variable, and child changes on
                    // each pass.
                    Node kid = child;
                    if (kid instanceof Element && RULES.stream().noneMatch(rule -> ((Element) kid).hasAttribute("android:" + rule))) {
                        loose++;
                    }
                }
                // For example, three children where only one has layout_below leave loose at 2, so
                // the group is reported; a single loose child is allowed.
                if (loose >= 2) {
                    piled.add(layout.getName() + " " + group.getAttribute("android:id"));
                }
            }
        }
        // Sorting makes the failure message independent of the order listFiles returns.
        Collections.sort(piled);
        assertEquals(Collections.emptyList(), piled);
    }
}
