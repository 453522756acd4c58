/*
 * Empty class that shares its simple name with one in the event package.
 */
package com.syvotix.baselib.extra;

public class ClassCallbackEvent {
}
