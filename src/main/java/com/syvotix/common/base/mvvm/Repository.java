package com.syvotix.common.base.mvvm;

/**
 * 数据仓库的基类：ViewModel 通过它请求数据，子类要有无参构造
 */
public class Repository {
}
