/*
 * Carries a HashSet of strings, so duplicates collapse and order is lost.
 */
package com.calvirix.picturebook.bean;

import java.util.HashSet;

public class UpdateReadedpicEvent {
    public HashSet<String> set;
}
