/*
 * Declares Constants with an empty companion object and no members.
 */
package com.milara.hires.player.util

/**
 * Hires系统常量类
 */
class Constants {
    companion object
}
