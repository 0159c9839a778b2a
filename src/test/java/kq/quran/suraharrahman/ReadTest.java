/*
 * Robolectric tests of the reading path. read() picks a language radio button on a new
 * MainActivity, taps Read, answers the style dialog when one opens, and returns the intent started
 * for a result. Style 0 leads to FlipImages, whose content root's first child is a
 * FlipViewController. Style 1 leads to BookRead1 with a bundled PDF name, and its pages are
 * checked against the same asset opened directly with PDFBox. Page content is read back as the
 * bitmaps and texts of views on the flip's page.
 */
package kq.quran.suraharrahman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Reading: the flip pages in three languages and the bundled PDFs. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {
    /** Chooses the reading language, taps Read and, for Arabic and Urdu, the style; returns the screen it opens. */
    private static Intent read(int language, int style) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(language).performClick();
        main.findViewById(R.id.btn_read).performClick();
        // A negative style means no style dialog is expected, as for English.
        if (style >= 0) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(style);
        }
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return intent;
    }

    private static FlipViewController flip(Intent intent) {
        assertEquals(FlipImages.class.getName(), intent.getComponent().getClassName());
        FlipImages screen = Robolectric.buildActivity(FlipImages.class, intent).setup().get();
        // The first child of the content frame is the view that FlipImages set as its content.
        return (FlipViewController) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Bitmap bitmap(View page, int id) {
        return bitmap((ImageView) page.findViewById(id));
    }

    private static Bitmap bitmap(ImageView view) {
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        // Null when the ImageView has no drawable.
        return drawable == null ? null : drawable.getBitmap();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        // There is a down and then an up 100 ms later at x 50, with no moves between. From 300 to
        // 100 turns forward, and from 100 to 300 turns back.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void arabicFlipPagesShowThreeVersesAndNoTranslation() {
        Intent intent = read(R.id.rb_arabic_read, 0);
        // The default is true, so false proves the extra was set to false.
        assertFalse(intent.getBooleanExtra("trans", true));
        View page = flip(intent).getChildAt(0);
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3}) {
            assertNotNull(bitmap(page, id));
        }
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3}) {
            // Arabic pages leave all three text views empty.
            assertEquals("", text(page, id));
        }
    }

    @Test
    public void urduFlipPagesShowEachVerseWithItsTranslationImage() {
        Intent intent = read(R.id.rb_arabic_urdu_read, 0);
        assertEquals("urdu", intent.getStringExtra("language"));
        View page = flip(intent).getChildAt(0);
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv11, R.id.iv22, R.id.iv33}) {
            assertNotNull(bitmap(page, id));
        }
        // Translation images are of their own size, so they are not the verse images again.
        assertTrue(bitmap(page, R.id.iv11).getHeight() != bitmap(page, R.id.iv1).getHeight());
    }

    @Test
    public void englishOpensFlipPagesWithoutAStyleChoiceAndTranslatesEachVerse() {
        FlipViewController flip = flip(read(R.id.rb_arabic_english_read, -1));
        View page = flip.getChildAt(0);
        assertEquals("In the name of Allah, the Most Beneficent, the Most Merciful.", text(page, R.id.tv1));
        assertEquals("The Most Compassionate (is He),", text(page, R.id.tv2));
        assertNotNull(bitmap(page, R.id.iv3));
    }

    @Test
    public void draggingTurnsPagesAndStopsAtTheFirstAndTheLast() {
        FlipViewController flip = flip(read(R.id.rb_arabic_english_read, -1));
        // The same child view is read again after each drag, so the flip rebinds this view to the
        // new page instead of swapping in another.
        View page = flip.getChildAt(0);
        drag(flip, 300, 100);
        assertEquals("He is the One Who created (this Absolutely Perfect) man.", text(page, R.id.tv1));
        drag(flip, 100, 300);
        // After one turn forward, the first drag back reaches the first page and the second leaves
        // it there.
        drag(flip, 100, 300);
        assertEquals("In the name of Allah, the Most Beneficent, the Most Merciful.", text(page, R.id.tv1));
        // Thirty forward drags are more than the pages, so the flip stops at the last page.
        for (int i = 0; i < 30; i++) {
            drag(flip, 300, 100);
        }
        assertEquals("Most Blessed is the Name of your Lord, the Master of Glory and Splendour and the Master of Bounty and Honour.",
                text(page, R.id.tv1));
        // One drag back from the last page shows the page before it.
        drag(flip, 100, 300);
        assertEquals("So which of your Lord\ufffds blessings will you both deny?", text(page, R.id.tv1));
    }

    @Test
    public void normalStyleListsEveryPageOfTheBundledPdf() throws Exception {
        int[] languages = {R.id.rb_arabic_read, R.id.rb_arabic_urdu_read};
        String[] files = {"kq.pdf", "kq2.pdf"};
        // i = 0 is Arabic with kq.pdf and i = 1 is Urdu with kq2.pdf, both in style 1.
        for (int i = 0; i < 2; i++) {
            Intent intent = read(languages[i], 1);
            assertEquals(BookRead1.class.getName(), intent.getComponent().getClassName());
            assertEquals(files[i], intent.getStringExtra("fileName"));
            BookRead1 book = Robolectric.buildActivity(BookRead1.class, intent).setup().get();
            ListView pages = book.findViewById(R.id.lv_pages);
            // try-with-resources closes the test's own copy of the document.
            try (PDDocument pdf = PDDocument.load(RuntimeEnvironment.getApplication().getAssets().open(files[i]))) {
                assertEquals(pdf.getNumberOfPages(), pages.getAdapter().getCount());
                Bitmap shown = bitmap((ImageView) pages.getChildAt(0));
                // Pages render at scale 1, so the media box's width and height in points equal the
                // bitmap's pixels.
                assertEquals((int) pdf.getPage(0).getMediaBox().getWidth(), shown.getWidth());
                assertEquals((int) pdf.getPage(0).getMediaBox().getHeight(), shown.getHeight());
                // The last page is taken through getView directly, because the ListView lays out
                // only the rows on screen.
                View last = pages.getAdapter().getView(pdf.getNumberOfPages() - 1, null, pages);
                assertNotNull(bitmap((ImageView) last));
            }
        }
    }
}
