package com.alvatia.bundle_basic.home.fragment.UserCenter;

public abstract class PullImageToRefreshListener {  
      
    /**
     * Header status codes, passed to OnStatusChange each time the status actually changes.
     */
    public static final int STATUS_NONE = 1;  
    public static final int STATUS_PULLING = 2;  
    public static final int STATUS_READY = 3;  
    public static final int STATUS_LOADING = 4;  
      
      
    public abstract void OnStatusChange(int status);  
}
