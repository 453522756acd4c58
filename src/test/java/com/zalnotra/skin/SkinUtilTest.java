/*
 * Runs SkinUtil against the real tk_room_root layout under Robolectric with native graphics. Each
 * test writes the room's skin settings into the RoomInfo singleton and the class state into the
 * static RoomSession.isClassBegin. It then calls a SkinUtil method on the holder and reads colours
 * and visibility back from the holder's views. Both stores outlive a test, so openRoom resets them
 * before every test.
 */
package com.zalnotra.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zalnotra.R;
import com.zalnotra.room.RoomInfo;
import com.zalnotra.room.RoomSession;
import com.zalnotra.ui.holder.TKBaseRootHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Backends;

/** The room screen skinned from the joined room's settings: background, icon shade, class-state clock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinUtilTest {
    /**
     * Gives the image test a real file path, which is deleted after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private Activity room;
    private TKBaseRootHolder holder;
    /**
     * The icon colours are read from resources, so the assertions follow the theme values rather
     * than fixed numbers.
     */
    private int light;
    private int dark;

    @Before
    public void openRoom() {
        // Clears all skin settings to null and sets room type 0, so nothing left by the previous
        // test decides the skin.
        room(null, null, null, 0);
        RoomSession.isClassBegin = false;
        // setup() takes the activity through create, start and resume before the layout is set.
        room = Robolectric.buildActivity(Activity.class).setup().get();
        room.setContentView(R.layout.tk_room_root);
        // android.R.id.content is the frame that holds the inflated room layout, so the holder
        // finds every room view under it.
        holder = new TKBaseRootHolder(room.findViewById(android.R.id.content));
        light = room.getColor(R.color.tk_icon_light);
        dark = room.getColor(R.color.tk_icon_dark);
    }

    /**
     * Writes all four settings on every call, so a null argument clears that setting.
     */
    private static void room(String backgroundimg, String backgroundcolor, String shadeicon, int roomType) {
        RoomInfo.getInstance().setBackgroundimg(backgroundimg);
        RoomInfo.getInstance().setBackgroundcolor(backgroundcolor);
        RoomInfo.getInstance().setShadeicon(shadeicon);
        RoomInfo.getInstance().setRoomType(roomType);
    }

    /**
     * The skin gives views plain ColorDrawables, so any other drawable fails the test with a
     * ClassCastException.
     */
    private static int colorOf(Drawable drawable) {
        return ((ColorDrawable) drawable).getColor();
    }

    /** Room type 4 without skin settings: black background, light icons, the clock shown only in class. */
    @Test
    public void aRoomWithoutSettingsGetsTheDeepSkin() {
        // Room type 4 with no background and no shade gets the deep skin.
        room(null, null, null, 4);
        SkinUtil.getInstance().setBackgroundUI(holder);

        assertEquals(Color.BLACK, colorOf(holder.iv_root_bg.getBackground()));
        assertEquals(light, colorOf(holder.img_back.getDrawable()));
        assertEquals(light, colorOf(holder.flipCamera.getDrawable()));
        assertEquals(light, colorOf(holder.cb_member_list.getBackground()));
        assertEquals(light, colorOf(holder.playBackList.getBackground()));
        assertEquals(light, colorOf(holder.cb_speed_mode.getBackground()));
        // Before class the status dot is grey and the status text is white.
        assertEquals(0xFF9E9E9E, colorOf(holder.view_statue.getBackground()));
        assertEquals(Color.WHITE, holder.tv_statue.getCurrentTextColor());
        assertEquals(View.GONE, holder.txt_hour.getVisibility());
        assertEquals(View.GONE, holder.txt_ss.getVisibility());

        // Only the clock part is applied again after the class state changes, and setBackgroundUI
        // is not called a second time.
        RoomSession.isClassBegin = true;
        SkinUtil.getInstance().setTopBarTimeUi(holder);

        // In the deep skin the class dot is 0xFF7CE38B, which differs from the light skin's
        // 0xFF1AAD19 checked further down.
        assertEquals(0xFF7CE38B, colorOf(holder.view_statue.getBackground()));
        assertEquals(View.GONE, holder.tv_statue.getVisibility());
        assertEquals(View.VISIBLE, holder.txt_mao_01.getVisibility());
        assertEquals(Color.WHITE, holder.txt_min.getCurrentTextColor());

        RoomSession.isClassBegin = false;
        SkinUtil.getInstance().setTopBarTimeUi(holder);

        assertEquals(View.VISIBLE, holder.tv_statue.getVisibility());
        assertEquals(View.GONE, holder.txt_hour.getVisibility());
    }

    /** A coloured room with shadeicon 1 (not type 4): its colour, the dark icons, green in class and red before. */
    @Test
    public void aColouredRoomWithShadeOneGetsTheLightSkin() {
        // A background colour plus shadeicon "1" selects the light skin, with class already begun
        // before the first call.
        room(null, "#FFEEDD", "1", 3);
        RoomSession.isClassBegin = true;
        SkinUtil.getInstance().setBackgroundUI(holder);

        // "#FFEEDD" carries no alpha and comes back opaque as 0xFFFFEEDD.
        assertEquals(0xFFFFEEDD, colorOf(holder.iv_root_bg.getBackground()));
        assertEquals(dark, colorOf(holder.img_back.getDrawable()));
        assertEquals(dark, colorOf(holder.share.getBackground()));
        assertEquals(dark, colorOf(holder.eye_protection.getBackground()));
        assertEquals(dark, colorOf(holder.cb_speed_mode.getBackground()));
        assertEquals(0xFF1AAD19, colorOf(holder.view_statue.getBackground()));
        assertEquals(0xFF232325, holder.txt_hour.getCurrentTextColor());
        // In the light skin the status text stays visible in class, while the deep skin hides it
        // at that point.
        assertEquals(View.VISIBLE, holder.tv_statue.getVisibility());

        RoomSession.isClassBegin = false;
        SkinUtil.getInstance().setTopBarTimeUi(holder);

        // Before class the light skin shows a red dot with dark text.
        assertEquals(0xFFFF3B30, colorOf(holder.view_statue.getBackground()));
        assertEquals(0xFF232325, holder.tv_statue.getCurrentTextColor());
        // The hour field stays visible before class here, whereas the deep skin hides it.
        assertEquals(View.VISIBLE, holder.txt_hour.getVisibility());
    }

    /** Only a set background with a shadeicon other than 0 is light; a shade that is no number stays deep. */
    @Test
    public void theShadeDecidesOnlyWhenTheRoomHasABackground() {
        // A shade without any background leaves the skin deep.
        room(null, null, "1", 0);
        assertTrue(SkinUtil.getInstance().isDeepColorMode());
        room(null, "#FFFFFF", "0", 0);
        assertTrue(SkinUtil.getInstance().isDeepColorMode());
        // A shade that cannot be read as a number also stays deep.
        room(null, "#FFFFFF", "light", 0);
        assertTrue(SkinUtil.getInstance().isDeepColorMode());
        // An image on its own counts as a background, and any shade other than 0, such as "2",
        // gives the light skin.
        room("http://room.example/bg.png", null, "2", 0);
        assertFalse(SkinUtil.getInstance().isDeepColorMode());
    }

    /** A room with a background image shows that image behind the room. */
    @Test
    public void aBackgroundImageIsLoadedIntoTheRoom() throws Exception {
        File image = folder.newFile("bg.png");
        // A solid 40×20 image, so any pixel read back later shows whether the image was drawn.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both an image and a colour are set, so the test can show the image wins.
        room(image.getAbsolutePath(), "#FFEEDD", "1", 3);
        SkinUtil.getInstance().setClassBackground(holder);

        ImageView bg = holder.iv_root_bg;
        // The image arrives after setClassBackground returns, so the test waits until the view has
        // a drawable.
        Backends.await(() -> bg.getDrawable() != null);
        // Draws the view into a bitmap and samples the centre. Because the image is one colour,
        // scaling cannot change that pixel.
        Bitmap shown = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        bg.draw(new Canvas(shown));
        assertEquals(0xFF3366CC, shown.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
        // No colour background is left behind the image.
        assertNull(bg.getBackground());
    }
}
