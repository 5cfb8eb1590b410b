// Stand-in for the ActionSheets library (not served by any registry): only the members the app calls.
package com.khoiron.actionsheets.callback;

public interface ActionSheetCallBack {
    void data(String data, int position);
}
