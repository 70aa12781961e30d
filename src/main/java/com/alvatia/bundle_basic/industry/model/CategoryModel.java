package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.List;

/**
 *  分类model
 */

public class CategoryModel implements Serializable {

    // 分类名
    public String categoryName;

    // 分类id
    public String categoryId;

    // 二级分类
    public List<CategoryModel> children;
}
