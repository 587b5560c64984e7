/*
 * Builds a share for one goods item. onCreate reads the goods map from the intent, fills the
 * price, coupon and earnings texts, and lists the item's pictures in a horizontal RecyclerView
 * with every picture chosen. The array checked runs parallel to pics; the select-all box, each
 * picture tap and showSelectCount keep it, the count label and the box in step. The four show
 * flags decide which lines shareText adds, and every flag change rebuilds the preview.
 * shareLayoutClick downloads the chosen pictures on a background thread and hands them to share on
 * the main thread, which saves, copies or sends them.
 */
package com.by.yuquan.app.shopinfo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Shares one goods item, given as the HashMap extra "goods" (title, price, coupon_price, coupon,
 * pics, tkl, link, recommend, earnings as the goods search returns them): the chosen pictures and
 * a share text whose parts the four boxes put in or out.
 */
public class ShareActivity_2 extends BaseActivity {
    RecyclerView listView;
    TextView title;
    TextView tv_before_price;
    TextView tv_after_price;
    TextView tishi;
    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;

    /**
     * Created with the activity on the main thread; download threads post their result and failure
     * toasts through it.
     */
    private final Handler handler = new Handler();
    private HashMap goods;
    private ArrayList<String> pics;
    /**
     * checked[i] tells whether pics.get(i) is chosen; its length is fixed in onCreate, so pics
     * must not change size afterwards.
     */
    private boolean[] checked;
    private String tkl;
    private boolean showShouyi = true;
    private boolean showPath = true;
    private boolean showTkl = true;
    private boolean showTjwa = true;
    private PicAdapter picAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        // The goods extra is required: without it, or without a pics list in it, the lines below
        // throw NullPointerException.
        goods = (HashMap) getIntent().getSerializableExtra("goods");
        pics = (ArrayList<String>) goods.get("pics");
        checked = new boolean[pics.size()];
        Arrays.fill(checked, true);
        // An absent tkl becomes the text null, which is not empty, so only an empty tkl hides the
        // rows below.
        tkl = String.valueOf(goods.get("tkl"));

        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("原价 ¥" + goods.get("price"));
        tv_after_price.setText("券后价 ¥" + goods.get("coupon_price"));
        coupon_money_txt.setText(goods.get("coupon") + "元券");
        zaisheng_txt.setText("¥" + goods.get("earnings"));
        lingquan_txt.setText("淘口令：" + tkl);
        tuijian_txt.setText(String.valueOf(goods.get("recommend")));
        downloadpath_txt.setText(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
        // Without a tkl, its checkbox row, label and copy button are hidden, and shareText leaves
        // the tkl line out whatever showTkl holds.
        if (TextUtils.isEmpty(tkl)) {
            tkl_checkbox_layout.setVisibility(View.GONE);
            lingquan_txt.setVisibility(View.GONE);
            cope_tkl.setVisibility(View.GONE);
        }
        tishi.setText(shareText());

        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new PicAdapter();
        listView.setAdapter(picAdapter);
        // A click listener, not a checked-change one, so the setChecked in showSelectCount does
        // not call back into here; a tap sets every picture to the box's new state.
        quanxuan_box.setOnClickListener(v -> {
            Arrays.fill(checked, quanxuan_box.isChecked());
            picAdapter.notifyDataSetChanged();
            showSelectCount();
        });
        showSelectCount();
    }

    /**
     * Counts the chosen pictures: 3 of 4 puts 3 in the label and unchecks the select-all box. The
     * box is checked only when all are chosen, which with no pictures is true at 0 of 0.
     */
    private void showSelectCount() {
        int count = 0;
        for (boolean c : checked) {
            if (c) {
                count++;
            }
        }
        selectImg_txt.setText("已选 " + count + " 张");
        quanxuan_box.setChecked(count == checked.length);
    }

    /**
     * Lines come in a fixed order: title, original price and coupon price always, then earnings,
     * link, tkl and reason as their flags allow. With showPath off and an empty tkl, the text has
     * five lines.
     */
    private String shareText() {
        StringBuilder text = new StringBuilder(String.valueOf(goods.get("title")))
                .append("\n原价：¥").append(goods.get("price"))
                .append("\n券后价：¥").append(goods.get("coupon_price"));
        if (showShouyi) {
            text.append("\n预估收益：¥").append(goods.get("earnings"));
        }
        if (showPath) {
            text.append("\n下单链接：").append(goods.get("link"));
        }
        if (showTkl && !TextUtils.isEmpty(tkl)) {
            text.append("\n复制这条信息").append(tkl).append("，打开【手机淘宝】即可领券");
        }
        if (showTjwa) {
            text.append("\n推荐理由：").append(goods.get("recommend"));
        }
        return text.toString();
    }

    /**
     * Ids other than the four boxes change no flag but still rebuild the preview.
     */
    public void onCheckBoxCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.show_shouyi_box:
                showShouyi = isChecked;
                break;
            case R.id.show_path_box:
                showPath = isChecked;
                break;
            case R.id.show_tkl_box:
                showTkl = isChecked;
                break;
            case R.id.show_tjwa_box:
                showTjwa = isChecked;
                break;
        }
        tishi.setText(shareText());
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
    }

    /**
     * The copy button is hidden when tkl is empty, so this copies a non-empty text.
     */
    public void cope_tkl() {
        copy(tkl);
        ToastUtils.showCenter(this, "淘口令已复制");
    }

    public void onFuzhiClick() {
        copy(shareText());
        ToastUtils.showCenter(this, "文案已复制");
    }

    /**
     * Downloads the chosen pictures, into the app's pictures folder and the device's picture
     * collection for the save entries and into the cache (shared through the FileProvider) for the
     * others, then hands them on.
     */
    public void shareLayoutClick(View view) {
        // Chosen urls keep their order from pics.
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            if (checked[i]) {
                urls.add(pics.get(i));
            }
        }
        if (urls.isEmpty()) {
            ToastUtils.showCenter(this, "请至少选择一张图片");
            return;
        }
        final int id = view.getId();
        final String text = shareText();
        // The two save entries keep the files in the app's pictures folder and add them to the
        // device's picture collection; every other entry sends them to another app.
        final boolean save = id == R.id.bc_layout || id == R.id.down_copy_wenan_layout;
        // Before Android 10 the picture collection takes new pictures only with this permission.
        if (save && Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request ends this tap; the user taps the entry again once the permission is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // Shared files go under the cache folder share and leave the app as FileProvider content
        // uris, not file paths.
        final File dir = save ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(getCacheDir(), "share");
        dir.mkdirs();
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            try {
                for (String url : urls) {
                    // Blocks until the picture is in Glide's disk cache, which is why the loop
                    // runs on its own thread; Glide does not allow this wait on the main thread.
                    File cached = Glide.with(getApplicationContext()).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    // The current time in milliseconds is put before the url's last path segment:
                    // a url ending in /img/a.jpg gives <millis>_a.jpg.
                    File file = new File(dir, System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment());
                    copyFile(cached, new FileOutputStream(file));
                    if (save) {
                        ContentValues picture = new ContentValues();
                        picture.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                        // Inserts a new entry named like the file into the picture collection and
                        // copies the same bytes into it.
                        copyFile(file, getContentResolver().openOutputStream(
                                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture)));
                    } else {
                        // The authority is the package name plus .fileprovider; getUriForFile
                        // throws when no provider with that authority covers the file.
                        uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                    }
                }
            } catch (Exception e) {
                handler.post(() -> ToastUtils.showCenter(this, "图片下载失败"));
                return;
            }
            // share runs on the main thread because it starts activities and shows toasts.
            handler.post(() -> share(id, uris, text));
        }).start();
    }

    private static void copyFile(File from, OutputStream to) throws IOException {
        // Both streams close here, including the one the caller opened, since it is declared as a
        // resource.
        try (OutputStream out = to; InputStream in = new FileInputStream(from)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * The bc entry only confirms the save, and the copy entry also copies the text. Every other id
     * sends pictures and text with ACTION_SEND_MULTIPLE to the app its case picks.
     */
    private void share(int id, ArrayList<Uri> uris, String text) {
        if (id == R.id.bc_layout) {
            ToastUtils.showCenter(this, "图片已保存");
            return;
        }
        if (id == R.id.down_copy_wenan_layout) {
            copy(text);
            ToastUtils.showCenter(this, "图片已保存，文案已复制");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Lets the receiving app read the FileProvider uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        switch (id) {
            case R.id.pyq_layout:
            case R.id.auto_send_pyq_layout:
                // Both entries target WeChat's timeline screen by explicit component.
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                break;
            case R.id.qq_layout:
                intent.setPackage("com.tencent.mobileqq");
                break;
            case R.id.qqkongjian_layout:
                intent.setPackage("com.qzone");
                break;
            default: // weinxin_layout and ShareActivityV3_2's 排队发单 and 插队发单
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                break;
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(this, "未安装该应用");
        }
    }

    @Override
    public void onClick(View view) {

    }

    private class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ShareActivity_2.this).inflate(R.layout.share_pic_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Glide.with(ShareActivity_2.this).load(pics.get(position)).into(holder.pic);
            holder.box.setChecked(checked[position]);
            // The position is read when tapped rather than captured at bind time, since a bound
            // holder's position can change after later updates.
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                checked[index] = !checked[index];
                // Rebinding this row sets its box from checked, and showSelectCount updates the
                // label and the select-all box.
                notifyItemChanged(index);
                showSelectCount();
            });
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView pic;
            final CheckBox box;

            ViewHolder(View view) {
                super(view);
                pic = view.findViewById(R.id.share_pic_img);
                box = view.findViewById(R.id.share_pic_box);
            }
        }
    }
}
