// Replacement for Transferee (com.hitomi.tilibrary, not served): a full-screen image viewer, a
// pager of the config's images loaded through its ImageLoader, starting at the tapped one;
// a tap closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.File;

public class Transferee {
  private final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private TransferConfig config;
  private Dialog dialog;

  private Transferee(Context context) {
    this.context = context;
  }

  public static Transferee getDefault(Context context) {
    return new Transferee(context);
  }

  public Transferee apply(TransferConfig config) {
    this.config = config;
    return this;
  }

  public void show() {
    if (config == null || (dialog != null && dialog.isShowing())) return;
    FrameLayout root = new FrameLayout(context);
    root.setBackgroundColor(Color.BLACK);
    ViewPager pager = new ViewPager(context);
    pager.setOffscreenPageLimit(config.offscreenPageLimit);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return config.sourceUrlList.size();
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = page(position);
        container.addView(page);
        return page;
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }
    });
    root.addView(pager);
    pager.setCurrentItem(config.nowThumbnailIndex, false);
    if (config.indexIndicator != null) config.indexIndicator.attach(root, pager);
    dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(root);
    dialog.show();
  }

  public void destroy() {
    if (dialog != null) dialog.dismiss();
    dialog = null;
  }

  private Drawable thumbnail(int position) {
    RecyclerView rv = config.recyclerView;
    RecyclerView.LayoutManager lm = rv == null ? null : rv.getLayoutManager();
    View item = lm == null ? null : lm.findViewByPosition(position);
    View thumb = item == null ? null : item.findViewById(config.imageId);
    return thumb instanceof ImageView ? ((ImageView) thumb).getDrawable() : null;
  }

  private View page(int position) {
    FrameLayout page = new FrameLayout(context);
    final ImageView image = new ImageView(context);
    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    Drawable thumb = thumbnail(position);
    if (thumb != null) image.setImageDrawable(thumb);
    else if (config.missPlaceHolder != 0) image.setImageResource(config.missPlaceHolder);
    page.addView(image, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    page.setOnClickListener(v -> destroy());
    final View progress = config.progressIndicator == null ? null : config.progressIndicator.attach(page);
    if (config.imageLoader == null) {
      if (progress != null) progress.setVisibility(View.GONE);
      return page;
    }
    config.imageLoader.loadSource(config.sourceUrlList.get(position), new ImageLoader.SourceCallback() {
      @Override
      public void onStart() {
      }

      @Override
      public void onProgress(int p) {
      }

      @Override
      public void onDelivered(final int status, final File source) {
        main.post(() -> {
          if (progress != null) progress.setVisibility(View.GONE);
          if (status == ImageLoader.STATUS_DISPLAY_SUCCESS && source != null) {
            image.setImageURI(Uri.fromFile(source));
          } else if (config.errorPlaceHolder != 0) {
            image.setImageResource(config.errorPlaceHolder);
          }
        });
      }
    });
    return page;
  }
}
