package com.taltario.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * One page of replies; page is the page returned (the anchor's page when asked with an anchor).
 */
public class ReplyList {

    /**
     * The getter returns this list itself, not a copy, so changes through it affect this page.
     */
    public List<Reply> list;
    /**
     * Page number of the list returned.
     */
    public int page;

    public List<Reply> getList() {
        return list;
    }

    public void setList(List<Reply> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
