// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.base;

/**
 * Marker of a screen's presenter; each screen's own interface names what it does.
 */
public interface BasePresenter {
}
