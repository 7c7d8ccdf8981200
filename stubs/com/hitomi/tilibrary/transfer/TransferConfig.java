// Replacement for Transferee (com.hitomi.tilibrary, not served): what the viewer shows: the image
// URLs, the first page, placeholders, indicators, the loader, and the list whose thumbnails stand
// in while each image loads. enableHideThumb, enableJustLoadHitPage and enableDragPause tune the
// original's open animation and drag-to-close, which this viewer doesn't have: they are accepted.
package com.hitomi.tilibrary.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.style.index.CircleIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
  int missPlaceHolder;
  int errorPlaceHolder;
  ProgressBarIndicator progressIndicator;
  CircleIndexIndicator indexIndicator;
  ImageLoader imageLoader;
  int offscreenPageLimit = 1;
  int nowThumbnailIndex;
  List<String> sourceUrlList = new ArrayList<>();
  RecyclerView recyclerView;
  int imageId;

  public static Builder build() {
    return new Builder();
  }

  public static class Builder {
    private final TransferConfig config = new TransferConfig();

    public Builder setMissPlaceHolder(int missPlaceHolder) {
      config.missPlaceHolder = missPlaceHolder;
      return this;
    }

    public Builder setErrorPlaceHolder(int errorPlaceHolder) {
      config.errorPlaceHolder = errorPlaceHolder;
      return this;
    }

    public Builder setProgressIndicator(ProgressBarIndicator progressIndicator) {
      config.progressIndicator = progressIndicator;
      return this;
    }

    public Builder setIndexIndicator(CircleIndexIndicator indexIndicator) {
      config.indexIndicator = indexIndicator;
      return this;
    }

    public Builder setImageLoader(ImageLoader imageLoader) {
      config.imageLoader = imageLoader;
      return this;
    }

    public Builder setOffscreenPageLimit(int offscreenPageLimit) {
      config.offscreenPageLimit = Math.max(1, offscreenPageLimit);
      return this;
    }

    public Builder enableHideThumb(boolean hideThumb) {
      return this;
    }

    public Builder enableJustLoadHitPage(boolean justLoadHitPage) {
      return this;
    }

    public Builder enableDragPause(boolean dragPause) {
      return this;
    }

    public Builder setNowThumbnailIndex(int nowThumbnailIndex) {
      config.nowThumbnailIndex = nowThumbnailIndex;
      return this;
    }

    public Builder setSourceUrlList(List<String> sourceUrlList) {
      config.sourceUrlList = sourceUrlList == null ? new ArrayList<>() : sourceUrlList;
      return this;
    }

    public TransferConfig create() {
      return config;
    }

    /** The images' thumbnails are the views imageId in the list's items, item i for image i. */
    public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
      config.recyclerView = recyclerView;
      config.imageId = imageId;
      return config;
    }
  }
}
