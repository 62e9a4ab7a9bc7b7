/*
 * Launcher presenter contract; LauncherActivity calls onPrivacyAccepted once consent is stored or
 * given.
 */
package com.tool.newfitness2.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * 开机Presenter
 */
public interface LauncherPresenter extends BasePresenter {

    void onPrivacyAccepted();
}
