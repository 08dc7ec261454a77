/*
 * Marks a listener the calculator can erase through: EraseRunnable casts the button's listener to
 * this type and calls onErase.
 */
package calc.core;

import com.fenrotra.calcdialog.CalcEraseButton;

/**
 * What a CalcEraseButton's listener does on each erase: once on press, then again on every repeat
 * while the button is held.
 */
public interface EraseCallback extends CalcEraseButton.RepeatListener {
    void onErase();
}
