/*
 * Implements UserStateHolder with only a public MainActivity reference and no methods of its own.
 */
package com.taltario.comic.mvvm.view.activity;

import app.account.UserStateHolder;

public class MainUserStateHolder implements UserStateHolder {
    public MainActivity activity;
}
