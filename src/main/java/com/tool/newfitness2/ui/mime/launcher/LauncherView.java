/*
 * Launcher view contract; LauncherActivity implements toMain as ad init, then splash, then
 * MainActivity.
 */
package com.tool.newfitness2.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * 开机View
 */
public interface LauncherView extends BaseView {
    void toMain();
}
