/*
 * Base RecyclerView holder that records the bound position, hands reset work to subclasses through
 * clear, and decrypts AES fields with the secret key kept in shared preferences. onBind saves the
 * position before clear runs, so a subclass can read getCurrentPosition inside clear.
 */
package com.dalrozo.android.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.utils.AesCipher;
import com.dalrozo.android.utils.CommonUtils;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;
    private SharedPreferences mPrefs;
    private ActivityComponent mActivityComponent;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public String decodeData(Context context, String aesEncryptedString) {
        // Every failure path returns an empty string instead of null: null or empty input, any
        // Throwable from decryption, or null decrypted data.
        if (aesEncryptedString != null && !aesEncryptedString.isEmpty()) {
            try {
                String mValue = AesCipher.decrypt(getCurrentUserSecretKey(context), aesEncryptedString).getData();
                return mValue != null ? mValue : "";
            } catch (Throwable e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public void showAlertDialog(DialogInterface.OnClickListener clickListener, int message) {
        CommonUtils.showAlertDialog(itemView.getContext(), clickListener, message).show();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    private String getCurrentUserSecretKey(Context context) {
        // Reads the key fresh on each decode, so a key stored after the holder was made is picked
        // up.
        mPrefs = context.getSharedPreferences("dalrozo_pref_v2", Context.MODE_PRIVATE);
        return mPrefs.getString("PREF_KEY_SECRET_KEY", "");
    }

    protected abstract void clear();
}
