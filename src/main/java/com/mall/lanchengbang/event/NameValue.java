/*
 * Mutable pair of a string name and an untyped value; both start null and have plain getters and
 * setters.
 */
package com.mall.lanchengbang.event;

public class NameValue {
    private String name;
    private Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
