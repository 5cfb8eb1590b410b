/*
 * Holds one lazily created LiveData carrying the latest Operation for the bottom navigation's
 * message badge. It starts at passive. Because the getter returns the mutable holder, callers can
 * post new operations that every observer receives.
 */
package com.dalrozo.android.ui.fragment.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BottomNavMessageBadgeViewModel extends ViewModel {
    private MutableLiveData<Operation> currentBadgeCount;

    /**
     * The first call creates the holder. Later calls return the same instance, so all observers
     * share one stream.
     */
    public MutableLiveData<Operation> getBottomNavigationMessageBadgeCount() {
        if (currentBadgeCount == null) {
            currentBadgeCount = loadBadgeCount();
        }
        return currentBadgeCount;
    }

    private MutableLiveData<Operation> loadBadgeCount() {
        MutableLiveData<Operation> data = new MutableLiveData<>();
        data.setValue(Operation.passive);
        return data;
    }

    public enum Operation {

        passive("passive"),
        Increase("Increase"),
        decrease("decrease"),
        refresh("refresh");

        /**
         * Each constant's type string equals its own name, for example "Increase".
         */
        private final String mType;

        Operation(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }
}
