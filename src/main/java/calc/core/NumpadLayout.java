/*
 * Has a single constant, so any choice over it has exactly one case.
 */
package calc.core;

/**
 * Order of the digit keys on the numpad. CALCULATOR puts 7 8 9 on the top row.
 */
public enum NumpadLayout {
    CALCULATOR
}
