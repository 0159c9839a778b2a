/*
 * Opens a PDF from the app's assets, named by the launching intent's "fileName" extra, and lists
 * its pages in a ListView. onCreate loads the document and wraps it in one renderer that the
 * adapter shares. The adapter asks that renderer for a page bitmap each time the list requests a
 * row's view. onDestroy closes the document. If loading fails, the activity shows a toast and
 * finishes before any adapter is set.
 */
package kq.quran.suraharrahman;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the bundled PDF named by the "fileName" extra, its pages one under another. A page is
 * rendered only when the list shows it.
 */
public class BookRead1 extends Activity {
    /**
     * Stays null when loading fails, which is why onDestroy checks it before closing.
     */
    private PDDocument document;
    /**
     * Built once the document has loaded; getView reads it, so the adapter is set only after it
     * exists.
     */
    private PDFRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_read);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // PDFBox's Android port needs its resources initialised before a document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            // An asset that is not there throws IOException, which lands in the catch below.
            document = PDDocument.load(getAssets().open(getIntent().getStringExtra("fileName")));
        } catch (IOException e) {
            Toast.makeText(this, "The book could not be opened", Toast.LENGTH_LONG).show();
            // Returning after finish keeps the renderer and the adapter from being built over a
            // document that never loaded.
            finish();
            return;
        }
        renderer = new PDFRenderer(document);
        ((ListView) findViewById(R.id.lv_pages)).setAdapter(new PageAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                // Nothing is left to release.
            }
        }
    }

    /**
     * Each row is a page index, so position 0 is the first page.
     */
    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One row per page of the loaded document.
            return document.getNumberOfPages();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a new view gets setAdjustViewBounds, which
            // lets its height follow the page bitmap's proportions.
            ImageView page = (ImageView) convertView;
            if (page == null) {
                page = new ImageView(BookRead1.this);
                page.setAdjustViewBounds(true);
            }
            try {
                // Renders at the renderer's default scale; ReadTest checks that the bitmap then
                // matches the page's media box size in pixels.
                page.setImageBitmap(renderer.renderImage(position));
            } catch (IOException e) {
                // Clears a recycled row so it does not keep showing the page it held before.
                page.setImageBitmap(null);
            }
            return page;
        }
    }
}
