/*
 * Single callback that receives a height and a keyboard state integer.
 */
package com.bririlor.user.im.helper;

/**
 * 键盘高度监听
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int keyboardState);
}
