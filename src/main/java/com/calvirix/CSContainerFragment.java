package com.calvirix;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

/**
 * The annotation title is the page name Sensors analytics records for this class.
 */
@SensorsDataFragmentTitle(title = "学院")
public class CSContainerFragment {
}
