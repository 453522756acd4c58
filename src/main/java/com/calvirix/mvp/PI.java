/*
 * Lifecycle pair: onCreate receives a VI implementation, and onDestroy takes nothing.
 */
package com.calvirix.mvp;

public interface PI<T extends VI>{
    void onCreate(T v);

    void onDestroy();
}
