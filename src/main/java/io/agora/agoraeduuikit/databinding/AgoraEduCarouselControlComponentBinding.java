/*
 * Binds the agora_edu_carousel_control_component layout to an object exposing its
 * LinearLayoutCompat root, a text view and an image view. inflate builds the tree and defers to
 * bind, which checks that both children exist before it constructs the binding.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduCarouselControlComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView carousel;

  @NonNull
  public final AppCompatImageView studentCarouselComponent;

  private AgoraEduCarouselControlComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView carousel, @NonNull AppCompatImageView studentCarouselComponent) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.studentCarouselComponent = studentCarouselComponent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // passing parent with attaching off still gives the root matching layout params.
    View root = inflater.inflate(R.layout.agora_edu_carousel_control_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // The text view is checked first, so if both children are missing, the message names
      // carousel, not studentCarouselComponent.
      id = R.id.carousel;
      missingId = "carousel";
      AppCompatTextView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.student_carousel_component;
      missingId = "studentCarouselComponent";
      AppCompatImageView studentCarouselComponent = rootView.findViewById(id);
      if (studentCarouselComponent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new AgoraEduCarouselControlComponentBinding((LinearLayoutCompat) rootView, carousel,
          studentCarouselComponent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
