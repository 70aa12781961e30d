package com.alvatia.client.activity;

/**
 * A word picked from the recommended words fills the requirement field of the empty view.
 */
public class CategoryMenuListener implements CategoryMenu.OnItemSelectedListener {

	private final ServiceAndShopListActivity activity;

	public CategoryMenuListener(ServiceAndShopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int position, String item) {
		if (activity.emptyInput != null) {
			activity.emptyInput.setText(item);
			activity.emptyInput.setSelection(activity.emptyInput.getText().length());
		}
	}
}
