package com.calvirix.bean;

/**
 * 闯关分类信息（BHomePresenter 的 GetCategoryInfo 结果）；首页还没读其中的字段
 */
public class GetCategoryInfoBean {
}
