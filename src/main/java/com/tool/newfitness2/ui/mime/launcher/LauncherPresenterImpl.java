/*
 * Presenter that reacts to privacy acceptance by telling its view to open the main screen; it
 * keeps no state beyond the view reference.
 */
package com.tool.newfitness2.ui.mime.launcher;

/**
 * 开机Presenter实现
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPrivacyAccepted() {
        view.toMain();
    }
}
