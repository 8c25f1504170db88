/*
 * Describes one payment channel by a string type, a display name and an icon; each getter returns
 * "" for null, so an unset type compares as empty rather than throwing.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Pay channel from order/desk.
 */
public class CheckoutCounter {

    public String type;
    public String name;
    public String icon;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
