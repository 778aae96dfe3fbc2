/*
 * Builds a native ad view in code. A LinearLayout inside this FrameLayout holds, in order, the
 * icon, title, description, image and call-to-action. The ad binders fill these children through
 * the public fields, calling resetViews before each bind. scaleLayoutParams sizes an image view to
 * a bitmap's aspect ratio.
 */
package com.im.widget.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Native ad layout built in code: icon, title, description, image and call-to-action in one row or column.
 */
public class BusinessNativeLayout extends FrameLayout {

    /**
     * Public so that the binders can set text and images and hand views to the ad SDKs directly.
     */
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView ctaView;
    public ImageView imageView;

    /** Side of the square icon, in dp. */
    static final int ICON_SIZE_DP = 48;

    public BusinessNativeLayout(Context context) {
        this(context, LinearLayout.VERTICAL);
    }

    public BusinessNativeLayout(Context context, int orientation) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(orientation);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        imageView = new ImageView(context);
        ctaView = new TextView(context);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Converts dp to pixels by screen density; at density 2.0, 48 dp gives a 96 by 96 pixel
        // icon.
        int icon = Math.round(ICON_SIZE_DP * context.getResources().getDisplayMetrics().density);
        content.addView(iconView, new LinearLayout.LayoutParams(icon, icon));
        content.addView(titleView, new LinearLayout.LayoutParams(wrap, wrap));
        content.addView(descriptionView, new LinearLayout.LayoutParams(wrap, wrap));
        // In a column the image fills the width; in a row it takes width 0 with weight 1, so it
        // gets whatever space the other children leave.
        content.addView(imageView, orientation == LinearLayout.VERTICAL
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap)
                : new LinearLayout.LayoutParams(0, wrap, 1f));
        content.addView(ctaView, new LinearLayout.LayoutParams(wrap, wrap));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));
    }

    /** Clears texts and images and makes every child visible again. */
    public void resetViews() {
        // Leaves every child visible with no content, so a binder that sets only some fields shows
        // no leftovers from an earlier ad.
        for (TextView view : new TextView[]{titleView, descriptionView, ctaView}) {
            view.setText(null);
            view.setVisibility(View.VISIBLE);
        }
        for (ImageView view : new ImageView[]{iconView, imageView}) {
            view.setImageDrawable(null);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The view's params, its height scaled to the bitmap's aspect ratio at the given width. */
    public ViewGroup.LayoutParams scaleLayoutParams(View v, int viewWidth, int bmpW, int bmpH) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Skips scaling when either width is zero or negative, which also prevents division by
        // zero. For example, viewWidth 300 with a 600 by 400 bitmap gives height 300 * 400 / 600 =
        // 200; integer division drops any fraction.
        if (viewWidth > 0 && bmpW > 0) {
            params.height = viewWidth * bmpH / bmpW;
        }
        // The returned object is the view's own params changed in place; assigning it back with
        // setLayoutParams asks the view to lay out again.
        return params;
    }
}
