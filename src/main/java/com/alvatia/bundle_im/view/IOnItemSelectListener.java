package com.alvatia.bundle_im.view;

/**
 * Callback for popup lists. menu_index is the clicked row position.
 */
public interface IOnItemSelectListener {
	
    /**
     * 弹出框列表单击响应
     * @param menu_type
     * @param menu_index
     */
   void onItemChooseClick(int menu_type, int menu_index);
	
}
