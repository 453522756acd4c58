/*
 * Wraps a single public list of History entries under the field GetJson.
 */
package com.calvirix.bean;

import java.util.List;

public class NewHistory {
    public List<History> GetJson;
}
