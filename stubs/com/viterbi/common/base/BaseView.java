// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.base;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {
    void hideLoading();
}
