package com.alvatia.bundle_basic.user.favority.respose;

import java.io.Serializable;
import java.util.List;

/**
 * The data of UserFavorityTaskReponse: one page of favourite tasks and the total count.
 */
public class UserFavorityTask implements Serializable {

    private int total;
    private List<FavorityTaskInfo> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FavorityTaskInfo> getList() {
        return list;
    }

    public void setList(List<FavorityTaskInfo> list) {
        this.list = list;
    }
}
