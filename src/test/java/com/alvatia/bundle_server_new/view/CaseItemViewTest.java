/*
 * Builds one CaseItemView twice, first with a labelled case and then with a case that has only a
 * title, and checks that the second build replaces the first case's label instead of keeping it.
 * Reusing the same card is what exposes a stale label, which a fresh card would never show.
 */
package com.alvatia.bundle_server_new.view;

import com.alvatia.bundle_find.model.CaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A case card shows the labels of the case it was last built with. */
@RunWith(RobolectricTestRunner.class)
public class CaseItemViewTest {

    @Test
    public void aCardRebuiltWithACaseWithoutLabelsShowsNoneOfTheOldCasesLabels() {
        CaseInfo labelled = new CaseInfo();
        labelled.setTitle("奶茶品牌包装全案");
        labelled.setLabel(Collections.singletonList("包装设计"));
        // No label is set on this case, only a title.
        CaseInfo plain = new CaseInfo();
        plain.setTitle("企业标志设计");
        CaseItemView card = new CaseItemView(RuntimeEnvironment.getApplication());
        card.buildWith(labelled);
        assertNotNull(find(card, "包装设计"));

        card.buildWith(plain);

        // The new title shows, proving the second build took effect before the old label is
        // checked.
        assertNotNull(find(card, "企业标志设计"));
        assertNull(find(card, "包装设计"));
    }
}
