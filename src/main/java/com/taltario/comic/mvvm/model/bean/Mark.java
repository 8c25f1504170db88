/*
 * Keeps a day count, 0 at first, and a map of named integer notes; getNotes returns the map
 * itself, which is null until set.
 */
package com.taltario.comic.mvvm.model.bean;

import java.util.Map;

/**
 * Rating-prompt state kept in pref "mark".
 */
public class Mark {

    public int days;
    public Map<String, Integer> notes;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public Map<String, Integer> getNotes() {
        return notes;
    }

    public void setNotes(Map<String, Integer> notes) {
        this.notes = notes;
    }
}
