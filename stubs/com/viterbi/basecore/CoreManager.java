// Stand-in for the maker's ad library (com.viterbi.basecore): no ads are shown.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public static CoreManager getInstance() {
        return instance;
    }

    public void showForPage(Activity activity, PageKeys page) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
