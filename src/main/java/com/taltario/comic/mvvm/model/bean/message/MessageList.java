/*
 * Wraps a list of T with an unread count. getList returns the stored list itself, which is null
 * until one is set.
 */
package com.taltario.comic.mvvm.model.bean.message;

import java.util.List;

public class MessageList<T> {

    public int unread;
    
    public List<T> list;
    
    public List<T> getList() {
        return list;
    }

    public int getUnread() {
        return unread;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
