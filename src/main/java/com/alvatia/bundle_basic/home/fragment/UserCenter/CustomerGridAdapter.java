/*
 * Abstract item source that reports an item count and binds data into a given view for each
 * position.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.view.View;

public abstract class CustomerGridAdapter {  
	  
    public abstract int getCount();  
    
    public abstract void updateItem(View view, int position);
}
