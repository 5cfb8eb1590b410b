/*
 * Shows a bottom sheet with six gift options. Tapping one passes a fixed price and gift name to
 * the callback, then dismisses the sheet. The callback must be set through setCallBack before any
 * tap, because every handler calls it directly. The dismiss listener does nothing.
 */
package com.dalrozo.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrozo.android.R;

public class GiftSendBottomSheetDialog extends BottomSheetDialog {
    CallBack callBack;

    public GiftSendBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_dialog_gift_send);

        // The price sent is the literal in each handler, not the token count in the layout id. For
        // example, the send_gift_250_tokens row reports 1500.
        LinearLayout sendGiftGulLayout = findViewById(R.id.send_gift_150_tokens);
        LinearLayout sendGiftTastLayout = findViewById(R.id.send_gift_250_tokens);
        LinearLayout sendGiftBalonLayout = findViewById(R.id.send_gift_400_tokens);
        LinearLayout sendGiftDiamondLayout = findViewById(R.id.send_gift_600_tokens);
        LinearLayout sendGiftSportCarLayout = findViewById(R.id.send_gift_800_tokens);
        LinearLayout sendGiftHouseLayout = findViewById(R.id.send_gift_1000_tokens);

        // The callback runs before dismiss, so the receiver gets the choice while the sheet is
        // still showing.
        sendGiftGulLayout.setOnClickListener(v -> {
            callBack.onClick(150, "Çicek");
            dismiss();
        });

        sendGiftTastLayout.setOnClickListener(v -> {
            callBack.onClick(1500, "Tek Taş");
            dismiss();
        });

        sendGiftBalonLayout.setOnClickListener(v -> {
            callBack.onClick(2000, "Pırlanta");
            dismiss();
        });

        sendGiftDiamondLayout.setOnClickListener(v -> {
            callBack.onClick(3000, "Elmas Yağmuru");
            dismiss();
        });

        sendGiftSportCarLayout.setOnClickListener(v -> {
            callBack.onClick(10000, "Spor Araba");
            dismiss();
        });

        sendGiftHouseLayout.setOnClickListener(v -> {
            callBack.onClick(5000, "Villa");
            dismiss();
        });


        setOnDismissListener(dialog -> {

        });
    }


    /**
     * Receives the gift's price as an int and its display name exactly as written in the handler.
     */
    public interface CallBack {
        void onClick(int price, String giftName);
    }
}
