/*
 * Registers each @ApiUtils.Api implementation with ApiUtils by hand, so ApiUtils can hand them
 * out; register must run before any of these APIs is looked up.
 */
package com.calvirix;

import com.blankj.utilcode.util.ApiUtils;
import com.calvirix.picturebook.apiimpl.ApiShareTempImpl;

/**
 * 登记 @ApiUtils.Api 的实现，ApiUtils.getApi 才找得到它们（没有 ApiUtils 的构建插件替我们登记）
 */
public final class ApiImpls {

    private ApiImpls() {
    }

    public static void register() {
        ApiUtils.register(ApiFreshmanCompleteTaskImpl.class);
        ApiUtils.register(ApiShareTempImpl.class);
        ApiUtils.register(ApiTempPopImpl.class);
        ApiUtils.register(ApiDubImpl.class);
    }
}
