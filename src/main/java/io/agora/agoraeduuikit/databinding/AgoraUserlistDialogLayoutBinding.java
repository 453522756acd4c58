/*
 * Binds the views of the agora_userlist_dialog_layout resource to typed final fields, so callers
 * can reach them without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind directly on a view tree they
 * already hold. bind looks up fifteen child views by resource id in a fixed order and builds an
 * instance only when every one is found, so a returned binding has no null field. The root view
 * itself must be a RelativeLayout, because bind casts it before passing it to the private
 * constructor.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduCarouselControlComponent;

import io.agora.agoraeduuikit.R;

/**
 * Agora使用AgoraUserlistDialogLayoutBinding进行视图与代码之间的绑定。
 */
public final class AgoraUserlistDialogLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, which returns it
     * as the concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Child view under R.id.recycler_view. Like every public field here, it is set once in the
     * constructor and cannot be reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as AgoraEduCarouselControlComponent, so the view under R.id.student_carousel_component
     * must be of that class at runtime. Otherwise the typed assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final AgoraEduCarouselControlComponent studentCarouselComponent;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final RelativeLayout userListContentLayout;

    @NonNull
    public final LinearLayout userListContentTitleLayout;

    /**
     * The three divider fields are plain View, so bind accepts a widget of any type under those
     * ids.
     */
    @NonNull
    public final View userListDivider1;

    @NonNull
    public final View userListDivider2;

    @NonNull
    public final View userListDivider3;

    @NonNull
    public final RelativeLayout userListTeacherLayout;

    @NonNull
    public final FrameLayout userListTitleLayout;

    /**
     * The four userlistTitle fields are TextViews, each looked up under its own userlist_title_
     * id.
     */
    @NonNull
    public final TextView userlistTitleCohost;

    @NonNull
    public final TextView userlistTitleKickout;

    @NonNull
    public final TextView userlistTitleReward;

    @NonNull
    public final TextView userlistTitleWhiteboard;

    /**
     * Bound as a TextView, so the element under R.id.videoGroup must be a TextView or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final TextView videoGroup;

    // AgoraUserlistDialogLayoutBinding构造器的初始化
    private AgoraUserlistDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull AgoraEduCarouselControlComponent studentCarouselComponent,
            @NonNull TextView tvTeacherName, @NonNull RelativeLayout userListContentLayout,
            @NonNull LinearLayout userListContentTitleLayout, @NonNull View userListDivider1,
            @NonNull View userListDivider2, @NonNull View userListDivider3,
            @NonNull RelativeLayout userListTeacherLayout, @NonNull FrameLayout userListTitleLayout,
            @NonNull TextView userlistTitleCohost, @NonNull TextView userlistTitleKickout,
            @NonNull TextView userlistTitleReward, @NonNull TextView userlistTitleWhiteboard,
            @NonNull TextView videoGroup) {
        // Only stores references. The constructor is private, so instances come solely from bind,
        // which has already checked every argument for null.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.studentCarouselComponent = studentCarouselComponent;
        this.tvTeacherName = tvTeacherName;
        this.userListContentLayout = userListContentLayout;
        this.userListContentTitleLayout = userListContentTitleLayout;
        this.userListDivider1 = userListDivider1;
        this.userListDivider2 = userListDivider2;
        this.userListDivider3 = userListDivider3;
        this.userListTeacherLayout = userListTeacherLayout;
        this.userListTitleLayout = userListTitleLayout;
        this.userlistTitleCohost = userlistTitleCohost;
        this.userlistTitleKickout = userlistTitleKickout;
        this.userlistTitleReward = userlistTitleReward;
        this.userlistTitleWhiteboard = userlistTitleWhiteboard;
        this.videoGroup = videoGroup;
    }

    /**
     * Returns the same RelativeLayout instance on every call. Narrowing the return type from View
     * lets callers use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must add getRoot() to a container
     * itself, and the root's layout attributes get no LayoutParams from a parent until then.
     */
    @NonNull
    public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching is wanted. The inflater then only uses parent
        // to build layout params for the root, and the explicit addView below does the attaching,
        // so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.agora_userlist_dialog_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a child view is missing, the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    // 通过bind函数由XML布局中找到相应组件的id。代码即为id与组件进行绑定的过程。
    @NonNull
    public static AgoraUserlistDialogLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its field name recorded for the error message.
        int id;
        // Holds the field name of the view currently being looked up. It is read only after a
        // break, where it names the lookup that returned null.
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw below without
        // nesting fifteen ifs. The block cannot complete normally, because its last statement
        // returns.
        missingId: {
            // findViewById searches rootView and its descendants. The order of these lookups
            // decides which name is reported when several views are missing, since only the first
            // null one is reported.
            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.student_carousel_component;
            missingId = "studentCarouselComponent";
            AgoraEduCarouselControlComponent studentCarouselComponent = rootView.findViewById(id);
            if (studentCarouselComponent == null) {
                break missingId;
            }

            // Example: if recycler_view and student_carousel_component are found but
            // tv_teacher_name is not, the break here produces the message "Missing required view
            // with ID: tvTeacherName". The message carries the field name, not the resource name.
            id = R.id.tv_teacher_name;
            missingId = "tvTeacherName";
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.user_list_content_layout;
            missingId = "userListContentLayout";
            RelativeLayout userListContentLayout = rootView.findViewById(id);
            if (userListContentLayout == null) {
                break missingId;
            }

            id = R.id.user_list_content_title_layout;
            missingId = "userListContentTitleLayout";
            LinearLayout userListContentTitleLayout = rootView.findViewById(id);
            if (userListContentTitleLayout == null) {
                break missingId;
            }

            id = R.id.user_list_divider_1;
            missingId = "userListDivider1";
            View userListDivider1 = rootView.findViewById(id);
            if (userListDivider1 == null) {
                break missingId;
            }

            id = R.id.user_list_divider_2;
            missingId = "userListDivider2";
            View userListDivider2 = rootView.findViewById(id);
            if (userListDivider2 == null) {
                break missingId;
            }

            id = R.id.user_list_divider_3;
            missingId = "userListDivider3";
            View userListDivider3 = rootView.findViewById(id);
            if (userListDivider3 == null) {
                break missingId;
            }

            id = R.id.user_list_teacher_layout;
            missingId = "userListTeacherLayout";
            RelativeLayout userListTeacherLayout = rootView.findViewById(id);
            if (userListTeacherLayout == null) {
                break missingId;
            }

            id = R.id.user_list_title_layout;
            missingId = "userListTitleLayout";
            FrameLayout userListTitleLayout = rootView.findViewById(id);
            if (userListTitleLayout == null) {
                break missingId;
            }

            id = R.id.userlist_title_cohost;
            missingId = "userlistTitleCohost";
            TextView userlistTitleCohost = rootView.findViewById(id);
            if (userlistTitleCohost == null) {
                break missingId;
            }

            id = R.id.userlist_title_kickout;
            missingId = "userlistTitleKickout";
            TextView userlistTitleKickout = rootView.findViewById(id);
            if (userlistTitleKickout == null) {
                break missingId;
            }

            id = R.id.userlist_title_reward;
            missingId = "userlistTitleReward";
            TextView userlistTitleReward = rootView.findViewById(id);
            if (userlistTitleReward == null) {
                break missingId;
            }

            id = R.id.userlist_title_whiteboard;
            missingId = "userlistTitleWhiteboard";
            TextView userlistTitleWhiteboard = rootView.findViewById(id);
            if (userlistTitleWhiteboard == null) {
                break missingId;
            }

            id = R.id.videoGroup;
            missingId = "videoGroup";
            TextView videoGroup = rootView.findViewById(id);
            if (videoGroup == null) {
                break missingId;
            }

            // Every local is non-null at this point. The cast throws a ClassCastException if the
            // root passed to bind is not a RelativeLayout.
            return new AgoraUserlistDialogLayoutBinding((RelativeLayout) rootView, recyclerView,
                    studentCarouselComponent, tvTeacherName, userListContentLayout,
                    userListContentTitleLayout, userListDivider1, userListDivider2,
                    userListDivider3, userListTeacherLayout, userListTitleLayout,
                    userlistTitleCohost, userlistTitleKickout, userlistTitleReward,
                    userlistTitleWhiteboard, videoGroup);
        }
        // Reached only through a break. missingId still holds the name assigned just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
