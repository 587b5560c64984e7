/*
 * Binds a list of fan maps to rows and opens MyFanDetailActivity for the fan that is tapped. The
 * list is held by reference, so its owner changes it and then calls notifyDataSetChanged, and
 * getItemCount reads its current size.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per fan (avatar, nickname, phone, earnings, orders); a tap opens the fan's detail.
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FanHolder> {
    private final Context context;
    private final ArrayList<HashMap> fans;

    public FansAdapter(Context context, ArrayList<HashMap> fans) {
        this.context = context;
        this.fans = fans;
    }

    @Override
    public FanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FanHolder(LayoutInflater.from(context).inflate(R.layout.item_my_fan, parent, false));
    }

    @Override
    public void onBindViewHolder(FanHolder holder, int position) {
        HashMap fan = fans.get(position);
        holder.nickname.setText(String.valueOf(fan.get("nickname")));
        // A missing key appears as the text "null", because string concatenation renders a null
        // reference that way.
        holder.info.setText("手机号：" + fan.get("mobile") + "  总赚：" + fan.get("moneyed") + "  订单：" + fan.get("order_count"));
        // Glide shows the app logo when the avatar fails to load.
        Glide.with(context).load(String.valueOf(fan.get("avatar"))).error(R.mipmap.logo).into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyFanDetailActivity.class);
            // uid is converted to an int through its string form. A value that is not a plain
            // integer, such as "12.0", makes parseInt throw NumberFormatException when the row is
            // tapped.
            intent.putExtra("uid", Integer.parseInt(String.valueOf(fan.get("uid"))));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    /**
     * Looks up its three views once, when the holder is created, so binding only has to set their
     * contents.
     */
    static class FanHolder extends RecyclerView.ViewHolder {
        final RoundImageView avatar;
        final TextView nickname;
        final TextView info;

        FanHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_fan_avatar);
            nickname = itemView.findViewById(R.id.item_fan_nickname);
            info = itemView.findViewById(R.id.item_fan_info);
        }
    }
}
