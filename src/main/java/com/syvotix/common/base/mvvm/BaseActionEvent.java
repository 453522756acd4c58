/*
 * Carries one status code from a ViewModel to its screen, with an optional message that stays null
 * until setMessage is called.
 */
package com.syvotix.common.base.mvvm;

/**
 * ViewModel 发给界面的状态：action 为 5 有数据，6 没有数据或请求失败，-1 服务器返回错误（message 为提示）
 */
public class BaseActionEvent {
    private final int action;
    private String message;

    public BaseActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
