/*
 * Presenter with empty initialize and destroy hooks and two registration ID flags that both start
 * false.
 */
package com.example.my_koalaenglish.homeActivity;

import com.calvirix.mvp.BaseP;

public class MainAtyPresenter extends BaseP  {
    private boolean regisidIdUpdated = false;
    /** 注册ID是否已成功上传 */
    private boolean changeUserRegIDSucceed = false;

    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {

    }
}
