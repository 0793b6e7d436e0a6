/*
 * Shows a list of Payment objects in a RecyclerView. onCreateViewHolder inflates
 * row_history_payment, the holder binds its six text fields through ButterKnife, and
 * onBindViewHolder writes one payment's values into them with fixed English labels. The list is
 * stored by reference, never copied, so changes to it show only after the RecyclerView is notified
 * of them.
 */
package net.elvevio.roomsmanager.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.models.Payment;

/**
 * One row per payment of a room: its date, client, amount, method, rest and rest date.
 */
public class HistoryPaymentAdapter extends RecyclerView.Adapter<HistoryPaymentAdapter.PaymentHolder> {
    /**
     * Must not be null, since getItemCount calls size on it.
     */
    List<Payment> payments;
    Context context;

    public HistoryPaymentAdapter(List<Payment> payments, Context context) {
        this.payments = payments;
        this.context = context;
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while inflating
        // against the parent still applies its layout params.
        return new PaymentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentHolder holder, int position) {
        Payment payment = payments.get(position);
        holder.tv_date.setText(payment.created_at);
        // Values are joined by string concatenation, so a null client name shows as "Client :
        // null" rather than throwing.
        holder.tv_client_name.setText("Client : " + payment.client_name);
        holder.tv_amount.setText("Payment : " + payment.amount);
        holder.tv_payment_method.setText("Method : " + payment.payment_method);
        holder.tv_rest.setText("Rest : " + payment.rest);
        holder.tv_rest_date.setText("Rest date : " + payment.rest_date);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public class PaymentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_client_name)
        TextView tv_client_name;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_payment_method)
        TextView tv_payment_method;
        @BindView(R.id.tv_rest)
        TextView tv_rest;
        @BindView(R.id.tv_rest_date)
        TextView tv_rest_date;

        public PaymentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
