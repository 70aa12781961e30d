/*
 * Plain data holder grouping a name, a numeric level, a proportion kept as text and a pay type,
 * all as public mutable fields.
 */
package com.alvatia.bundle_server_new.model.internal;

public class SignLevel {

    public String name;

    public int level;

    public String proportion;

    public String paytype;
}
