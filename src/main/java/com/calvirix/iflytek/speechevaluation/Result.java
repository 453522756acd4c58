package com.calvirix.iflytek.speechevaluation;

/**
 * 评测结果的基类
 */
public class Result {
}
