package com.alvatia.client.net.category;

import com.alvatia.model.base.JavaBaseRequest;

/**
 * 根类目数据访问
 */
public class RootCategoryRequset extends JavaBaseRequest {

}
