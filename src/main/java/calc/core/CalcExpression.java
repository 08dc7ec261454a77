package calc.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A expression is a list of numbers separated by operators.
 * Number of numbers should be 1 more than number of operators.
 */
public class CalcExpression implements Parcelable {

    /**
     * Kept so that numbers.size() == operators.size() + 1; operators.get(i) sits between numbers i
     * and i + 1.
     */
    public final List<BigDecimal> numbers = new ArrayList<>();
    public final List<Operator> operators = new ArrayList<>();

    public CalcExpression() {
    }

    /**
     * Evaluate a mathematical expression.
     * @param applyOrderOfOperations if the order of operations is applied
     * @param scale scale used in division operations.
     * @throws IllegalStateException if numbers and operators count isn't balanced.
     */
    public BigDecimal evaluate(boolean applyOrderOfOperations, int scale, RoundingMode roundingMode) {
        if (numbers.size() != operators.size() + 1) {
            // Algorithm requires list sizes to be balanced.
            throw new IllegalStateException("Numbers and operators aren't balanced.");
        }
        if (numbers.size() == 1) {
            // Nothing to evaluate, there's one number and no operator.
            return numbers.get(0);
        }

        // Works on copies, so the expression is unchanged and can be evaluated again.
        List<BigDecimal> numbers = new ArrayList<>(this.numbers);
        List<Operator> operators = new ArrayList<>(this.operators);

        // This algorithm is pretty simple. First high priority operators are evaluated.
        int i = 0;
        // Each × or ÷ is folded into its left number without advancing i, so chains collapse in
        // place. For example 2 + 3 × 4 ÷ 2 becomes numbers [2, 6] and operators [+].
        if (applyOrderOfOperations) {
            while (i < operators.size()) {
                switch (operators.get(i)) {
                    case MULTIPLY:
                        operators.remove(i);
                        BigDecimal right = numbers.remove(i + 1);
                        numbers.set(i, numbers.get(i).multiply(right));
                        break;
                    case DIVIDE:
                        operators.remove(i);
                        right = numbers.remove(i + 1);
                        // Rounds to the given scale. A zero divisor throws ArithmeticException.
                        numbers.set(i, numbers.get(i).divide(right, scale, roundingMode));
                        break;
                    default:
                        i++;
                        break;
                }
            }
        }

        // Then remaining operations are performed.
        while (!operators.isEmpty()) {
            // Folds strictly left to right: without order of operations 2 + 3 × 4 gives 20, with
            // it 14.
            Operator operator = operators.remove(0);
            BigDecimal left = numbers.get(0);
            BigDecimal right = numbers.remove(1);

            switch (operator) {
                case ADD:
                    numbers.set(0, left.add(right));
                    break;
                case SUBTRACT:
                    numbers.set(0, left.subtract(right));
                    break;
                case MULTIPLY:
                    numbers.set(0, left.multiply(right));
                    break;
                case DIVIDE:
                    numbers.set(0, left.divide(right, scale, roundingMode));
                    break;
            }
        }

        // Drops zeros left by the division scale, e.g. 6.0000 becomes 6, while 100 becomes 1E+2.
        return numbers.remove(0).stripTrailingZeros();
    }

    /**
     * Puts spaces around each operator symbol. One space stays after the last number, e.g. "1 + 2
     * ".
     */
    public String format(NumberFormat nbFormat) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < numbers.size(); i++) {
            builder.append(nbFormat.format(numbers.get(i)));

            builder.append(' ');
            if (i < operators.size()) {
                builder.append(operators.get(i).symbol);
            }
            builder.append(' ');
        }

        if (builder.length() != 0) {
            // Delete last whitespace
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbers come first, then operators, the same order the Parcel constructor reads them.
        dest.writeList(numbers);
        dest.writeList(operators);
    }

    private CalcExpression(Parcel in) {
        in.readList(numbers, BigDecimal.class.getClassLoader());
        in.readList(operators, Operator.class.getClassLoader());
    }

    public static final Creator<CalcExpression> CREATOR = new Creator<CalcExpression>() {
        @Override
        public CalcExpression createFromParcel(Parcel in) {
            return new CalcExpression(in);
        }

        @Override
        public CalcExpression[] newArray(int size) {
            return new CalcExpression[size];
        }
    };

    /**
     * Format expression according to default {@link NumberFormat}.
     */
    @Override
    public String toString() {
        return format(NumberFormat.getInstance());
    }

    /**
     * The symbols are typographic minus, multiplication and division signs, not ASCII.
     */
    public enum Operator {
        ADD('+'), SUBTRACT('\u2212'), MULTIPLY('\u00D7'), DIVIDE('\u00F7');

        public char symbol;

        Operator(char symbol) {
            this.symbol = symbol;
        }
    }
}
