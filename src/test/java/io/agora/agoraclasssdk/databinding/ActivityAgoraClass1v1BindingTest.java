/*
 * Checks that the generated binding for the 1v1 classroom layout attaches its root to the given
 * parent and exposes the head, whiteboard and video group by their ids. It also checks that bind()
 * rejects a view lacking the required children.
 */
package io.agora.agoraclasssdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.agora.agoraclasssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityAgoraClass1v1BindingTest {

    @Test
    public void inflatesTheClassroomLayoutAndBindsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true, the root becomes the parent's first child.
        ActivityAgoraClass1v1Binding binding = ActivityAgoraClass1v1Binding.inflate(LayoutInflater.from(context), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.getRoot(), binding.agoraClassHead.getParent());
        assertEquals(R.id.agora_class_head, binding.agoraClassHead.getId());
        assertEquals(R.id.whiteboard_container, binding.whiteboardContainer.getId());
        // The videoGroup field holds the same instance that a findViewById lookup on the root
        // returns.
        assertSame(binding.videoGroup, binding.getRoot().findViewById(R.id.videoGroup));

        // An empty ConstraintLayout has none of the layout's views, so bind throws a
        // NullPointerException whose message names the missing id.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityAgoraClass1v1Binding.bind(new ConstraintLayout(context)));
        assertEquals("Missing required view with ID: syvotixLogoImg", missing.getMessage());
    }
}
