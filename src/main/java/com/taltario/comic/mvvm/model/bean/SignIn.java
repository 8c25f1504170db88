/*
 * Carries the daily sign-in summary and a list of per-day entries. Unlike most beans here, getList
 * has no null fallback, so it may return null and callers must check before iterating. Item has
 * getters but no setters, so its values can only be set through its public fields.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.List;

/**
 * Sign-in state.
 */
public class SignIn {

    public int todaySign;
    public int days;
    public int score;
    /**
     * Stays null until set; nothing here supplies an empty list.
     */
    public List<Item> list;

    public int getTodaySign() {
        return todaySign;
    }

    public void setTodaySign(int todaySign) {
        this.todaySign = todaySign;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /**
     * One day of the sign-in week: its coins and whether it is signed.
     */
    public static class Item {

        public int day;
        public int coin;
        public int isSign;

        public int getDay() {
            return day;
        }

        public int getCoin() {
            return coin;
        }

        public int getIsSign() {
            return isSign;
        }
    }
}
