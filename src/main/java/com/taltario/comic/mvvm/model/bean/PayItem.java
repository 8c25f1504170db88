/*
 * Describes one purchasable item: an id, an int type, a title, an int is_first value, centre text
 * and three price strings. Every String getter maps null to "", so price, equivalentPrice and
 * originalPrice arrive as text and must be parsed before any arithmetic.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Coin package or VIP plan; price holds an int as text.
 */
public class PayItem {

    public String id;
    public int type;
    public String title;
    public String price;
    public int is_first;
    public String center_info;
    public String equivalentPrice;
    public String originalPrice;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds digits as text. "30" parses to 30 with Integer.parseInt, but an unset price comes back
     * as "" and makes parseInt throw NumberFormatException, so check isEmpty before parsing.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public String getCenter_info() {
        return center_info == null ? "" : center_info;
    }

    public void setCenter_info(String center_info) {
        this.center_info = center_info;
    }

    public String getEquivalentPrice() {
        return equivalentPrice == null ? "" : equivalentPrice;
    }

    public void setEquivalentPrice(String equivalentPrice) {
        this.equivalentPrice = equivalentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice == null ? "" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
}
