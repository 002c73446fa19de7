/*
 * An abstract formatter that writes a resolved value through subclass hooks, then its display form
 * padded with zeros to six digits.
 */
package unnamed;

abstract class PaddedNumberFormatter extends AbstractFormatter {
    PaddedNumberFormatter(FormatterConfig formatterConfig) {
        super(formatterConfig);
    }

    protected abstract void appendValue(StringBuilder sb2, int i);

    protected abstract int toDisplayValue(int i);

    final void appendPadded(StringBuilder sb2, int i, int i2) {
        int value = getConfig().resolve(i, i2);
        appendValue(sb2, value);
        int displayValue = toDisplayValue(value);
        // The divisors run from 100000 down to 10, so a display value of 42 gets four zeros,
        // giving 000042.
        int i3 = 100000;
        int i4 = 0;
        while (i4 < 5) {
            if (displayValue / i3 == 0) {
                sb2.append('0');
            }
            i4++;
            i3 /= 10;
        }
        sb2.append(displayValue);
    }
}
