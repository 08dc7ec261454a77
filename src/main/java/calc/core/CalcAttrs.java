/*
 * Calculator widget attribute tables; array order fixes each TypedArray index.
 */
package calc.core;

// Attribute arrays used with obtainStyledAttributes.
public final class CalcAttrs {

    public static final int[] calculatorAttrs = {
            2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
            2130968704, 2130968705, 2130968707, 2130968708, 2130968709, 2130968713, 2130968714,
            2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
            2130968722
    };

    /**
     * CalcEraseButton reads index 0 as hapticFeedback, 1 as repeatDelay and 2 as repeatInterval,
     * so reordering breaks those reads.
     */
    public static final int[] eraseButtonAttrs = {
            2130968710, 2130968711, 2130968712
    };
}
