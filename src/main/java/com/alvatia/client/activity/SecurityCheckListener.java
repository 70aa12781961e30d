package com.alvatia.client.activity;

import com.alvatia.bundle_basic.order.model.SecurityNdtos;

import java.util.ArrayList;
import java.util.List;

/**
 * The security options confirmed in the dialog: kept as the checked ids of the demand and shown
 * as tags beside the standard ones.
 */
public class SecurityCheckListener implements com.alvatia.client.view.CheckboxDialog.CallBack {

	private final EditorDemandForNewActivity activity;

	public SecurityCheckListener(EditorDemandForNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEnsure(List<SecurityNdtos> ndtos) {
		List<String> ids = new ArrayList<String>();
		if (ndtos != null) {
			for (SecurityNdtos ndto : ndtos) {
				ids.add(ndto.getTitle());
				if (activity.checkedIds == null || !activity.checkedIds.contains(ndto.getTitle())) {
					activity.addTagView(ndto.getTitle());
				}
			}
		}
		activity.checkedIds = ids;
	}
}
