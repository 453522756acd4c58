/*
 * Empty class; with no fields, only its type carries any meaning.
 */
package com.calvirix.picturebook.bean;

public class ReadFinishEvent {
}
