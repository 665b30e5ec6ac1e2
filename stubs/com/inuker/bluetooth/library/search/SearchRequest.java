/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth.library): a search as a list of BLE scan
 * passes, each with its duration in milliseconds.
 */
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRequest {
    private final List<Integer> mTasks;

    private SearchRequest(List<Integer> tasks) {
        mTasks = Collections.unmodifiableList(new ArrayList<>(tasks));
    }

    /** Durations (ms) of the BLE scan passes, in order. */
    public List<Integer> getTasks() {
        return mTasks;
    }

    public static class Builder {
        private final List<Integer> mTasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            mTasks.add(duration);
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                mTasks.add(duration);
            }
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(mTasks);
        }
    }
}
