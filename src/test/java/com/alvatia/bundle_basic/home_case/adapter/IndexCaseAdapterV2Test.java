/*
 * Binds one row holder first to a case with an image and then to a case with an empty image list,
 * as a recycled row would be. The row must show the second case's title afterwards, so nothing
 * from the first bind may remain in the title.
 */
package com.alvatia.bundle_basic.home_case.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alvatia.RecyclerViewHolder;
import com.alvatia.bundle_basic.home_case.model.CaseHomeInfoVO;
import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The case list: each row shows its own case. */
@RunWith(RobolectricTestRunner.class)
public class IndexCaseAdapterV2Test {

    @Test
    public void aCaseWithoutImagesShowsItsOwnTitleInARecycledRow() {
        CaseHomeInfoVO withImage = new CaseHomeInfoVO();
        withImage.caseId = "11";
        withImage.title = "品牌标志设计";
        withImage.imgList = Collections.singletonList("http://img/1.png");
        CaseHomeInfoVO withoutImage = new CaseHomeInfoVO();
        withoutImage.caseId = "12";
        withoutImage.title = "企业画册设计";
        withoutImage.imgList = new ArrayList<>();
        List<CaseHomeInfoVO> cases = new ArrayList<>();
        cases.add(withImage);
        cases.add(withoutImage);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexCaseAdapterV2 adapter = new IndexCaseAdapterV2(activity, cases, 0, 1);
        // A bare FrameLayout is enough as parent for inflating the row; TYPE_ITME selects the case
        // item layout.
        RecyclerViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), IndexCaseAdapterV2.TYPE_ITME);

        adapter.onBindViewHolder(row, 0);
        // Rebinding the same holder is what makes this a recycled row; the image-less branch must
        // still set the title.
        adapter.onBindViewHolder(row, 1);

        assertEquals("企业画册设计", row.getTextView(R.id.tv_case_name).getText().toString());
    }
}
