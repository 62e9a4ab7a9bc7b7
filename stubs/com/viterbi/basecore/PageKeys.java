// Stand-in for the maker's ad library (com.viterbi.basecore): the pages that report to CoreManager.
package com.viterbi.basecore;

public enum PageKeys {
    SCHEDULE, SPORT
}
