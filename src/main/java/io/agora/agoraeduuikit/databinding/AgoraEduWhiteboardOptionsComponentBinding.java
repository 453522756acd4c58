/*
 * Binds the views of a whiteboard options item, whose root is a LinearLayout: an appliance image
 * and its group, a pen text view inside a FrameLayout, and two views held only as plain View. The
 * inflate overloads create the hierarchy and pass it to bind, which resolves the six ids in field
 * order. It returns a holder with all six non-null, or it throws a NullPointerException naming the
 * first missing field. Callers then work with the public final fields and never repeat the
 * lookups.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardOptionsComponentBinding implements ViewBinding {
    /**
     * Root of the options layout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView optionItemAppliance;

    @NonNull
    public final LinearLayout optionItemApplianceGroup;

    @NonNull
    public final AppCompatTextView optionItemPenText;

    @NonNull
    public final FrameLayout optionItemPenTextG;

    /**
     * Typed only as View, so the layout may use any view class for this id without breaking the
     * binding.
     */
    @NonNull
    public final View optionItemWbLine;

    /**
     * Also a plain View; callers needing anything beyond View methods must cast it themselves.
     */
    @NonNull
    public final View optionItemWbPenColor;

    private AgoraEduWhiteboardOptionsComponentBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView optionItemAppliance,
        @NonNull LinearLayout optionItemApplianceGroup,
        @NonNull AppCompatTextView optionItemPenText, @NonNull FrameLayout optionItemPenTextG,
        @NonNull View optionItemWbLine, @NonNull View optionItemWbPenColor) {
        this.rootView = rootView;
        this.optionItemAppliance = optionItemAppliance;
        this.optionItemApplianceGroup = optionItemApplianceGroup;
        this.optionItemPenText = optionItemPenText;
        this.optionItemPenTextG = optionItemPenTextG;
        this.optionItemWbLine = optionItemWbLine;
        this.optionItemWbPenColor = optionItemWbPenColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduWhiteboardOptionsComponentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Detached inflate: the result has no parent and no container layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduWhiteboardOptionsComponentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; attaching happens in the next
        // step, and only when asked. With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.agora_edu_whiteboard_options_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view that is already inflated, provided its class is LinearLayout and all
     * six ids lie in its subtree.
     */
    @NonNull
    public static AgoraEduWhiteboardOptionsComponentBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingName;
        missingId: {
            missingName = "optionItemAppliance";
            // A view with this id that is not an AppCompatImageView fails with ClassCastException
            // on this assignment, not through the missing-view path.
            AppCompatImageView optionItemAppliance = rootView.findViewById(R.id.option_item_appliance);
            if (optionItemAppliance == null) {
                break missingId;
            }

            missingName = "optionItemApplianceGroup";
            LinearLayout optionItemApplianceGroup = rootView.findViewById(R.id.option_item_appliance_group);
            if (optionItemApplianceGroup == null) {
                break missingId;
            }

            missingName = "optionItemPenText";
            AppCompatTextView optionItemPenText = rootView.findViewById(R.id.option_item_pen_text);
            if (optionItemPenText == null) {
                break missingId;
            }

            missingName = "optionItemPenTextG";
            FrameLayout optionItemPenTextG = rootView.findViewById(R.id.option_item_pen_text_g);
            if (optionItemPenTextG == null) {
                break missingId;
            }

            missingName = "optionItemWbLine";
            // Because the target type is View, this lookup can only fail when the id is absent,
            // never because of the view's class.
            View optionItemWbLine = rootView.findViewById(R.id.option_item_wb_line);
            if (optionItemWbLine == null) {
                break missingId;
            }

            missingName = "optionItemWbPenColor";
            View optionItemWbPenColor = rootView.findViewById(R.id.option_item_wb_pen_color);
            if (optionItemWbPenColor == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong class is detected only after all six
            // children were found.
            return new AgoraEduWhiteboardOptionsComponentBinding((LinearLayout) rootView,
                optionItemAppliance, optionItemApplianceGroup, optionItemPenText, optionItemPenTextG,
                optionItemWbLine, optionItemWbPenColor);
        }
        // missingName holds the field set just before the failed lookup; for example, if only
        // optionItemPenTextG is absent, the message ends in optionItemPenTextG.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
