package com.calvirix.iflytek.speechevaluation;

/**
 * 句子评测结果里的一个单词
 */
public class Word {
}
