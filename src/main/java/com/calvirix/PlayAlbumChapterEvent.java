/*
 * Empty class; instances carry no data beyond their type.
 */
package com.calvirix;

public class PlayAlbumChapterEvent {
}
