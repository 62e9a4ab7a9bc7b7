// Stand-in for the maker's ad library (com.viterbi.basecore): the pages that report to AdManager.
package com.viterbi.basecore;

public enum AdPosition {
    HOME, MINE
}
