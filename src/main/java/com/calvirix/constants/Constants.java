package com.calvirix.constants;

/**
 * 与 com.utils.Constants 是同一组常量
 */
public class Constants extends com.utils.Constants {
}
