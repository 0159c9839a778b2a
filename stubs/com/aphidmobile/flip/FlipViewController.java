// Stand-in for the page-flip library's view. Its 3-D flip renderer is not rebuilt: this view shows
// one page of its adapter at a time, and a drag up turns to the next page, a drag down to the
// previous one, stopping at the first and the last page.
package com.aphidmobile.flip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class FlipViewController extends FrameLayout {
    private Adapter adapter;
    private View page;
    private int index;
    private float downY;

    public FlipViewController(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        index = 0;
        showPage();
    }

    /** The flip renderer that would start here is not rebuilt. */
    public void onResume() {
    }

    /** The flip renderer that would stop here is not rebuilt. */
    public void onPause() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy < -slop && index < adapter.getCount() - 1) {
                index++;
                showPage();
            } else if (dy > slop && index > 0) {
                index--;
                showPage();
            }
        }
        return true;
    }

    private void showPage() {
        View view = adapter.getView(index, page, this);
        if (view != page) {
            removeAllViews();
            addView(view);
            page = view;
        }
    }
}
