/*
 * Pairs an int genre id, 0 until set, with its name, whose getter returns "" rather than null.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Comic genre.
 */
public class Category {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
