/*
 * Builds a popup whose root is a half-transparent dark backdrop holding a white column of rows,
 * one row per SortModel name. A row tap stores its index, repaints all the rows and reports the
 * index to the listener. A tap on the backdrop dismisses the popup, but a row tap does not, so the
 * listener must close it if that is wanted.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Drop-down list of sort choices, the picked one in red; a tap outside the list closes it.
 */
public class AutoPopupCheckboxView extends PopupWindow {

    public interface OnpopupWindowClick {
        void click(int index);
    }

    private final LinkedList<SortModel> list;
    private final LinearLayout rows;
    private OnpopupWindowClick clickListener;
    /**
     * Index of the red row. It starts at 0, so the first choice shows as picked before any tap.
     */
    private int selected = 0;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(width, height);
        this.list = list;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // The rows handle their own taps, so this listener closes the popup only for taps on the
        // backdrop around the white column.
        root.setOnClickListener(v -> dismiss());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        root.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            TextView row = new TextView(context);
            row.setText(list.get(i).getName());
            row.setTextSize(14);
            row.setPadding(padding, padding, padding, padding);
            final int index = i;
            row.setOnClickListener(v -> {
                selected = index;
                // Repaints before calling out, so the tapped row is already red when the listener
                // runs.
                markSelected();
                if (clickListener != null) {
                    // With no listener set, a tap only moves the red mark.
                    clickListener.click(index);
                }
            });
            rows.addView(row);
        }
        // Paints the starting state, with row 0 red.
        markSelected();
        setContentView(root);
        // Being focusable and outside-touchable, with a background drawable set, lets a touch
        // outside the window or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void markSelected() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selected ? Color.parseColor("#D92121") : Color.parseColor("#333333"));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /** Whether the popup has choices to show. */
    public boolean isSwitch() {
        // It only checks whether the list has items; an empty list still builds a popup with an
        // empty white column.
        return !list.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
