/*
 * Carries one messageCount value, exposed both as a public field and through a getter and setter.
 */
package com.taltario.comic.mvvm.model.bean.message;

public class MyInfo {

    public int messageCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
