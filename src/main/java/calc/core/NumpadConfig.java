package calc.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Settings passed between components. Every field travels inside one Bundle under the keys below,
 * so writeToParcel and the Parcel constructor must use the same keys.
 */
public class NumpadConfig implements Parcelable {

    public static final String TAG = NumpadConfig.class.getSimpleName();

    /**
     * Renaming a key makes existing parcels read back the fallback value for that field.
     */
    private static final String KEY_NB_FORMAT = "nbFormat";
    private static final String KEY_NB_FORMAT_PATTERN = "nbfmtPattern";
    private static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_NUMPAD_LAYOUT = "numpadLayout";
    private static final String KEY_IS_EXPRESSION_SHOWN = "isExpressionShown";
    private static final String KEY_IS_ZERO_SHOWN_WHEN_NO_VALUE = "isZeroShownWhenNoValue";
    private static final String KEY_IS_ANSWER_BTN_SHOWN = "isAnswerBtnShown";
    private static final String KEY_IS_SIGN_BTN_SHOWN = "isSignBtnShown";
    private static final String KEY_SHOULD_EVALUATE_ON_OP = "shouldEvaluateOnOperation";
    private static final String KEY_IS_ORDER_OF_OP_APPLIED = "isOrderOfOperationsApplied";
    private static final String KEY_INITIAL_VALUE = "initialValue";
    private static final String KEY_MIN_VALUE = "minValue";
    private static final String KEY_MAX_VALUE = "maxValue";

    // Request code for result callback, optional.
    public int requestCode = 0;

    // NumberFormat used to format number in display, maximum display value etc.
    // (default is Default Locale's NumberFormat.getInstance())
    public NumberFormat numberFormat = NumberFormat.getInstance();
    // Radix of result (default is 10)
    public int radix = 10;
    // Type of layout for the numpad (default is CALCULATOR)
    public NumpadLayout numpadLayout = NumpadLayout.CALCULATOR;
    // Whether the calculation expression line is shown (default is false)
    public boolean isExpressionShown = false;
    // Whether a zero should be displayed when display is empty (default true)
    public boolean isZeroShownWhenNoValue = true;
    // Whether the answer button is shown (default is false)
    public boolean isAnswerBtnShown = false;
    // Whether the sign change button is shown (default is true)
    public boolean isSignBtnShown = true;
    // Whether operations should be evaluated as one presses them (default is false)
    public boolean shouldEvaluateOnOperation = false;
    // Initial value of numpad (default is none)
    public BigDecimal initialValue = null;
    // Minimum and maximum values
    // (default minimum is -1E10 and maximum is 1E10)
    public BigDecimal minValue = new BigDecimal("-1E10");
    public BigDecimal maxValue = new BigDecimal("1E10");
    // Whether order of operations are applied (default is true)
    public boolean isOrderOfOperationsApplied = true;


    /**
     * Removes the integer digit cap and keeps up to 8 fraction digits, e.g. 1/3 shows as
     * 0.33333333.
     */
    public NumpadConfig() {
        numberFormat.setMaximumIntegerDigits(Integer.MAX_VALUE);
        numberFormat.setMaximumFractionDigits(8);
    }

    /**
     * A null bundle leaves every field at its declared default. A missing boolean key reads back
     * as false, even for fields that default to true.
     */
    private NumpadConfig(Parcel in) {
        Bundle bundle = in.readBundle(NumpadConfig.class.getClassLoader());
        if (bundle != null) {
            // Deserializing the number format may fail with a NullPointerException,
            // in which case it's rebuilt from its pattern if there's one.
            NumberFormat nbFormat = null;
            try {
                nbFormat = (NumberFormat) bundle.getSerializable(KEY_NB_FORMAT);
                try {
                    // A deserialized format can come back without a rounding mode, so HALF_EVEN is
                    // set. Formats that don't support rounding modes throw
                    // UnsupportedOperationException, which is ignored.
                    if (nbFormat != null && nbFormat.getRoundingMode() == null) {
                        nbFormat.setRoundingMode(RoundingMode.HALF_EVEN);
                        Log.e(TAG, "Failed to deserialize DecimalFormat rounding mode, reset to HALF_EVEN.");
                    }
                } catch (UnsupportedOperationException ignored) {
                }
            } catch (NullPointerException e) {
                if (bundle.containsKey(KEY_NB_FORMAT_PATTERN)) {
                    // numberFormat was a decimal format, parse it with format pattern if there's one
                    String pattern = bundle.getString(KEY_NB_FORMAT_PATTERN, "");
                    // Only the pattern survives here, so the symbols come from the default locale.
                    nbFormat = new DecimalFormat(pattern);
                } else {
                    // Not possible to fix this error.
                    Log.e(TAG, "Failed to deserialize NumberFormat.");
                }
            }
            // Without a usable format this uses the locale default, not the 8-fraction-digit setup
            // from the public constructor.
            numberFormat = nbFormat == null ? NumberFormat.getInstance() : nbFormat;

            requestCode = bundle.getInt(KEY_REQUEST_CODE);
            // Null when the key is missing.
            numpadLayout = (NumpadLayout) bundle.getSerializable(KEY_NUMPAD_LAYOUT);
            isExpressionShown = bundle.getBoolean(KEY_IS_EXPRESSION_SHOWN);
            isZeroShownWhenNoValue = bundle.getBoolean(KEY_IS_ZERO_SHOWN_WHEN_NO_VALUE);
            isAnswerBtnShown = bundle.getBoolean(KEY_IS_ANSWER_BTN_SHOWN);
            isSignBtnShown = bundle.getBoolean(KEY_IS_SIGN_BTN_SHOWN);
            shouldEvaluateOnOperation = bundle.getBoolean(KEY_SHOULD_EVALUATE_ON_OP);
            // These keys are written only for non-null values. A missing key keeps the field
            // default, so a null minimum or maximum comes back as -1E10 or 1E10.
            if (bundle.containsKey(KEY_INITIAL_VALUE)) {
                initialValue = (BigDecimal) bundle.getSerializable(KEY_INITIAL_VALUE);
            }
            if (bundle.containsKey(KEY_MIN_VALUE)) {
                minValue = (BigDecimal) bundle.getSerializable(KEY_MIN_VALUE);
            }
            if (bundle.containsKey(KEY_MAX_VALUE)) {
                maxValue = (BigDecimal) bundle.getSerializable(KEY_MAX_VALUE);
            }
            isOrderOfOperationsApplied = bundle.getBoolean(KEY_IS_ORDER_OF_OP_APPLIED);
        }
    }

    public static final Creator<NumpadConfig> CREATOR = new Creator<NumpadConfig>() {
        @Override
        public NumpadConfig createFromParcel(Parcel in) {
            return new NumpadConfig(in);
        }

        @Override
        public NumpadConfig[] newArray(int size) {
            return new NumpadConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        bundle.putSerializable(KEY_NUMPAD_LAYOUT, numpadLayout);
        bundle.putBoolean(KEY_IS_EXPRESSION_SHOWN, isExpressionShown);
        bundle.putBoolean(KEY_IS_ZERO_SHOWN_WHEN_NO_VALUE, isZeroShownWhenNoValue);
        bundle.putBoolean(KEY_IS_ANSWER_BTN_SHOWN, isAnswerBtnShown);
        bundle.putBoolean(KEY_IS_SIGN_BTN_SHOWN, isSignBtnShown);
        bundle.putBoolean(KEY_SHOULD_EVALUATE_ON_OP, shouldEvaluateOnOperation);
        bundle.putBoolean(KEY_IS_ORDER_OF_OP_APPLIED, isOrderOfOperationsApplied);
        bundle.putSerializable(KEY_NB_FORMAT, numberFormat);

        // A second copy of the format as a pattern, used when the serialized format can't be read
        // back.
        if (numberFormat instanceof DecimalFormat) {
            bundle.putSerializable(KEY_NB_FORMAT_PATTERN, ((DecimalFormat) numberFormat).toPattern());
        }
        if (initialValue != null) {
            bundle.putSerializable(KEY_INITIAL_VALUE, initialValue);
        }
        if (minValue != null) {
            bundle.putSerializable(KEY_MIN_VALUE, minValue);
        }
        if (maxValue != null) {
            bundle.putSerializable(KEY_MAX_VALUE, maxValue);
        }

        // Parceling failures are logged and swallowed, so callers never see the exception.
        try {
            dest.writeBundle(bundle);
        } catch (UnsupportedOperationException ignored) {
            // Parceling may fail; log it instead of crashing.
            Log.e(TAG, "Failed to parcel Bundle.");
        }
    }
}
