/*
 * Serializable container with public fields: a type string, FindCategory titles and
 * FindChildAdObject items, carried by FindAdChildResponse.
 */
package com.alvatia.bundle_basic.find.modle;

import com.alvatia.bundle_find.modle.FindCategory;

import java.io.Serializable;
import java.util.List;

public class FindAdChild implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;
    public List<FindCategory> titleList;
    public List<FindChildAdObject> dataVos;
}
