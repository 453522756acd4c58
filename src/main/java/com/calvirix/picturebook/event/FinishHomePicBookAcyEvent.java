/*
 * Empty class with no fields or methods, so its meaning comes from its type alone.
 */
package com.calvirix.picturebook.event;

public class FinishHomePicBookAcyEvent {
}
