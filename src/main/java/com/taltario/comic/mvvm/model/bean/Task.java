/*
 * Wraps a list of task entries, each with display texts, an icon, a message, progress counts and a
 * completion status. String getters turn null into "", but getList returns the list as stored, so
 * it can be null.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * Task list; complete_status of an item is 0 todo, 1 claimable, 2 done.
 */
public class Task {

    public List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {

        /**
         * getTask_id returns "" when the id is absent, so an empty id and a missing id look the
         * same to callers.
         */
        public String task_id;
        public String title;
        public String desc;
        public String highlight;
        public String icon;
        public String msg;
        /**
         * Nothing here ties complete_num to max_num or to complete_status; a progress such as 3 of
         * 5 is just these two ints as given, with no clamping.
         */
        public int complete_num;
        public int max_num;
        public int complete_status;

        public String getTask_id() {
            return task_id == null ? "" : task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHighlight() {
            return highlight == null ? "" : highlight;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMsg() {
            return msg == null ? "" : msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getComplete_num() {
            return complete_num;
        }

        public void setComplete_num(int complete_num) {
            this.complete_num = complete_num;
        }

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }
    }
}
