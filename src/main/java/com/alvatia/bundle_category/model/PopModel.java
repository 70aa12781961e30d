/*
 * Plain name and id pair, both Strings, with an empty constructor and one that sets both.
 */
package com.alvatia.bundle_category.model;

public class PopModel {

    public String name;
    public String id;

    public PopModel(){}

    public PopModel(String name,String id){
        this.name = name;
        this.id = id;
    }
}
