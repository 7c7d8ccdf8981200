/*
 * Wraps a RongIM connection status so it can be posted as an event.
 */
package com.bririlor.service.event

import io.rong.imlib.RongIMClient

data class IMConnectionStatus(val status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
}
