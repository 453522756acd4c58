/*
 * Declares an empty deprecated class with no members.
 */
package com.utils;

@Deprecated
public class CustomDialog {

}
