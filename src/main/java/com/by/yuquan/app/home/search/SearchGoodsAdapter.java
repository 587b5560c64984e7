/*
 * Binds each HashMap of the goods list to a home_search_goods_item row. Glide loads the pic URL
 * into the image, with the logo as the error picture, and the title, coupon_price and coupon
 * fields fill the three texts. The list is held by reference, so its owner changes it and then
 * calls notifyDataSetChanged.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the goods search results: picture, title, price after coupon and coupon amount.
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HashMap> list;

    public SearchGoodsAdapter(Context context, ArrayList<HashMap> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_search_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap goods = list.get(position);
        // String.valueOf turns a missing pic into the string "null" instead of passing null to
        // Glide.
        Glide.with(context).load(String.valueOf(goods.get("pic"))).error(R.mipmap.logo).into(holder.pic);
        holder.title.setText(String.valueOf(goods.get("title")));
        // Concatenation prints a missing field as "null". For example, coupon_price 19.9 shows as
        // 券后价 ¥19.9.
        holder.couponPrice.setText("券后价 ¥" + goods.get("coupon_price"));
        // A coupon of 5 shows as 5元券.
        holder.coupon.setText(goods.get("coupon") + "元券");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per row, so binding does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView couponPrice;
        final TextView coupon;

        ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.goods_pic);
            title = view.findViewById(R.id.goods_title);
            couponPrice = view.findViewById(R.id.goods_coupon_price);
            coupon = view.findViewById(R.id.goods_coupon);
        }
    }
}
