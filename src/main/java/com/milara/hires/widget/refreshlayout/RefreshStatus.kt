/*
 * The four header states of a pull-to-refresh view, from idle through refreshing.
 */
package com.milara.hires.widget.refreshlayout

enum class RefreshStatus {

    IDLE,

    PULL_DOWN,

    RELEASE_REFRESH,

    REFRESHING
}
