/*
 * Binds one GuaranteeList item through ServiceGuaranteeNorAdapter into a RecyclerView and checks
 * that its main title and subtitle both appear as text. The fields are set directly on the model,
 * setNewData hands over a one-item list, and the list is measured and laid out by hand at 320 by
 * 470 before the search.
 */
package com.alvatia.bundle_server_new.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.widget.guarantee.model.GuaranteeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertNotNull;

/** Guarantee rows: each shows the guarantee's main title and its subtitle. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGuaranteeNorAdapterTest {

    @Test
    public void aGuaranteeRowShowsItsTitleAndSubtitle() {
        GuaranteeResponse.GuaranteeList guarantee = new GuaranteeResponse.GuaranteeList();
        guarantee.mainTitle = "按时交付";
        guarantee.subTitle = "逾期可退款";
        ServiceGuaranteeNorAdapter adapter = new ServiceGuaranteeNorAdapter(RuntimeEnvironment.getApplication());
        adapter.setNewData(Collections.singletonList(guarantee));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);

        // RecyclerView creates and binds row views only during layout, so the exact measure and
        // layout are what give the search a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);

        // One string per model field, so both finds are needed to cover the row.
        assertNotNull(find(list, "按时交付"));
        assertNotNull(find(list, "逾期可退款"));
    }
}
