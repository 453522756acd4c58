/*
 * Hosts ListVideoSpokenFragment inside a FrameLayout built in code, and adds it as a child
 * fragment only on first creation.
 */
package com.calvirix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.syvotix.talkshowone.R;

/**
 * 学院页：装着口语视频列表 ListVideoSpokenFragment。
 * The annotation title is the page name Sensors analytics records for this class.
 */
@SensorsDataFragmentTitle(title = "学院")
public class CSContainerFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The fixed id gives the child transaction its container and lets a restored child find
        // its place again.
        root.setId(R.id.fragmentRoot);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // On restore the child fragment manager recreates the child itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragmentRoot, new ListVideoSpokenFragment())
                    .commit();
        }
    }
}
