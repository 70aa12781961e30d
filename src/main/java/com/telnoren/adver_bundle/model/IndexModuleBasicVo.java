/*
 * Empty serializable base type for the parsed data of a home ad module; ModuleAdverVo extends it.
 */
package com.telnoren.adver_bundle.model;

import java.io.Serializable;

public class IndexModuleBasicVo implements Serializable{
    public IndexModuleBasicVo(){

    }

}
