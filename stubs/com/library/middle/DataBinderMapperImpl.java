// Stand-in for the maker's middle library (com.library.middle) mapper, which no registry here serves.
package com.library.middle;

/**
 * The library binds no layouts of its own, so every lookup falls through.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
