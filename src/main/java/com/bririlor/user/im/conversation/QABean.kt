/*
 * Question and answer pair delivered through CustomVM's liveDataQaList.
 */
package com.bririlor.user.im.conversation

data class QABean(
        val q: String,
        val a: String,
)
