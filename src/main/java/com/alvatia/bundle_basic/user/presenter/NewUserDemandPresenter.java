package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryResponse;

/**
 * The new-user demand page, told the category labels it offers once they are loaded.
 */
public interface NewUserDemandPresenter {

    void bindDemandCategoryData(NewUserDemandCategoryResponse.ComponentVo componentVo);
}
