/*
 * Pairs a single comment with its comic; both getters return the stored object directly, with no
 * fallback, so either may be null.
 */
package com.taltario.comic.mvvm.model.bean.comment;

/**
 * A comment with the comic it belongs to.
 */
public class CommentDetails {

    public Comment comment;
    public Book book;

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }
}
