/*
 * Feeds intercepted touches to a GestureDetector built in the constructor: single taps are
 * reported from onInterceptTouchEvent, and long presses from the detector's own callback, both to
 * one ClickListener. No event is consumed, so the list still scrolls.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns touches on a RecyclerView into row taps: a single tap calls onClick and a long press
 * onLongClick, each with the row's view and its adapter position.
 */
public class BangaliLan_RecyclerListner implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public BangaliLan_RecyclerListner(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // True only on the up of a single tap, which is what makes the detector's
                // onTouchEvent return true below and fire onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is found from the press position, so a long press between rows reports
                // nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give NO_POSITION, -1, for a row that is being removed.
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture to the RecyclerView, so this listener's onTouchEvent
        // is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
