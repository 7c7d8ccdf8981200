/*
 * Exposes the ARouter singleton through a top-level get(), plus a private helper that navigates to
 * a path.
 */
package com.bririlor.service

import com.alibaba.android.arouter.launcher.ARouter

fun get(): ARouter = ARouter.getInstance()

private fun router(routeUrl: String) {
    get().build(routeUrl).navigation()
}
