/*
 * Shows a one-shot SVGA gift animation, taken from a cached local file when one exists and from
 * the URL otherwise, and plays any accompanying audio through MediaNotifyUtil. Visibility doubles
 * as the busy flag: showGiftSvga returns early while the view is visible. Decoding ends in
 * onComplete, which starts playback, and onFinished or onError hide the view so the next gift can
 * be shown. onFinished also releases the SVGA sound manager and stops the current MediaNotifyUtil,
 * which onPlay recreates on demand.
 */
package com.bririlor.service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bririlor.service.utils.AudioPlayer;
import com.bririlor.service.utils.LogServer;
import com.bririlor.service.utils.MediaNotifyUtil;
import com.bririlor.service.utils.SvgaAssist;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class CusSvgaView extends SVGAImageView implements SVGACallback, SVGAParser.ParseCompletion, SVGAParser.PlayCallback {
    private AudioPlayer mPlayer = new AudioPlayer();
    /**
     * Set to null once stopped in onFinished, since a released player cannot be reused; onPlay
     * builds a new one.
     */
    private MediaNotifyUtil mMedia = new MediaNotifyUtil();

    public CusSvgaView(Context context) {
        this(context, null);
    }

    public CusSvgaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusSvgaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setCallback(this);
        setClearsAfterDetached(true);
    }

    public void showGiftSvga(String svgaPath) {
        if (StringUtils.isEmpty(svgaPath)) {
            return;
        }
        // A visible view means an animation is still running, so a new request is dropped rather
        // than queued.
        if(getVisibility() == View.VISIBLE){
            return;
        }
        String localPath = SvgaAssist.INSTANCE.getSvgaPath(svgaPath);
        // Clears the previous frame before the view becomes visible.
        setImageBitmap(null);
        setVisibility(View.VISIBLE);

        SVGAParser animator = SVGAParser.Companion.shareParser();
        animator.init(getContext());


        // The local copy is used only when SvgaAssist maps the path to an existing file; otherwise
        // svgaPath itself is parsed as a URL.
        if(!StringUtils.isEmpty(localPath) && SvgaAssist.INSTANCE.svgaFileIsExists(localPath)){
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(localPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                animator.decodeFromInputStream(inputStream, localPath, this,true, null, null);
            } else {
                // If opening the file fails, the view is hidden again so later calls are not
                // blocked.
                setVisibility(View.GONE);
            }
        } else {
            URL url = null;
            try {
                url = new URL(svgaPath);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url != null) {
                // Only this call passes the view as the play callback as well as the parse
                // completion.
                animator.decodeFromURL(url, this, this);
            } else {
                // A malformed URL hides the view again, keeping the visibility guard from blocking
                // later gifts.
                setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFinished() {
        setVisibility(View.GONE);
        SVGASoundManager.INSTANCE.release();
        if (mMedia != null) {
            mMedia.stop();
            mMedia = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // Decoding succeeded: attach the parsed entity and start it; onFinished fires when it
        // ends.
        setVideoItem(svgaVideoEntity);
        startAnimation();
    }

    @Override
    public void onError() {
        setVisibility(View.GONE);
    }

    @Override
    public void onPlay(List<? extends File> list) {
        // Only the first file is played, and an empty list plays nothing.
        if (list.size() > 0) {
            LogServer.INSTANCE.e("zzzz", list.get(0).getAbsolutePath());
            if (mMedia == null) {
                mMedia = new MediaNotifyUtil();
            }
            mMedia.play(list.get(0).getAbsolutePath());
        }
    }
}
