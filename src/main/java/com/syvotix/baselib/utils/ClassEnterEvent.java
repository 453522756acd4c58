/*
 * Empty type with no fields or methods; its instances carry no data.
 */
package com.syvotix.baselib.utils;

public class ClassEnterEvent {
}
