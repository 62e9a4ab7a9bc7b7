// Stand-in for the maker's common library (com.viterbi.common) mapper, which no registry here serves.
package com.viterbi.common;

/**
 * The library binds no layouts of its own, so every lookup falls through.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
