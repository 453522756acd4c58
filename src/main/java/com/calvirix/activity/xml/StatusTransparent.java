/*
 * Single callback through which an activity applies its status-bar style from a transparency flag.
 */
package com.calvirix.activity.xml;

public interface StatusTransparent {
    void isTransparent(boolean isTransparent);
}
