/*
 * Plays short notification sounds with a single MediaPlayer. The sound is either prepared up front
 * from an asset file or given as a path later through play(String). The asset constructors differ
 * only in looping: off in the listener variant, on by default, or chosen by the caller. Each
 * prepares synchronously, so play() can start at once. stop() stops and releases the player at
 * most once, guarded by stopFlag.
 */
package com.bririlor.service.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaNotifyUtil {

	public static final String VIDEO_AUDIO_NAME = "lingsheng.mp3";
	public static final String VIDEO15_AUDIO_NAME = "lingsheng15.mp3";
	public static final String SPEED_VIDEO_NAME = "speed_lingsheng.mp3";
	public static final String VIDEO15_AUDIO_GAME = "game_gift.mp3";
	private MediaPlayer mMediaPlayer;
	private boolean stopFlag = false;
	private String path;

	public MediaNotifyUtil() {
		mMediaPlayer = new MediaPlayer();
		// This constructor leaves the player with no data source; play(String) supplies one.
		mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	}

	public MediaNotifyUtil(Context context, String assetPathName, MediaPlayer.OnCompletionListener listener, MediaPlayer.OnErrorListener onErrorListener) {
		AssetManager assetManager = context.getAssets();
		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(assetPathName);
			mMediaPlayer = new MediaPlayer();
			if (listener != null) {
				mMediaPlayer.setOnCompletionListener(listener);
			}
			if (onErrorListener != null) {
				mMediaPlayer.setOnErrorListener(onErrorListener);
			}
			// The offset and length select the asset's bytes inside the packaged file. The
			// descriptor is closed right after setDataSource, before prepare.
			mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mMediaPlayer.setLooping(false);
			// An IOException from opening or preparing is only printed, so construction does not
			// throw on a missing asset.
			mMediaPlayer.prepare();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public MediaNotifyUtil(Context context, String assetPathName) {
		AssetManager assetManager = context.getAssets();
		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(assetPathName);
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mMediaPlayer.setLooping(true);
			mMediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public MediaNotifyUtil(Context context, String assetPathName, boolean isLoop) {
		AssetManager assetManager = context.getAssets();
		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(assetPathName);
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mMediaPlayer.setLooping(isLoop);
			mMediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void play() {
		// Rewinding first lets repeated calls replay the sound from the start.
		mMediaPlayer.seekTo(0);
		mMediaPlayer.start();
	}

	public void play(String path) {
		try {
			// An IOException from setting the source or preparing is rethrown as an unchecked
			// RuntimeException.
			mMediaPlayer.setDataSource(path);
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void stop() {
		try {
			// stopFlag makes stop idempotent: the first call stops and releases, and later calls
			// do nothing. Any exception is printed rather than thrown.
			if (this.stopFlag == false) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				stopFlag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
