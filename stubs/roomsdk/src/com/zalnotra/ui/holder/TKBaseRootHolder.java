/*
 * Stand-in for the zalnotra room SDK's TKBaseRootHolder (the SDK is not served here): holds the views
 * of the room screen that the room's skin sets, looked up in the room's root view (layout
 * tk_room_root): the background, the top bar (back, class state and clock, flip camera, speed mode)
 * and the tool buttons.
 */
package com.zalnotra.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnotra.R;

public class TKBaseRootHolder {
    public ImageView iv_root_bg;
    public ImageView img_back;
    public ImageView flipCamera;
    public TextView tv_statue;
    public View view_statue;
    public TextView txt_hour;
    public TextView txt_mao_01;
    public TextView txt_min;
    public TextView txt_mao_02;
    public TextView txt_ss;
    public CheckBox cb_speed_mode;
    public CheckBox cb_member_list;
    public CheckBox cb_file_person_media_list;
    public CheckBox cb_tool_case;
    public CheckBox cb_control;
    public CheckBox cb_choose_photo;
    public CheckBox cb_setting;
    public View eye_protection;
    public View share;
    public View playBackList;

    public TKBaseRootHolder(View root) {
        iv_root_bg = root.findViewById(R.id.iv_root_bg);
        img_back = root.findViewById(R.id.img_back);
        flipCamera = root.findViewById(R.id.flipCamera);
        tv_statue = root.findViewById(R.id.tv_statue);
        view_statue = root.findViewById(R.id.view_statue);
        txt_hour = root.findViewById(R.id.txt_hour);
        txt_mao_01 = root.findViewById(R.id.txt_mao_01);
        txt_min = root.findViewById(R.id.txt_min);
        txt_mao_02 = root.findViewById(R.id.txt_mao_02);
        txt_ss = root.findViewById(R.id.txt_ss);
        cb_speed_mode = root.findViewById(R.id.cb_speed_mode);
        cb_member_list = root.findViewById(R.id.cb_member_list);
        cb_file_person_media_list = root.findViewById(R.id.cb_file_person_media_list);
        cb_tool_case = root.findViewById(R.id.cb_tool_case);
        cb_control = root.findViewById(R.id.cb_control);
        cb_choose_photo = root.findViewById(R.id.cb_choose_photo);
        cb_setting = root.findViewById(R.id.cb_setting);
        eye_protection = root.findViewById(R.id.eye_protection);
        share = root.findViewById(R.id.share);
        playBackList = root.findViewById(R.id.playBackList);
    }
}
