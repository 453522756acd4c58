/*
 * Funnels app analytics events into SensorsDataHelper.trackCustom through one lazily created
 * singleton. The helper methods build a property map, fix the event name (ClickIcon,
 * AdvertisingPopup or EnterClassSuccess) and hand the map to addAnalysisEvent. Class type is
 * static state: setClassType stores a TypeC value, and the next classroom-entry event reads it as
 * a label and then resets it to 0.
 */
package com.calvirix;

import android.content.Context;

import com.calvirix.analysis.SensorsDataHelper;
import com.utils.UserUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AnalysisUtils {
    private static AnalysisUtils instance;

    private AnalysisUtils() {
    }

    /**
     * Creates the instance on the first call. The second null check inside the class lock stops
     * two threads that both pass the first check from each building an instance.
     */
    public static AnalysisUtils getInstance() {
        if (instance == null) {
            synchronized (AnalysisUtils.class) {
                if (instance == null) {
                    instance = new AnalysisUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Shortcut for an event sent with a null context and a null properties map.
     */
    public void addAnalysisEvent(String eventName) {
        addAnalysisEvent(null, eventName, null);
    }

    /**
     * The cast changes only the generic type, so the caller's map object itself is what gets
     * passed on.
     */
    @SuppressWarnings("unchecked")
    public void addAnalysisEvent(Context context, String eventName, Map<String, ?> properties) {
        SensorsDataHelper.getInstance().trackCustom(eventName, (Map<String, Object>) properties);
    }

    /**
     * Case 0 overwrites the caller's suffix with a fixed tag, so icon_name and to_title are equal.
     * Cases 1 and 2 append a tag to the suffix: type 1 with suffix "X" gives icon_name "X_首页悬浮"
     * and to_title "X". Any other type labels the title and icon as unknown but still sends the
     * suffix as to_title.
     */
    public void analysisDistributionEntrance(int type, String suffix) {
        String title, iconName, toTitle;
        switch (type) {
            case 0:
                title = "首页";
                suffix = "_首页顶部";
                iconName = "_首页顶部";
                break;
            case 1:
                title = "首页";
                iconName = suffix + "_首页悬浮";
                break;
            case 2:
                title = "我的/首页";
                iconName = suffix + "_我的胶囊";
                break;
            default:
                title = "未知";
                iconName = "未知";
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", title);
        properties.put("function_id", "活动入口");
        properties.put("icon_name", iconName);
        properties.put("to_title", suffix);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
    }

    public void analysisClickIcon(Map<String, Object> properties) {
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
    }

    public void analysisAdvertisingPopup(Map<String, Object> properties) {
        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
    }

    public void analysisEnterClassroomSucceed(DataAnalysisEnterclassroomsucceed dataAnalysis) {
        Map<String, Object> properties = new HashMap<>();
        // The type is read before the reset below. Resetting to 0 (common) means the following
        // entry event reports a public class unless setClassType is called again first.
        properties.put("class_type", getClassType());
        setClassType(0);
        properties.put("class_tool", dataAnalysis.class_tool);
        properties.put("enter_position", dataAnalysis.enter_position);
        properties.put("student_id", String.valueOf(UserUtils.getUIDNew()));
        properties.put("teacher_id", dataAnalysis.teacher_id);
        properties.put("course_id", dataAnalysis.course_id);
        properties.put("class_name", dataAnalysis.class_name);
        properties.put("$url", dataAnalysis.url);
        properties.put("$title", dataAnalysis.title);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "EnterClassSuccess", properties);
    }

    /**
     * Type 0 and any value outside TypeC both map to the public-class label.
     */
    private static String getClassType() {
        switch (typeC) {
            case TypeC.one2one: {
                return "1V1课程";
            }
            case TypeC.largeC: {
                return "大班课";
            }
            case TypeC.common: {
                return "公开课";
            }
            default:
                return "公开课";
        }
    }

    /**
     * Static, so it is shared by all callers through setClassType and consumed once per
     * classroom-entry event.
     */
    private static int typeC;

    public static void setClassType(int type) {
        AnalysisUtils.typeC = type;
    }

    public static class DataAnalysisEnterclassroomsucceed {
        String enter_position;
        String teacher_id;
        String course_id;
        String class_name;
        String url;
        String class_tool;
        String title;

        public DataAnalysisEnterclassroomsucceed(String enter_position, String teacher_id, String course_id, String class_name, String url, String title, String class_tool) {
            this.enter_position = enter_position;
            this.teacher_id = teacher_id;
            this.course_id = course_id;
            this.class_name = class_name;
            this.url = url;
            this.title = title;
            this.class_tool = class_tool;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeC {
        int one2one = 1;
        int largeC = 2;
        int common = 0;
    }
}
