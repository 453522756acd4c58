/*
 * Single-method callback whose boolean result reports back-key handling.
 */
package com.utils.others;

public interface HandleBackInterface {

  /***
   * 继承抽像结构判断是否是自己消费掉返回按钮
   * @return 调用者对返回键的监听，其内必须调用activity退出功能
   */
  boolean onBackPressed();
}
