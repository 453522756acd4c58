/*
 * Agreement page addresses built by appending fixed page names to Constants.SYVOTIX_www.
 */
package com.utils;

/**
 * 协议页面的地址
 */
public interface S {
    String URL_privacyAgreement = Constants.SYVOTIX_www + "/privacyAgreement.html";
    String URL_userAgreement = Constants.SYVOTIX_www + "/userAgreement.html";
}
