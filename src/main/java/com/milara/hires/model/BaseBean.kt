/*
 * Open Serializable base that other model beans extend; it has no members.
 */
package com.milara.hires.model

import java.io.Serializable

open class BaseBean :Serializable {}
