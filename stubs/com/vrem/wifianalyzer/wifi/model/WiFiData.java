/*
 * Stand-in for WiFiAnalyzer (com.vrem.wifianalyzer.wifi.model): the access points of one scan.
 */
package com.vrem.wifianalyzer.wifi.model;

import org.apache.commons.collections4.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WiFiData {
    private final List<WiFiDetail> wiFiDetails;

    public WiFiData(List<WiFiDetail> wiFiDetails) {
        this.wiFiDetails = wiFiDetails;
    }

    /** The details the predicate accepts, in the given order. */
    public List<WiFiDetail> getWiFiDetails(Predicate<WiFiDetail> predicate, SortBy sortBy) {
        List<WiFiDetail> result = new ArrayList<>();
        for (WiFiDetail detail : wiFiDetails) {
            if (predicate == null || predicate.evaluate(detail)) {
                result.add(detail);
            }
        }
        if (sortBy != null) {
            Collections.sort(result, sortBy.comparator());
        }
        return result;
    }
}
