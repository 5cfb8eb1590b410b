/*
 * Shows coin packages as cards and reports a tap through its Callback with that package's product
 * id. addItems replaces the list contents in place and sets a single discount flag that applies to
 * all rows. Each ViewHolder reads the list by position in onBind and styles itself from that flag.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.service.internal.billing.BillingHelper;
import com.dalrozo.android.ui.base.BaseViewHolder;

import java.util.List;

public class InAppPurchaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<InAppPurchaseModel> inAppTokenList;
    private Activity activity;
    private Callback mCallback;

    /**
     * addItems calls clear and addAll on this list, so it must be a mutable, non-null list. The
     * adapter keeps this reference rather than a copy.
     */
    public InAppPurchaseAdapter(Activity activity, List<InAppPurchaseModel> inAppTokenList) {
        this.inAppTokenList = inAppTokenList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inapp_token, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        if (inAppTokenList != null && inAppTokenList.size() > 0) {
            return inAppTokenList.size();
        } else {
            return 0;
        }
    }

    /**
     * One flag for the whole list; it is set by each addItems call.
     */
    private boolean isDiscounted = false;

    public void addItems(List<InAppPurchaseModel> tokenList, boolean isDiscount) {

        isDiscounted = isDiscount;
        // The old contents are removed even when tokenList is null, so addItems(null, x) leaves
        // the list empty.
        inAppTokenList.clear();

        if (tokenList != null) {
            inAppTokenList.addAll(tokenList);
        }

        // Every visible row is rebound, so each one picks up the new isDiscounted value.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the activity, which turns the product id into a billing purchase.
     */
    public interface Callback {
        void onHandleBuyInApp(BillingHelper.InAppProducts products);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.token_view)
        CardView token_view;
        @BindView(R.id.discounted_view)
        View discounted_view;
        @BindView(R.id.coin_title)
        TextView coin_title;
        @BindView(R.id.coin_price)
        TextView coin_price;
        @BindView(R.id.old_coin_price)
        TextView old_coin_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Reads the shared list at this row's position.
            final InAppPurchaseModel inAppToken = inAppTokenList.get(position);

            // The discount branch darkens the card, turns the title white and shows the old price
            // next to the current one.
            if (isDiscounted) {
                token_view.setCardBackgroundColor(activity.getResources().getColor(R.color.inAppCardDark));
                coin_title.setTextColor(activity.getResources().getColor(R.color.white));
                discounted_view.setVisibility(View.VISIBLE);
                old_coin_price.setText(inAppToken.getOldPrice());
            } else {
                discounted_view.setVisibility(View.GONE);
            }

            coin_title.setText(inAppToken.getName());
            coin_price.setText(inAppToken.getPrice());

            // The listener captures this row's model, and mCallback must have been set through
            // setCallback before any tap.
            itemView.setOnClickListener(v -> {
                mCallback.onHandleBuyInApp(inAppToken.getProductId());
            });

        }

        @Override
        protected void clear() {

        }
    }

}
