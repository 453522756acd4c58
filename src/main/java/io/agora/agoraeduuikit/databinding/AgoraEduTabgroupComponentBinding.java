/*
 * Binds the agora_edu_tabgroup_component layout, whose ConstraintLayout root contains a chat
 * component, a divider, a LinearLayoutCompat, a TabLayout and a video group component. inflate
 * creates the tree and hands it to bind. bind looks up all five views by id in a fixed order and
 * stops at the first one that is absent. The resulting holder exposes each view as a final public
 * field, set once in the private constructor, so a binding never changes which views it points to.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduVideoGroupComponent;
import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabgroupComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduChatComponent chat;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AgoraEduVideoGroupComponent teacherVideoWindow;

  /**
   * Reachable only from bind, which passes it views that have all been found non-null.
   */
  private AgoraEduTabgroupComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduChatComponent chat, @NonNull View divider,
      @NonNull LinearLayoutCompat llTabLayout, @NonNull TabLayout tabLayout,
      @NonNull AgoraEduVideoGroupComponent teacherVideoWindow) {
    this.rootView = rootView;
    this.chat = chat;
    this.divider = divider;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.teacherVideoWindow = teacherVideoWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params for the root
    // here.
    View root = inflater.inflate(R.layout.agora_edu_tabgroup_component, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the lookup fails
    String missingId;
    // Lookups run in the order chat, divider, ll_tab_layout, tab_layout, teacherVideoWindow, and
    // only the first missing one is reported. For example, if chat and divider are found but
    // ll_tab_layout is not, the message names "llTabLayout" even if tab_layout is missing too. A
    // break jumps past the return to the throw.
    missingId: {
      missingId = "chat";
      AgoraEduChatComponent chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "llTabLayout";
      LinearLayoutCompat llTabLayout = rootView.findViewById(R.id.ll_tab_layout);
      if (llTabLayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "teacherVideoWindow";
      AgoraEduVideoGroupComponent teacherVideoWindow = rootView.findViewById(R.id.teacherVideoWindow);
      if (teacherVideoWindow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AgoraEduTabgroupComponentBinding((ConstraintLayout) rootView, chat, divider,
          llTabLayout, tabLayout, teacherVideoWindow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
