/*
 * Declares an empty, deprecated VolumeEvent class with no fields or methods.
 */
package com.calvirix.gsyplayer;

@Deprecated
public class VolumeEvent {
}
