/*
 * ViewPager that turns pages on a timer and sizes its height to its tallest attached child.
 * startPeriodicallyChangePage stores a page count and posts a runnable that reposts itself; each
 * intercepted touch cancels it and starts the wait again, so pages turn only after delay_time ms
 * with no touch.
 */
package com.wellaza.tw.common.pager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Handler handler = new Handler();
    /**
     * Stops a second start from posting the runnable twice; while it is true, counts passed to
     * startPeriodicallyChangePage are ignored.
     */
    boolean running = false;
    int delay_time = 5000;
    /**
     * Page count set by the caller, apart from ViewGroup.getChildCount, which counts only attached
     * child views.
     */
    int childCount;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page after the last: with a count of 3, pages go 0, 1, 2, 0.
            if(getCurrentItem()==getTotalChildCount()-1){
                setCurrentItem(0);
            }else{
                setCurrentItem(getCurrentItem()+1);
            }
            handler.postDelayed(this, delay_time);
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        removeAllCallbacks();
        resumePeriodicallyChangePage();
        return super.onInterceptTouchEvent(ev);
    }

    public void startPeriodicallyChangePage(int totalChildCount){
        if(!running) {
            setChildCount(totalChildCount);
            handler.postDelayed(runnable, delay_time);
            running = true;
        }
    }

    public void resumePeriodicallyChangePage(){
        // While the stored count is zero, touches do not start the timer.
        if(getTotalChildCount()!=0) {
            startPeriodicallyChangePage(getTotalChildCount());
        }
    }

    public void setChildCount(int count){
        childCount = count;
    }

    public int getTotalChildCount(){
        return childCount;
    }

    public int getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(int delay_time) {
        this.delay_time = delay_time;
    }

    public void removeAllCallbacks(){
        handler.removeCallbacks(runnable);
        running = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for(int i =0 ;i<getChildCount();i++){
            View child = getChildAt(i);
            // Each child is measured with unspecified height to get its natural height; children
            // of 200 and 300 px give the pager an exact 300 px, and no children give 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if(h>height) height = h;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
