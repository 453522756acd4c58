package com.calvirix.activity.Mainline;

/**
 * BUploadAudioAty uses this as the target of its title bar's right button.
 */
public class ListeningActivity {}
