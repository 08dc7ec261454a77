/*
 * Runs a numpad calculator inside a DialogFragment. onClick reads each key from its view tag and
 * then does one of three things: it edits the typed string, it pushes numbers and operators into
 * expression through operate, or it evaluates them through equal. Every change ends in show, which
 * draws the error text, the typed text or the formatted value into display. Erase presses arrive
 * through onErase. settings, expression, typed and value are written to the instance-state Bundle
 * and read back in onCreate, so a half-entered expression survives recreation.
 */
package calc.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenrotra.calcdialog.CalcEraseButton;

import in.renriren.ekisan.R;

import java.math.BigDecimal;

/**
 * Calculator dialog. Typing builds the current number; an operator moves it and the operator into
 * the expression, and = evaluates the expression. OK hands the value to the host activity.
 */
public class CalcDialog extends DialogFragment implements View.OnClickListener, EraseCallback {

    /**
     * Implemented by the host activity to receive the value entered when OK is pressed.
     */
    public interface Callback {
        void onValueEntered(int requestCode, BigDecimal value);
    }

    // Settings of the dialog.
    public NumpadConfig settings = new NumpadConfig();
    // Numbers and operators entered before the current number; each number has its operator.
    public CalcExpression expression = new CalcExpression();
    // The number being typed, as typed; null when none is.
    public String typed;
    // The value shown when no number is being typed: the initial value, an entered number or a
    // result.
    public BigDecimal value;
    /**
     * Set by equal after a division by zero or a result outside settings' minValue and maxValue.
     * While it is set, show displays the error string, OK is ignored and any other key clears
     * first.
     */
    public boolean error;
    /**
     * Assigned in onCreateView. show writes to it, so show cannot run before the view exists.
     */
    public TextView display;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the dialog starts from settings.initialValue, so a host must assign
        // settings before onCreate runs.
        if (savedInstanceState == null) {
            value = settings.initialValue;
        } else {
            // These keys must match the ones written in onSaveInstanceState.
            settings = savedInstanceState.getParcelable("settings");
            expression = savedInstanceState.getParcelable("expression");
            typed = savedInstanceState.getString("typed");
            value = (BigDecimal) savedInstanceState.getSerializable("value");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("settings", settings);
        outState.putParcelable("expression", expression);
        outState.putString("typed", typed);
        outState.putSerializable("value", value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calc_dialog, container, false);
        display = view.findViewById(R.id.calc_display);
        CalcEraseButton eraseButton = view.findViewById(R.id.calc_erase);
        // The erase button reports through its listener rather than a click listener, which lets
        // it repeat while held.
        eraseButton.listener = this;
        // Every key but the erase button is a button whose tag names it.
        ViewGroup keys = view.findViewById(R.id.calc_keys);
        for (int i = 0; i < keys.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keys.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) != eraseButton) {
                    row.getChildAt(j).setOnClickListener(this);
                }
            }
        }
        // Draws the initial or restored state before any key is pressed.
        show();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every clickable key must carry a String tag. A null tag would throw in the equals call
        // or in the switch.
        String key = (String) v.getTag();
        if (error) {
            // After an error OK does nothing, and any other key starts afresh.
            if (key.equals("OK")) {
                return;
            }
            clear();
        }
        switch (key) {
            case "C":
                clear();
                break;
            case "±":
                if (typed == null) {
                    // With nothing typed, the shown value's sign flips. Otherwise a leading minus
                    // is toggled in the text, e.g. 12 → -12 → 12.
                    value = value.negate();
                } else {
                    typed = typed.startsWith("-") ? typed.substring(1) : "-" + typed;
                }
                break;
            case "=":
                equal();
                break;
            case "OK":
                // equal folds any pending number in first. The callback fires only if the host
                // activity implements Callback, and the dialog closes only when the result is not
                // an error.
                equal();
                if (!error) {
                    if (getActivity() instanceof Callback) {
                        ((Callback) getActivity()).onValueEntered(settings.requestCode, value);
                    }
                    dismiss();
                }
                break;
            case "cancel":
                dismiss();
                break;
            case ".":
                // A point on no number or on a bare minus starts "0." or "-0.". A second point in
                // the same number is ignored.
                if (typed == null || typed.replace("-", "").isEmpty()) {
                    typed = (typed == null ? "" : typed) + "0.";
                } else if (!typed.contains(".")) {
                    typed += ".";
                }
                break;
            default:
                // Operator keys are recognised by their first character; the early return skips
                // the digit handling below.
                for (CalcExpression.Operator operator : CalcExpression.Operator.values()) {
                    if (key.charAt(0) == operator.symbol) {
                        operate(operator);
                        show();
                        return;
                    }
                }
                // A digit: it starts a new number or is appended to the one being typed.
                if (typed == null || typed.equals("0")) {
                    typed = "";
                } else if (typed.equals("-0")) {
                    typed = "-";
                }
                typed += key;
                break;
        }
        show();
    }

    /**
     * Erases the last typed character. With no number being typed, the last operator is erased and
     * the number before it can be typed on.
     */
    @Override
    public void onErase() {
        // Example: after 1 2 ×, numbers holds [12] and operators holds [×]. Erase drops × and
        // turns 12 back into typed via toPlainString, so digits can be added to it.
        int last = expression.operators.size() - 1;
        if (typed != null && !typed.isEmpty()) {
            typed = typed.substring(0, typed.length() - 1);
        } else if (last >= 0) {
            expression.operators.remove(last);
            typed = expression.numbers.remove(last).toPlainString();
        }
        show();
    }

    private void operate(CalcExpression.Operator operator) {
        int last = expression.operators.size() - 1;
        if (typed == null && last >= 0) {
            // A second operator in a row replaces the first.
            expression.operators.set(last, operator);
            return;
        }
        if (typed != null) {
            // The typed number becomes value before it is pushed, so after 1 2 × the display shows
            // 12 formatted.
            value = typedValue();
            typed = null;
        }
        // With nothing typed, the shown value (the initial value or the last result) becomes the
        // operand, so a result can be chained, e.g. 40 then × 2.
        expression.numbers.add(value);
        expression.operators.add(operator);
    }

    private void equal() {
        // Leaves numbers one longer than operators: the typed number closes the expression, or a
        // lone value forms a one-number expression, or a trailing operator is dropped.
        if (typed != null) {
            expression.numbers.add(typedValue());
        } else if (expression.operators.isEmpty()) {
            expression.numbers.add(value);
        } else {
            // An operator with no number after it is dropped.
            expression.operators.remove(expression.operators.size() - 1);
        }
        typed = null;
        try {
            // Results are rounded to the display format's fraction digits and rounding mode, so
            // the stored value matches what is shown.
            value = expression.evaluate(settings.isOrderOfOperationsApplied,
                    settings.numberFormat.getMaximumFractionDigits(),
                    settings.numberFormat.getRoundingMode());
            error = value.compareTo(settings.minValue) < 0 || value.compareTo(settings.maxValue) > 0;
        } catch (ArithmeticException e) {
            // Division by zero.
            error = true;
        }
        // The expression is emptied on every path, so the next operator starts from value.
        expression.numbers.clear();
        expression.operators.clear();
    }

    private void clear() {
        expression.numbers.clear();
        expression.operators.clear();
        typed = null;
        // Clearing resets to zero, not to settings.initialValue.
        value = BigDecimal.ZERO;
        error = false;
    }

    private BigDecimal typedValue() {
        // Minus signs are stripped and applied once, so "-" reads as 0 and "-1." as -1.
        String digits = typed.replace("-", "");
        BigDecimal number = digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
        return typed.startsWith("-") ? number.negate() : number;
    }

    private void show() {
        if (error) {
            display.setText(R.string.calc_error);
        } else if (typed != null) {
            // A number with no digits yet ("" or "-") gets a 0 appended, so the display is never
            // blank.
            display.setText(typed.replace("-", "").isEmpty() ? typed + "0" : typed);
        } else {
            display.setText(settings.numberFormat.format(value));
        }
    }
}
