package com.fenrotra.calcdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import calc.core.CalcAttrs;
import calc.core.EraseCallback;
import calc.core.EraseRunnable;

/**
 * Erase button with optional click repeat and haptic feedback.
 */
public class CalcEraseButton extends AppCompatImageButton {

    /**
     * Set on press and cleared on release or cancel; the delayed haptic pulse checks it.
     */
    public boolean isHolding;
    public RepeatListener listener;

    // Settings
    public int repeatDelay;
    public int repeatInterval;
    public boolean hapticFeedback;

    public final Handler handler;
    public final Runnable repeatRunnable;

    /**
     * Index 0 is haptic feedback, 1 is the repeat delay (750 ms), 2 is the repeat interval (100
     * ms). These must match the order of eraseButtonAttrs.
     */
    public CalcEraseButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                CalcAttrs.eraseButtonAttrs);
        repeatDelay = ta.getInt(1, 750);
        repeatInterval = ta.getInt(2, 100);
        hapticFeedback = ta.getBoolean(0, false);
        ta.recycle();

        // Bound to the creating thread's looper, so the repeat runnables run on that thread.
        handler = new Handler();
        repeatRunnable = new EraseRunnable(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Release, or a cancel when a parent takes the gesture, stops a pending repeat and always
        // consumes the event.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (listener != null && repeatDelay != -1) {
                handler.removeCallbacks(repeatRunnable);
            }
            isHolding = false;
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isHolding = true;

            if (listener != null) {
                if (repeatDelay != -1) {
                    // The repeat and the haptic pulse are both scheduled after repeatDelay; the
                    // pulse fires only if the button is still held and haptic feedback is on. A
                    // delay of -1 disables both.
                    handler.postDelayed(repeatRunnable, repeatDelay);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Perform haptic feedback like the delete key when held.
                            if (isHolding && hapticFeedback) {
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            }
                        }
                    }, repeatDelay);
                }
                // A delay of 0 skips the immediate erase on press. The listener must implement
                // EraseCallback or the cast throws.
                if (repeatDelay != 0) {
                    ((EraseCallback) listener).onErase();
                }
            }
            return true;
        }
        return result;
    }

    public interface RepeatListener {
    }
}
