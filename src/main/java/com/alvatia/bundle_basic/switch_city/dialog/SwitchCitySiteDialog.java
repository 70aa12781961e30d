/*
 * Bottom dialog that lists community and campus sites through CitySiteAdapter. The constructor
 * sets the content view, binds the views, sizes the window to full width and two thirds of
 * BaseApplication.HEIGHT pinned to the bottom, and finally fills the list. The cancel view
 * dismisses the dialog, and show and dismiss swallow any exception thrown by the base dialog.
 */
package com.alvatia.bundle_basic.switch_city.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.switch_city.adapter.CitySiteAdapter;
import com.alvatia.bundle_basic.switch_city.model.CitySiteData;
import com.alvatia.client.R;

import java.util.List;

public class SwitchCitySiteDialog extends Dialog {

    @BindView(R.id.cancel_view)
    TextView cancelView;

    @BindView(R.id.city_site_list)
    RecyclerView citySiteList;

    public SwitchCitySiteDialog(@NonNull Context context, List<CitySiteData> zworkSites,List<CitySiteData> campusSites) {
        super(context, R.style.theme_dialog_from_bottom);
        setCanceledOnTouchOutside(true);
        getWindow().setContentView(R.layout.dialog_switch_city_site);
        // Binding must come after setContentView so the bound views already exist in the window.
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer arithmetic: with HEIGHT at 1920, the dialog height is 1920 * 2 / 3 = 1280.
        attributes.height = BaseApplication.HEIGHT * 2 / 3;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        initView(zworkSites,campusSites);
    }

    private void initView(List<CitySiteData> zworkSites,List<CitySiteData> campusSites) {
        // Both views are looked up again here by the same ids, overwriting what ButterKnife bound.
        citySiteList = findViewById(R.id.city_site_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        citySiteList.setLayoutManager(manager);
        CitySiteAdapter adapter = new CitySiteAdapter(getContext(),zworkSites,campusSites);
        citySiteList.setAdapter(adapter);

        cancelView = findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(v ->
                dismiss()
        );
    }

    @Override
    public void dismiss() {
        // Any exception from the base call is caught and dropped, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }
}
