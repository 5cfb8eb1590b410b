/*
 * Shows one purchase per row in a RecyclerView. addItems swaps the rows and the tab type, then
 * asks for a full redraw. Each ViewHolder reads the adapter's shared list and type when bound,
 * picks the row title from the type, and decodes every product field with decodeData before
 * showing it.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the purchases of one tab, "subs" or "inApp". Product fields arrive AES-encrypted.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor keeps the caller's list rather than a copy, and addItems clears and refills
     * it, so the list passed in must be mutable and changes under the caller.
     */
    private final List<MyPurchaseHistoryResponse.Product> productList;
    /**
     * Only the exact value "subs" selects the subscription title; any other type string gives the
     * in-app title.
     */
    private String type = "subs";

    public TransactionHistoryAdapter(List<MyPurchaseHistoryResponse.Product> productList) {
        this.productList = productList;
    }

    /**
     * Replaces all rows; a null list (no purchase of that kind) leaves the tab empty.
     */
    public void addItems(List<MyPurchaseHistoryResponse.Product> products, String type) {
        // The type is stored before the redraw so that every rebound row uses the new title.
        this.type = type;
        productList.clear();
        if (products != null) {
            productList.addAll(products);
        }
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_transaction_history, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Inner, not static, so onBind can read the adapter's productList and type.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.history_title)
        TextView historyTitle;
        @BindView(R.id.history_product)
        TextView historyProduct;
        @BindView(R.id.history_price)
        TextView historyPrice;
        @BindView(R.id.history_date)
        TextView historyDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MyPurchaseHistoryResponse.Product product = productList.get(position);
            // For example, a type of "inApp" or "SUBS" fails the equals check and shows the in-app
            // title.
            historyTitle.setText(type.equals("subs") ? R.string.history_type_subs : R.string.history_type_in_app);
            historyProduct.setText(decodeData(itemView.getContext(), product.getProductId()));
            historyPrice.setText(decodeData(itemView.getContext(), product.getPrice()));
            historyDate.setText(decodeData(itemView.getContext(), product.getCreationDate()));
        }

        /**
         * Nothing needs resetting on recycle, because onBind sets all four views.
         */
        @Override
        protected void clear() {
        }
    }
}
