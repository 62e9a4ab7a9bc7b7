/*
 * Application class whose static fields give other code the terms page, the privacy page and the
 * release channel.
 */
package com.tool.newfitness2.common;

import com.viterbi.common.base.VTBApplication;

/**
 * 应用
 */
public class App extends VTBApplication {
    /**
     * 用户协议、隐私政策的页面地址，以及发布渠道。
     */
    public static String termsUrl = "https://www.example.com/terms.html";
    public static String privacyUrl = "https://www.example.com/privacy.html";
    public static String channel = "official";
}
