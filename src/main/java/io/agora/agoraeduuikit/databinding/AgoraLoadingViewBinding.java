/*
 * Binds the agora_loading_view layout to an image view and a text view under a LinearLayoutCompat
 * root. The inflate overloads load the layout and pass its root to bind. bind finds both children
 * by ID and throws NullPointerException naming the first missing one, so a returned binding always
 * holds both views.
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

public final class AgoraLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView agoraLoadingImg;

  @NonNull
  public final AppCompatTextView agoraLoadingText;

  private AgoraLoadingViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agoraLoadingImg, @NonNull AppCompatTextView agoraLoadingText) {
    this.rootView = rootView;
    this.agoraLoadingImg = agoraLoadingImg;
    this.agoraLoadingText = agoraLoadingText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so root is the layout's own root.
    // Passing attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.agora_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "agoraLoadingImg";
      AppCompatImageView agoraLoadingImg = rootView.findViewById(R.id.agora_loading_Img);
      if (agoraLoadingImg == null) {
        break missingId;
      }

      missingId = "agoraLoadingText";
      AppCompatTextView agoraLoadingText = rootView.findViewById(R.id.agora_loading_text);
      if (agoraLoadingText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. The two children can sit
      // anywhere below it, because findViewById searches the whole tree.
      return new AgoraLoadingViewBinding((LinearLayoutCompat) rootView, agoraLoadingImg,
          agoraLoadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
