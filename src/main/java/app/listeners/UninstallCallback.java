/*
 * Opens the system uninstall prompt for the fixed package com.example.emojireplacer, not for a
 * package taken from the activity.
 */
package app.listeners;

import app.root.RootUtils;
import app.action.Action;

import com.valrarel.emojireplacer.Activity.MainActivity;

public class UninstallCallback implements Action {

    public final MainActivity activity;

    public UninstallCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RootUtils.uninstallPackage(activity, "com.example.emojireplacer");
    }
}
