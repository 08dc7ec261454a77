/*
 * Drives the held-erase repeat on the button's handler. Each run erases through the listener and
 * reschedules this same instance, so removing this one Runnable ends the whole chain.
 */
package calc.core;

import com.fenrotra.calcdialog.CalcEraseButton;

/**
 * Posted by a held CalcEraseButton after repeatDelay: erases once, then posts itself again after
 * repeatInterval until the button's release or cancel removes it.
 */
public final class EraseRunnable implements Runnable {
    public final CalcEraseButton button;

    public EraseRunnable(CalcEraseButton button) {
        this.button = button;
    }

    /**
     * The listener must implement EraseCallback, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((EraseCallback) button.listener).onErase();
        button.handler.postDelayed(this, button.repeatInterval);
    }
}
