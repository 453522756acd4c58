/*
 * Tests for the reading report screen. The first test completes the quiz through
 * QuestionGeadeActvityTest's helpers so the server holds a score. It then opens the report from
 * the hub's report button and checks the score and where each recommended book leads. The second
 * test starts the report directly with a "bookbean" extra, taps share, and checks the chooser, the
 * shared poster file and the share-count request.
 */
package com.calvirix.picturebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.calvirix.ApiImpls;
import com.calvirix.picturebook.bean.BookPicBean;
import com.syvotix.talkshowone.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backends;

@RunWith(RobolectricTestRunner.class)
public class PicbookReportActivityTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Both target screens receive the book under the "bean" extra.
     */
    private static BookPicBean openedBook(Intent intent) {
        return (BookPicBean) intent.getSerializableExtra("bean");
    }

    @Test
    public void theReportShowsTheScoreAndItsRecommendedBooksOpenTheirHubOrTheLibrary() {
        // Answering the quiz first is what gives the report a score of 66 to show.
        QuestionGeadeActvityTest.answerAll(QuestionGeadeActvityTest.openQuiz());
        PicBookPassActivity hub = PicBookPassActivityTest.openHub();
        Backends.settle();
        hub.findViewById(R.id.rlt_my_report).performClick();
        PicbookReportActivity report = Robolectric.buildActivity(PicbookReportActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        Backends.settle();
        RecyclerView books = report.findViewById(R.id.recyclew_commond);
        // A measure spec of 0 means UNSPECIFIED with size 0. The layout that follows sets a 1000
        // by 1000 area so both recommendation rows get view holders.
        books.measure(0, 0);
        books.layout(0, 0, 1000, 1000);

        assertEquals("66", ((TextView) report.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(2, books.getAdapter().getItemCount());
        // 102 is bought: its hub opens; 103 is locked: the library opens to unlock it
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(PicBookPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, openedBook(next).ID);
        books.findViewHolderForAdapterPosition(1).itemView.performClick();
        next = shadowOf(report).getNextStartedActivity();
        assertEquals(PicBookListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, openedBook(next).ID);
        // need_show_pop tells the library to show the unlock pop for book 103 when it opens.
        assertTrue(next.getBooleanExtra("need_show_pop", false));
    }

    @Test
    public void sharingTheReportOffersTheShareChoicesWithThePosterAndCountsTheShare() throws IOException {
        ApiImpls.register();
        BookPicBean book = new BookPicBean();
        book.ID = 101;
        book.PName = "考拉的野餐";
        PicbookReportActivity report = Robolectric.buildActivity(PicbookReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicbookReportActivity.class).putExtra("bookbean", book))
                .setup().get();
        Backends.settle();
        report.findViewById(R.id.iv_wechat).performClick();

        // The chooser is started only after some asynchronous work, so the test waits for it
        // before reading it.
        Backends.await(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享到微信好友", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri poster = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The poster is shared through a content URI. Its bytes must equal the server's
        // poster.png, so the file being shared is the downloaded poster.
        assertEquals("content", poster.getScheme());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/img/poster.png")),
                Files.readAllBytes(UriUtils.uri2File(poster).toPath()));
        // The share is counted with a POST to UpdateDEShares, which may arrive after the chooser.
        Backends.await(() -> backends.server.requests.contains("POST /api/DistributionEntrance/UpdateDEShares"));
    }
}
