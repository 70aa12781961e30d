/*
 * Concrete IndexModuleBasicVo subtype holding a list of NewAdver modules and their space key.
 */
package com.telnoren.adver_bundle.model;

import java.util.List;

public class ModuleAdverVo extends IndexModuleBasicVo {

    public ModuleAdverVo(){

    }
    public List<NewAdver> moduleList;

    public String spaceKey;

}
