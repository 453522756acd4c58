/*
 * Declares a class with no members.
 */
package com.calvirix;

public class VideoPalyVoiceOtherActivity2 {
}
