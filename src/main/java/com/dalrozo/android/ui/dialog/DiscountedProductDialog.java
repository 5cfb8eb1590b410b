/*
 * Shows a full-width dialog that cannot be cancelled, with a struck-through old price, a buy
 * button and a close button. Buying dismisses the dialog and then calls the callback registered
 * through setOnClickInAppBuy. Closing only dismisses. The callback must be set before the buy
 * button is tapped, because the handler calls it directly.
 */
package com.dalrozo.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;

public class DiscountedProductDialog extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    private ImageView toolbarCloseButton;
    private TextView oldPrice;
    private MaterialButton inAppBuy;
    private DiscountedProductDialogCallBack discountedProductDialogCallBack;

    /**
     * Stores the host activity in the public field. The public dialog field is not assigned here.
     */
    public DiscountedProductDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    public void setOnClickInAppBuy(DiscountedProductDialogCallBack discountedProductDialogCallBack) {
        this.discountedProductDialogCallBack = discountedProductDialogCallBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_discounted_product);
        // Width fills the screen and height follows the content. The transparent background drops
        // the default window backdrop, so only the layout's own background shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither the back button nor a touch outside closes the dialog, so the two buttons are
        // the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        toolbarCloseButton = findViewById(R.id.toolbarCloseButton);
        oldPrice = findViewById(R.id.oldPrice);
        inAppBuy = findViewById(R.id.in_app_buy);

        // ORs the strike-through flag into the current paint flags, so any flags already set on
        // the old price text stay in place.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        // The dialog is dismissed before the callback runs, so the caller reacts with this dialog
        // already gone.
        inAppBuy.setOnClickListener(view -> {
            dismiss();
            discountedProductDialogCallBack.onChangeDialog();
        });

        toolbarCloseButton.setOnClickListener(view -> {
            dismiss();
        });


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes the soft keyboard through the focused view's window token. It does nothing when no
     * view has focus.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface DiscountedProductDialogCallBack {
        void onChangeDialog();
    }

}
