/*
 * Binds the views of one agora_userlist_dialog_list_item row to typed final fields. Both inflate
 * methods create the row root and hand it to bind, and bind can also be called on a row view the
 * caller already holds. bind looks up twenty child ids in a fixed order and returns an instance
 * only when all are present; otherwise it throws a NullPointerException that names the first
 * missing field. The fields include seven RelativeLayout sections, plus five icon and
 * SquareRelativeLayout touch-area pairs named for access, camera, desktop, kickout and mic. The
 * row root must be a LinearLayout, because bind casts it.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.component.SquareRelativeLayout;

/**
 * Immutable once built: every field is final and is assigned exactly once in the private
 * constructor.
 */
public final class AgoraUserlistDialogListItemBinding implements ViewBinding {
  /**
   * Row root. It is private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven agoraRosterListItem...Layout fields are RelativeLayouts. The view under each
   * matching id must be a RelativeLayout or a subclass, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout agoraRosterListItemAccessLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemCameraLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemDesktopLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemKickoutLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemMicLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemNameLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemStarLayout;

  /**
   * Bound as SquareRelativeLayout and looked up under R.id.roster_access_touch_area. The other
   * four touch-area fields share this type.
   */
  @NonNull
  public final SquareRelativeLayout rosterAccessTouchArea;

  /**
   * The five icon fields are AppCompatImageView. The view found under each icon id must be an
   * instance of that class at runtime for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView rosterItemAccessIcon;

  @NonNull
  public final AppCompatImageView rosterItemCameraIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemCameraTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemDesktopIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemDesktopTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemKickoutIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemKickoutTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemMicIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemMicTouchArea;

  /**
   * A CheckedTextView, so besides its text it carries a checked state. It is a separate view from
   * starIcon, and both must exist for bind to return.
   */
  @NonNull
  public final CheckedTextView rosterItemStarIconText;

  /**
   * TextView under R.id.roster_item_user_name. It is the only plain TextView child in this row.
   */
  @NonNull
  public final TextView rosterItemUserName;

  /**
   * The last view bind looks up. If it alone is missing, all nineteen earlier lookups succeed
   * before the failure is reported.
   */
  @NonNull
  public final AppCompatImageView starIcon;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private AgoraUserlistDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agoraRosterListItemAccessLayout,
      @NonNull RelativeLayout agoraRosterListItemCameraLayout,
      @NonNull RelativeLayout agoraRosterListItemDesktopLayout,
      @NonNull RelativeLayout agoraRosterListItemKickoutLayout,
      @NonNull RelativeLayout agoraRosterListItemMicLayout,
      @NonNull RelativeLayout agoraRosterListItemNameLayout,
      @NonNull RelativeLayout agoraRosterListItemStarLayout,
      @NonNull SquareRelativeLayout rosterAccessTouchArea,
      @NonNull AppCompatImageView rosterItemAccessIcon,
      @NonNull AppCompatImageView rosterItemCameraIcon,
      @NonNull SquareRelativeLayout rosterItemCameraTouchArea,
      @NonNull AppCompatImageView rosterItemDesktopIcon,
      @NonNull SquareRelativeLayout rosterItemDesktopTouchArea,
      @NonNull AppCompatImageView rosterItemKickoutIcon,
      @NonNull SquareRelativeLayout rosterItemKickoutTouchArea,
      @NonNull AppCompatImageView rosterItemMicIcon,
      @NonNull SquareRelativeLayout rosterItemMicTouchArea,
      @NonNull CheckedTextView rosterItemStarIconText, @NonNull TextView rosterItemUserName,
      @NonNull AppCompatImageView starIcon) {
    this.rootView = rootView;
    this.agoraRosterListItemAccessLayout = agoraRosterListItemAccessLayout;
    this.agoraRosterListItemCameraLayout = agoraRosterListItemCameraLayout;
    this.agoraRosterListItemDesktopLayout = agoraRosterListItemDesktopLayout;
    this.agoraRosterListItemKickoutLayout = agoraRosterListItemKickoutLayout;
    this.agoraRosterListItemMicLayout = agoraRosterListItemMicLayout;
    this.agoraRosterListItemNameLayout = agoraRosterListItemNameLayout;
    this.agoraRosterListItemStarLayout = agoraRosterListItemStarLayout;
    this.rosterAccessTouchArea = rosterAccessTouchArea;
    this.rosterItemAccessIcon = rosterItemAccessIcon;
    this.rosterItemCameraIcon = rosterItemCameraIcon;
    this.rosterItemCameraTouchArea = rosterItemCameraTouchArea;
    this.rosterItemDesktopIcon = rosterItemDesktopIcon;
    this.rosterItemDesktopTouchArea = rosterItemDesktopTouchArea;
    this.rosterItemKickoutIcon = rosterItemKickoutIcon;
    this.rosterItemKickoutTouchArea = rosterItemKickoutTouchArea;
    this.rosterItemMicIcon = rosterItemMicIcon;
    this.rosterItemMicTouchArea = rosterItemMicTouchArea;
    this.rosterItemStarIconText = rosterItemStarIconText;
    this.rosterItemUserName = rosterItemUserName;
    this.starIcon = starIcon;
  }

  /**
   * Returns the same LinearLayout on every call, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The caller is responsible for placing getRoot()
   * in a container.
   */
  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the row itself. parent is still passed so the root's
    // layout attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.agora_userlist_dialog_list_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing child therefore throws after the row
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistDialogListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    // Set to the field name just before each lookup. This lets the throw at the end report which
    // view was absent.
    String missingId;
    // Each null lookup breaks out of this block to the throw. The block has no normal exit,
    // because it ends in a return.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, only the earliest one
      // in this sequence is named.
      id = R.id.agora_roster_list_item_access_layout;
      missingId = "agoraRosterListItemAccessLayout";
      RelativeLayout agoraRosterListItemAccessLayout = rootView.findViewById(id);
      if (agoraRosterListItemAccessLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_camera_layout;
      missingId = "agoraRosterListItemCameraLayout";
      RelativeLayout agoraRosterListItemCameraLayout = rootView.findViewById(id);
      if (agoraRosterListItemCameraLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_desktop_layout;
      missingId = "agoraRosterListItemDesktopLayout";
      RelativeLayout agoraRosterListItemDesktopLayout = rootView.findViewById(id);
      if (agoraRosterListItemDesktopLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_kickout_layout;
      missingId = "agoraRosterListItemKickoutLayout";
      RelativeLayout agoraRosterListItemKickoutLayout = rootView.findViewById(id);
      if (agoraRosterListItemKickoutLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_mic_layout;
      missingId = "agoraRosterListItemMicLayout";
      RelativeLayout agoraRosterListItemMicLayout = rootView.findViewById(id);
      if (agoraRosterListItemMicLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_name_layout;
      missingId = "agoraRosterListItemNameLayout";
      RelativeLayout agoraRosterListItemNameLayout = rootView.findViewById(id);
      if (agoraRosterListItemNameLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_star_layout;
      missingId = "agoraRosterListItemStarLayout";
      RelativeLayout agoraRosterListItemStarLayout = rootView.findViewById(id);
      if (agoraRosterListItemStarLayout == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so a view nested inside one of
      // the section layouts is still found from the row root.
      id = R.id.roster_access_touch_area;
      missingId = "rosterAccessTouchArea";
      SquareRelativeLayout rosterAccessTouchArea = rootView.findViewById(id);
      if (rosterAccessTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_access_icon;
      missingId = "rosterItemAccessIcon";
      AppCompatImageView rosterItemAccessIcon = rootView.findViewById(id);
      if (rosterItemAccessIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_icon;
      missingId = "rosterItemCameraIcon";
      AppCompatImageView rosterItemCameraIcon = rootView.findViewById(id);
      if (rosterItemCameraIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_touch_area;
      missingId = "rosterItemCameraTouchArea";
      SquareRelativeLayout rosterItemCameraTouchArea = rootView.findViewById(id);
      if (rosterItemCameraTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_icon;
      missingId = "rosterItemDesktopIcon";
      AppCompatImageView rosterItemDesktopIcon = rootView.findViewById(id);
      if (rosterItemDesktopIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_touch_area;
      missingId = "rosterItemDesktopTouchArea";
      SquareRelativeLayout rosterItemDesktopTouchArea = rootView.findViewById(id);
      if (rosterItemDesktopTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_icon;
      missingId = "rosterItemKickoutIcon";
      AppCompatImageView rosterItemKickoutIcon = rootView.findViewById(id);
      if (rosterItemKickoutIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_touch_area;
      missingId = "rosterItemKickoutTouchArea";
      SquareRelativeLayout rosterItemKickoutTouchArea = rootView.findViewById(id);
      if (rosterItemKickoutTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_icon;
      missingId = "rosterItemMicIcon";
      AppCompatImageView rosterItemMicIcon = rootView.findViewById(id);
      if (rosterItemMicIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_touch_area;
      missingId = "rosterItemMicTouchArea";
      SquareRelativeLayout rosterItemMicTouchArea = rootView.findViewById(id);
      if (rosterItemMicTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_star_icon_text;
      missingId = "rosterItemStarIconText";
      CheckedTextView rosterItemStarIconText = rootView.findViewById(id);
      if (rosterItemStarIconText == null) {
        break missingId;
      }

      id = R.id.roster_item_user_name;
      missingId = "rosterItemUserName";
      TextView rosterItemUserName = rootView.findViewById(id);
      if (rosterItemUserName == null) {
        break missingId;
      }

      // Example: if every id except star_icon is present, this break leads to "Missing required
      // view with ID: starIcon". The message uses the field name rather than the resource name.
      id = R.id.star_icon;
      missingId = "starIcon";
      AppCompatImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      // All twenty locals are non-null here. The cast throws a ClassCastException if the root
      // passed in is not a LinearLayout.
      return new AgoraUserlistDialogListItemBinding((LinearLayout) rootView,
          agoraRosterListItemAccessLayout, agoraRosterListItemCameraLayout,
          agoraRosterListItemDesktopLayout, agoraRosterListItemKickoutLayout,
          agoraRosterListItemMicLayout, agoraRosterListItemNameLayout,
          agoraRosterListItemStarLayout, rosterAccessTouchArea, rosterItemAccessIcon,
          rosterItemCameraIcon, rosterItemCameraTouchArea, rosterItemDesktopIcon,
          rosterItemDesktopTouchArea, rosterItemKickoutIcon, rosterItemKickoutTouchArea,
          rosterItemMicIcon, rosterItemMicTouchArea, rosterItemStarIconText, rosterItemUserName,
          starIcon);
    }
    // Only reachable through a break, so missingId always holds the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
