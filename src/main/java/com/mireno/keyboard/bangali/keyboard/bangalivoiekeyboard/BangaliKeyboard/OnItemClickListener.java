/*
 * Callback that reports a clicked View together with an int value supplied by the caller.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int i);
}
