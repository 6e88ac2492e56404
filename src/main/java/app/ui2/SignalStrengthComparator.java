/*
 * Supplies a comparator that orders Wi-Fi scan results by their level field, descending.
 */
package app.ui2;

import android.net.wifi.ScanResult;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SignalStrengthComparator<T> implements Comparator<T> {
    // Strongest signal first.
    @Override
    public final int compare(T first, T second) {
        // Both arguments are cast unchecked, so a non-ScanResult element throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((ScanResult) second).level, ((ScanResult) first).level);
    }
}
