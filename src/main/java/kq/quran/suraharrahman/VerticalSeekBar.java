/*
 * Turns a standard SeekBar into a vertical one by measuring it with width and height swapped,
 * rotating the canvas before drawing, and mapping touch height to progress. Minimum is at the
 * bottom and maximum at the top.
 */
package kq.quran.suraharrahman;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar
{
		public VerticalSeekBar(Context context) 
		{
		        super(context);
		        
		}

		public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle)
		{
		        super(context, attrs, defStyle);
		}

		public VerticalSeekBar(Context context, AttributeSet attrs)
		{
		        super(context, attrs);
		}

		protected void onSizeChanged(int w, int h, int oldw, int oldh)
		{
		        super.onSizeChanged(h, w, oldh, oldw);
		}

		@Override
		protected synchronized void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
		{
		        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		        // The measured width and height are swapped back, so the parent lays out the bar
		        // as tall and narrow.
		        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
		}

		protected void onDraw(Canvas c)
		{
		        c.rotate(-90);
		        // After the -90° rotation, shifting by the height brings the drawing back into
		        // view, so the bar fills bottom to top.
		        c.translate(-getHeight(), 0);
		
		        super.onDraw(c);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			if (!isEnabled()) 
		    {
		            return false;
		    }

		    switch (event.getAction()) 
		    {
		            case MotionEvent.ACTION_DOWN:
		            case MotionEvent.ACTION_MOVE:
		            case MotionEvent.ACTION_UP:
		                    // Progress is inverted from touch height. For example, with max 100,
		                    // height 400 and y 100, the result is 100 - 25 = 75, so touching the
		                    // top gives max.
		                    setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
		                    Log.i("Progress",""+getProgress());
		                    // Re-runs the swapped size handling so the thumb is placed again for
		                    // the new progress.
		                    onSizeChanged(getWidth(), getHeight(), 0, 0);
		                    break;
		
		            case MotionEvent.ACTION_CANCEL:
                        break;
		    }
		    
		    // Every event is consumed while enabled, so no parent view receives the touches.
		    return true;
}

}
