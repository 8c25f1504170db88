/*
 * Wraps one list of Comic items; getList returns that list directly, or null when none was set.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * One page of comics.
 */
public class Page {

    public List<Comic> list;

    public List<Comic> getList() {
        return list;
    }

    public void setList(List<Comic> list) {
        this.list = list;
    }
}
